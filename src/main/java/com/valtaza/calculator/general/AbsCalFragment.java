/*
 * Runs a four-function calculator whose keys and displays a subclass supplies through the abstract
 * getters. initView wires each key to an input method that edits the expression buffer, and every
 * edit ends in showExpr, which shows the buffer and drops the last result. equal evaluates the
 * buffer with BigDecimal, shows the result with its expression, and appends both to a history kept
 * for the fragment's life. A non-null mResult marks the state just after "=": a digit or a point
 * then starts afresh, while an operator or a sign change continues from the result.
 */
package com.valtaza.calculator.general;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kwxx.sslj.btfs.R;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * A four-function calculator over the keys and displays a subclass hands in through the getters.
 * × and ÷ go before + and −; every result is added as "expression=result" to the history view.
 */
public abstract class AbsCalFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {

    /**
     * Membership in this string is how every method tells an operator from part of a number, so -
     * also serves as a sign.
     */
    private static final String OPERATORS = "+-×÷";

    /** The expression as typed, with the operators + - × ÷. */
    private final StringBuilder mExpr = new StringBuilder();
    /** The result of the last "=", or null while an expression is being typed. */
    private String mResult;
    private final StringBuilder mHistory = new StringBuilder();

    @NonNull
    public abstract TextView getFuncView();

    @NonNull
    public abstract TextView getEqualExpressionView();

    @Nullable
    public abstract TextView getHistoryView();

    @NonNull
    public abstract TextView getNum0();

    @NonNull
    public abstract TextView getNum1();

    @NonNull
    public abstract TextView getNum2();

    @NonNull
    public abstract TextView getNum3();

    @NonNull
    public abstract TextView getNum4();

    @NonNull
    public abstract TextView getNum5();

    @NonNull
    public abstract TextView getNum6();

    @NonNull
    public abstract TextView getNum7();

    @NonNull
    public abstract TextView getNum8();

    @NonNull
    public abstract TextView getNum9();

    @NonNull
    public abstract TextView getPoint();

    @NonNull
    public abstract TextView getAdd();

    @NonNull
    public abstract TextView getSub();

    @NonNull
    public abstract TextView getMulti();

    @NonNull
    public abstract TextView getDivide();

    @NonNull
    public abstract TextView getEqualSign();

    @NonNull
    public abstract View getAc();

    @Nullable
    public abstract View getDel();

    /** The key that changes the sign of the number being typed; null when there is none. */
    @Nullable
    public abstract View getChange();

    public void showError(Object errMsg) {
        ToastUtils.showShort(String.valueOf(errMsg));
    }

    @Override
    public void initView() {
        TextView[] nums = {getNum0(), getNum1(), getNum2(), getNum3(), getNum4(), getNum5(), getNum6(), getNum7(), getNum8(), getNum9()};
        for (int i = 0; i < nums.length; i++) {
            char digit = (char) ('0' + i);
            nums[i].setOnClickListener(v -> inputDigit(digit));
        }
        getPoint().setOnClickListener(v -> inputPoint());
        getAdd().setOnClickListener(v -> inputOperator('+'));
        getSub().setOnClickListener(v -> inputOperator('-'));
        getMulti().setOnClickListener(v -> inputOperator('×'));
        getDivide().setOnClickListener(v -> inputOperator('÷'));
        getEqualSign().setOnClickListener(v -> equal());
        getAc().setOnClickListener(v -> clear());
        View del = getDel();
        if (del != null) {
            del.setOnClickListener(v -> delete());
        }
        View change = getChange();
        if (change != null) {
            change.setOnClickListener(v -> changeSign());
        }
        showExpr();
    }

    private void inputDigit(char digit) {
        // After =, a digit begins a new expression instead of extending the old one.
        if (mResult != null) {
            mExpr.setLength(0);
        }
        mExpr.append(digit);
        showExpr();
    }

    private void inputPoint() {
        if (mResult != null) {
            mExpr.setLength(0);
        }
        int start = numberStart();
        // Refuses a second point in the same number; numberStart keeps points in earlier numbers
        // out of the check, so in 1.5+2 the search starts at the 2.
        if (mExpr.indexOf(".", start) >= 0) {
            return;
        }
        // A point with no digits before it becomes 0., so 3+ followed by a point gives 3+0.
        mExpr.append(mExpr.length() == start ? "0." : ".");
        showExpr();
    }

    private void inputOperator(char operator) {
        // After =, the operator chains onto the result, so 2+3= followed by × gives 5×.
        if (mResult != null) {
            mExpr.setLength(0);
            mExpr.append(mResult);
        }
        int last = mExpr.length() - 1;
        if (last < 0) {
            mExpr.append('0');
        } else if (OPERATORS.indexOf(mExpr.charAt(last)) >= 0) {
            mExpr.deleteCharAt(last);
        }
        mExpr.append(operator);
        showExpr();
    }

