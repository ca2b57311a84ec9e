/*
 * Three shared instances, one per action code, send clicks to static handlers. Code 0 stops the
 * lock task, code 1 goes to LockSetActivity's overlay-permission handler, and any other code goes
 * to the splash click handler.
 */
package app.lock;

import android.view.View;

import flc.ast.activity.LockSetActivity;

import stark.common.core.splash.ADBaseSplashActivity;

import com.valtaza.playphone.lib.LockTaskExecutor;

public final class PpClickListener implements View.OnClickListener {
    /**
     * These hold no per-view state, so one instance can sit on many views.
     */
    public final static PpClickListener giveUpClick = new PpClickListener(0);
    public final static PpClickListener lockSetClick = new PpClickListener(1);
    public final static PpClickListener splashClick = new PpClickListener(2);

    public final int action;

    public PpClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LockTaskExecutor.getInstance().stopTask();
                return;
            case 1:
                LockSetActivity.onOverlayPermissionClick(view);
                return;
            default:
                ADBaseSplashActivity.onSplashClick(view);
                return;
        }
    }
}
