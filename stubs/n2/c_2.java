/*
 * Stand-in for ExoPlayer's CueGroup under a shrunk name (no player here); only holders no job runs name it.
 */
package n2;

public class c_2 extends text.Cue {
}
