/*
 * Stand-in for blankj utilcode's StringUtils under its shrunk name.
 */
package com.blankj.utilcode.util;

public final class p_2 {

    /** True for null or a text of white space only. */
    public static boolean j(String s) {
        return s == null || s.trim().isEmpty();
    }
}
