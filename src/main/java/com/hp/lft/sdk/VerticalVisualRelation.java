package com.hp.lft.sdk;

/**
 * Where the described object lies vertically in relation to the related test object.
 */
public enum VerticalVisualRelation {
	/**
	 * The described object is above the related test object.
	 */
	ABOVE(0),

	/**
	 * The described object is below the related test object.
	 */
	BELOW(1);

	/**
	 * The value, not the ordinal, is reported, so keep these numbers fixed when editing.
	 */
	private final int value;

	VerticalVisualRelation(int value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine for this relation.
	 */
	public int getValue() {
		return value;
	}
}
