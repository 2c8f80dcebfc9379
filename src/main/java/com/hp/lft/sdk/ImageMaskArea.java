package com.hp.lft.sdk;

import java.awt.Rectangle;

/**
 * The areas of an image used in an image comparison: only the include rectangle is compared, and
 * the exclude rectangle is left out. An empty rectangle (width or height below 1) is not applied.
 */
public class ImageMaskArea {
	private Rectangle includeRectangle;
	private Rectangle excludeRectangle;

	/**
	 * Creates a mask with empty include and exclude rectangles, so the whole image is compared.
	 */
	public ImageMaskArea() {
		// Width and height 0 make both rectangles empty. Each call builds new rectangles, so
		// instances never share them.
		this(new Rectangle(-1, -1, 0, 0), new Rectangle(-1, -1, 0, 0));
	}

	/**
	 * @param includeRectangle The area to compare.
	 * @param excludeRectangle The area to leave out.
	 */
	public ImageMaskArea(Rectangle includeRectangle, Rectangle excludeRectangle) {
		// The rectangles are kept as given, and the getters return the same objects, so editing a
		// returned rectangle changes this mask.
		this.includeRectangle = includeRectangle;
		this.excludeRectangle = excludeRectangle;
	}

	/**
	 * @return The area to compare.
	 */
	public Rectangle getIncludeRectangle() {
		return includeRectangle;
	}

	/**
	 * @param includeRectangle The area to compare.
	 */
	public void setIncludeRectangle(Rectangle includeRectangle) {
		this.includeRectangle = includeRectangle;
	}

	/**
	 * @return The area to leave out.
	 */
	public Rectangle getExcludeRectangle() {
		return excludeRectangle;
	}

	/**
	 * @param excludeRectangle The area to leave out.
	 */
	public void setExcludeRectangle(Rectangle excludeRectangle) {
		this.excludeRectangle = excludeRectangle;
	}
}
