package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableDescription;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.image.BufferedImage;

import static org.junit.Assert.assertEquals;

public class InsightDescriptionTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	/**
	 * No Insight test object type exists, so the description is sent as a child filter of a
	 * WPF table described at the top level.
	 */
	@Test
	public void anImageAndASimilarityFindTheObject() throws Exception {
		TableDescription gridDescription = new TableDescription();
		gridDescription.insertValue("name", "Grid");
		// A top-level table named "Grid" in desktop-model.json, without a parent window.
		Table grid = TestObjectFactoryManager.createTestObjectFor(Table.class, gridDescription);
		// A one-pixel image of pure red (RGB 0xff0000).
		BufferedImage redPixel = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		redPixel.setRGB(0, 0, 0xff0000);

		// The same image finds one object at similarity 80 and none at 90, so the similarity is
		// sent and applied.
		assertEquals(1, grid.highlightMatches(TestObject.class, new InsightDescription(redPixel, 80)));
		assertEquals(0, grid.highlightMatches(TestObject.class, new InsightDescription(redPixel, 90)));
		// A null similarity is left out, so the image alone finds the object.
		InsightDescription imageOnly = new InsightDescription(redPixel, 90);
		imageOnly.setSimilarity(null);
		assertEquals(1, grid.highlightMatches(TestObject.class, imageOnly));
	}
}
