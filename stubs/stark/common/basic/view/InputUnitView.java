/*
 * Stand-in for the maker's view module (not served); only holders no job runs name it.
 */
package stark.common.basic.view;

public class InputUnitView {

    public interface IListener {
        void onInputChange(String text);
    }
}
