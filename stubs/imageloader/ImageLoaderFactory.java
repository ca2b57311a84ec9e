/*
 * Stand-in for the image viewer's loader: Glide loads the image into the view.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.ImageLoader;

public class ImageLoaderFactory implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        Glide.with(context).load(data).into(imageView);
    }
}
