/*
 * Holds the file transfer screen's views: a root RelativeLayout, the included header binding and
 * two image views, all final and assigned once in the constructor in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LayoutHeaderBinding headerBinding;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    /**
     * The header arrives as its own binding object, not a view, so its views are reached through
     * headerBinding.
     */
    public ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LayoutHeaderBinding headerBinding, ImageView ivFirst, ImageView ivSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
    }
}
