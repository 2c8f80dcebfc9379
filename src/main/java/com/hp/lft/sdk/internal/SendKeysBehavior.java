package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.SupportSendKeys;

import java.util.EnumSet;

/**
 * Sends keys to a test object: "SendKeys" with the keys and, when given, the modifier names as
 * one string array.
 */
class SendKeysBehavior implements SupportSendKeys {

	/**
	 * Subclasses run every operation through this test object.
	 */
	protected final TestObjectBase testObject;

	SendKeysBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	@Override
	public void sendKeys(String keys) throws GeneralLeanFtException {
		testObject.executeMethod("SendKeys", keys);
	}

	@Override
	public void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		// The modifier names go as a single String[] argument after the keys, not as separate
		// arguments.
		testObject.executeMethod("SendKeys", keys, modifierNames(modifiers));
	}

	/**
	 * @return the names of the modifiers, in declaration order
	 */
	protected static String[] modifierNames(EnumSet<KeyModifier> modifiers) {
		// An empty set gives an empty array. EnumSet iterates in declaration order, so the order
		// does not depend on how the set was built.
		String[] names = new String[modifiers.size()];
		int i = 0;
		for (KeyModifier modifier : modifiers) {
			names[i++] = modifier.name();
		}
		return names;
	}
}
