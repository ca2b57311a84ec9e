/*
 * Stand-in for CameraX's YuvToJpegProcessor (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor {

    public static Object a(YuvToJpegProcessor target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
