/*
 * Holds the three views of the QR display screen: a back button, the image showing the QR code and
 * a text for the file count, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvFileCount;

    public ActivityFileSendShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivQrCode, TextView tvFileCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.tvFileCount = tvFileCount;
    }
}
