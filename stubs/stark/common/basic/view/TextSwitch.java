/*
 * Stand-in for the maker's view module (not served); only holders no job runs name it.
 */
package stark.common.basic.view;

public class TextSwitch {

    public interface IListener {
        void onSelectedItem(int position);
    }
}
