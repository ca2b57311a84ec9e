/*
 * Stand-in for ExoPlayer's ListenerSet.Event; only holders no job runs name it.
 */
package util;

public class Loader {

    public interface Callback {
        void invoke(Object listener);
    }
}
