/*
 * Stand-in for ExoPlayer's TrackGroup under a shrunk name: a_4 length, d formats (no player here); only holders no job runs name it.
 */
package d2;

import com.google.android.exoplayer2.Format;

public class h0_2 {
    public int a_4;
    public Format[] d;
}
