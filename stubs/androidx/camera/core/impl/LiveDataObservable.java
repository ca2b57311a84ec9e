/*
 * Stand-in for CameraX's LiveDataObservable (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class LiveDataObservable {

    public static Object d(LiveDataObservable target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
