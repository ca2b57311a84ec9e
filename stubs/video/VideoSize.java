/*
 * Stand-in for ExoPlayer's VideoSize (a width, b height, c rotation, d pixel ratio); only holders no job runs name it.
 */
package video;

public class VideoSize {
    public int a;
    public int b;
    public int c;
    public float d;
}
