/*
 * Stand-in for CameraX's Camera2CameraControl (no camera here); only holders no job runs name it.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class Camera2CameraControl {

    public static Object h(Camera2CameraControl target, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void g(Camera2CameraControl control, boolean enabled) {
    }
}
