/*
 * Stand-in for a matcher type of a library; only holders no job runs name it.
 */
package matcher;

import java.util.regex.Pattern;

public class Matcher2 {
    public static final Pattern PATTERN = Pattern.compile("");

    public interface Scorer {
        int score(Object o);
    }

    public static class MatcherException extends Exception {
    }
}
