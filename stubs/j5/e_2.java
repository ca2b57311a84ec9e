/*
 * Stand-in for ncalendar's DateChangeBehavior under its shrunk name: what moved the calendar.
 */
package j5;

public enum e_2 {
    CLICK, PAGE, API
}
