/*
 * Stand-in for CameraX's DeferrableSurface (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {

    public static Object b(DeferrableSurface target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
