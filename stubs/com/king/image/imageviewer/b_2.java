/*
 * Stand-in for king's ImageViewer under its shrunk name: what ImageViewerActivity shows and how.
 */
package com.king.image.imageviewer;

import java.util.List;

public final class b_2 {

    public static final b_2 INSTANCE = new b_2();

    /** The images; the stand-in shows the first. */
    public List<?> a;
    public ImageLoader b;
    /** The viewer's theme. */
    public int c;
    /** The viewer's display option; the stand-in has one. */
    public int d;
}
