/*
 * Stand-in for a cached value type of a library; only code no job runs name it.
 */
package model;

public class CacheValue {
}
