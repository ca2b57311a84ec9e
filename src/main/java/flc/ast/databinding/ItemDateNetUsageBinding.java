/*
 * Base type for an item with a progress bar, a data text and a date text; its constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDateNetUsageBinding extends ViewDataBinding {

    public ItemDateNetUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbPercent, TextView tvData, TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
