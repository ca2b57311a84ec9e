/*
 * Presses the calculator keys through tap() and checks the entry line, the evaluated expression,
 * the history and the copy action. The tests cover operator precedence, decimal points, an
 * operator replacing the previous one, continuing from a result, division by zero and clearing.
 * The key presses are not followed by a looper idle, so every assertion reads text that the click
 * handlers set directly.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import flc.ast.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kwxx.sslj.btfs.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    private CalculatorActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Runs the work posted during setup before any key is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the keys named by the characters: digits, . + - × ÷ = and C for AC. */
    private void tap(String keys) {
        // Every character must be one of the listed operators, C or a digit; any other character
        // indexes the digit table with a value outside 0 to 9 and throws.
        for (char c : keys.toCharArray()) {
            int id;
            switch (c) {
                case '.': id = R.id.tvPoint; break;
                case '+': id = R.id.tvAdd; break;
                case '-': id = R.id.tvSub; break;
                case '×': id = R.id.tvMulti; break;
                case '÷': id = R.id.tvDivide; break;
                case '=': id = R.id.tvEqual; break;
                case 'C': id = R.id.tvAc; break;
                default: id = new int[]{R.id.tvNum0, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4,
                        R.id.tvNum5, R.id.tvNum6, R.id.tvNum7, R.id.tvNum8, R.id.tvNum9}[c - '0'];
            }
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void computesShowsHistoryAndCopiesIt() {
        assertEquals(activity.getString(R.string.calculator), text(R.id.tvTitle));
        // The multiplication goes first, so 3×4 = 12 and 12 + 12 = 24. A whole-number result is
        // shown without a decimal part.
        tap("12+3×4=");
        assertEquals("24", text(R.id.tvFunc));
        assertEquals("12+3×4=", text(R.id.tvExpression));
        assertEquals("12+3×4=24", text(R.id.tvHistory));

        activity.findViewById(R.id.ivCopy).performClick();
        // The copy is followed by an idle so that the toast it posts is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12+3×4=24", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.have_copy), TestApp.latestToast());
    }

    @Test
    public void multiplyAndDivideGoBeforeAddAndSubtract() {
        // Worked through: 6÷4 = 1.5, then ×2 = 3, then 2 − 3 + 1 = 0.
        tap("2-6÷4×2+1=");
        assertEquals("0", text(R.id.tvFunc));
        tap("7÷2=");
        assertEquals("3.5", text(R.id.tvFunc));
    }

    @Test
    public void secondOperatorReplacesTheFirst() {
        // The × pressed right after + replaces it, so the expression evaluated is 5×2.
        tap("5+×2=");
        assertEquals("5×2=", text(R.id.tvExpression));
        assertEquals("10", text(R.id.tvFunc));
    }

    @Test
    public void onePointPerNumber() {
        // The second point in 1..5 is ignored, and a point pressed with no digit before it shows
        // as 0.5.
        tap("1..5+.5");
        assertEquals("1.5+0.5", text(R.id.tvFunc));
        tap("=");
        assertEquals("2", text(R.id.tvFunc));
    }

    @Test
    public void resultContinuesWithAnOperatorAndANewDigitStartsOver() {
        // Pressing × after the = keeps the result −3 as the first operand. A digit pressed after a
        // result starts a new entry and clears the expression line.
        tap("2-5=×3=");
        assertEquals("-3×3=", text(R.id.tvExpression));
        assertEquals("-9", text(R.id.tvFunc));
        tap("4");
        assertEquals("4", text(R.id.tvFunc));
        assertEquals("", text(R.id.tvExpression));
    }

    @Test
    public void divisionByZeroLeavesTheEntryAndHistory() {
        // Division by zero gives no result: the entry stays as typed, and the expression and
        // history stay empty.
        tap("1÷0=");
        assertEquals("1÷0", text(R.id.tvFunc));
        assertEquals("", text(R.id.tvExpression));
        assertEquals("", text(R.id.tvHistory));
    }

    @Test
    public void acClearsTheEntryButKeepsHistory() {
        // The 3 starts a new entry after the result, and AC resets only the entry to 0; the
        // history keeps 1+1=2.
        tap("1+1=3C");
        assertEquals("0", text(R.id.tvFunc));
        assertEquals("", text(R.id.tvExpression));
        assertEquals("1+1=2", text(R.id.tvHistory));
    }
}
