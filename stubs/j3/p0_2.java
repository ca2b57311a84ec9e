/*
 * Stand-in for Guava's Ordering as shrunk inside ExoPlayer; only a holder no job runs names it.
 */
package j3;

public class p0_2<T> {
}
