package com.hp.lft.sdk.internal;

import java.awt.Point;

/**
 * The result of an image search: the similarity found and the location of the image.
 */
public class BitmapFindLocationResultObject {
	/**
	 * Stored whatever foundPoint is, so a result with a null point still carries the similarity of
	 * the best match.
	 */
	private final short actualSimilarity;
	private final Point foundPoint;

	/**
	 * @param actualSimilarity the similarity (0-100) of the best match
	 * @param foundPoint where the image was found, or null when it was not
	 */
	public BitmapFindLocationResultObject(short actualSimilarity, Point foundPoint) {
		this.actualSimilarity = actualSimilarity;
		this.foundPoint = foundPoint;
	}

	public short getActualSimilarity() {
		return actualSimilarity;
	}

	/**
	 * @return where the image was found, or null when it was not
	 */
	public Point getFoundPoint() {
		return foundPoint;
	}
}
