/*
 * Stand-in for ExoPlayer's RTSP client under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2.source.rtsp;

public class f_2 {

    public static final class d_2 {
    }
}
