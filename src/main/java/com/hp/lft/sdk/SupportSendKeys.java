package com.hp.lft.sdk;

import java.util.EnumSet;

/**
 * A test object that can receive typed keys.
 */
public interface SupportSendKeys {
	/**
	 * Types the given keys into the object.
	 *
	 * @param keys The keys to type.
	 */
	void sendKeys(String keys) throws GeneralLeanFtException;

	/**
	 * Types the given keys into the object while the given modifier keys are held down.
	 *
	 * @param keys The keys to type.
	 * @param modifiers The modifier keys to hold down.
	 */
	void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException;
}
