/*
 * Stand-in for a matcher candidate type of a library; only holders no job runs name it.
 */
package matcher;

public interface Candidate {
    boolean matches(Object target) throws Matcher2.MatcherException;
}
