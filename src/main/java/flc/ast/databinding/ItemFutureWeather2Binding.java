/*
 * Base type for an item with a weather icon, a weather text and a week text; the constructor
 * passes only the component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFutureWeather2Binding extends ViewDataBinding {

    public ItemFutureWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWeatherIcon, TextView tvWeather, TextView tvWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
