/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager under the name the app uses: releases the player
 * that last started.
 */
package player;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class PlayerManager {

    public static StandardGSYVideoPlayer current;

    public static void release() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
