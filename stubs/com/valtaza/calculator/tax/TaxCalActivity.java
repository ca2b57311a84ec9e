/*
 * Stand-in for the maker's tax calculator module (not served); only holders no job runs name it.
 */
package com.valtaza.calculator.tax;

import com.google.android.material.tabs.TabLayout;

public class TaxCalActivity {

    public static void configureTab(TaxCalActivity activity, TabLayout.Tab tab, int position) {
    }
}
