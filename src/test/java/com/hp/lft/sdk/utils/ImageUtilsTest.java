/*
 * Checks image comparison, image search and text reading, both through ImageUtils on images built
 * in memory and through a Label test object described on a locked mobile device. Each test runs
 * under StandInRule, which starts RuntimeStandIn with utility-model.json and points the SDK at it
 * before the test, then cleans both up afterwards. The Label's answers therefore come from that
 * model, while the ImageUtils calls work on the images passed in.
 */
package com.hp.lft.sdk.utils;

import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.mobile.Label;
import com.hp.lft.sdk.mobile.LabelDescription;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ImageUtilsTest {

	@Rule
	public StandInRule runtime = new StandInRule("utility-model.json");

	/**
	 * Builds an opaque RGB image in a single colour; the tests then set single pixels or draw
	 * shapes onto it to create known differences.
	 */
	private static BufferedImage image(int width, int height, Color color) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(color);
		graphics.fillRect(0, 0, width, height);
		graphics.dispose();
		return image;
	}

	/**
	 * Each call locks device d1 again and describes the label whose text is "Total 42"; the
	 * assertions below expect its image to be an all-black 8 by 6 one.
	 */
	private Label label() throws Exception {
		return MobileLab.lockDeviceById("d1").describe(Label.class,
				new LabelDescription.Builder().text("Total 42").build());
	}

	@Test
	public void imagesCompareWithTolerancesAndAMask() throws Exception {
		BufferedImage first = image(10, 10, Color.WHITE);
		BufferedImage second = image(10, 10, Color.WHITE);
		// Two of the 100 pixels now differ: (2,3) completely, and (4,4) by 5 in each channel.
		second.setRGB(2, 3, Color.BLACK.getRGB());
		second.setRGB(4, 4, new Color(250, 250, 250).getRGB());

		assertFalse(ImageUtils.compareImages(first, second));
		// Read as a percentage of differing pixels, a tolerance of one allows one pixel out of
		// 100, but two pixels differ here.
		assertFalse(ImageUtils.compareImages(first, second, (byte) 1));
		// A channel tolerance of 3 percent of 255, about 7.6, absorbs the difference of 5 at
		// (4,4), leaving exactly one differing pixel, which is exactly one percent.
		assertTrue(ImageUtils.compareImages(first, second, (byte) 1, (byte) 3));
		ImageMaskArea excluded = new ImageMaskArea();
		// The rectangle spans x 2 to 4 and y 3 to 4, so it excludes both differing pixels.
		excluded.setExcludeRectangle(new Rectangle(2, 3, 3, 2));
		assertTrue(ImageUtils.compareImages(first, second, excluded));
		ImageMaskArea included = new ImageMaskArea();
		// Only x and y from 5 to 9 are compared, and the two images are equal there.
		included.setIncludeRectangle(new Rectangle(5, 5, 5, 5));
		assertTrue(ImageUtils.compareImages(first, second, included));
	}

	@Test
	public void anImageIsLocatedOrNotFound() throws Exception {
		BufferedImage source = image(12, 8, Color.WHITE);
		Graphics2D graphics = source.createGraphics();
		graphics.setColor(Color.RED);
		graphics.fillRect(7, 2, 3, 3);
		graphics.dispose();

		// The red square is the only exact 3 by 3 match, and its top-left corner is returned.
		assertEquals(new Point(7, 2), ImageUtils.locateImage(source, image(3, 3, Color.RED)));
		// The blue image shares no pixel with the source, so its similarity cannot reach the
		// minimum of 90.
		assertNull(ImageUtils.locateImage(source, image(3, 3, Color.BLUE), (byte) 90));
		// An image larger than the source has no place to fit, so the result is null.
		assertNull(ImageUtils.locateImage(source, image(20, 20, Color.RED)));
	}

	@Test
	public void aTestObjectMatchesOrContainsAnImage() throws Exception {
		Label label = label();
		BufferedImage screen = image(8, 6, Color.BLACK);

		assertTrue(label.verifyImageMatch(screen));
		screen.setRGB(0, 0, Color.WHITE.getRGB());
		// A single changed pixel is enough to fail an unmasked match.
		assertFalse(label.verifyImageMatch(screen));
		ImageMaskArea corner = new ImageMaskArea();
		// Excluding just that corner pixel makes the match pass again.
		corner.setExcludeRectangle(new Rectangle(0, 0, 1, 1));
		assertTrue(label.verifyImageMatch(screen, corner));
		assertEquals(new Point(0, 0), label.verifyImageExists(image(2, 2, Color.BLACK)));
		assertNull(label.verifyImageExists(image(20, 20, Color.BLACK)));
	}

	@Test
	public void textIsReadFromAnImageAndFromATestObject() throws Exception {
		BufferedImage picture = image(320, 80, Color.WHITE);
		Graphics2D graphics = picture.createGraphics();
		graphics.setColor(Color.BLACK);
		graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 36));
		// The baseline at y 55 and the 36-point type keep the text inside the 80-pixel height.
		graphics.drawString("HELLO 42", 20, 55);
		graphics.dispose();

		assertEquals("HELLO 42", ImageUtils.getText(picture));
		Rectangle[] places = ImageUtils.locateText(picture, "42");
		assertEquals(1, places.length);
		// "42" follows "HELLO " drawn from x 20, so its box starts well to the right.
		assertTrue(places[0].x > 100);
		assertNull(ImageUtils.locateText(picture, "BYE"));

		Label label = label();
		assertEquals("Total 42", label.getVisibleText());
		// The first location is expected to cover the label's whole 8 by 6 area.
		assertEquals(new Rectangle(0, 0, 8, 6), label.getTextLocations("42")[0]);
		assertNull(label.getTextLocations("7"));
	}
}
