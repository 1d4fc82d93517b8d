package com.evdatia.rinex.common.util;

import java.util.List;

/**
 * Set of item
 */
public interface ItemSet<I> {

	/**
	 * Get distinct items
	 * 
	 * @return distinct items
	 */
	List<I> getDistinctItems();

	/**
	 * Add an item to the set
	 * 
	 * @param item
	 */
	void add(I item);

	/**
	 * Remove item from the set
	 * 
	 * @param item
	 */
	void remove(I item);

	/**
	 * Clear the set
	 */
	void clear();

}
