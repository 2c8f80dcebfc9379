/*
 * Builds points and sizes from pairs of integer properties read from the test object, so each
 * getter makes two property reads. Subclasses change only getIntProperty, as the string-valued
 * variant does, and all three getters follow that change.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Reads location and size as numeric properties: "x", "y", "abs_x", "abs_y", "width", "height".
 */
class LocationInfoProviderBehavior implements LocationInfoProvider {

	protected final TestObjectBase testObject;

	LocationInfoProviderBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	/**
	 * Reads one property as an int.
	 */
	protected int getIntProperty(String name) throws GeneralLeanFtException {
		// The Integer result is unboxed to int, so a null property value throws
		// NullPointerException here.
		return testObject.getRealObjectProperty(name, Integer.class);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		return new Point(getIntProperty("x"), getIntProperty("y"));
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return new Point(getIntProperty("abs_x"), getIntProperty("abs_y"));
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return new Dimension(getIntProperty("width"), getIntProperty("height"));
	}
}
