/*
 * Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): maps a
 * layout id to the binding class generated for it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Nothing here binds a layout with several roots, asks for a layout by tag or names a variable. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        // Gives 0 for every tag, where the library's generated mapper looks the tag up in its
        // table.
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
