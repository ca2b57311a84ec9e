/*
 * Stand-in for king's ImageViewerActivity: the first image of b_2.INSTANCE on the whole screen; a
 * tap closes it.
 */
package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b_2 viewer = b_2.INSTANCE;
        setTheme(viewer.c);
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        viewer.b.loadImage(this, image, viewer.a.get(0));
    }
}
