/*
 * Stand-in for CameraX's ImageProxy: one camera frame; the scan stand-in's frame feed makes them.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {
    int getFormat();

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
