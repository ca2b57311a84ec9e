/*
 * Stand-in for ExoPlayer's Format (q width, r height) (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class Format {
    public int q;
    public int r;
}
