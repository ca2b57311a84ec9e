/*
 * Handles taps in the background-music grid: it moves the adapter's highlight to the tapped
 * position and asks the window to play that item.
 */
package app.lock;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.ui.BgmAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BgmItemClickListener implements OnItemClickListener {
    public final SollaLioWindow window;
    public final BgmAdapter adapter;

    public BgmItemClickListener(SollaLioWindow window, BgmAdapter adapter) {
        this.window = window;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The redraw happens only when the selection changes, but playBgm runs on every tap, so
        // even the selected track restarts.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
        this.window.playBgm(this.adapter.getItem(position));
    }
}
