package com.evdatia.rinex.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set of item implementation backed up by a {@link Map} with concrete structure already created, in fact, a set of items
 * is distinctive by their unique IDs
 */
public abstract class SimpleItemSet<I extends IncrementDecrementAware> implements ItemSet<I> {

	/**
	 * Internal cache for checking validity of the item and checking duplication
	 */
	private Map<String, I> cache = new HashMap<String, I>();

	/**
	 * Entries whose counter has dropped to zero stay as null keys and are skipped here; order
	 * follows the hash map, not insertion.
	 */
	@Override
	public List<I> getDistinctItems() {
		final List<I> result = new ArrayList<I>();
		for (final String key : cache.keySet()) {
			final I item = cache.get(key);
			if (item != null && item.isPositive()) {
				result.add(item);
			}
		}
		return result;
	}

	@Override
	public void add(final I item) {
		// Adding the same ID twice only increments one shared cached item, so the item passed in
		// is never stored.
		if (item != null) {
			final String id = item.getId();
			I cachedItem = cache.get(id);
			if (cachedItem == null) {
				// A null left by remove also leads here, so a fresh instance replaces the old one.
				cachedItem = createCachedItem(id);
				cache.put(id, cachedItem);
			}
			cachedItem.increment();
		}
	}

	@Override
	public void remove(final I item) {
		if (item != null) {
			final String id = item.getId();
			final I cachedItem = cache.get(id);
			if (cachedItem != null) {
				// Removing an unknown or already removed ID does nothing; the counter never goes
				// below the point where the entry is nulled.
				cachedItem.decrement();
				if (!cachedItem.isPositive()) {
					// The key is kept with a null value rather than removed, so getDistinctItems
					// must skip nulls.
					cache.put(id, null);
				}
			}
		}
	}

	@Override
	public void clear() {
		cache.clear();
	}

	/**
	 * Create new instance of cached item for the given ID
	 * 
	 * @param id
	 * @return new cached item instance
	 */
	protected abstract I createCachedItem(String id);

}
