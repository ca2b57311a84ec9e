/*
 * Stand-in for ncalendar's background painter; only holders no job runs name it.
 */
package painter;

import android.graphics.drawable.Drawable;

import datetime.Calendar2;

public interface BackgroundProvider {
    Drawable getBackground(Calendar2 date, int offset, int range);
}
