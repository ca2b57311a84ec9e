/*
 * Stand-in for ExoPlayer's Tracks under a shrunk name (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class g0_2 {
}
