/*
 * Maps this library's two data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local number through layoutIds. The root view's tag is then checked against
 * the expected tag string before the matching binding class is built. getLayoutId goes the other
 * way, from a tag to a resource id, through InnerLayoutIdLookup. BrNames supplies the name for
 * binding id 0, and collectDependencies lists the other mappers this one relies on.
 */
package com.valtaza.playphone.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.playphone.lib.databinding.LayoutPpBottomBtnsBindingImpl;
import com.valtaza.playphone.lib.databinding.LayoutPpSollaLioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kwxx.sslj.btfs.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout that is not in this table.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);
    
    static {
        layoutIds.put(R.layout.layout_pp_bottom_btns, 1);
        layoutIds.put(R.layout.layout_pp_lock_float, 2);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding the three mappers this one depends on.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all". Any other id is not in the table, so SparseArray.get returns null.
        return BrNames.namesById.get(localId);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id comes back as 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal this string exactly; any other non-null tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/layout_pp_bottom_btns_0".equals(tag)) {
                        return new LayoutPpBottomBtnsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pp_bottom_btns is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/layout_pp_lock_float_0".equals(tag)) {
                        return new LayoutPpSollaLioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pp_lock_float is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the tag of views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for a listed layout this method returns null once the
            // first view has a tag.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, which no Android layout resource id uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
        
        static {
            // Example: the tag "layout/layout_pp_bottom_btns_0" yields
            // R.layout.layout_pp_bottom_btns, which layoutIds then turns into local number 1.
            sKeys.put("layout/layout_pp_bottom_btns_0", R.layout.layout_pp_bottom_btns);
            sKeys.put("layout/layout_pp_lock_float_0", R.layout.layout_pp_lock_float);
        }
    }
    
    public static class BrNames {
        public static final SparseArray<String> namesById = new SparseArray<String>(1);
        
        static {
            namesById.put(0, "_all");
        }
    }
}
