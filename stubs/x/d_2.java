/*
 * Stand-in for Android-PickerView's OnTimeSelectListener under its shrunk name.
 */
package x;

import android.view.View;

import java.util.Date;

public interface d_2 {
    void a(Date date, View v);
}
