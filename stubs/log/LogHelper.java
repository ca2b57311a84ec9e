/*
 * Stand-in for zxing-lite's LogUtils; only holders no job runs name it.
 */
package log;

public class LogHelper {

    /**
     * Empty body, so messages are dropped, unlike zxing-lite's LogUtils, which can write them to
     * Android's log.
     */
    public static void log(String message) {
    }
}
