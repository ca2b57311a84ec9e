/*
 * Checks the month calendar's cells for solar terms, festivals, lunar day names and highlight
 * colours, and checks jumping to a year chosen in the date picker. shownMonth() finds the page
 * that is currently scrolled into view and collects the lunar labels of that month's days, so
 * text(n) reads day n. click() advances the clock and the scroller so that a page flip has
 * finished before the cells are read.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.DateChangeBehavior;

import datetime.Calendar2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    private CalendarActivity activity;
    private MonthCalendar calendar;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        calendar = activity.findViewById(R.id.weekCalendar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        // Flipping a page scrolls over time. Advancing the clock one second and then calling
        // computeScroll lets the scroll reach its end, so the visible page lines up with scrollX.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        calendar.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lunar text views of the shown month's days, from its 1st. */
    private List<TextView> shownMonth() {
        ViewGroup page = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            // The visible page is the child whose left edge equals the scroll offset. The scroll
            // must have settled on a page boundary, otherwise page stays null.
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX()) {
                page = (ViewGroup) calendar.getChildAt(i);
            }
        }
        List<TextView> days = new ArrayList<>();
        for (int row = 0; row < page.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) page.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                View cell = week.getChildAt(col);
                // Cells before the first "1" belong to the previous month and are skipped.
                // Collecting stops at the next "1", so cells of the following month are left out:
                // February 2024 yields 29 labels.
                boolean first = ((TextView) cell.findViewById(R.id.tv_solar)).getText().toString().equals("1");
                if (first && !days.isEmpty()) {
                    return days;
                }
                if (first || !days.isEmpty()) {
                    days.add(cell.findViewById(R.id.tv_lunar));
                }
            }
        }
        return days;
    }

    private String text(int day) {
        return shownMonth().get(day - 1).getText().toString();
    }

    @Test
    public void monthCellsShowFestivalsTermsAndLunarDays() {
        // Jumps straight to February 2024 without paging; the idle that follows lets the pages lay
        // out.
        calendar.jump(new Calendar2("2024-02-01"), false, DateChangeBehavior.API);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, shownMonth().size());
        assertEquals("立春", text(4));
        assertEquals("春节", text(10));
        assertEquals("情人节", text(14));
        assertEquals("初八", text(17));
        assertEquals("元宵节", text(24));
        // Index 9 is the 10th, the festival day, whose label is expected in this colour.
        assertEquals(Color.parseColor("#72AAFD"), shownMonth().get(9).getCurrentTextColor());

        click(activity.findViewById(R.id.ivNextPager));
        click(activity.findViewById(R.id.ivNextPager));
        // April: the term 清明 goes before the festival 清明节 on the same day.
        assertEquals(30, shownMonth().size());
        assertEquals("愚人节", text(1));
        assertEquals("清明", text(4));

        // Three pages back from April lands on January 2024, which has 31 days.
        click(activity.findViewById(R.id.ivLastPager));
        click(activity.findViewById(R.id.ivLastPager));
        click(activity.findViewById(R.id.ivLastPager));
        assertEquals(31, shownMonth().size());
        assertEquals("腊八节", text(18));
    }

    @Test
    public void pickedYearJumpsTheCalendar() {
        TextView tvDate = activity.findViewById(R.id.tvDate);
        // Tapping the date label opens the year and month picker; only the year is changed before
        // confirming.
        click(tvDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.year)).setValue(2025);
        click(dialog.findViewById(R.id.btnSubmit));

        LocalDate today = LocalDate.now();
        // withYear keeps today's month and day. A 29 February becomes 28 February 2025, so the
        // expected highlighted index stays within that month.
        LocalDate picked = today.withYear(2025);
        assertEquals(String.format("2025年%02d月", today.getMonthValue()), tvDate.getText().toString());
        List<TextView> month = shownMonth();
        assertEquals(picked.lengthOfMonth(), month.size());
        assertEquals(Color.parseColor("#7863FF"), month.get(picked.getDayOfMonth() - 1).getCurrentTextColor());
    }
}
