/*
 * Stand-in for a host listener type of a library; only holders no job runs name it.
 */
package host;

public class Host {

    public interface Listener {
    }
}
