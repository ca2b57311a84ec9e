/*
 * Stand-in for ExoPlayer's Log; only holders no job runs name it.
 */
package util;

public class Logger {

    /**
     * Empty body, so nothing reaches Android's log, unlike ExoPlayer's Log, which passes messages
     * on to android.util.Log.
     */
    public static void log(String tag, String message) {
    }
}
