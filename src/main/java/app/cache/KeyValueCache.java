/*
 * Contract for storing, fetching and releasing CacheValue entries by string key.
 */
package app.cache;

import model.CacheValue;

public interface KeyValueCache {
    void put(String key, CacheValue value);

    CacheValue get(String key);

    void release();
}
