/*
 * Calculator screen built on AbsCalFragment. The overridden getters hand the base class this
 * layout's views for the digits, the point, the four operators, equals, clear, the function line,
 * the expression line and the history line, and onCreate gives the layout to inflate. initData
 * adds a copy icon that puts the history text on the clipboard and confirms with a toast.
 * showError is empty, so errors passed to it change nothing on screen.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.general.AbsCalFragment;

import flc.ast.databinding.FragmentCustomCalBinding;

import kwxx.sslj.btfs.R;

public class CustomCalFragment extends AbsCalFragment<FragmentCustomCalBinding> {
    /**
     * Copies whatever the history line shows at the moment of the tap, including an empty string,
     * and shows the copied toast either way.
     */
    private void copyHistoryText(View v) {
        ClipboardUtils.copyText(mDataBinding.tvHistory.getText());
        ToastUtils.showShort(getString(R.string.have_copy));
    }

    @Override
    public void showError(Object errMsg) {
    }

    @Override
    @NonNull
    public TextView getFuncView() {
        return mDataBinding.tvFunc;
    }

    @Override
    @NonNull
    public TextView getEqualExpressionView() {
        return mDataBinding.tvExpression;
    }

    @Nullable
    @Override
    public TextView getHistoryView() {
        return mDataBinding.tvHistory;
    }

    @NonNull
    @Override
    public TextView getNum0() {
        return mDataBinding.tvNum0;
    }

    @NonNull
    @Override
    public TextView getNum1() {
        return mDataBinding.tvNum1;
    }

    @NonNull
    @Override
    public TextView getNum2() {
        return mDataBinding.tvNum2;
    }

    @NonNull
    @Override
    public TextView getNum3() {
        return mDataBinding.tvNum3;
    }

    @NonNull
    @Override
    public TextView getNum4() {
        return mDataBinding.tvNum4;
    }

    @NonNull
    @Override
    public TextView getNum5() {
        return mDataBinding.tvNum5;
    }

    @NonNull
    @Override
    public TextView getNum6() {
        return mDataBinding.tvNum6;
    }

    @NonNull
    @Override
    public TextView getNum7() {
        return mDataBinding.tvNum7;
    }

    @NonNull
    @Override
    public TextView getNum8() {
        return mDataBinding.tvNum8;
    }

    @NonNull
    @Override
    public TextView getNum9() {
        return mDataBinding.tvNum9;
    }

    @NonNull
    @Override
    public TextView getPoint() {
        return mDataBinding.tvPoint;
    }

    @NonNull
    @Override
    public TextView getAdd() {
        return mDataBinding.tvAdd;
    }

    @NonNull
    @Override
    public TextView getSub() {
        return mDataBinding.tvSub;
    }

    @NonNull
    @Override
    public TextView getMulti() {
        return mDataBinding.tvMulti;
    }

    @NonNull
    @Override
    public TextView getDivide() {
        return mDataBinding.tvDivide;
    }

    @NonNull
    @Override
    public TextView getEqualSign() {
        return mDataBinding.tvEqual;
    }

    @NonNull
    @Override
    public View getAc() {
        return mDataBinding.tvAc;
    }

    @NonNull
    @Override
    public View getDel() {
        return null;
    }

    @Nullable
    @Override
    public View getChange() {
        return null;
    }

    /**
     * Layout whose binding supplies every view the getters return.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_custom_cal;
    }

    @Override
    public void initData() {
        mDataBinding.ivCopy.setOnClickListener(this::copyHistoryText);
    }
}
