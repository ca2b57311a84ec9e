/*
 * Binds the video screen's layout: a FrameLayout root and one player view. The constructor fills
 * two slots, passes the player to the parent, and marks itself dirty. The rebind only clears
 * mDirtyFlags, since nothing is bound into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kwxx.sslj.btfs.R;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    /**
     * One id maps to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no includes, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 1 must be the player or the cast fails.
        super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Synchronized on this object, the same lock the flag writers use.
        return mDirtyFlags != 0L;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0L;
        }
    }
}
