/*
 * Holds typed references to the views of an altimeter camera screen, all set once in the
 * constructor. Several fields have names that differ from their view ids, and each field's comment
 * gives the real id. A layout change must therefore be checked against those comments rather than
 * the field names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Fields are named as AltimeterDefActivity reads them; the comments give the view ids.
 */
public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {

    /**
     * Named after its view id, like ivBack and ivHelp; only the fields with comments are renamed.
     */
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivBack;

    /** ivBaxin */
    @NonNull
    public final ImageView ivStep;

    /** ivDone */
    @NonNull
    public final ImageView ivMeasure;

    @NonNull
    public final ImageView ivHelp;

    /** llModHeight */
    @NonNull
    public final LinearLayout ivInputHeight;

    /** llSelType */
    @NonNull
    public final StkLinearLayout ivSwitchType;

    /** tvHeight */
    @NonNull
    public final StkTextView tvHumanHeight;

    /** tvInGround */
    @NonNull
    public final StkTextView ivInGround;

    /** tvNotInGround */
    @NonNull
    public final StkTextView ivNotInGround;

    /** tvPreStep */
    @NonNull
    public final TextView ivPre;

    /**
     * The caller must pass the views in exactly this order. ivInGround and ivNotInGround are both
     * StkTextView, and four parameters are ImageView, so swapping two of them still compiles but
     * binds the wrong view.
     */
    public ActivityCkAltimeterDefBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, ImageView ivBack, ImageView ivStep, ImageView ivMeasure, ImageView ivHelp, LinearLayout ivInputHeight, StkLinearLayout ivSwitchType, StkTextView tvHumanHeight, StkTextView ivInGround, StkTextView ivNotInGround, TextView ivPre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivStep = ivStep;
        this.ivMeasure = ivMeasure;
        this.ivHelp = ivHelp;
        this.ivInputHeight = ivInputHeight;
        this.ivSwitchType = ivSwitchType;
        this.tvHumanHeight = tvHumanHeight;
        this.ivInGround = ivInGround;
        this.ivNotInGround = ivNotInGround;
        this.ivPre = ivPre;
    }
}
