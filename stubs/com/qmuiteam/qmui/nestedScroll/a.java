/*
 * Stand-in for QMUI's nested-scroll content (shrunk name); only code no job runs name it.
 */
package com.qmuiteam.qmui.nestedScroll;

public interface a {
}
