/*
 * Stand-in for ExoPlayer's RTSP listener under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2.source.rtsp;

public class b_2 {

    public interface a {
    }
}
