/*
 * Builds a full-width dialog from a data-binding layout: a subclass names the layout and may move
 * it with getGravity, and onCreate inflates, sizes and places it before handing the root to
 * initView.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog showing the binding of getLayoutId(), across the screen at getGravity(); initView() runs
 * once it is made.
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    /**
     * Null until onCreate runs, which happens on the first show; it is set before initView, so
     * subclasses may use it there.
     */
    protected DB mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as the platform refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        getWindow().setGravity(getGravity());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(mDataBinding.getRoot());
    }

    public abstract int getLayoutId();

    public abstract void initView(View v);

    public int getGravity() {
        return Gravity.CENTER;
    }
}
