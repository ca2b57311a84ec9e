/*
 * Bottom sheet with rename, share, delete and cancel entries. Each entry closes the sheet first.
 * Rename, share and delete then pass a code to the listener's onActionSelected if setListener was
 * called: 0 for rename, 1 for share and 2 for delete. Cancel only closes the sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import listener.BottomDialogActionListener;

import flc.ast.databinding.DialogBottomBinding;

import kwxx.sslj.btfs.R;

import stark.common.basic.base.BaseSmartDialog;

public class BottomDialog extends BaseSmartDialog<DialogBottomBinding> implements View.OnClickListener {
    /**
     * Null until setListener runs; while it is null, the three action entries still close the
     * sheet but report nothing.
     */
    private OnActionSelectListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is cast to the parent interface, which declares onActionSelected; the
        // field's type extends that interface, so the cast always holds.
        OnActionSelectListener as = null;
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvDelete) {
            dismiss();
            if (listener != null) {
                as = listener;
                ((BottomDialogActionListener) as).onActionSelected(2);
            }
        } else if (id == R.id.tvRename) {
            dismiss();
            if (listener != null) {
                as = listener;
                ((BottomDialogActionListener) as).onActionSelected(0);
            }
        } else if (id == R.id.tvShare) {
            dismiss();
            if (listener != null) {
                as = listener;
                ((BottomDialogActionListener) as).onActionSelected(1);
            }
        }
    }

    /**
     * Told the choice through BottomDialogActionListener.onActionSelected.
     */
    public interface OnActionSelectListener extends BottomDialogActionListener {
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off again.
     */
    public void setListener(OnActionSelectListener listener) {
        this.listener = listener;
    }
}
