/*
 * Abstract holder for ten views of fragment_file_manage. They are a RelativeLayout, text views for
 * used memory, total memory and a percentage, a CircleProgressView, four text views for pictures,
 * video, audio and documents, and an ImageView. FragmentFileManageBindingImpl casts them from its
 * mapped array and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.CircleProgressView;

/** View references; event1Container is the view with id event1. */
public abstract class FragmentFileManageBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    public final TextView tvUsedMemory;
    public final TextView tvTotalMemory;
    public final TextView tvPercent;
    /**
     * CircleProgressView comes from the stark.common.basic library, not the platform.
     */
    public final CircleProgressView cpvMemory;
    public final TextView tvPic;
    public final TextView tvVideo;
    public final TextView tvAudio;
    public final TextView tvDocument;
    public final ImageView ivFileTransfer;

    /**
     * Arguments are positional and seven are TextView, so their order must match the subclass's
     * casts exactly.
     */
    public FragmentFileManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Container, TextView tvUsedMemory, TextView tvTotalMemory, TextView tvPercent, CircleProgressView cpvMemory, TextView tvPic, TextView tvVideo, TextView tvAudio, TextView tvDocument, ImageView ivFileTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.tvUsedMemory = tvUsedMemory;
        this.tvTotalMemory = tvTotalMemory;
        this.tvPercent = tvPercent;
        this.cpvMemory = cpvMemory;
        this.tvPic = tvPic;
        this.tvVideo = tvVideo;
        this.tvAudio = tvAudio;
        this.tvDocument = tvDocument;
        this.ivFileTransfer = ivFileTransfer;
    }
}
