/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under the name the app uses.
 */
package listener;

public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
