/*
 * Holds the views of the calculator screen: a root RelativeLayout and the included header binding,
 * plus final alias fields that point to those same two objects.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalculaorBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LayoutHeaderBinding headerBinding;

    /** Names the screens read: event1Container is rootLayout, titleBar and layoutHeader are headerBinding. */
    public final RelativeLayout event1Container;
    public final LayoutHeaderBinding titleBar, layoutHeader;

    public ActivityCalculaorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, FrameLayout flContainer, LayoutHeaderBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.event1Container = rootLayout;
        // Both aliases refer to the one header instance, so a change made through titleBar is seen
        // through layoutHeader and headerBinding.
        this.titleBar = this.layoutHeader = headerBinding;
    }
}
