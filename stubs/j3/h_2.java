/*
 * Stand-in for Guava's CollectPreconditions as shrunk inside ExoPlayer; only a holder no job runs names it.
 */
package j3;

public class h_2 {

    /**
     * Checks nothing and never throws, unlike Guava's precondition checks, which throw
     * IllegalArgumentException for a value out of range.
     */
    public static void c(int value, String name) {
    }
}
