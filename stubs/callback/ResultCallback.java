/*
 * Stand-in for a result callback type of a library; only holders no job runs name it.
 */
package callback;

public interface ResultCallback {
    void onResult(boolean success, String message, Object result);
}
