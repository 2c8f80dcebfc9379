package com.hp.lft.sdk;

/**
 * Selects, among the matching objects, the one closest to the related test object.
 */
public enum ProximityVisualRelation {
	/**
	 * Closest along the horizontal axis.
	 */
	CLOSEST_ON_X_AXIS(0),

	/**
	 * Closest along the vertical axis.
	 */
	CLOSEST_ON_Y_AXIS(1),

	/**
	 * Closest along both axes.
	 */
	CLOSEST_ON_BOTH_AXES(2);

	/**
	 * The value, not the ordinal, is reported, so adding constants must not renumber the existing
	 * ones.
	 */
	private final int value;

	ProximityVisualRelation(int value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine for this relation.
	 */
	public int getValue() {
		return value;
	}
}
