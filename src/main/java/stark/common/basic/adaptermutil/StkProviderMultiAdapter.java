/*
 * Base list adapter that draws every row with one provider type. The first provider added fixes
 * the type, and getItemType returns it for every position, so any later provider is registered but
 * never chosen.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * A list adapter whose rows are drawn by item providers; every row takes the type of the first
 * provider added.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private Integer mItemType;

    public StkProviderMultiAdapter() {
        super(null);
    }

    /** The subclasses pass 1; the value is not used. */
    public StkProviderMultiAdapter(int unused) {
        this();
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (mItemType == null) {
            mItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        // This unboxes mItemType, so at least one provider must be added before the list asks for
        // a row type.
        return mItemType;
    }

    /** @return the number of data rows, headers and footers left out */
    public int getRealDataCount() {
        return getData().size();
    }
}
