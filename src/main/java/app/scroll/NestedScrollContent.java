/*
 * Adds a scroll-offset setter and a content-height getter on top of the QMUI nestedScroll
 * interface a.
 */
package app.scroll;

public interface NestedScrollContent extends com.qmuiteam.qmui.nestedScroll.a {
    void setScrollOffset(int i);
    int getContentHeight();
}
