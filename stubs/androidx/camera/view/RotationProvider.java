/*
 * Stand-in for CameraX's RotationProvider (no camera here); only a holder no job runs names it.
 */
package androidx.camera.view;

public class RotationProvider {

    public interface Listener {
        void onRotationChanged(int rotation);
    }
}
