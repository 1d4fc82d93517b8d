package com.evdatia.rinex.common.storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Cache with many values for each key.
 *
 */
public abstract class KeyToMapCache<E> {

    /**
     * Sorted map, so keySet and iteration follow natural String order of key1.
     */
    protected Map<String, Map<String, E>> cache = new TreeMap<String, Map<String, E>>();

    private Object mutex = this;

    //----------------------------------------------------------------

    public void add(E e) {

        synchronized (mutex) {
            insert(e);
        }
    }

    public void addAll(List<E> list) {
        if (list != null) {
            synchronized (mutex) {
                for (E e : list) {
                    insert(e);
                }
            }
        }
    }

    /**
     * Inserts value for primary and secondary keys.
     *
     * @param e element.
     */
    private void insert(E e) {
        String key1 = getKey1(e);
        String key2 = getKey2(e);

        Map<String, E> map = cache.get(key1);
        if (map == null) {
            map = new TreeMap<String, E>();
            cache.put(key1, map);
        }
        // An element with the same key1 and key2 replaces the previous one.
        map.put(key2, e);

        // Runs while holding the lock, so postInsert overrides must not block.
        postInsert(e);
    }

    /**
     * Callback to post insert manipulations.
     *
     * @param e {@link E}
     */
    protected void postInsert(E e) {
        // Do nothing.
    }

    /**
     * Retrieves list of items for specified key.
     *
     * @param key key
     * @return list of E.
     */
    public List<E> get(String key) {
        synchronized (mutex) {
            Map<String, E> map = cache.get(key);
            List<E> result = null;

            if (map != null) {
                // Returns a copy ordered by key2; changing it does not affect the cache.
                result = new ArrayList<E>(map.size());
                result.addAll(map.values());
            }

            return result;
        }
    }

    /**
     * Retrieves an item for specified primary key and secondary key.
     *
     * @param key1 primary key.
     * @param key2 secondary key.
     * @return {@link E}
     */
    public E get(String key1, String key2) {
        synchronized (mutex) {
            Map<String, E> map = cache.get(key1);
            E result = null;

            if (map != null) {
                result = map.get(key2);
            }

            return result;
        }
    }

    /**
     * Removes an item corresponding to specified key.
     *
     * @param key key
     * @return map of removed value or null if not found.
     */
    public Map<String, E> remove(String key) {
        synchronized (mutex) {
            return cache.remove(key);
        }
    }

    /**
     * Removes an item corresponding to specified primary key and secondary key.
     *
     * @param key1 primary key.
     * @param key2 secondary key.
     * @return {@link E}
     */
    public E remove(String key1, String key2) {
        synchronized (mutex) {
            E result = null;
            Map<String, E> map = cache.get(key1);
            if (map != null) {
                result = map.remove(key2);
            }

            return result;
        }
    }

    /**
     * Retrieves keys of this map.
     *
     * @return set of keys.
     */
    public Set<String> keySet() {
        // Copied into a HashSet, so the sorted order of the map is lost.
        Set<String> keySet = new HashSet<String>();

        synchronized (mutex) {
            for (String key : cache.keySet()) {
                keySet.add(key);
            }

            return keySet;
        }
    }

    public void clear() {
        synchronized (mutex) {
            for (String key : cache.keySet()) {
                // Clears inner maps too, which also empties any map returned earlier by
                // remove(key).
                cache.get(key).clear();
            }
            cache.clear();
        }
    }

    public void clearAndAdd(List<E> list) {
        synchronized (mutex) {
            // Both run under one lock so readers never see the cache half rebuilt.
            clear();
            addAll(list);
        }
    }

    //----------------------------------------------------------------

    public abstract String getKey1(E e);
    public abstract String getKey2(E e);
}
