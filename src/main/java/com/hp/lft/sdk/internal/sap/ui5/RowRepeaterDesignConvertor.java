package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.RowRepeaterDesign;

/**
 * Maps RowRepeaterDesign to and from the native design text. The two methods are exact inverses;
 * null throws NullPointerException and an unrecognized text IllegalArgumentException.
 */
public class RowRepeaterDesignConvertor {

	/**
	 * @param design the design
	 * @return the native text of the design
	 */
	public static String RowRepeaterDesignToString(RowRepeaterDesign design) {
		// A null design throws NullPointerException at this switch. The default is reached only by
		// a RowRepeaterDesign constant that has no case here.
		switch (design) {
		case STANDARD:
			return "Standard";
		case TRANSPARENT:
			return "Transparent";
		case BARE_SHELL:
			return "BareShell";
		default:
			throw new IllegalArgumentException("failed to convert unrecognized design.");
		}
	}

	/**
	 * @param designString the native text of a design
	 * @return the design
	 */
	public static RowRepeaterDesign StringToRowRepeaterDesign(String designString) {
		// Each case must mirror one above, such as BARE_SHELL and "BareShell"; otherwise the two
		// methods stop being inverses.
		switch (designString) {
		case "Standard":
			return RowRepeaterDesign.STANDARD;
		case "Transparent":
			return RowRepeaterDesign.TRANSPARENT;
		case "BareShell":
			return RowRepeaterDesign.BARE_SHELL;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized design.");
		}
	}
}
