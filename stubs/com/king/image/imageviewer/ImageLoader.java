/*
 * Stand-in for king's ImageViewer image loader.
 */
package com.king.image.imageviewer;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, Object data);
}
