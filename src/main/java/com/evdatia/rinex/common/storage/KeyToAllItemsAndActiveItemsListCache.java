/*
 * Groups items under a string key that the subclass derives. For each key it keeps every item
 * added, plus the subset that the subclass's item list judges active. Activity is decided once,
 * when an item is added, so later changes to an item do not move it between the two lists. Keys
 * keep insertion order. The getters return the internal lists themselves, or null for a key never
 * added.
 */
package com.evdatia.rinex.common.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The information contains all items and active items.
 *
 */
public abstract class KeyToAllItemsAndActiveItemsListCache<E> {

    private Map<String, AllItemsAndActiveItemsList> cache = new LinkedHashMap<String, AllItemsAndActiveItemsList>();

    //----------------------------------------------------------------

    public void add(E e) {
        // getKey runs twice for a new key, so it must return the same key each time for the same
        // item.
        AllItemsAndActiveItemsList list = cache.get(getKey(e));
        if (list == null) {
            list = createItemList();
            cache.put(getKey(e), list);
        }
        // No duplicate check: adding an item again appends it again, to both lists if it is
        // active.
        list.add(e);
    }

    public void addAll(List<E> list) {
        if (list != null) {
            for (E item : list) {
                add(item);
            }
        }
    }

    public List<E> getAllItemsByKey(String key) {

        AllItemsAndActiveItemsList list = cache.get(key);

        if (list != null) {
            return list.getAllItems();
        }
        return null;
    }

    public List<E> getActiveItemsByKey(String key) {
        AllItemsAndActiveItemsList list = cache.get(key);

        if (list != null) {
            return list.getAllActiveItems();
        }
        return null;
    }

    //----------------------------------------------------------------

    protected abstract String getKey(E e);

    /**
     * Called once for each new key; the list it returns decides activity through its isItemActive.
     */
    protected abstract AllItemsAndActiveItemsList createItemList();

    //----------------------------------------------------------------

    protected abstract class AllItemsAndActiveItemsList {
        private List<E> items = new ArrayList<E>();
        private List<E> activeItems = new ArrayList<E>();

        public void add(E e) {
            items.add(e);
            if (isItemActive(e)) {
                activeItems.add(e);
            }
        }

        public void addAll(List<E> list) {
            if (list != null) {
                for (E item : list) {
                    add(item);
                }
            }
        }

        protected abstract boolean isItemActive(E e);

        public List<E> getAllItems() {
            return items;
        }

        public List<E> getAllActiveItems() {
            return activeItems;
        }

        public void clear() {
            items.clear();
            activeItems.clear();
        }
    }
}
