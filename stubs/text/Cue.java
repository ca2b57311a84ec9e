/*
 * Stand-in for ExoPlayer's CueGroup; only holders no job runs name it.
 */
package text;

public class Cue {
}
