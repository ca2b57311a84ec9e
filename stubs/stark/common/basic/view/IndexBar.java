/*
 * Stand-in for the maker's view module (not served); only holders no job runs name it.
 */
package stark.common.basic.view;

public class IndexBar {

    public interface OnLetterChangeListener {
        void onLetterChange(int index, String letter);
    }
}
