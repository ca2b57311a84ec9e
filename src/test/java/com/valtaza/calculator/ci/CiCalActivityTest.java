/*
 * Drives the compound-interest screen through its views: amount, rate and duration are typed, the
 * calculate button is clicked, and the result text is read back. The detail screen is never
 * launched by the framework. It is built by hand from the intent the first screen recorded, then
 * its RecyclerView rows are checked one period at a time. Popup menus switch the project and the
 * duration unit, and input errors are read as the latest toast through TestApp. Each test starts
 * from a fresh activity made in launch.
 */
package com.valtaza.calculator.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
public class CiCalActivityTest {

    private CiCalActivity activity;

    @Before
    public void launch() {
        // setup runs create, start and resume, so views can be found and clicked at once.
        activity = Robolectric.buildActivity(CiCalActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the menu of a choice and picks the item at the position. */
    private void choose(int id, int position) {
        // The click has to come first: it opens the popup that getLatestPopupMenu then returns.
        // The item listener is called directly instead of tapping a drawn menu row.
        activity.findViewById(id).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(position));
    }

    private CiDetailActivity openDetail() {
        activity.findViewById(R.id.tvLookDetail).performClick();
        // Robolectric only records the started intent. The detail activity is built from it by
        // hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        CiDetailActivity detail = Robolectric.buildActivity(CiDetailActivity.class, next).setup().get();
        // Idling the main looper lets posted work such as the RecyclerView layout finish, so
        // getChildAt finds the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void computesTheTotalAndShowsOneRowAYear() {
        type(R.id.etAmount, "10000");
        type(R.id.etRate, "3.5");
        type(R.id.etDuration, "3");
        activity.findViewById(R.id.btnCal).performClick();
        // 10000 × 1.035³ = 11087.178…, shown with two decimals and the 元 suffix.
        assertEquals("11087.18元", text(activity.getWindow().getDecorView(), R.id.tvResult));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLookDetail).getVisibility());

        CiDetailActivity detail = openDetail();
        assertEquals("本金10000.00元，年利率3.50%，投资3年，按年复利计算结果：", text(detail.getWindow().getDecorView(), R.id.tvRet));
        RecyclerView rv = detail.findViewById(R.id.rvDetail);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Each year earns 3.5 % of its opening balance: 10000 × 0.035 = 350, then 10350 × 0.035 =
        // 362.25, then 10712.25 × 0.035 = 374.93 after rounding. The running interest reaches
        // 1087.18, giving a total of 11087.18.
        String[][] rows = {{"第1年", "10000.00", "350.00", "350.00", "10350.00"},
                {"第2年", "10350.00", "362.25", "712.25", "10712.25"},
                {"第3年", "10712.25", "374.93", "1087.18", "11087.18"}};
        for (int i = 0; i < rows.length; i++) {
            View row = rv.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.tvNum));
            assertEquals(rows[i][1], text(row, R.id.tvPrincipal));
            assertEquals(rows[i][2], text(row, R.id.tvRate));
            assertEquals(rows[i][3], text(row, R.id.tvSumRate));
            assertEquals(rows[i][4], text(row, R.id.tvPrincipalAndRate));
            // Whole compounding years need no explanation, so every row hides tvDesc.
            assertEquals(View.GONE, row.findViewById(R.id.tvDesc).getVisibility());
        }
    }

    @Test
    public void detailIsShownAgainAfterTheProcessWasKilled() {
        type(R.id.etAmount, "10000");
        type(R.id.etRate, "3.5");
        type(R.id.etDuration, "3");
        activity.findViewById(R.id.btnCal).performClick();
        activity.findViewById(R.id.tvLookDetail).performClick();
        // The intent is written into a Parcel and read back. Only what survives serialization is
        // kept, as when the detail screen is recreated after its process died.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent saved = Intent.CREATOR.createFromParcel(parcel);
        // Clearing this static removes the in-memory result, so the detail screen has to rebuild
        // everything from the intent extras alone.
        ReflectionHelpers.setStaticField(CiDetailActivity.class, "sCiDetailRet", null);
        CiDetailActivity detail = Robolectric.buildActivity(CiDetailActivity.class, saved).setup().get();
        assertEquals("本金10000.00元，年利率3.50%，投资3年，按年复利计算结果：", text(detail.getWindow().getDecorView(), R.id.tvRet));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rvDetail)).getAdapter().getItemCount());
    }

    @Test
    public void principalFromTheTotalWithARemainderOfMonths() {
        // Menu position 1 switches to finding the principal from the total, which also changes the
        // input title.
        choose(R.id.tvCiProject, 1);
        assertEquals(activity.getString(R.string.cal_ci_bxhj_zz_m), text(activity.getWindow().getDecorView(), R.id.tvInputTitle));
        // Menu position 1 of the unit switches the duration to months, so 18 is one full year plus
        // 6 months.
        choose(R.id.tvDurationUnit, 1);
        assertEquals("月", text(activity.getWindow().getDecorView(), R.id.tvDurationUnit));
        type(R.id.etAmount, "10000");
        type(R.id.etRate, "3.5");
        type(R.id.etDuration, "18");
        activity.findViewById(R.id.btnCal).performClick();
        // 10000 / (1.035 × (1 + 6 × 0.035 / 12))
        assertEquals("9495.66元", text(activity.getWindow().getDecorView(), R.id.tvResult));

        CiDetailActivity detail = openDetail();
        // A remainder shorter than a compounding period adds this tip to the end of the summary
        // line.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tvRet).endsWith(detail.getString(R.string.cal_ci_ret_err_tip)));
        RecyclerView rv = detail.findViewById(R.id.rvDetail);
        // The list holds one yearly row followed by six monthly rows for the leftover months.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals("第1年", text(rv.getChildAt(0), R.id.tvNum));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tvDesc).getVisibility());
        View firstMonth = rv.getChildAt(1);
        assertEquals("第1月", text(firstMonth, R.id.tvNum));
        // Only the first month row explains the switch to simple interest. The later month rows
        // hide tvDesc.
        assertEquals("按年复利1次，剩余6月不足一年，按单利计算如下：", text(firstMonth, R.id.tvDesc));
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.tvDesc).getVisibility());
        // Worked backwards, the last month's principal plus interest comes back to the typed total
        // of 10000.
        assertEquals("10000.00", text(rv.getChildAt(6), R.id.tvPrincipalAndRate));
    }

    @Test
    public void emptyAmountAsksForAValue() {
        // All fields are still empty, so validation stops before any calculation.
        activity.findViewById(R.id.btnCal).performClick();
        // The toast is posted to the main looper. Idling lets it appear before TestApp reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.please_input_value), TestApp.latestToast());
        // No result was produced, so the detail link stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvLookDetail).getVisibility());
    }

    @Test
    public void zeroRateIsRefusedWithItsMessage() {
        type(R.id.etAmount, "100");
        type(R.id.etRate, "0");
        type(R.id.etDuration, "1");
        activity.findViewById(R.id.btnCal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A zero rate fails its own positive-rate check, with a message different from the
        // empty-field one.
        assertEquals("请输入大于0的利率", TestApp.latestToast());
    }
}
