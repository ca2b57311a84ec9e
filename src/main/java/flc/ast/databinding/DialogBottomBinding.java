/*
 * Holds the four action text views of a bottom dialog: rename, share, delete and cancel. The
 * subclass passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomBinding extends ViewDataBinding {

    public final TextView tvRename;
    public final TextView tvShare;
    public final TextView tvDelete;
    public final TextView tvCancel;

    public DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRename, TextView tvShare, TextView tvDelete, TextView tvCancel) {
        // Base setup first, then the four fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }
}
