/*
 * Stand-in for CameraX's CameraRepository (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {

    public static Object a(CameraRepository target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
