/*
 * Stand-in for ncalendar's CalendarAdapter: builds a day cell (a layout holding tv_solar and
 * tv_lunar) and fills it for a date.
 */
package com.necer.painter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import datetime.Calendar2;

import kwxx.sslj.btfs.R;

public abstract class CalendarAdapter {

    public View getCalendarItemView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_cell, null);
    }

    public abstract void onBindView(View cell, Calendar2 date, boolean selected);
}
