/*
 * Stand-in for the maker's resource-file module (not served); only holders no job runs name it.
 */
package stark.common.api;

import callback.ResultCallback;

public class StkResFileGetter {

    public static void deliverResult(ResultCallback callback, boolean success, String message, String result) {
    }
}
