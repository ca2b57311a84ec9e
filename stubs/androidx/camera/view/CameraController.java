/*
 * Stand-in for CameraX's CameraController (no camera here); only a holder no job runs names it.
 */
package androidx.camera.view;

public class CameraController {

    public static void a(CameraController controller, int rotation) {
    }
}
