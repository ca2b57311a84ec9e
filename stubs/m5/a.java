/*
 * Stand-in for ncalendar's CalendarAdapter under its shrunk name: builds a day cell (a layout
 * holding tv_solar and tv_lunar) and fills it for a date.
 */
package m5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import jb.m_2;

import kwxx.sslj.btfs.R;

public abstract class a {

    public View b(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_cell, null);
    }

    public abstract void a(View cell, m_2 date, boolean selected);
}
