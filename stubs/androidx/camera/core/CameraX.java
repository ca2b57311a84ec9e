/*
 * Stand-in for CameraX's CameraX (no camera here); only holders no job runs name it.
 */
package androidx.camera.core;

public class CameraX {
}
