/*
 * Stand-in for XPopup (not served on Maven Central): the builder chain the app calls, ending in an
 * attach list shown with Android's PopupMenu.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Shadow, touch-through and destroy-on-dismiss are XPopup's looks; PopupMenu has its own. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isTouchThrough(boolean isTouchThrough) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        /**
         * Ignored; XPopup centres the list on the anchor when true.
         */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * iconIds is ignored; XPopup draws each icon beside its item.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, atView, data, listener);
        }
    }
}
