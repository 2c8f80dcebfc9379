package com.hp.lft.sdk.internal;

/**
 * The result of an image comparison: whether the images match, the difference image, and the
 * tolerances the comparison used.
 */
public class BitmapComparisonResultObject {
	private final boolean imagesMatch;
	private final String encodedDiffImage;
	/**
	 * The tolerances are not set by the constructor and stay 0 until their setters run, so an
	 * unset tolerance cannot be told apart from a tolerance of 0.
	 */
	private byte pixelTolerance;
	private byte rgbTolerance;

	/**
	 * @param imagesMatch whether the images match
	 * @param encodedDiffImage the difference image as a Base64 string, or null
	 */
	public BitmapComparisonResultObject(boolean imagesMatch, String encodedDiffImage) {
		this.imagesMatch = imagesMatch;
		this.encodedDiffImage = encodedDiffImage;
	}

	public boolean getImagesMatch() {
		return imagesMatch;
	}

	/**
	 * @return the difference image as a Base64 string, or null
	 */
	public String getEncodedDiffImage() {
		return encodedDiffImage;
	}

	public byte getPixelTolerance() {
		return pixelTolerance;
	}

	public void setPixelTolerance(byte pixelTolerance) {
		this.pixelTolerance = pixelTolerance;
	}

	public byte getRgbTolerance() {
		return rgbTolerance;
	}

	public void setRgbTolerance(byte rgbTolerance) {
		this.rgbTolerance = rgbTolerance;
	}
}
