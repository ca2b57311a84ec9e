/*
 * Stand-in for CameraX's Futures (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import future.ResultFuture;

public class Futures {

    public static Object a(ResultFuture future, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
