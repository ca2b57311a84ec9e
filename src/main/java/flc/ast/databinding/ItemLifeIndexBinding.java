/*
 * Base type for an item with an icon, a description text and an index text; the constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLifeIndexBinding extends ViewDataBinding {

    public ItemLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
