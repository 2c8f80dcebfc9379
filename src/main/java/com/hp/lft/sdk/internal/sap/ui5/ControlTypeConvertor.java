package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.ControlType;

/**
 * Maps the sub type that the runtime sends with a test object ("Desktop" or "Mobile") to
 * ControlType. Any other text, and null when no sub type was sent, gives UNKNOWN.
 */
class ControlTypeConvertor {

	static ControlType StringToControlType(String subType) {
		// Calling equals on the literal keeps a null sub type from throwing.
		if ("Desktop".equals(subType)) {
			return ControlType.DESKTOP;
		}
		if ("Mobile".equals(subType)) {
			return ControlType.MOBILE;
		}
		return ControlType.UNKNOWN;
	}
}
