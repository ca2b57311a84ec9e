/*
 * Stand-in for XPopup's AttachListPopupView: a PopupMenu at the anchor that reports the chosen
 * position and text.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {

    private final PopupMenu popupMenu;

    public AttachListPopupView(Context context, View atView, String[] data, OnSelectListener listener) {
        popupMenu = new PopupMenu(context, atView);
        for (int i = 0; i < data.length; i++) {
            popupMenu.getMenu().add(0, i, i, data[i]);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            listener.onSelect(item.getItemId(), data[item.getItemId()]);
            return true;
        });
    }

    /** PopupMenu lays its items out itself. */
    public AttachListPopupView setContentGravity(int gravity) {
        return this;
    }

    public void show() {
        popupMenu.show();
    }
}
