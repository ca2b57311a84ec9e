/*
 * Stand-in for the Android-PickerView wheel: only its divider type, which the picker settings name.
 */
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        FILL
    }
}
