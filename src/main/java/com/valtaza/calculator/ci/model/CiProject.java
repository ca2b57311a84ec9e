/*
 * Selects the direction of the calculation: from principal to total, or from total back to
 * principal.
 */
package com.valtaza.calculator.ci.model;

/**
 * What is worked out: the total from the principal, or the principal from the total.
 */
public enum CiProject {
    CAL_INCOME,
    CAL_PRINCIPAL
}
