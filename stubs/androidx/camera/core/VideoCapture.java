/*
 * Stand-in for CameraX's VideoCapture (no camera here); only a holder no job runs names it.
 */
package androidx.camera.core;

import android.media.MediaCodec;

public class VideoCapture {

    public static void c(boolean stop, MediaCodec codec) {
    }
}
