package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.SpecialProperty;

/**
 * A description property value that matches by regular expression.
 */
public class RegExpProperty extends StringProperty implements SpecialProperty {

	/**
	 * @param pattern The regular expression that the property value must match.
	 */
	public RegExpProperty(String pattern) {
		super(pattern);
	}

	/**
	 * @return The regular expression.
	 */
	public String getPattern() {
		// The pattern is held as the StringProperty value, so toString returns it unchanged.
		return toString();
	}
}
