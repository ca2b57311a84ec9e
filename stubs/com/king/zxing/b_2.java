/*
 * Stand-in for zxing-lite's camera scan (DefaultCameraScan) under its shrunk name. There is no
 * camera: offerFrame takes a luma frame (from a test or the start) and hands it to the analyzer.
 */
package com.king.zxing;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.nio.ByteBuffer;

import result.Result;

public class b_2 {

    /** The scan started last, the one frames go to. */
    public static b_2 current;

    /** i: analyzing; j: a result is being handled; h: the decoder; k: the latest frame's result; o: 1 = rotate frames. */
    public boolean i;
    public boolean j;
    public decode.Decoder h;
    public int o;
    public final MutableLiveData<Result> k = new MutableLiveData<>();
    private OnScanResultCallback mCallback;
    private ImageAnalysis.Analyzer mAnalyzer;

    public b_2(LifecycleOwner owner, PreviewView previewView) {
        k.observe(owner, result -> {
            if (result != null) {
                j = true;
                j = mCallback.onScanResultCallback(result);
            }
        });
    }

    public void setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
    }

    public void startCamera() {
        i = true;
        mAnalyzer = new androidx.camera.core.impl.utils.futures.a(this);
        current = this;
    }

    public void release() {
        i = false;
        current = null;
    }

    /** One camera frame: width x height luma bytes, row after row. */
    public void offerFrame(byte[] luma, int width, int height) {
        mAnalyzer.analyze(new ImageProxy() {
            @Override
            public int getFormat() {
                return 35; // ImageFormat.YUV_420_888: the first plane is the luma
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{() -> ByteBuffer.wrap(luma)};
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void close() {
            }
        });
    }

    public interface OnScanResultCallback {
        /** @return true when the result is taken; false to go on scanning */
        boolean onScanResultCallback(Result result);
    }
}
