/*
 * Stand-in for CameraX's CaptureRequestOptions (no camera here); only a holder no job runs names it.
 */
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public class CaptureRequestOptions {

    public static class Builder {

        public static boolean a(Builder builder, Config config, Config.Option option) {
            return false;
        }
    }
}
