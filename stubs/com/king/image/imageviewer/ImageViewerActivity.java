/*
 * Stand-in for king's ImageViewerActivity: the first image of ImageViewerSpec.INSTANCE on the whole screen; a
 * tap closes it.
 */
package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImageViewerSpec viewer = ImageViewerSpec.INSTANCE;
        setTheme(viewer.theme);
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        viewer.imageLoader.loadImage(this, image, viewer.images.get(0));
    }
}
