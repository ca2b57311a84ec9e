/*
 * Stand-in for ExoPlayer's VideoFrameReleaseHelper; only holders no job runs name it.
 */
package video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {

        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
