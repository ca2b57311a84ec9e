/*
 * Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): the part of
 * ViewDataBinding that the generated binding classes of this app call.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;


public abstract class ViewDataBinding {

    private final View mRoot;
    private ViewDataBinding mContainingBinding;

    /** Only stores the root: the generated subclasses set up their own fields after this returns. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            // Posts a fresh rebind on every call, where the library keeps a pending flag so that
            // repeated requests run once per frame.
            mRoot.post(this::executePendingBindings);
        }
    }

    /**
     * Does nothing; the library tags the view with this binding.
     */
    protected void setRootTag(View view) {
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** No binding here observes LiveData, so the owner is not kept. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Fills the binding slots: 0 is the root, an included layout's root (tagged
     * "layout/name_0") becomes its own binding in its slot, and views whose ids are listed take
     * the slots given for them.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, ViewGroup parent, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int included = includes == null ? -1 : includes.indexOf(child.getTag());
            if (included >= 0) {
                if (bindings[includes.indexes[included]] == null) {
                    bindings[includes.indexes[included]] = DataBindingUtil.bind(component, child, includes.layoutIds[included]);
                }
                continue;
            }
            // Views are matched only by id and include tag; views tagged binding_N, which the
            // library also maps, stay unmapped here.
            int index = viewsWithIds == null || child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren(component, (ViewGroup) child, bindings, includes, viewsWithIds);
            }
        }
    }

    public static class IncludedLayouts {
        String[] layouts = new String[0];
        int[] indexes;
        int[] layoutIds;

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            // index is ignored and each call replaces the arrays, where the library stores
            // includes per parent index.
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }

        int indexOf(Object tag) {
            for (int k = 0; k < layouts.length; k++) {
                if (tag instanceof String && ((String) tag).startsWith("layout/" + layouts[k] + "_")) {
                    return k;
                }
            }
            return -1;
        }
    }
}
