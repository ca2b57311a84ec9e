/*
 * Abstract holder for the 21 views of fragment_custom_cal, kept as public final fields. They are
 * an ImageView named ivCopy and TextViews named for digit keys 0 to 9, a point key, add, subtract,
 * multiply and divide keys, AC, equals, a function key, a history entry and the expression
 * display. FragmentCustomCalBindingImpl casts the mapped views and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomCalBinding extends ViewDataBinding {

    /**
     * Takes slot 1 of the mapped array. The fields take slots 1 to 21 in declaration order, which
     * is alphabetical by field name.
     */
    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvAc;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDivide;

    @NonNull
    public final TextView tvEqual;

    @NonNull
    public final TextView tvExpression;

    @NonNull
    public final TextView tvFunc;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMulti;

    @NonNull
    public final TextView tvNum0;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvNum6;

    @NonNull
    public final TextView tvNum7;

    @NonNull
    public final TextView tvNum8;

    @NonNull
    public final TextView tvNum9;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvSub;

    /**
     * Parameters follow the field order, and all but the first are TextView, so a misplaced
     * argument compiles and silently binds the wrong key.
     */
    public FragmentCustomCalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopy, TextView tvAc, TextView tvAdd, TextView tvDivide, TextView tvEqual, TextView tvExpression, TextView tvFunc, TextView tvHistory, TextView tvMulti, TextView tvNum0, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvNum5, TextView tvNum6, TextView tvNum7, TextView tvNum8, TextView tvNum9, TextView tvPoint, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopy = ivCopy;
        this.tvAc = tvAc;
        this.tvAdd = tvAdd;
        this.tvDivide = tvDivide;
        this.tvEqual = tvEqual;
        this.tvExpression = tvExpression;
        this.tvFunc = tvFunc;
        this.tvHistory = tvHistory;
        this.tvMulti = tvMulti;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.tvPoint = tvPoint;
        this.tvSub = tvSub;
    }
}
