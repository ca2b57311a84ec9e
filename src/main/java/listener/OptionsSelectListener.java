/*
 * Callback for the row indices confirmed in an options picker.
 */
package listener;

import android.view.View;

/** Told which rows of an options picker were confirmed. */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
