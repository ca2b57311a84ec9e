/*
 * Stand-in for Guava's ImmutableList as shrunk inside ExoPlayer; only a holder no job runs names it.
 */
package j3;

public class a<E> {
}
