/*
 * Data-binding base for the compound-interest input screen. It holds final references to the
 * amount, rate and duration inputs, the selector texts, the calculate and back controls, and the
 * result views, all set once by the constructor. The layout declares no binding variables, so a
 * subclass only has to supply the views; ActivityCiCalBindingImpl finds them in the inflated tree.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


public abstract class ActivityCiCalBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCal;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etDuration;

    @NonNull
    public final EditText etRate;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCiMethod;

    @NonNull
    public final TextView tvCiProject;

    @NonNull
    public final TextView tvCiRate;

    @NonNull
    public final TextView tvDurationUnit;

    @NonNull
    public final TextView tvInputTitle;

    @NonNull
    public final TextView tvLookDetail;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvResultTitle;

    public ActivityCiCalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCal, FrameLayout container, EditText etAmount, EditText etDuration, EditText etRate, ImageView ivBack, TextView tvCiMethod, TextView tvCiProject, TextView tvCiRate, TextView tvDurationUnit, TextView tvInputTitle, TextView tvLookDetail, TextView tvResult, TextView tvResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCal = btnCal;
        this.container = container;
        this.etAmount = etAmount;
        this.etDuration = etDuration;
        this.etRate = etRate;
        this.ivBack = ivBack;
        this.tvCiMethod = tvCiMethod;
        this.tvCiProject = tvCiProject;
        this.tvCiRate = tvCiRate;
        this.tvDurationUnit = tvDurationUnit;
        this.tvInputTitle = tvInputTitle;
        this.tvLookDetail = tvLookDetail;
        this.tvResult = tvResult;
        this.tvResultTitle = tvResultTitle;
    }
}
