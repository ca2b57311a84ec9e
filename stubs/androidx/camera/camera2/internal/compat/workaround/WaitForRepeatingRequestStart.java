/*
 * Stand-in for CameraX's WaitForRepeatingRequestStart (no camera here); only a holder no job runs names it.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {

    public static Object a(WaitForRepeatingRequestStart target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
