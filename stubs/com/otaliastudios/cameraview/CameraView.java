/*
 * Stand-in for otaliastudios' CameraView (a camera device view): a black view with no preview.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

public class CameraView extends FrameLayout {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** The real view opens and closes the camera with the owner; there is no camera here. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }
}
