/*
 * Period lengths that an entered rate may refer to, in days on a 360-day year.
 */
package com.valtaza.calculator.ci.model;

/**
 * The period the entered rate is for, in days.
 */
public enum CiRate {
    YEAR(360),
    MONTH(30),
    DAY(1);

    final int days;

    CiRate(int days) {
        this.days = days;
    }
}
