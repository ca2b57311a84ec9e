/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider under the name the app uses;
 * the work is BRVAH's own class.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class ItemViewProvider<T> extends BaseItemProvider<T> {
}
