package com.hp.lft.sdk.internal;

/**
 * Builds menu paths from their parts.
 */
public class MenuHelper {
	/**
	 * Separator between the parts of a path.
	 */
	static final String MENU_PATH_SEPARATOR = ";";

	/**
	 * Joins the parts with ";". A number is an index counted from 0: firstIndexValue is added and
	 * the sum is written with numericFormat, so with "#%1$d" and 0 the number 2 becomes "#2". Other
	 * parts are written as their text.
	 * @param numericFormat the format of an index part
	 * @param firstIndexValue the index the path gives the first item
	 * @param menuPathParts the parts, texts or numbers
	 * @return the path
	 */
	public static String buildMenuPathWithFormat(String numericFormat, int firstIndexValue, Object... menuPathParts) {
		StringBuilder path = new StringBuilder();
		// No parts give an empty path.
		for (int i = 0; i < menuPathParts.length; i++) {
			if (i > 0) {
				path.append(MENU_PATH_SEPARATOR);
			}
			Object part = menuPathParts[i];
			if (part instanceof Number) {
				// intValue truncates, so 2.7 becomes 2 before firstIndexValue is added. With "%d"
				// and 1, index 2 gives "3".
				path.append(String.format(numericFormat, ((Number) part).intValue() + firstIndexValue));
			} else {
				// A null part is written as "null".
				path.append(part);
			}
		}
		return path.toString();
	}
}
