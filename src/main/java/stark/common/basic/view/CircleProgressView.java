/*
 * Draws a progress ring in onDraw from two stroke paints and mProgress, a float percent. The
 * setters change a paint or the progress and invalidate. The animated setter feeds a
 * ValueAnimator's frames into mProgress.
 */
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** A ring: the back circle and, over it, the progress arc from the top, clockwise. Widths in px. */
public class CircleProgressView extends View {

    private final Paint mBackPaint = newPaint();
    private final Paint mProgPaint = newPaint();
    private final RectF mOval = new RectF();
    private float mProgress;
    private ValueAnimator mAnimator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    /**
     * Takes a colour resource id, resolved through the context, not a colour value.
     */
    public void setProgColor(int colorRes) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackColor(int colorRes) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackWidth(int width) {
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    /** @param progress percent, 0 to 100 */
    public void setProgress(int progress) {
        if (mAnimator != null) {
            // Stops a running animation, whose next frames would overwrite the new value.
            mAnimator.cancel();
        }
        mProgress = progress;
        invalidate();
    }

    /** Moves to the percent over the given time. */
    public void setProgress(int progress, int animMillis) {
        // Cancels any running animation and starts from the current value cut to whole percent:
        // 37.6 mid-way starts the new run at 37.
        setProgress((int) mProgress);
        mAnimator = ValueAnimator.ofFloat(mProgress, progress).setDuration(animMillis);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the wider stroke keeps both rings inside the view: widths 10 and 16 in a 200 px
        // view give the oval 8 to 192.
        float inset = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()) / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, 0, 360, false, mBackPaint);
        // Starts from -90, the top; 25 percent sweeps 90 degrees to the right side.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100, false, mProgPaint);
    }
}
