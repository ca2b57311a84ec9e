/*
 * Abstract binding for the lock window root: two FrameLayout containers, plus the included
 * bottom-button row as its own binding.
 */
package com.valtaza.playphone.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPpSollaLioBinding extends ViewDataBinding {

    public final FrameLayout themeContainer;
    public final FrameLayout panelContainer;
    public final LayoutPpBottomBtnsBinding bottomBtns;

    public LayoutPpSollaLioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout themeContainer, FrameLayout panelContainer, LayoutPpBottomBtnsBinding bottomBtns) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeContainer = themeContainer;
        this.panelContainer = panelContainer;
        this.bottomBtns = bottomBtns;
    }
}
