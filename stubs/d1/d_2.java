/*
 * Stand-in for ExoPlayer's AudioAttributes under a shrunk name (no player here); only holders no job runs name it.
 */
package d1;

public class d_2 {
}
