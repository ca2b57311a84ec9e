/*
 * Holds the header's back icon and title text, keeping each view in several final fields that all
 * refer to the same object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;
    @NonNull
    public final TextView titleView;

    /** Names the screens read: ivBack and backButton are backView, tvTitle and titleText are titleView. */
    public final ImageView ivBack, backButton;
    public final TextView tvTitle, titleText;

    public LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.titleView = titleView;
        // Chained assignment: ivBack and backButton both receive the same backView reference, so
        // all three fields name one view.
        this.ivBack = this.backButton = backView;
        this.tvTitle = this.titleText = titleView;
    }

}
