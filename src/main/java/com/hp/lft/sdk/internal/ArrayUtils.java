package com.hp.lft.sdk.internal;

import java.lang.reflect.Array;

/**
 * Static array helpers.
 */
public class ArrayUtils {

	/**
	 * Copies the items into an array of the given type, casting each one.
	 * @param type the element type of the new array
	 * @param items the items, may be null
	 * @return the typed array, or null when items is null
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] castAll(Class<T> type, Object[] items) {
		if (items == null) {
			return null;
		}
		// Array.newInstance gives a real array of the element type, so the unchecked cast holds at
		// run time.
		T[] result = (T[]) Array.newInstance(type, items.length);
		for (int i = 0; i < items.length; i++) {
			// An item of another type throws ClassCastException; null items pass through as null.
			result[i] = type.cast(items[i]);
		}
		return result;
	}

	/**
	 * Boxes every value of an int array.
	 */
	public static Integer[] toObject(int[] values) {
		// values must not be null; its length is read unchecked.
		Integer[] result = new Integer[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = Integer.valueOf(values[i]);
		}
		return result;
	}

	/**
	 * Returns the first argument followed by the items of rest, for example (1, [2, 3]) gives
	 * [1, 2, 3]. A null rest adds nothing.
	 */
	public static Object[] combineArgsArray(Object first, Object[] rest) {
		return combine(new Object[] {first}, rest);
	}

	/**
	 * Returns the first two arguments followed by the items of rest.
	 */
	public static Object[] combineArgsArray(Object first, Object second, Object[] rest) {
		return combine(new Object[] {first, second}, rest);
	}

	private static Object[] combine(Object[] leading, Object[] rest) {
		// A null rest counts as empty, so only the leading arguments are returned.
		int restLength = rest != null ? rest.length : 0;
		Object[] result = new Object[leading.length + restLength];
		System.arraycopy(leading, 0, result, 0, leading.length);
		// With nothing to append, the second copy is skipped.
		if (restLength > 0) {
			System.arraycopy(rest, 0, result, leading.length, restLength);
		}
		return result;
	}
}
