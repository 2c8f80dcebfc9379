package com.hp.lft.sdk;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A test object that reports its position and size.
 */
public interface LocationInfoProvider {
	/**
	 * @return The position of the object relative to its parent.
	 */
	Point getLocation() throws GeneralLeanFtException;

	/**
	 * @return The position of the object on the screen.
	 */
	Point getAbsoluteLocation() throws GeneralLeanFtException;

	/**
	 * @return The width and height of the object.
	 */
	Dimension getSize() throws GeneralLeanFtException;
}
