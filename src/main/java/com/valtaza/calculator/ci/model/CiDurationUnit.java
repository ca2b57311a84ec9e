/*
 * Duration units, each with its length in days on a 360-day year and the CiMethod that its rows of
 * simple interest use.
 */
package com.valtaza.calculator.ci.model;

/**
 * The unit the duration is entered in, in days.
 */
public enum CiDurationUnit {
    /**
     * A year counts 360 days, as in CiMethod and CiRate, so 12 months make exactly one year.
     */
    YEAR(360, CiMethod.YEAR),
    MONTH(30, CiMethod.MONTH),
    DAY(1, CiMethod.DAY);

    final int days;
    /** The kind of the rows of simple interest counted in this unit. */
    final CiMethod rowMethod;

    CiDurationUnit(int days, CiMethod rowMethod) {
        this.days = days;
        this.rowMethod = rowMethod;
    }
}
