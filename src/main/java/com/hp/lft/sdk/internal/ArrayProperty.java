package com.hp.lft.sdk.internal;

/**
 * A description property holding several items; it is sent as the items joined by its separator.
 */
public abstract class ArrayProperty {

	private final Object[] items;
	private final String separator;

	protected ArrayProperty(Object[] items, String separator) {
		this.items = items;
		this.separator = separator;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		// The separator goes only between items: [1, 2, 3] with ";" gives "1;2;3", and no items
		// give "".
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				result.append(separator);
			}
			result.append(items[i]);
		}
		return result.toString();
	}
}
