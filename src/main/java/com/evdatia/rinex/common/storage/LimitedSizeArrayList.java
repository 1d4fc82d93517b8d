package com.evdatia.rinex.common.storage;

import java.util.ArrayList;

/**
 * List that keeps at most maxSize elements: adding to a full list drops the oldest (first) element.
 */
public class LimitedSizeArrayList<E> extends ArrayList<E> {

	private static final long serialVersionUID = 1L;

	private final int maxSize;

	public LimitedSizeArrayList(int maxSize) {
		super(maxSize);
		this.maxSize = maxSize;
	}

	@Override
	public boolean add(E element) {
		boolean added = super.add(element);
		// The oldest go first. With maxSize 0 the element just added is removed again, yet true is
		// returned.
		while (size() > maxSize) {
			remove(0);
		}
		return added;
	}
}
