/*
 * Stand-in for the maker's tax calculator module (not served); only holders no job runs name it.
 */
package com.valtaza.calculator.tax;

public class TaxCalFragment {

    public static void selectItem(TaxCalFragment fragment, int position) {
    }
}
