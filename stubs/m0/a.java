/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider under its shrunk name: the same
 * class as provider.ItemViewProvider.
 */
package m0;

import provider.ItemViewProvider;

public abstract class a<T> extends ItemViewProvider<T> {
}
