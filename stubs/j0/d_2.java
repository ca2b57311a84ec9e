/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under its shrunk name.
 */
package j0;

public interface d_2 extends app.listener.OnItemClickListener {
}
