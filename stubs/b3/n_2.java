/*
 * Stand-in for ExoPlayer's FlagSet under a shrunk name (no player here); only holders no job runs name it.
 */
package b3;

public class n_2 {
}
