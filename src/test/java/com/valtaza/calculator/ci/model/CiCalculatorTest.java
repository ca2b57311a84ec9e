/*
 * Exercises CiCalculator with no views. cal fills every setter, runs the calculation, and stores
 * whatever the listener receives in fields. Tests read result and rows after a success, or err
 * after a refusal. The cases cover scaling each kind of rate to the compounding period, a
 * simple-interest remainder, solving for the principal from a total, and non-positive inputs.
 */
package com.valtaza.calculator.ci.model;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import org.junit.Test;

import java.util.List;

public class CiCalculatorTest {

    /**
     * These fields are shared by all cal calls in a test. A call that ends in an error leaves
     * result and rows from the previous call in place.
     */
    private double result;
    private List<CiEachDetail> rows;
    private CiErr err;

    private void cal(CiProject project, CiMethod method, CiRate rateKind, float rate, CiDurationUnit unit,
            int duration, double amount) {
        CiCalculator calculator = new CiCalculator();
        calculator.setCiProject(project);
        calculator.setCiMethod(method);
        calculator.setCiRate(rateKind);
        calculator.setRate(rate);
        calculator.setCiDurationUnit(unit);
        calculator.setDuration(duration);
        calculator.setAmount(amount);
        // The assertions read the fields right after cal returns, so the listener must be called
        // before cal returns.
        calculator.cal(new CiCalculator.CalListener() {
            @Override
            public void onError(CiErr e) {
                err = e;
            }

            @Override
            public void onResult(double amount, @NonNull List<CiEachDetail> detailList) {
                result = amount;
                rows = detailList;
            }
        });
    }

    @Test
    public void eachKindOfRateIsScaledToTheCompoundingPeriod() {
        // 1 % a month, compounded yearly: 12 % a year.
        cal(CiProject.CAL_INCOME, CiMethod.YEAR, CiRate.MONTH, 0.01f, CiDurationUnit.YEAR, 2, 1000);
        // A monthly 1 % becomes 12 % a year, and 1000 × 1.12² = 1254.40.
        assertEquals(1254.40, result, 1e-9);
        // 3.6 % a year, compounded monthly: 0.3 % a month.
        cal(CiProject.CAL_INCOME, CiMethod.MONTH, CiRate.YEAR, 0.036f, CiDurationUnit.YEAR, 1, 1000);
        // A yearly 3.6 % divided by 12 gives 0.3 % a month, applied 12 times, with one detail row
        // per month.
        assertEquals(1000 * Math.pow(1.003, 12), result, 1e-9);
        assertEquals(12, rows.size());
        // 0.01 % a day over 10 days, compounded daily.
        cal(CiProject.CAL_INCOME, CiMethod.DAY, CiRate.DAY, 0.0001f, CiDurationUnit.DAY, 10, 1000);
        assertEquals(1000 * Math.pow(1.0001, 10), result, 1e-9);
    }

    @Test
    public void remainderShorterThanAPeriodEarnsSimpleInterestInRowsOfTheUnit() {
        // Eighteen months with yearly compounding are one full year followed by 6 leftover months.
        cal(CiProject.CAL_INCOME, CiMethod.YEAR, CiRate.YEAR, 0.035f, CiDurationUnit.MONTH, 18, 10000);
        assertEquals(7, rows.size());
        assertEquals(CiMethod.YEAR, rows.get(0).ciMethod);
        CiEachDetail month = rows.get(1);
        assertEquals(CiMethod.MONTH, month.ciMethod);
        assertEquals(1, month.num);
        // The first month row starts from the balance after the full year: 10000 × 1.035 = 10350.
        assertEquals(10350, month.amount, 1e-9);
        assertEquals(10350 * 0.035 / 12, month.rateAmount, 1e-9);
        // The leftover months earn simple interest on that balance: 10350 × (1 + 6 × 0.035 / 12) =
        // 10350 × 1.0175 = 10531.125.
        assertEquals(10350 * (1 + 6 * 0.035 / 12), result, 1e-9);
        // getOriAmountAndSumRate on the last row gives the opening principal plus all interest so
        // far, which equals the final result.
        assertEquals(result, rows.get(6).getOriAmountAndSumRate(), 1e-9);
    }

    @Test
    public void principalIsWorkedBackFromTheTotal() {
        cal(CiProject.CAL_PRINCIPAL, CiMethod.YEAR, CiRate.YEAR, 0.035f, CiDurationUnit.YEAR, 3, 11087.18);
        // The tolerance is half a cent because 11087.18 is itself rounded from 11087.178….
        assertEquals(10000, result, 0.005);
        // The rows are recomputed forward from the solved principal, and the third year's total
        // gives back the amount entered.
        assertEquals(11087.18, rows.get(2).getOriAmountAndSumRate(), 1e-9);
    }

    @Test
    public void nonPositiveInputsAreRefused() {
        // Each of these three calls changes one input to zero or below, and the matching CiErr
        // arrives through onError.
        cal(CiProject.CAL_INCOME, CiMethod.YEAR, CiRate.YEAR, 0.035f, CiDurationUnit.YEAR, 3, 0);
        assertEquals(CiErr.AMOUNT, err);
        cal(CiProject.CAL_INCOME, CiMethod.YEAR, CiRate.YEAR, -0.01f, CiDurationUnit.YEAR, 3, 100);
        assertEquals(CiErr.RATE, err);
        cal(CiProject.CAL_INCOME, CiMethod.YEAR, CiRate.YEAR, 0.035f, CiDurationUnit.YEAR, 0, 100);
        assertEquals(CiErr.DURATION, err);
    }
}
