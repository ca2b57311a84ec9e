/*
 * Base for a full-screen floating overlay. Its show and hide methods turn a shared
 * WhiteAppMonitor's polling thread off and on: the monitor stops while the overlay is visible and
 * restarts when the overlay hides while the lock task is still running. Subclasses supply
 * updateTime to render the remaining time.
 */
package app.lock;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.whiteapp.WhiteAppMonitor;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

import com.valtaza.playphone.lib.LockTaskExecutor;

public abstract class BaseSollaLioView extends BaseFloatView {
    /**
     * Receives the milliseconds left; each subclass decides how to display them.
     */
    public abstract void updateTime(long remainingMillis);

    @Override
    @NonNull
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = DensityUtil.getWith(this.mContext);
        // The status bar height is added so the overlay also covers that strip, together with
        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS.
        layoutParams.height = DensityUtil.getHeight(this.mContext) + DensityUtil.getStatusBarHeight(this.mContext);
        return layoutParams;
    }

    @Override
    public void hide() {
        super.hide();
        if (LockTaskExecutor.getInstance().running) {
            WhiteAppMonitor monitor = WhiteAppMonitor.getInstance();
            monitor.listener = new WhiteAppMonitor.Listener() {};
            // The null check keeps a second hide from starting another thread. The first check
            // runs one second later, with lastApp reset.
            if (monitor.thread == null) {
                HandlerThread handlerThread = new HandlerThread("whiteApp");
                monitor.thread = handlerThread;
                handlerThread.start();
                monitor.handler = new Handler(monitor.thread.getLooper());
                monitor.lastApp = null;
                monitor.handler.postDelayed(monitor.checkTask, 1000L);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        WhiteAppMonitor monitor = WhiteAppMonitor.getInstance();
        // All pending callbacks are removed before the looper quits. Nulling thread lets a later
        // hide start a fresh one.
        if (monitor.thread != null) {
            monitor.handler.removeCallbacksAndMessages(null);
            monitor.thread.quit();
            monitor.thread = null;
            monitor.lastApp = null;
        }
        // Posting applies the immersive flags after super.show, once the content view's queue
        // runs.
        this.mContentView.post(new Runnable() {
            @Override
            public void run() {
                BaseSollaLioView.this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
    }
}
