/*
 * Abstract holder for the 21 views of the float_view_lock layout, kept as public final fields: a
 * CircleProgressView, several LinearLayout panels, a RelativeLayout, a RecyclerView, and image and
 * text views. FloatViewLockBindingImpl finds each view by id and passes it in; the holder itself
 * only stores the references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.CircleProgressView;

public abstract class FloatViewLockBinding extends ViewDataBinding {

    /**
     * Takes slot 1 of the mapped array. Each later field takes the next slot in declaration order,
     * ending with tvWhiteEntry at slot 21.
     */
    public final CircleProgressView cpvLock;
    public final LinearLayout llWhite;
    public final RelativeLayout rlLockBg;
    public final ImageView ivLockBack;
    public final ImageView ivWhiteClose;
    public final TextView tvLockSet;
    public final TextView tvLockEnd;
    public final LinearLayout llExit;
    public final LinearLayout llAlert;
    public final RecyclerView rvWhite;
    public final TextView tvAlertCancel;
    public final TextView tvExitCancel;
    public final TextView tvAlertClose;
    public final TextView tvRemainLabel;
    public final TextView tvLockCountDown;
    public final TextView tvLockTime;
    public final TextView tvExitConfirm;
    public final TextView tvLockDate;
    public final TextView tvAlertNoPrompt;
    public final TextView tvLockTip;
    public final TextView tvWhiteEntry;

    /**
     * Every argument is positional and most share the TextView type, so the subclass's casts must
     * follow this exact order. Swapping two TextView arguments would still compile but leave
     * fields pointing at the wrong views.
     */
    public FloatViewLockBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView cpvLock, LinearLayout llWhite, RelativeLayout rlLockBg, ImageView ivLockBack, ImageView ivWhiteClose, TextView tvLockSet, TextView tvLockEnd, LinearLayout llExit, LinearLayout llAlert, RecyclerView rvWhite, TextView tvAlertCancel, TextView tvExitCancel, TextView tvAlertClose, TextView tvRemainLabel, TextView tvLockCountDown, TextView tvLockTime, TextView tvExitConfirm, TextView tvLockDate, TextView tvAlertNoPrompt, TextView tvLockTip, TextView tvWhiteEntry) {
        // The subclass passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cpvLock = cpvLock;
        this.llWhite = llWhite;
        this.rlLockBg = rlLockBg;
        this.ivLockBack = ivLockBack;
        this.ivWhiteClose = ivWhiteClose;
        this.tvLockSet = tvLockSet;
        this.tvLockEnd = tvLockEnd;
        this.llExit = llExit;
        this.llAlert = llAlert;
        this.rvWhite = rvWhite;
        this.tvAlertCancel = tvAlertCancel;
        this.tvExitCancel = tvExitCancel;
        this.tvAlertClose = tvAlertClose;
        this.tvRemainLabel = tvRemainLabel;
        this.tvLockCountDown = tvLockCountDown;
        this.tvLockTime = tvLockTime;
        this.tvExitConfirm = tvExitConfirm;
        this.tvLockDate = tvLockDate;
        this.tvAlertNoPrompt = tvAlertNoPrompt;
        this.tvLockTip = tvLockTip;
        this.tvWhiteEntry = tvWhiteEntry;
    }
}
