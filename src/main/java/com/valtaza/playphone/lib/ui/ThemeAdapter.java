/*
 * Lists themes by display name in the shared name-row layout, with no selected state.
 */
package com.valtaza.playphone.lib.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.data.ThemeBean;

import kwxx.sslj.btfs.R;

public class ThemeAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {

    public ThemeAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ThemeBean item) {
        holder.setText(R.id.tvName, item.themeName);
    }
}
