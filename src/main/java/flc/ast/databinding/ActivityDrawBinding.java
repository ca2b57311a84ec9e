/*
 * Exposes the drawing screen's views to DrawActivity as final fields assigned once by the
 * constructor. flImage is the container that gets rendered when saving, and drawingView is the
 * surface that strokes go to. flSize and flColor are the two toggled panels, and rvList is the
 * palette list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

public abstract class ActivityDrawBinding extends ViewDataBinding {

    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final FrameLayout flColor;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final FrameLayout flSize;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivEraser;

    @NonNull
    public final ImageView ivPen;

    @NonNull
    public final ImageView ivRedo;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivSize;

    @NonNull
    public final ImageView ivUndo;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Its starting progress also sets the initial pen size.
     */
    @NonNull
    public final SeekBar sbSize;

    /**
     * Eight parameters are ImageView and three are FrameLayout, so a reordering in the caller
     * still compiles but binds views to the wrong fields.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, FrameLayout flColor, FrameLayout flImage, FrameLayout flSize, ImageView ivBack, ImageView ivColor, ImageView ivEraser, ImageView ivPen, ImageView ivRedo, ImageView ivSave, ImageView ivSize, ImageView ivUndo, RecyclerView rvList, SeekBar sbSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.flColor = flColor;
        this.flImage = flImage;
        this.flSize = flSize;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivSize = ivSize;
        this.ivUndo = ivUndo;
        this.rvList = rvList;
        this.sbSize = sbSize;
    }
}
