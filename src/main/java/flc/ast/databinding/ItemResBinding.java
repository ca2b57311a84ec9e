/*
 * Base type for an item with a RoundImageView, a more icon, a play icon, a description text and a
 * name text; the constructor forwards the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemResBinding extends ViewDataBinding {

    public ItemResBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, ImageView ivMore, ImageView ivPlay, TextView tvDesc, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
