/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, a video renderer: title, back and
 * fullscreen controls, no picture; playing reports prepared for a readable file, else an error.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import player.PlayerManager;
import playercallback.VideoCallback;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mTitle = new TextView(getContext());
    private final ImageView mBack = new ImageView(getContext());
    private final ImageView mFullscreen = new ImageView(getContext());
    private String mUrl;
    private VideoCallback mCallback;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTitle.setTextColor(Color.WHITE);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        mFullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        add(mBack, Gravity.START);
        add(mTitle, Gravity.CENTER_HORIZONTAL);
        add(mFullscreen, Gravity.BOTTOM | Gravity.END);
    }

    private void add(View view, int gravity) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    /**
     * cacheWithPlay is ignored; in GSYVideoPlayer it caches the stream while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    /** No picture, so no gestures. */
    public void setIsTouchWiget(boolean touch) {
    }

    public void setVideoAllCallBack(VideoCallback callback) {
        mCallback = callback;
    }

    /** Reports on the next turn of the main loop, after the caller has set its callback. */
    public void startPlayLogic() {
        PlayerManager.current = this;
        mHandler.post(() -> {
            // Only a readable local file passes, so an http URL, which GSYVideoPlayer would
            // stream, is reported through onPlayError here.
            if (mCallback != null && mUrl != null && new File(mUrl).canRead()) {
                mCallback.onStartPrepared(mUrl);
                mCallback.onPrepared(mUrl);
            } else if (mCallback != null) {
                mCallback.onPlayError(mUrl);
            }
        });
    }

    /** Nothing plays, so there is nothing to pause or resume. */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /** Drops a report not yet made. */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
