/*
 * Binds each CiEachDetail row of the breakdown list through a single item type. It also marks the
 * row where the compounding method switches away from the one chosen for the calculation. Every
 * amount is shown with two decimals, and the period label's format follows the row's own method.
 */
package com.valtaza.calculator.ci;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class CiDetailAdapter extends StkProviderMultiAdapter<CiEachDetail> {

    /**
     * Method chosen for the whole calculation, compared against each row's own method.
     */
    public CiMethod method;

    public CiDetailAdapter(CiMethod method) {
        super(1);
        this.method = method;
        addItemProvider(new DetailProvider());
    }

    public class DetailProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ci_detail;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            CiEachDetail ciEachDetail = (CiEachDetail) data;
            TextView tvNum = helper.getView(R.id.tvNum);
            int strResId;
            // The row's own method picks the label format; anything other than MONTH or DAY uses
            // the year format.
            if (ciEachDetail.ciMethod == CiMethod.MONTH) {
                strResId = R.string.cal_ci_month_fmt;
            } else if (ciEachDetail.ciMethod == CiMethod.DAY) {
                strResId = R.string.cal_ci_day_fmt;
            } else {
                strResId = R.string.cal_ci_year_fmt;
            }
            tvNum.setText(getContext().getString(strResId, ciEachDetail.num));
            helper.setText(R.id.tvPrincipal, String.format("%.2f", ciEachDetail.amount));
            helper.setText(R.id.tvRate, String.format("%.2f", ciEachDetail.rateAmount));
            helper.setText(R.id.tvSumRate, String.format("%.2f", ciEachDetail.sumRateAmount));
            helper.setText(R.id.tvPrincipalAndRate, String.format("%.2f", ciEachDetail.getOriAmountAndSumRate()));

            // The note is shown where an item's method differs from the chosen one
            // and from the previous item's method.
            boolean showTip = true;
            int pos = helper.getAdapterPosition();

            // Trace: with YEAR chosen and rows YEAR, YEAR, MONTH, MONTH, only position 2 gets the
            // note. Position 3 matches the row before it, and rows 0 and 1 match the chosen
            // method. A differing row at position 0 always gets the note, since it has no row
            // before it.
            if (ciEachDetail.ciMethod != method) {
                if (pos != 0) {
                    CiEachDetail pre = getItem(pos - 1);
                    if (ciEachDetail.ciMethod == pre.ciMethod) {
                        showTip = false;
                    }
                }
            } else {
                showTip = false;
            }

            TextView tvDesc = helper.getView(R.id.tvDesc);
            tvDesc.setVisibility(showTip ? View.VISIBLE : View.GONE);

            // The note gives pos as the count of rows before this one and getRealDataCount() - pos
            // as the rows left, this one included; in the trace above both are 2. The row's unit
            // is appended only for MONTH or DAY, and the chosen method's unit only for YEAR or
            // MONTH.
            if (showTip) {
                StringBuilder sb = new StringBuilder();
                sb.append(method.getName());
                sb.append(pos);
                sb.append(ResUtil.getStr(R.string.cal_ci_ci));
                sb.append("，");
                sb.append(ResUtil.getStr(R.string.cal_ci_syd) + (getRealDataCount() - pos));

                if (ciEachDetail.ciMethod == CiMethod.MONTH) {
                    sb.append(ResUtil.getStr(R.string.cal_ci_month));
                } else if (ciEachDetail.ciMethod == CiMethod.DAY) {
                    sb.append(ResUtil.getStr(R.string.cal_ci_day));
                }
                sb.append(ResUtil.getStr(R.string.cal_ci_bzy));

                if (method == CiMethod.YEAR) {
                    sb.append(ResUtil.getStr(R.string.cal_ci_year));
                } else if (method == CiMethod.MONTH) {
                    sb.append(ResUtil.getStr(R.string.cal_ci_month));
                }
                sb.append("，");
                sb.append(ResUtil.getStr(R.string.cal_ci_adljsrx) + "：");
                tvDesc.setText(sb.toString());
            }
        }
    }

}
