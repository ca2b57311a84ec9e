/*
 * Stand-in for a selector listener type of a library; only holders no job runs name it.
 */
package selector;

public class Selector {

    public interface Listener {
    }
}
