/*
 * Cache that keeps nothing: put and release do nothing and get always returns null, so every
 * lookup is a miss.
 */
package app.cache;

import model.CacheValue;

public class NoOpCache implements KeyValueCache {
    @Override
    public void put(String key, CacheValue value) {
    }

    @Override
    public CacheValue get(String key) {
        return null;
    }

    @Override
    public void release() {
    }
}
