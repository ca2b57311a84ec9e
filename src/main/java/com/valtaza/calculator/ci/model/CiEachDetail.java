/*
 * One result row: the interest earned on an amount, the running interest total, and the principal,
 * from which getOriAmountAndSumRate gives the balance after the row.
 */
package com.valtaza.calculator.ci.model;

import java.io.Serializable;

/**
 * One row of a result: a compounding period, or a row of simple interest on what is left over.
 */
public class CiEachDetail implements Serializable {
    /** The row's number within its kind, from 1. */
    public int num;
    /** The amount interest is earned on in this row. */
    public double amount;
    public double rateAmount;
    /** All interest up to and including this row. */
    public double sumRateAmount;
    public CiMethod ciMethod;
    /** The principal of the whole calculation. */
    public double oriAmount;

    /**
     * Principal plus all interest so far; for example 1000 + 50.5 gives 1050.5.
     */
    public double getOriAmountAndSumRate() {
        return oriAmount + sumRateAmount;
    }
}
