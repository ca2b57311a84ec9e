/*
 * Stand-in for ExoPlayer's track format matched by a scorer under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class o_2 {
}
