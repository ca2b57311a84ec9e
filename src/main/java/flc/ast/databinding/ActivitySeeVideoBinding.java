/*
 * Holds the single video player view of the video screen, passed in once by the subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivitySeeVideoBinding extends ViewDataBinding {

    /**
     * The player view found by id videoPlayer.
     */
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
