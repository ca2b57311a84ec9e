/*
 * Stand-in for ExoPlayer's Util under a shrunk name (no player here); only holders no job runs name it.
 */
package b3;

public class l0_2 {
    public static int a_4;

    public static int g(int x, int y) {
        return 0;
    }
}
