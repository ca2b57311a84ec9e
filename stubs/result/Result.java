/*
 * Stand-in for zxing-lite's scan result under its shrunk name: the text of zxing core's Result
 * (which is final, so it cannot be extended).
 */
package result;

public class Result {

    private final String text;

    public Result(com.google.zxing.Result result) {
        text = result.getText();
    }

    public String getText() {
        return text;
    }
}
