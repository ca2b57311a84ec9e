/*
 * Stand-in for ncalendar's DateChangeBehavior: what moved the calendar.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK, PAGE, API
}
