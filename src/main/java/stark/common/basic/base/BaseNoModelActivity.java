/*
 * Base activity for data-bound screens. onCreate sets the context, binds the layout a subclass
 * names, then calls initView and initData. On each resume it registers itself with
 * StkPermissionHelper, and it passes permission and activity results on by request code. View,
 * item and item-child clicks go to overridable callbacks, and one progress dialog is reused.
 */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Base screen: binds the layout that onCreate() names, then runs initView() and initData(). Clicks
 * on views and adapter items come back through onClickCallback and onItemClickCallback.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding exists only after this call, so a subclass must not touch mDataBinding
        // inside onCreate(). initView then sees bound views, and initData runs after it.
        int layoutId = onCreate();
        mDataBinding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set on every resume, so the helper refers to the screen now in front when a
        // result comes back.
        StkPermissionHelper.setActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers and returns from other screens both reach the helper with only the
        // request code. The grant results and the returned intent are not passed on.
        StkPermissionHelper.onResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StkPermissionHelper.onResult(requestCode);
    }

    /** @return the layout of this screen */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item and child clicks share one callback, so overriders tell them apart by the view or
        // its id.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String msg) {
        // There is one dialog per screen, made on first use and not cancelable by back. Later
        // calls only change its message and show it again.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
