/*
 * Caches items in lists grouped by the primary key from getKey, while getKey2 gives a secondary
 * key that picks out one item inside its list for replacement. All access to the map goes through
 * one lock, the instance itself. Bulk methods hold it across their whole loop and re-enter it for
 * each item, so no other call can interleave with a bulk call. get returns the live list, not a
 * copy. Keys keep their insertion order.
 */
package com.evdatia.rinex.common.storage;

import com.evdatia.rinex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache with many values for key.
 *
 * @see KeyToMapCache
 *
 */
public abstract class KeyToListCache<E> {

    protected Map<String, List<E>> cache = new LinkedHashMap<String, List<E>>();

    /**
     * The intrinsic lock of this object, so external code synchronizing on the cache shares the
     * same lock.
     */
    private Object mutex = this;

    //----------------------------------------------------------------

    public void add(E e) {
        // getKey runs before the lock is taken.
        String key = getKey(e);

        synchronized (mutex) {
            List<E> list = cache.get(key);
            if (list == null) {
                list = new ArrayList<E>();
                cache.put(key, list);
            }

            // Duplicates are rejected by equals, so adding an equal item twice leaves one copy.
            if (!list.contains(e)) {
                list.add(e);
            }
        }
    }

    public void addAll(List<E> list) {
        if (list != null) {
            synchronized (mutex) {
                for (E e : list) {
                    add(e);
                }
            }
        }
    }

    public List<E> get(String key) {
        synchronized (mutex) {
            return cache.get(key);
        }
    }

    public List<E> remove(String key) {
        synchronized (mutex) {
            return cache.remove(key);
        }
    }

    /**
     * Replaces the first item in newE's list whose getKey2 equals key2 with newE, or appends newE
     * when none matches. Example: list [a(k2="1"), b(k2="2")], key2 "1", newE c: a is removed and
     * c is appended, giving [b, c] and true. A blank key2 or null newE returns false and changes
     * nothing.
     */
    public boolean addOrUpdate(String key2, E newE) {

        boolean result = false;

        if (StringUtils.isNotBlank(key2) && newE != null) {
            String key = getKey(newE);

            synchronized (mutex) {
                List<E> list = cache.get(key);
                if (list != null) {

                    E unwantedE = null;

                    // looking for old E to update or delete.
                    for (E e : list) {
                        String k2 = getKey2(e);
                        if (key2.equals(k2)) {
                            unwantedE = e;
                            break;
                        }
                    }

                    if (unwantedE != null) {  // update
                        // The replacement is appended at the end, so the updated item loses its
                        // former position in the list.
                        list.remove(unwantedE);
                        list.add(newE);
                        result = true;
                    } else {
                        list.add(newE);
                        result = true;
                    }
                } else {
                    // A new primary key gets a fresh list holding newE, and this branch leaves
                    // result false.
                    List<E> newList = new ArrayList<E>();
                    cache.put(key, newList);

                    newList.add(newE);
                }
            }
        }
        return result;
    }

    /**
     * Same search as addOrUpdate, but when there is no list or no match nothing is added and false
     * is returned.
     */
    public boolean update(String key2, E newE) {

        boolean isUpdated = false;

        if (StringUtils.isNotBlank(key2) && newE != null) {
            String key = getKey(newE);

            synchronized (mutex) {
                List<E> list = cache.get(key);
                if (list != null) {
                    E unwantedE = null;
                    for (E e : list) {
                        String k2 = getKey2(e);
                        if (key2.equals(k2)) {
                            unwantedE = e;
                            break;
                        }
                    }
                    if (unwantedE != null) {
                        list.remove(unwantedE);
                        list.add(newE);
                        isUpdated = true;
                    }
                }
            }
        }

        return isUpdated;
    }

    /**
     * Returns the result of the last item only, and true for null or empty input. Example: [x
     * matched, y unmatched] returns false, while [y unmatched, x matched] returns true.
     */
    public boolean update(List<E> list) {
        boolean isUpdated = true;

        if (list != null) {
            synchronized (mutex) {
                for (E e : list) {
                    String key2 = getKey2(e);
                    isUpdated = update(key2, e);
                }
            }
        }
        return isUpdated;
    }

    public boolean remove(E e) {
        boolean isRemoved = false;

        if (e != null) {
            String key = getKey(e);

            synchronized (mutex) {
                List<E> list = cache.get(key);
                if (list != null) {
                    // Removal uses equals; the list stays in the map even if it becomes empty.
                    isRemoved = list.remove(e);
                }
            }
        }

        return isRemoved;
    }

    public boolean remove(List<E> list) {
        boolean isRemoved = false;

        // The argument is copied first, so a live list obtained from get can be passed in without
        // its contents changing during the loop.
        List<E> newElementList = new ArrayList<>();
        if (list != null) {
            for (E e : list) {
                newElementList.add(e);
            }
        }

        if (list != null) {
            synchronized (mutex) {
                for (E e : newElementList) {
                    // As in update(List), only the last removal's result is returned; null or
                    // empty input returns false.
                    isRemoved = remove(e);
                }
            }
        }
        return isRemoved;
    }

    public void clear() {
        synchronized (mutex) {
            // Each list is emptied before the map is cleared, so lists previously handed out by
            // get also become empty.
            for (String key : cache.keySet()) {
                cache.get(key).clear();
            }
            cache.clear();
        }
    }

    //----------------------------------------------------------------

    protected abstract String getKey(E e);

    /**
     * Secondary key that addOrUpdate and update compare with key2 to find the item to replace.
     */
    protected abstract String getKey2(E e);
}
