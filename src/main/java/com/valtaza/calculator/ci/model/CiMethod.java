/*
 * Compounding frequencies, each with a display-name resource and a period length in days on a
 * 360-day year.
 */
package com.valtaza.calculator.ci.model;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.ResUtil;

/**
 * How often interest is compounded; a period is counted in days (a year has 360).
 */
public enum CiMethod {
    YEAR(R.string.cal_ci_anfl, 360),
    MONTH(R.string.cal_ci_ayfl, 30),
    DAY(R.string.cal_ci_arfl, 1);

    private final int nameResId;
    final int days;

    CiMethod(int nameResId, int days) {
        this.nameResId = nameResId;
        this.days = days;
    }

    /**
     * Looks the name up through ResUtil on every call instead of caching the text.
     */
    public String getName() {
        return ResUtil.getStr(nameResId);
    }
}
