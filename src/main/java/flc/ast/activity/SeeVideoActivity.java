/*
 * Plays one local video whose path and title ResActivity stores in the static seeVideoPath and
 * seeVideoTitle before starting it. initView sets up a StandardGSYVideoPlayer with a visible title
 * and back button, swipe gestures, and an OrientationUtils helper behind the fullscreen button,
 * then starts playback right away. Playback pauses and resumes with the activity. A playback error
 * shows a toast and closes the screen, and onDestroy releases the player manager and the
 * orientation listener.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivitySeeVideoBinding;

import player.PlayerManager;

import playercallback.VideoCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseNoModelActivity<ActivitySeeVideoBinding> {

    /**
     * Read only in initView, so both must be set before the activity is created.
     */
    public static String seeVideoPath;
    public static String seeVideoTitle;
    /**
     * Created in initView and released in onDestroy; the fullscreen button works through it.
     */
    public OrientationUtils orientationUtils;
    /**
     * The binding's player, kept in a field for the lifecycle methods.
     */
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        // The layout comes from the app's R by full name, because the imported R is another
        // package's class, used here only for the black color.
        return kwxx.sslj.btfs.R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(seeVideoPath, true, seeVideoTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen is handled by OrientationUtils rotating the screen on each click.
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Of all these callbacks only onPlayError acts; the others are empty.
        videoPlayer.setVideoAllCallBack(new VideoCallback() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                // On a playback error a short toast appears and the activity finishes, back to the
                // list.
                Toast.makeText(mContext, getResources().getString(kwxx.sslj.btfs.R.string.video_play_fail_tips), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses along with the activity so nothing plays in the background; onResume continues
        // from there.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // The callbacks are cleared first so that onPlayError cannot call finish again while the
        // screen closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player manager and stops the orientation helper's listener so neither
        // outlives the screen; orientationUtils is set in initView.
        PlayerManager.release();
        orientationUtils.releaseListener();
    }
}
