/*
 * Holds the future-weather screen's back button, list and title as final fields, assigned once
 * from a protected constructor. The field names for the back button and the title differ from
 * their view ids, as their comments note.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFutureWeatherBinding extends ViewDataBinding {

    /** The view with id ivBack. */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /** The view with id tvTitle. */
    @NonNull
    public final TextView titleText;

    /**
     * Protected, so only subclasses construct it, passing the views in back, list, title order.
     */
    protected ActivityFutureWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
