package com.hp.lft.sdk;

/**
 * A string value of a description property. It is sent to the runtime engine as its string form.
 */
public class StringProperty {
	private final String value;

	/**
	 * @param value The property value.
	 */
	public StringProperty(String value) {
		this.value = value;
	}

	/**
	 * @return The property value.
	 */
	@Override
	public String toString() {
		// A null value is kept, so toString then returns null.
		return value;
	}
}
