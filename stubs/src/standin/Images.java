/*
 * Part of the STAND-IN for the runtime engine (see RuntimeStandIn): image comparison and search,
 * pixel by pixel, and text recognition handed to the tesseract program.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.RuntimeStandIn.StandInError;

/**
 * The image and text commands of the stand-in.
 */
class Images {

	static BufferedImage decode(String base64) throws StandInError {
		try {
			return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
		} catch (IOException | IllegalArgumentException e) {
			throw new StandInError(-100, "Not an image: " + e.getMessage());
		}
	}

	static String encode(BufferedImage image) throws StandInError {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		} catch (IOException e) {
			throw new StandInError(-100, e.getMessage());
		}
		return Base64.getEncoder().encodeToString(png.toByteArray());
	}

	/** Whether each colour channel differs by at most rgbTolerance percent of the channel's range. */
	private static boolean samePixel(int a, int b, int rgbTolerance) {
		for (int shift = 0; shift <= 16; shift += 8) {
			int difference = Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff));
			if (difference * 100 > rgbTolerance * 255) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares two images where the mask is white (everywhere without a mask): they match when at
	 * most pixelTolerance percent of the compared pixels differ. The diff image marks the
	 * differing pixels in red.
	 */
	static Map<String, Object> compare(BufferedImage first, BufferedImage second, BufferedImage mask,
			int pixelTolerance, int rgbTolerance) throws StandInError {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("Type", "BitmapComparisonResult");
		if (first.getWidth() != second.getWidth() || first.getHeight() != second.getHeight()) {
			result.put("ImagesMatch", false);
			result.put("EncodedDiffImage", null);
			return result;
		}
		BufferedImage diff = new BufferedImage(first.getWidth(), first.getHeight(), BufferedImage.TYPE_INT_RGB);
		long compared = 0;
		long differing = 0;
		for (int y = 0; y < first.getHeight(); y++) {
			for (int x = 0; x < first.getWidth(); x++) {
				if (mask != null && (mask.getRGB(x, y) & 0xffffff) == 0) {
					continue;
				}
				compared++;
				if (!samePixel(first.getRGB(x, y), second.getRGB(x, y), rgbTolerance)) {
					differing++;
					diff.setRGB(x, y, 0xff0000);
				}
			}
		}
		boolean match = differing * 100 <= pixelTolerance * compared;
		result.put("ImagesMatch", match);
		result.put("EncodedDiffImage", match ? null : encode(diff));
		return result;
	}

	/**
	 * Finds the place in the source where the image matches best; its similarity is the percentage
	 * of equal pixels. An image larger than the source is not found (X and Y are -1).
	 */
	static Map<String, Object> find(BufferedImage source, BufferedImage image) {
		int bestX = -1;
		int bestY = -1;
		long bestEqual = -1;
		for (int top = 0; top + image.getHeight() <= source.getHeight(); top++) {
			for (int left = 0; left + image.getWidth() <= source.getWidth(); left++) {
				long equal = 0;
				for (int y = 0; y < image.getHeight(); y++) {
					for (int x = 0; x < image.getWidth(); x++) {
						if ((source.getRGB(left + x, top + y) & 0xffffff) == (image.getRGB(x, y) & 0xffffff)) {
							equal++;
						}
					}
				}
				if (equal > bestEqual) {
					bestEqual = equal;
					bestX = left;
					bestY = top;
				}
			}
		}
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("Type", "BitmapFindLocationResult");
		result.put("Similarity", bestEqual < 0 ? 0 : bestEqual * 100 / ((long) image.getWidth() * image.getHeight()));
		result.put("X", bestX);
		result.put("Y", bestY);
		return result;
	}

	/** The part of the image within left, top, right, bottom; all -1 means the whole image. */
	static BufferedImage crop(BufferedImage image, int left, int top, int right, int bottom) {
		if (left < 0 && top < 0 && right < 0 && bottom < 0) {
			return image;
		}
		return image.getSubimage(left, top, right - left, bottom - top);
	}

	/** Runs tesseract on the image with the given output format ("" for plain text). */
	private static String tesseract(BufferedImage image, String format) throws StandInError {
		try {
			File file = File.createTempFile("ocr", ".png");
			try {
				ImageIO.write(image, "png", file);
				List<String> command = new ArrayList<String>();
				command.add("tesseract");
				command.add(file.getPath());
				command.add("stdout");
				if (!format.isEmpty()) {
					command.add(format);
				}
				Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
				String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
				process.waitFor();
				return output;
			} finally {
				file.delete();
			}
		} catch (IOException | InterruptedException e) {
			throw new StandInError(-100, "Text recognition failed: " + e.getMessage());
		}
	}

	static String readText(BufferedImage image) throws StandInError {
		return tesseract(image, "").trim();
	}

	/**
	 * The places of a word in the image, flat: left, top, right, bottom of each, moved by the
	 * given offset.
	 */
	static List<Object> locateText(BufferedImage image, String text, int offsetX, int offsetY) throws StandInError {
		List<Object> places = new ArrayList<Object>();
		for (String line : tesseract(image, "tsv").split("\n")) {
			String[] columns = line.split("\t");
			// level page block paragraph line word left top width height confidence text
			if (columns.length == 12 && columns[0].equals("5") && columns[11].trim().equals(text)) {
				int left = Integer.parseInt(columns[6]) + offsetX;
				int top = Integer.parseInt(columns[7]) + offsetY;
				places.add(left);
				places.add(top);
				places.add(left + Integer.parseInt(columns[8]));
				places.add(top + Integer.parseInt(columns[9]));
			}
		}
		return places;
	}
}
