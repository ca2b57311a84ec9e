/*
 * Stand-in for ExoPlayer's MediaMetadata (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class MediaMetadata {
}
