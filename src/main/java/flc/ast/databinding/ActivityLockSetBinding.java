/*
 * Holds the lock-settings screen's views: a container layout, three tappable frames with their
 * text, a switch image, a confirm view and the header binding. The subclass finds them by id and
 * passes them in once. The field names differ from several layout ids, so the subclass's slot
 * mapping decides which view each field gets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLockSetBinding extends ViewDataBinding {

    /**
     * Receives the RelativeLayout whose id is event1, not the screen's root view.
     */
    public final RelativeLayout rootLayout;
    public final FrameLayout flTime;
    public final TextView timeText;
    public final FrameLayout flModeSel;
    public final TextView modeText;
    public final ImageView ivSwitch;
    public final FrameLayout flApp;
    public final TextView appCountText;
    /**
     * Declared as a TextView even though the name starts with iv; the view with id ivConfirm is a
     * TextView.
     */
    public final TextView ivConfirm;
    /**
     * The binding of the included header layout, giving access to its views.
     */
    public final LayoutHeaderBinding headerBinding;

    public ActivityLockSetBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, FrameLayout flTime, TextView timeText, FrameLayout flModeSel, TextView modeText, ImageView ivSwitch, FrameLayout flApp, TextView appCountText, TextView ivConfirm, LayoutHeaderBinding headerBinding) {
        // Runs the base setup, then assigns every field in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flTime = flTime;
        this.timeText = timeText;
        this.flModeSel = flModeSel;
        this.modeText = modeText;
        this.ivSwitch = ivSwitch;
        this.flApp = flApp;
        this.appCountText = appCountText;
        this.ivConfirm = ivConfirm;
        this.headerBinding = headerBinding;
    }
}
