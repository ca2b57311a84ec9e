/*
 * Stand-in for CameraX's ProcessCameraProvider (no camera here); only holders no job runs name it.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessCameraProvider {

    public static Object c(ProcessCameraProvider provider, CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static Object d(Context context, CameraX cameraX) {
        return null;
    }
}
