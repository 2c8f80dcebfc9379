package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;

import java.util.EnumSet;

/**
 * Java variant of SendKeysBehavior: the modifier names follow the keys as separate arguments, the
 * way Java test objects send their modifiers.
 */
class SendKeysBehaviorJava extends SendKeysBehavior {

	SendKeysBehaviorJava(TestObjectBase testObject) {
		super(testObject);
	}

	@Override
	public void sendKeys(String keys, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		String[] names = modifierNames(modifiers);
		// The keys come first, then one argument per modifier; for example, two modifiers give
		// three arguments.
		Object[] arguments = new Object[names.length + 1];
		arguments[0] = keys;
		System.arraycopy(names, 0, arguments, 1, names.length);
		// An Object[] passed to the varargs parameter is spread into separate arguments, not
		// wrapped as one.
		testObject.executeMethod("SendKeys", arguments);
	}
}
