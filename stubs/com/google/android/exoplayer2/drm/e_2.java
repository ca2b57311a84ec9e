/*
 * Stand-in for ExoPlayer's DRM event dispatcher under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2.drm;

public interface e_2 {

    interface a {
        void e(Exception exception);
    }
}
