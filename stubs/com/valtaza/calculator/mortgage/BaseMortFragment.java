/*
 * Stand-in for the maker's mortgage calculator module (not served); only holders no job runs name it.
 */
package com.valtaza.calculator.mortgage;

import stark.common.basic.view.InputUnitView;

public class BaseMortFragment {

    public static void onInputChanged(InputUnitView view, String text) {
    }

    public static void onInputValueChanged(InputUnitView view, String text) {
    }

    public static void selectItem(BaseMortFragment fragment, int position) {
    }
}
