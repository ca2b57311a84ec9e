/*
 * Name-entry dialog. The clear icon empties the field and the left button closes without calling
 * the listener. The right button trims the text: with nothing left it shows the unnamed toast and
 * stays open, otherwise it closes and hands the trimmed name to onRename.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogInputBinding;

import kwxx.sslj.btfs.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;

public class InputDialog extends BaseSmartDialog<DialogInputBinding> implements View.OnClickListener {
    private OnRenameListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvLeft.setOnClickListener(this);
        mDataBinding.tvRight.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OnRenameListener renameListener;

        int id = v.getId();
        if (id == R.id.ivClear) {
            mDataBinding.etName.setText("");
        } else if (id == R.id.tvLeft) {
            dismiss();
        } else if (id == R.id.tvRight) {
            // Trimming first means input of only spaces counts as empty, and "  a.txt " reaches
            // the listener as "a.txt".
            String fileName = mDataBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(fileName)) {
                ToastUtils.showShort(ResUtil.getStr(R.string.unnamed));
            } else {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                dismiss();
                if (listener != null) {
                    renameListener = listener;
                    renameListener.onRename(fileName);
                }
            }
        }
    }

    public interface OnRenameListener {
        void onRename(String content);

        void onCancel();
    }

    /**
     * Replaces any earlier listener.
     */
    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }
}
