/*
 * Abstract binding for the lock window's bottom row that exposes its five image buttons as final
 * fields. The Impl subclass finds the views and passes them in, and no variables are bound.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPpBottomBtnsBinding extends ViewDataBinding {

    public final ImageView ivMusic;
    public final ImageView ivTheme;
    public final ImageView ivWhiteName;
    public final ImageView ivScreen;
    public final ImageView ivOff;

    public LayoutPpBottomBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMusic, ImageView ivTheme, ImageView ivWhiteName, ImageView ivScreen, ImageView ivOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusic = ivMusic;
        this.ivTheme = ivTheme;
        this.ivWhiteName = ivWhiteName;
        this.ivScreen = ivScreen;
        this.ivOff = ivOff;
    }
}
