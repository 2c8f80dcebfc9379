/*
 * Checks VisualRelationsVisualizer on a Pay button described by its visual relation to the "Total
 * 42" label on device d1. Previewing returns a count and logs a preview operation, and hiding logs
 * its own entry. A relation with no direction is refused, and a child of a missing parent fails as
 * not found.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.HorizontalVisualRelation;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.VisualRelation;
import com.hp.lft.sdk.VriDescriptionException;
import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.Label;
import com.hp.lft.sdk.mobile.LabelDescription;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class VisualRelationsVisualizerTest {

	@Rule
	public StandInRule runtime = new StandInRule("utility-model.json");

	/**
	 * Builds a description of the button with text Pay whose position is tied to the label.
	 * Passing null for horizontal leaves the relation with no direction at all.
	 */
	private static DescriptionBase payRightOf(Label label, HorizontalVisualRelation horizontal) {
		VisualRelation relation = new VisualRelation();
		relation.setTestObject(label);
		relation.setHorizontalRelation(horizontal);
		DescriptionBase description = new DescriptionBase.Builder().vri(relation).build();
		description.insertValue("text", "Pay");
		return description;
	}

	@Test
	public void visualRelationsArePreviewedAndHidden() throws Exception {
		Device device = MobileLab.lockDeviceById("d1");
		Label total = device.describe(Label.class, new LabelDescription.Builder().text("Total 42").build());
		Button pay = device.describe(Button.class, payRightOf(total, HorizontalVisualRelation.RIGHT));

		// The returned 2 matches the number in the logged PreviewVisualRelations entry. The first
		// two log entries come before these calls, hence subList(2, 4).
		assertEquals(2, VisualRelationsVisualizer.previewVisualRelations(pay));
		VisualRelationsVisualizer.hidePreviewVisualRelationsUi(pay);
		assertEquals(Arrays.asList("PreviewVisualRelations MobileButton 2", "HidePreviewVisualRelations"),
				runtime.standIn().getOperationLog().subList(2, 4));

		try {
			// With only a null horizontal relation, the VRI carries no direction, and
			// previewVisualRelations rejects it with VriDescriptionException.
			VisualRelationsVisualizer.previewVisualRelations(device.describe(Button.class, payRightOf(total, null)));
			fail("a relation without a direction was sent");
		} catch (VriDescriptionException e) {
			assertEquals("All TestObject relations passed in the VRI relation are null", e.getMessage());
		}
		Label missing = device.describe(Label.class, new LabelDescription.Builder().text("Gone").build());
		// Describing under a parent that matches nothing does not fail. The error comes only when
		// previewing needs the parent, and it names the child, not the missing label.
		Button orphan = missing.describe(Button.class, payRightOf(total, HorizontalVisualRelation.RIGHT));
		try {
			VisualRelationsVisualizer.previewVisualRelations(orphan);
			fail("previewed an object whose parent does not exist");
		} catch (ReplayObjectNotFoundException e) {
			assertSame(orphan, e.getTestObject());
		}
	}
}
