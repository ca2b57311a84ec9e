/*
 * Holds the inputs of one compound-interest calculation together with its result rows, and is
 * serializable so it can be passed whole to the detail screen. hasDifferentCiMethodInList checks
 * the rows against the chosen compounding.
 */
package com.valtaza.calculator.ci.model;

import java.io.Serializable;
import java.util.List;

/**
 * The settings and rows of one calculation, for the detail screen.
 */
public class CiDetailRet implements Serializable {
    public CiProject ciProject;
    public CiMethod ciMethod;
    public double amount;
    public CiRate ciRate;
    public float rate;
    public CiDurationUnit ciDurationUnit;
    public int duration;
    public List<CiEachDetail> detailList;

    /** @return whether some rows are simple interest rather than the chosen compounding */
    public boolean hasDifferentCiMethodInList() {
        for (CiEachDetail detail : detailList) {
            // Compares enum identity; an empty list yields false.
            if (detail.ciMethod != ciMethod) {
                return true;
            }
        }
        return false;
    }
}
