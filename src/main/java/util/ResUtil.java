package util;

/**
 * The app's resource reader under the name the adapters use.
 */
public class ResUtil extends stark.common.basic.utils.ResUtil {
}
