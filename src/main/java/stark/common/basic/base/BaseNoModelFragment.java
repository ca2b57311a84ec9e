/*
 * Base fragment for data-bound pages. onAttach keeps the context and host activity, onCreateView
 * inflates the layout a subclass names, and onViewCreated then calls initView and initData. View
 * clicks go to onClickCallback, and dialogs and screen starts use the stored context.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base page: binds the layout that onCreate() names, then runs initView() and initData() once the
 * view exists. Clicks come back through onClickCallback.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;
    private ProgressDialog mDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is set only from attach on, so showDialog and startActivity need the page to be
        // attached.
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /** @return the layout of this page */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    /** Which page of the home screen this is. */
    public int getPageType() {
        // Pages that don't override this report 0.
        return 0;
    }

    public void showDialog(String msg) {
        // Each call shows a new dialog and keeps only the newest, so dismissDialog closes just
        // that one. Pair each show with one dismiss.
        mDialog = ProgressDialog.show(mContext, null, msg);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /** Stands in for the event-statistics service's callback: does nothing. */
    public static void onStatPassed(BaseNoModelFragment fragment, View view) {
    }
}
