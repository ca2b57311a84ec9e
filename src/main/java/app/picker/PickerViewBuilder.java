/*
 * Holds picker settings with their defaults in public mutable fields, for callers to change before
 * use. The constructor chooses the layout from its argument.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import kwxx.sslj.btfs.R;

import listener.OptionsCancelListener;
import listener.OptionsSelectListener;

public class PickerViewBuilder {
    public int layoutResId;
    public Context context;
    public OptionsSelectListener selectListener;
    public OnTimeSelectListener timeSelectListener;
    public OptionsCancelListener layoutListener;
    public ViewGroup decorView;
    public String title;
    public int selectedOption;
    /**
     * Six switches, with the first three enabled by default.
     */
    public boolean[] typeFlags = {true, true, true, false, false, false};
    public int textColorCenter = 0xFF057DFF;
    public int dividerColor = 0xFF057DFF;
    public int textColorOut = 0xFF2A2A2A;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisible = 9;

    public PickerViewBuilder(int type) {
        // Only type 1 selects the options layout, and every other value, 0 included, gets the time
        // layout.
        this.layoutResId = type == 1 ? R.layout.pickerview_options : R.layout.pickerview_time;
    }
}
