/*
 * Stand-in for ExoPlayer's VideoSize under a shrunk name (no player here); only holders no job runs name it.
 */
package c3;

public class m_2 extends video.VideoSize {
}
