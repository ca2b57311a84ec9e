/*
 * Lists tracks by name and marks as selected the row whose layout position equals
 * selectedPosition; -1 selects none. A new selectedPosition shows only once the rows are bound
 * again.
 */
package com.valtaza.playphone.lib.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.data.BgmBean;

import kwxx.sslj.btfs.R;

/** The background tracks; the one at selectedPosition shows selected. */
public class BgmAdapter extends BaseQuickAdapter<BgmBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public BgmAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BgmBean item) {
        holder.setText(R.id.tvName, item.bgmName);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
