/*
 * Abstract holder for four views of one layout, an EditText, an ImageView and two TextViews, kept
 * as public final fields. DialogInputBindingImpl finds them in the inflated tree and passes them
 * to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    public final EditText etName;
    public final ImageView ivClear;
    public final TextView tvLeft;
    public final TextView tvRight;

    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView ivClear, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivClear = ivClear;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
