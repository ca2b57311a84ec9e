/*
 * Stand-in for zxing-lite's camera scan (DefaultCameraScan) under its shrunk name. There is no
 * camera: offerFrame takes a luma frame (from a test or the start) and decodes it with h.
 */
package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import decode.ImageDecoder;

import result.Result;

public class b_2 {

    /** The scan started last, the one frames go to. */
    public static b_2 current;

    /** i: analyzing; j: a result is being handled; h: the decoder; k: the latest frame's result. */
    public boolean i;
    public boolean j;
    public decode.Decoder h;
    public final MutableLiveData<Result> k = new MutableLiveData<>();
    private OnScanResultCallback mCallback;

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
        current = this;
    }

    public void release() {
        i = false;
    }

    /** One camera frame: width x height luma bytes, row after row. */
    public void offerFrame(byte[] luma, int width, int height) {
        if (i && !j && h != null) {
            k.postValue(((ImageDecoder) h).decode(luma, width, height));
        }
    }

    public interface OnScanResultCallback {
        /** @return true when the result is taken; false to go on scanning */
        boolean onScanResultCallback(Result result);
    }
}
