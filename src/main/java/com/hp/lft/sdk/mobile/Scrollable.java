package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Scroll operations shared by the mobile View, WebView and Table.
 */
public interface Scrollable {

	/**
	 * Scrolls to the given offset.
	 * @param x the horizontal offset.
	 * @param y the vertical offset.
	 * @throws GeneralLeanFtException
	 */
	void scrollToOffset(int x, int y) throws GeneralLeanFtException;

	/**
	 * Scrolls one page in the given direction.
	 * @param direction the direction to scroll.
	 * @throws GeneralLeanFtException
	 */
	void scrollOnePage(ScrollPageDirection direction) throws GeneralLeanFtException;
}