    private void equal() {
        if (mResult != null || mExpr.length() == 0) {
            return;
        }
        String expr = mExpr.toString();
        // A trailing operator is dropped, so 7+ evaluates as 7 and the history records 7=7.
        if (OPERATORS.indexOf(expr.charAt(expr.length() - 1)) >= 0) {
            expr = expr.substring(0, expr.length() - 1);
        }
        String result;
        try {
            // stripTrailingZeros followed by toPlainString turns 2.5000000000 into 2.5, and 100
            // stays 100 instead of becoming 1E+2.
            result = evaluate(expr).stripTrailingZeros().toPlainString();
        } catch (ArithmeticException e) {
            showError(getString(R.string.cal_divide_zero));
            return;
        }
        // The buffer keeps the evaluated expression without the dropped operator, so delete after
        // = edits that expression while operator keys continue from mResult.
        mExpr.setLength(0);
        mExpr.append(expr);
        mResult = result;
        getEqualExpressionView().setText(expr + "=");
        getFuncView().setText(result);
        if (mHistory.length() > 0) {
            mHistory.append('\n');
        }
        mHistory.append(expr).append('=').append(result);
        TextView history = getHistoryView();
        if (history != null) {
            history.setText(mHistory);
        }
    }

    private void clear() {
        // Empties only the expression; the history is kept.
        mExpr.setLength(0);
        showExpr();
    }

    private void delete() {
        if (mExpr.length() > 0) {
            mExpr.deleteCharAt(mExpr.length() - 1);
        }
        showExpr();
    }

    private void changeSign() {
        if (mResult != null) {
            mExpr.setLength(0);
            mExpr.append(mResult);
        }
        int start = numberStart();
        // Toggles the sign: a leading - on the current number is removed, otherwise one is
        // inserted, so 3×4 becomes 3×-4 and then 3×4 again.
        if (start < mExpr.length() && mExpr.charAt(start) == '-') {
            mExpr.deleteCharAt(start);
        } else {
            mExpr.insert(start, '-');
        }
        showExpr();
    }

    /** Shows the expression being typed; the line of the last "=" is cleared. */
    private void showExpr() {
        // Every key except = ends here, so clearing mResult is what takes the calculator out of
        // the just-evaluated state.
        mResult = null;
        getFuncView().setText(mExpr.length() == 0 ? "0" : mExpr);
        getEqualExpressionView().setText("");
    }

    /** Where the number being typed starts: after the last operator that follows a number. */
    private int numberStart() {
        // An operator that follows another operator is a sign, so 12×-3 gives the index of the -.
        // Stopping at i > 0 keeps a leading - of the whole expression in the first number, so -5
        // gives 0.
        for (int i = mExpr.length() - 1; i > 0; i--) {
            if (OPERATORS.indexOf(mExpr.charAt(i)) >= 0 && OPERATORS.indexOf(mExpr.charAt(i - 1)) < 0) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Evaluates numbers joined by + - × ÷, × and ÷ first, left to right; a minus at the start of
     * a number is its sign. Quotients keep ten decimals.
     *
     * @throws ArithmeticException on a division by zero
     */
    static BigDecimal evaluate(String expr) {
        // sum holds the finished additive terms, term holds the running product or quotient, addOp
        // is the sign term will be added with, and op is the operator before the number being
        // read.
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal term = null;
        char addOp = '+';
        char op = '+';
        int start = 0;
        for (int i = 0; i <= expr.length(); i++) {
            // Skips ahead to the operator that ends a number; an operator at a number's start is
            // its sign and is skipped, as with the - in 3×-2.
            if (i < expr.length() && (i == start || OPERATORS.indexOf(expr.charAt(i)) < 0)) {
                continue;
            }
            // Trace of 2+3×4: at the + term=2; at the × sum=2 and term=3; at the end term=12, so
            // the result is 2+12=14.
            BigDecimal num = new BigDecimal(expr.substring(start, i));
            if (term == null) {
                term = num;
            } else if (op == '×') {
                term = term.multiply(num);
            } else if (op == '÷') {
                // Keeps ten decimals rounded half up, so 1÷3 gives 0.3333333333; a zero divisor
                // throws ArithmeticException, which equal reports.
                term = term.divide(num, 10, RoundingMode.HALF_UP);
            } else {
                // A + or - closes the term: it is folded into sum with the previous sign, and the
                // new sign waits for the next term.
                sum = addOp == '+' ? sum.add(term) : sum.subtract(term);
                addOp = op;
                term = num;
            }
            if (i < expr.length()) {
                op = expr.charAt(i);
                start = i + 1;
            }
        }
        // The last term is still pending and is folded in with its sign; for 5-2 this gives 5 - 2
        // = 3.
        return addOp == '+' ? sum.add(term) : sum.subtract(term);
    }
}
