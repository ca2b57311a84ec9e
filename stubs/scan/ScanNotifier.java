/*
 * Stand-in for a scan notifier type of a library; only holders no job runs name it.
 */
package scan;

public class ScanNotifier {

    public interface Listener {
    }
}
