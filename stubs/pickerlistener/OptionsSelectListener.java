/*
 * Stand-in for Android-PickerView's options listener: the same as listener.OptionsSelectListener.
 */
package pickerlistener;

public interface OptionsSelectListener extends listener.OptionsSelectListener {
}
