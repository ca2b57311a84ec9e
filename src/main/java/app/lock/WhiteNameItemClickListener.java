/*
 * Handles taps in the white-listed app strip by launching the tapped app through AppUtils and then
 * taking down the overlay.
 */
package app.lock;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WhiteNameItemClickListener implements OnItemClickListener {
    public final SollaLioWindow window;
    public final WhiteNameAdapter adapter;

    public WhiteNameItemClickListener(SollaLioWindow window, WhiteNameAdapter adapter) {
        this.window = window;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // After the item is passed to AppUtils.launchApp, the panel is closed and the overlay hidden.
        AppUtils.launchApp(this.adapter.getItem(position));
        this.window.clearPanel();
        // This runs the window's full hide. With the lock task running, that restarts the
        // white-app monitor through the base class.
        this.window.hide();
    }
}
