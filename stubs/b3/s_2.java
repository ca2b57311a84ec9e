/*
 * Stand-in for ExoPlayer's ListenerSet under a shrunk name (no player here); only holders no job runs name it.
 */
package b3;

public class s_2 {

    public interface a extends util.Loader.Callback {
    }

    public interface b_2 {
        void b(Object listener, n_2 flags);
    }
}
