/*
 * Handles taps in the theme strip. It stores the tapped ThemeBean on the window and applies the
 * theme whose layout index equals the tapped position.
 */
package app.lock;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.ui.ThemeAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ThemeItemClickListener implements OnItemClickListener {
    public final SollaLioWindow window;
    public final ThemeAdapter adapter;

    public ThemeItemClickListener(SollaLioWindow window, ThemeAdapter adapter) {
        this.window = window;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Storing the theme first lets a later show reapply the same choice through its themeId.
        this.window.theme = this.adapter.getItem(position);
        this.window.applyTheme(position);
    }
}
