/*
 * Builds a two-button alert through its Builder: the Builder collects context, message and click
 * listener, and the private constructor turns them into the dialog's message and buttons.
 */
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import kwxx.sslj.btfs.R;

/** A confirm dialog: the text, cancel, and a confirm button that runs the listener. */
public class GeneralEvtDialog extends AlertDialog {

    private GeneralEvtDialog(Builder builder) {
        super(builder.context);
        setMessage(builder.content);
        // The empty handler still gives the button its label; the alert closes itself on any
        // button press.
        setButton(BUTTON_NEGATIVE, builder.context.getString(R.string.dialog_cancel), (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, builder.context.getString(R.string.dialog_sure), (dialog, which) -> {
            if (builder.rightBtnListener != null) {
                // The listener gets the positive button itself as its view; with no listener the
                // press only closes the dialog.
                builder.rightBtnListener.onClick(getButton(BUTTON_POSITIVE));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String content;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
