/*
 * Stand-in for Android-PickerView's PickerOptions under its shrunk name: app.picker.PickerViewBuilder
 * with the time picker's settings under their shrunk names.
 */
package w;

import android.content.Context;

import app.picker.PickerViewBuilder;

public class a extends PickerViewBuilder {
    /** Select listener. */
    public x.d_2 b;
    /** Which wheels show: year, month, day, hour, minute, second. */
    public boolean[] d;
    public Context g;
    /** Title. */
    public String h;
    /** Wheel colours: centre text, divider, outer text (the stand-in picker keeps its layout's). */
    public int i, j, k;

    public a(int type) {
        super(type);
    }
}
