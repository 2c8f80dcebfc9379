package com.hp.lft.sdk.internal;

/**
 * An array property of strings.
 */
public class StringArrayProperty extends ArrayProperty {

	private final String[] innerArray;

	/**
	 * @param items the strings
	 * @param separator the text put between the strings when sent
	 */
	public StringArrayProperty(String[] items, String separator) {
		super(items, separator);
		// This keeps the caller's array itself, so later changes to that array show through
		// getInnerArray.
		this.innerArray = items;
	}

	/**
	 * @return the strings given to the constructor
	 */
	public String[] getInnerArray() {
		return innerArray;
	}
}
