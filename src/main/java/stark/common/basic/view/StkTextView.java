/*
 * Adds nothing to the parent text view; its one constructor is the two-argument form layout
 * inflation uses.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The library's text view, used from layouts.
 */
public class StkTextView extends AppCompatTextView {

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
