/*
 * Stand-in for a tracker type of a library; only holders no job runs name it.
 */
package tracker;

public class Track {
}
