package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.web.BrowserType;

/**
 * An extension of {@link RegExpProperty} which allows storing the browser type as a property; useful for the description of the browser.
 */
public class BrowserTypeProperty extends RegExpProperty {

	private final BrowserType type;

	/**
	 * @param type The type of browser for this description
	 */
	public BrowserTypeProperty(BrowserType type) {
		// Appending ".*" makes the pattern a prefix match, so "Chrome" matches any value that
		// starts with "Chrome".
		super(getBrowserTypeStringForDescription(type) + ".*");
		this.type = type;
	}

	private static String getBrowserTypeStringForDescription(BrowserType type) {
		// Switching on a null type throws NullPointerException, so type must not be null.
		switch (type) {
			case INTERNET_EXPLORER:
				return "Internet Explorer";
			case FIREFOX:
				return "Mozilla Firefox";
			case CHROME:
				return "Chrome";
			default:
				// Other browser types fall back to the enum's toString text.
				return type.toString();
		}
	}

	/**
	 * @return the type of browser that this description is about
	 */
	public BrowserType getType() {
		return type;
	}
}
