/*
 * Callback for the index of the action picked in the bottom action sheet.
 */
package listener;

/** The choice of the bottom action sheet: 0 rename, 1 share, 2 delete. */
public interface BottomDialogActionListener {

    void onActionSelected(int which);
}
