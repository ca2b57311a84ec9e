/*
 * Stand-in for king's ImageViewer settings: what ImageViewerActivity shows and how.
 */
package com.king.image.imageviewer;

import java.util.List;

public final class ImageViewerSpec {

    public static final ImageViewerSpec INSTANCE = new ImageViewerSpec();

    /** The images; the stand-in shows the first. */
    public List<?> images;
    public ImageLoader imageLoader;
    /** The viewer's theme. */
    public int theme;
    /** The viewer's display option; the stand-in has one. */
    public int displayOption;
}
