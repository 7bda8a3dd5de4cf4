package com.dravilor.data.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store that hands objects too large for an intent, such as a bitmap, from one screen to
 * the next.
 */
public class ImageStore {
    /**
     * The map is static, so entries last as long as the process. Putting under a key that is
     * already used replaces the old value.
     */
    private static final Map<String, Object> store = new HashMap<>();

    public static synchronized void put(String key, Object value) {
        store.put(key, value);
    }

    /**
     * Returns what is stored under the key, or null, and removes it when remove is true.
     */
    public static synchronized Object get(String key, boolean remove) {
        // With remove set to true, each value is handed over once.
        return remove ? store.remove(key) : store.get(key);
    }
}
