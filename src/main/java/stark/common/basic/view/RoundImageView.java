/*
 * Clips the image to a rounded rectangle the size of the view before the parent draws it.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners. */
public class RoundImageView extends AppCompatImageView {

    private final Path mClip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8 dp in pixels: density 3 gives 24 px; the path is rebuilt each draw so size changes
        // apply.
        float radius = 8 * getResources().getDisplayMetrics().density;
        mClip.reset();
        mClip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
