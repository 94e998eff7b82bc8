package com.soltevo.common.util;

import java.util.Collection;

/**
 * CollectionUtils holds checks on collections.
 */
public class CollectionUtils {

	private CollectionUtils() {
	}

	/**
	 * Whether a collection holds nothing.
	 *
	 * @param collection
	 *            the collection
	 * @return true when the collection is null or empty
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
