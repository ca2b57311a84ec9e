/*
 * Keeps one overlay view and its window parameters, both made lazily by the subclass and then
 * reused across every show and hide; mShown guards the window manager calls so each add is paired
 * with one remove, and flag changes edit the shared parameters, reaching a shown window only
 * through updateViewLayoutParams.
 */
package stark.common.basic.floating;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown over other apps: show adds it to the window manager, hide removes it. The content
 * view and its window parameters are made on the first show.
 */
public abstract class BaseFloatView {

    /**
     * The application context, so the overlay holds no single screen.
     */
    public Context mContext = Utils.getApp();
    protected View mContentView;
    private WindowManager.LayoutParams mParams;
    private boolean mShown;

    public abstract View createContentView();

    public abstract WindowManager.LayoutParams createLayoutParams();

    private WindowManager windowManager() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public void show() {
        if (mContentView == null) {
            mContentView = createContentView();
        }
        if (!mShown) {
            // Without the flag a second show would add the same view twice.
            windowManager().addView(mContentView, params());
            mShown = true;
        }
    }

    public void hide() {
        if (mShown) {
            windowManager().removeView(mContentView);
            mShown = false;
        }
    }

    private WindowManager.LayoutParams params() {
        if (mParams == null) {
            mParams = createLayoutParams();
        }
        return mParams;
    }

    public void addWindowFlag(int flag) {
        params().flags |= flag;
    }

    public void delWindowFlag(int flag) {
        params().flags &= ~flag;
    }

    /** Pushes changed flags to the shown window. */
    public void updateViewLayoutParams() {
        if (mShown) {
            windowManager().updateViewLayout(mContentView, params());
        }
    }
}
