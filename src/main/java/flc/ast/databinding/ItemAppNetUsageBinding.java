/*
 * Abstract holder for a list row's four views, an ImageView, a ProgressBar and two TextViews, kept
 * as public final fields. The mapper creates ItemAppNetUsageBindingImpl to fill it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppNetUsageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar pbPercent;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvData;

    /**
     * The two TextView parameters could be swapped without a compile error, so their order must
     * match the subclass.
     */
    public ItemAppNetUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ProgressBar pbPercent, TextView tvAppName, TextView tvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.pbPercent = pbPercent;
        this.tvAppName = tvAppName;
        this.tvData = tvData;
    }
}
