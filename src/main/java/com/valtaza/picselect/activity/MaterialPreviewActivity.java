/*
 * Shows one item from SelectedMediaHolder's photo or video list, picked by the index and position
 * extras, with a text button below it. The button toggles the item in the selection. Every toggle
 * relabels the button from selectedList and notifies the static choiceMaterialListener, so the
 * screen that set it can refresh.
 */
package com.valtaza.picselect.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import kwxx.sslj.btfs.R;

import media.SelectedMediaHolder;

/** One picture or video, large, with a button that selects or deselects it. */
public class MaterialPreviewActivity extends Activity {

    /**
     * Static, so it outlives each activity instance and stays set until someone replaces it.
     */
    public static ChoiceMaterialListener choiceMaterialListener;

    /** @param index 0 the photo list, 1 the video list of SelectedMediaHolder */
    public static void start(Context context, int index, int position) {
        context.startActivity(new Intent(context, MaterialPreviewActivity.class)
                .putExtra("index", index).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any index other than 0 picks the video list; both extras default to 0.
        SelectMediaEntity item = (getIntent().getIntExtra("index", 0) == 0 ? SelectedMediaHolder.photoList
                : SelectedMediaHolder.videoList).get(getIntent().getIntExtra("position", 0));
        ImageView image = new ImageView(this);
        Glide.with(this).load(item.getUri()).into(image);
        TextView select = new TextView(this);
        select.setGravity(Gravity.CENTER);
        // At least one launcher-icon height, which keeps the button easy to tap.
        select.setMinHeight(getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
        showChoice(select, item);
        select.setOnClickListener(v -> {
            SelectedMediaHolder.toggle(item);
            showChoice(select, item);
            if (choiceMaterialListener != null) {
                choiceMaterialListener.onChoiceChange();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Full width, height 0 with weight 1, so the image takes all the space the button leaves.
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        // Full width, height wrapped to the text.
        root.addView(select, -1, -2);
        setContentView(root);
    }

    private static void showChoice(TextView select, SelectMediaEntity item) {
        // The label follows whether selectedList contains this exact item object.
        select.setText(SelectedMediaHolder.selectedList.contains(item) ? R.string.chosen : R.string.choose);
    }

    public interface ChoiceMaterialListener {
        void onChoiceChange();
    }
}
