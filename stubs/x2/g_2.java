/*
 * Stand-in for ExoPlayer's DefaultTrackSelector under a shrunk name (no player here); only holders no job runs name it.
 */
package x2;

import d2.h0_2;

import j3.p0_2;

import java.util.List;

public class g_2 {
    public static p0_2<Integer> i;

    public static final class h_2 {

        public interface a {
            List a(int rendererIndex, h0_2 group, int[] supports);
        }
    }

    public static final class d_2 {
        public int i;
        public int j;
        public boolean k;
    }

    public static final class g_3 {

        /**
         * Ignores every argument, while ExoPlayer's counterpart reads the track's format and
         * scores it.
         */
        public g_3(int rendererIndex, h0_2 group, int index, d_2 params, int support, String language) {
        }
    }

    public static final class i_2 {

        public i_2(int rendererIndex, h0_2 group, int index, d_2 params, int support, int mixedSupport, boolean selectable) {
        }
    }
}
