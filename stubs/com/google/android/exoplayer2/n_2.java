/*
 * Stand-in for ExoPlayer's listener holder under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class n_2 {

    public interface e_2 {
    }
}
