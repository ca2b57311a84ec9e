/*
 * Stand-in for ExoPlayer's Metadata (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
