/*
 * Stand-in for the maker's tax calculator module (not served); only holders no job runs name it.
 */
package com.valtaza.calculator.tax;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.calculator.tax.adapter.PickItemAdapter;

public class SelectCityFragment {

    public interface Listener {
    }

    public static void onIndexLetterChange(LinearLayoutManager manager, PickItemAdapter adapter, int index, String letter) {
    }
}
