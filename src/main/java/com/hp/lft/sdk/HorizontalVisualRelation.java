package com.hp.lft.sdk;

/**
 * Where the described object lies horizontally in relation to the related test object.
 */
public enum HorizontalVisualRelation {
	/**
	 * The described object is to the left of the related test object.
	 */
	LEFT(0),

	/**
	 * The described object is to the right of the related test object.
	 */
	RIGHT(1);

	/**
	 * The value, not the ordinal, is what getValue reports, so reordering the constants does not
	 * change it.
	 */
	private final int value;

	HorizontalVisualRelation(int value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine for this relation.
	 */
	public int getValue() {
		return value;
	}
}
