package com.hp.lft.sdk.internal;

/**
 * Builds tree node paths from their parts.
 */
public class TreeHelper {
	/**
	 * Joins the parts as MenuHelper does, with numbers as "#n" indexes counted from 0.
	 * @param nodePathParts the parts, texts or numbers
	 * @return the node path
	 */
	public static String buildNodePath(Object... nodePathParts) {
		// Numbers become "#n". For example, the parts ("File", 2) put "#2" where the number was,
		// counting from 0.
		return MenuHelper.buildMenuPathWithFormat("#%1$d", 0, nodePathParts);
	}
}
