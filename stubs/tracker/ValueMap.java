/*
 * Stand-in for a value mapping type of a library; only holders no job runs name it.
 */
package tracker;

public interface ValueMap {
    long map(long value);
}
