/*
 * Stand-in for Guava's ImmutableList helpers as shrunk inside ExoPlayer; only a holder no job runs names it.
 */
package j3;

import java.util.List;

public class w_2 {
    public static a<Object> b;

    /**
     * Always null with both arguments ignored, while Guava's version returns a list of the first
     * count items.
     */
    public static List C(Object[] items, int count) {
        return null;
    }
}
