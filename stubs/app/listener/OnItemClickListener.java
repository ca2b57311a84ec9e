/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under the name the app uses.
 */
package app.listener;

public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
