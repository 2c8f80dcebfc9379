package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.MessageLevel;

/**
 * Maps the native message level text to MessageLevel. The match is case-sensitive; an
 * unrecognized text gives UNKNOWN and a null one throws NullPointerException.
 */
class MessageLevelConvertor {

	static MessageLevel StringToMessageLevel(String nativeString) {
		switch (nativeString) {
		case "None":
			return MessageLevel.NONE;
		case "Information":
			return MessageLevel.INFORMATION;
		case "Success":
			return MessageLevel.SUCCESS;
		case "Warning":
			return MessageLevel.WARNING;
		case "Error":
			return MessageLevel.ERROR;
		default:
			// Unlike the other convertors, an unrecognized level does not throw, so a misspelt or
			// new level shows up only as UNKNOWN.
			return MessageLevel.UNKNOWN;
		}
	}
}
