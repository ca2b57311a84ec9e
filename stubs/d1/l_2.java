/*
 * Stand-in for ExoPlayer's AudioRendererEventListener under a shrunk name (no player here); only holders no job runs name it.
 */
package d1;

public interface l_2 {
    void onSkipSilenceEnabledChanged(boolean enabled);

    final class a {
        public l_2 b;
    }
}
