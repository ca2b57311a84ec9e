/*
 * Stand-in for blankj utilcode's TimeUtils: the same as app.util.TimeFormat.
 */
package util;

public class TimeFormat extends app.util.TimeFormat {
}
