/*
 * Stand-in for a consumer type of a library; only holders no job runs name it.
 */
package util;

public interface Holder {
    void accept(Object o);
}
