/*
 * Callback told that the item at a list position has changed.
 */
package listener;

public interface OnItemChangeListener {
    void onItemChanged(int position, Object item);
}
