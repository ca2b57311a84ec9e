/*
 * Stand-in for ExoPlayer's player implementation under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class l_2 {
    public static int e0;
    public MediaMetadata L;

    public static final class c_2 {
        public l_2 this$0;
    }
}
