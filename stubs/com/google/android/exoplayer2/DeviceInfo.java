/*
 * Stand-in for ExoPlayer's DeviceInfo (no player here); only holders no job runs name it.
 */
package com.google.android.exoplayer2;

public class DeviceInfo {
}
