/*
 * Stand-in for ExoPlayer's TrackSelectionParameters under a shrunk name (no player here); only holders no job runs name it.
 */
package x2;

public class o_2 {
}
