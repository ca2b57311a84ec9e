/*
 * Stand-in for Guava's ImmutableCollection as shrunk inside ExoPlayer; only a holder no job runs names it.
 */
package j3;

public class u_2 {

    public static class b_2 {

        /**
         * Ignores oldCapacity, while Guava's version grows it by about half and never returns less
         * than minCapacity.
         */
        public static int a(int oldCapacity, int minCapacity) {
            return minCapacity;
        }
    }
}
