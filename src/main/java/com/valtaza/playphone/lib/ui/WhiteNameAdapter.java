/*
 * Lists whitelisted apps from their package names and looks up each app's label and icon through
 * AppUtils.
 */
package com.valtaza.playphone.lib.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.sslj.btfs.R;

/** The whitelisted apps by package name: each shows its icon over its name. */
public class WhiteNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WhiteNameAdapter() {
        super(R.layout.item_pp_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(AppUtils.getAppName(item));
        // The top compound drawable at its own size puts the icon above the name; both lookups
        // repeat on every bind.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getAppIcon(item), null, null);
    }
}
