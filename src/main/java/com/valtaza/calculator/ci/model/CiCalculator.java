/*
 * Computes compound interest from an amount, a rate and a duration. It gives either the final
 * total from a principal or the principal needed to reach a given total, and reports a breakdown
 * row by row through a CalListener. The setters fill in the inputs. cal checks them, splits the
 * duration into whole compounding periods and leftover rows, builds the detail rows and then calls
 * exactly one listener method.
 */
package com.valtaza.calculator.ci.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound interest. Whole compounding periods compound; what is left of the duration, shorter
 * than one period, earns simple interest in rows of the duration unit. A year is 12 months of 30
 * days.
 */
public class CiCalculator {

    private CiProject ciProject = CiProject.CAL_INCOME;
    private CiMethod ciMethod = CiMethod.YEAR;
    private CiRate ciRate = CiRate.YEAR;
    private CiDurationUnit ciDurationUnit = CiDurationUnit.YEAR;
    private double amount;
    /** The rate as a fraction: 0.035 for 3.5 %. */
    private float rate;
    private int duration;

    public interface CalListener {
        void onError(CiErr err);

        /**
         * @param amount the total for CAL_INCOME, the principal for CAL_PRINCIPAL
         */
        void onResult(double amount, @NonNull List<CiEachDetail> detailList);
    }

    public void cal(CalListener listener) {
        // The negated comparison rejects NaN as well as zero and negative amounts.
        if (!(amount > 0)) {
            listener.onError(CiErr.AMOUNT);
            return;
        }
        if (!(rate > 0)) {
            listener.onError(CiErr.RATE);
            return;
        }
        if (duration <= 0) {
            listener.onError(CiErr.DURATION);
            return;
        }
        // Through the decimal text, so that 0.035f counts as 0.035.
        double r = Double.parseDouble(Float.toString(rate));
        // Computed as a long so that a large duration times its days cannot overflow an int.
        long days = (long) duration * ciDurationUnit.days;
        long periods = days / ciMethod.days;
        // Example: 18 units of 30 days with 360-day periods gives days = 540, periods = 1 and rows
        // = 180 / 30 = 6. Any remainder shorter than one duration unit is dropped.
        long rows = days % ciMethod.days / ciDurationUnit.days;
        // Scales the stated rate to one period. With 360-day periods and a 360-day rate, 0.035
        // stays 0.035, while a 30-day row gets 0.035 * 30 / 360 ≈ 0.0029167.
        double periodRate = r * ciMethod.days / ciRate.days;
        double rowRate = r * ciDurationUnit.days / ciRate.days;

        double principal = amount;
        if (ciProject == CiProject.CAL_PRINCIPAL) {
            // Divides by the same growth factor that the loops below apply, so rebuilding the
            // total from this principal gives back amount.
            principal = amount / (Math.pow(1 + periodRate, periods) * (1 + rows * rowRate));
        }
        List<CiEachDetail> detailList = new ArrayList<>();
        double balance = principal;
        double sum = 0;
        for (int i = 1; i <= periods; i++) {
            sum += addRow(detailList, i, balance, balance * periodRate, sum, ciMethod, principal);
            // The balance compounds after its row is recorded, so each row shows the balance at
            // its start. For example, 10000 at 0.035 earns 350 and becomes 10350.
            balance += balance * periodRate;
        }
        // balance is not updated in this loop, so each row earns simple interest on the compounded
        // balance. With 10350, six rows of 30.1875 add 181.125, which makes the total 10531.125.
        for (int j = 1; j <= rows; j++) {
            // Row numbers start again at 1, and each row is tagged with the duration unit's
            // rowMethod instead of ciMethod.
            sum += addRow(detailList, j, balance, balance * rowRate, sum, ciDurationUnit.rowMethod, principal);
        }
        // For CAL_PRINCIPAL the result is the principal, and the rows show how it grows to amount.
        listener.onResult(ciProject == CiProject.CAL_INCOME ? principal + sum : principal, detailList);
    }

    /** @return the row's interest */
    private static double addRow(List<CiEachDetail> detailList, int num, double amount, double rateAmount,
            double sumBefore, CiMethod ciMethod, double oriAmount) {
        CiEachDetail detail = new CiEachDetail();
        detail.num = num;
        detail.amount = amount;
        detail.rateAmount = rateAmount;
        // sumBefore already holds the interest of the earlier rows, so this field is the running
        // total of interest.
        detail.sumRateAmount = sumBefore + rateAmount;
        detail.ciMethod = ciMethod;
        detail.oriAmount = oriAmount;
        detailList.add(detail);
        return rateAmount;
    }

    public CiProject getCiProject() {
        return ciProject;
    }

    public void setCiProject(CiProject ciProject) {
        this.ciProject = ciProject;
    }

    public CiMethod getCiMethod() {
        return ciMethod;
    }

    public void setCiMethod(CiMethod ciMethod) {
        this.ciMethod = ciMethod;
    }

    public CiRate getCiRate() {
        return ciRate;
    }

    public void setCiRate(CiRate ciRate) {
        this.ciRate = ciRate;
    }

    public CiDurationUnit getCiDurationUnit() {
        return ciDurationUnit;
    }

    public void setCiDurationUnit(CiDurationUnit ciDurationUnit) {
        this.ciDurationUnit = ciDurationUnit;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
