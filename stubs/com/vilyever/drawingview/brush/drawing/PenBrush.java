/*
 * Stand-in for vilyever's DrawingView PenBrush (not served on Maven Central): the size, colour and
 * eraser mode of the strokes drawn next.
 */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {

    private float size = 5;
    private int color = Color.BLACK;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public float getSize() {
        return size;
    }

    public PenBrush setSize(float size) {
        this.size = size;
        return this;
    }

    public int getColor() {
        return color;
    }

    public PenBrush setColor(int color) {
        this.color = color;
        return this;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public PenBrush setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
        return this;
    }
}
