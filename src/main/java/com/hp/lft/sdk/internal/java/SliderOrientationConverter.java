/*
 * Converts SliderOrientation values to and from the strings "HSCROLL" and "VSCROLL", and throws
 * IllegalArgumentException for anything else.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.SliderOrientation;

public class SliderOrientationConverter {

	public static String OrientationToString(SliderOrientation orientation) {
		// A null orientation makes the switch throw NullPointerException before any case is
		// checked.
		switch (orientation) {
		case HORIZONTAL:
			return "HSCROLL";
		case VERTICAL:
			return "VSCROLL";
		default:
			throw new IllegalArgumentException(
					"failed to convert unrecognized orientation.");
		}
	}

	public static SliderOrientation StringToOrientation(String orientationString) {
		// Matching is exact and case-sensitive, so "hscroll" is rejected; a null string throws
		// NullPointerException.
		switch (orientationString) {
		case "HSCROLL":
			return SliderOrientation.HORIZONTAL;
		case "VSCROLL":
			return SliderOrientation.VERTICAL;
		default:
			throw new IllegalArgumentException(
					"failed to convert unrecognized orientation.");
		}
	}
}
