/*
 * Stand-in for zxing-lite's DefaultCameraScan. There is no camera: offerFrame takes a luma frame (from a test or the start) and hands it to the analyzer.
 */
package com.king.zxing;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.Result;

import java.nio.ByteBuffer;

public class DefaultCameraScan {

    /** The scan started last, the one frames go to. */
    public static DefaultCameraScan current;

    /** Whether frames are analyzed; whether a result is being handled. */
    public boolean isAnalyze;
    public boolean isAnalyzeResult;
    public decode.Decoder mAnalyzer;
    /** 1: frames are rotated before decoding. */
    public int mOrientation;
    /** The latest frame's result. */
    public final MutableLiveData<Result> mResultLiveData = new MutableLiveData<>();
    private OnScanResultCallback mCallback;
    private ImageAnalysis.Analyzer mImageAnalyzer;

    /**
     * previewView is ignored; zxing-lite's DefaultCameraScan shows the camera preview in it.
     */
    public DefaultCameraScan(LifecycleOwner owner, PreviewView previewView) {
        mResultLiveData.observe(owner, result -> {
            if (result != null) {
                isAnalyzeResult = true;
                isAnalyzeResult = mCallback.onScanResultCallback(result);
            }
        });
    }

    public void setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
    }

    public void startCamera() {
        isAnalyze = true;
        mImageAnalyzer = new app.dispatch.DispatchHandler(this);
        current = this;
    }

    public void release() {
        isAnalyze = false;
        current = null;
    }

    /** One camera frame: width x height luma bytes, row after row. */
    public void offerFrame(byte[] luma, int width, int height) {
        mImageAnalyzer.analyze(new ImageProxy() {
            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888; // the first plane is the luma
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
