package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Location;

/**
 * A location with the same anchor and offset as another, sent to the runtime engine with the
 * type "LocationFromRect" instead of "Location".
 */
public class RectLocation extends Location {
	/**
	 * @param location the location whose anchor and offset are copied
	 */
	public RectLocation(Location location) {
		// Only the anchor and offset are passed on. A null location throws NullPointerException
		// here.
		super(location.getAnchor(), location.getOffset());
	}
}
