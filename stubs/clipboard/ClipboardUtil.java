/*
 * Stand-in for blankj utilcode's ClipboardUtils: copies plain text.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.l_2;

public final class ClipboardUtil {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) l_2.a().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
