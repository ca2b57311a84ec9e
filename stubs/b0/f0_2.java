/*
 * Stand-in for blankj utilcode's SpanUtils under its shrunk names: builds a text of segments, each
 * with an optional foreground colour, and sets it on a TextView.
 */
package b0;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class f0_2 {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Kind of the pending segment; 0 is plain text. */
    public int v = -1;
    /** Text of the pending segment. */
    public CharSequence b = "";
    /** Foreground colour of the pending segment. */
    public int e = COLOR_DEFAULT;

    public f0_2(TextView textView) {
        this.textView = textView;
    }

    /** Appends text as a new segment. */
    public f0_2 a(CharSequence text) {
        apply();
        v = 0;
        b = text;
        return this;
    }

    /** Appends a line break as a new segment. */
    public f0_2 b() {
        apply();
        v = 0;
        b = "\n";
        return this;
    }

    /** Applies the last segment and sets the whole text on the TextView. */
    public SpannableStringBuilder c() {
        apply();
        textView.setText(builder);
        return builder;
    }

    private void apply() {
        if (v == 0) {
            int start = builder.length();
            builder.append(b);
            if (e != COLOR_DEFAULT) {
                builder.setSpan(new ForegroundColorSpan(e), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        v = -1;
        e = COLOR_DEFAULT;
    }
}
