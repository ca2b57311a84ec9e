/*
 * Stand-in for an observer listener type of a library; only holders no job runs name it.
 */
package observer;

public class Observer2 {

    public interface Listener {
    }
}
