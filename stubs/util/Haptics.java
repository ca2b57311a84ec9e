/*
 * Stand-in for blankj utilcode's VibrateUtils: the same as app.util.Haptics.
 */
package util;

public class Haptics extends app.util.Haptics {
}
