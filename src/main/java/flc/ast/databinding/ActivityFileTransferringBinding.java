/*
 * Exposes the transfer progress screen's back button, title, tip, progress bar and percentage text
 * as final fields assigned once by the constructor. The field names differ from the view ids,
 * which ActivityFileTransferringBindingImpl maps to slots 1 to 5.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileTransferringBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView percentageText;

    /**
     * Two TextViews come before the ProgressBar, so swapping title and tip still compiles without
     * error.
     */
    public ActivityFileTransferringBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText, TextView tipText, ProgressBar progressBar, TextView percentageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.tipText = tipText;
        this.progressBar = progressBar;
        this.percentageText = percentageText;
    }
}
