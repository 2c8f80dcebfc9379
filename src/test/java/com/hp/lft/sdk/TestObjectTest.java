/*
 * Checks mobile test objects described under device d1 against the runtime of the StandInRule
 * built from core-model.json. The tests cover existence, text and snapshot reads, recursive child
 * search, matching by regular expression and by index, and how not-found, ambiguous and
 * lost-session replies surface as exceptions. Each test gets a newly locked device, and the button
 * helper builds its descriptions by text.
 */
package com.hp.lft.sdk;

import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.ButtonDescription;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.Label;
import com.hp.lft.sdk.mobile.LabelDescription;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.image.RenderedImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TestObjectTest {

	@Rule
	public StandInRule runtime = new StandInRule("core-model.json");

	private Device device;

	@Before
	public void lockDevice() throws Exception {
		// JUnit runs rules around @Before methods, so the runtime is up before this lock, and each
		// test starts from a newly locked device.
		device = MobileLab.lockDeviceById("d1");
	}

	private Button button(String text) throws Exception {
		// Describing only builds a reference and raises no error for a text that matches nothing.
		// The runtime is consulted when a method such as exists or getText is called.
		return device.describe(Button.class, new ButtonDescription.Builder().text(text).build());
	}

	@Test
	public void aDescribedObjectAnswersFromTheRuntime() throws Exception {
		Button ok = button("OK");

		assertTrue(ok.exists());
		// exists answers false for an object that matches nothing, while a property read on such
		// an object throws, as a later test shows.
		assertFalse(button("Missing").exists());
		assertEquals("OK", ok.getText());
		RenderedImage snapshot = ok.getSnapshot();
		assertEquals(4, snapshot.getWidth());
		assertEquals(3, snapshot.getHeight());
	}

	@Test
	public void childrenAreFoundAtEveryDepthAndComeBackTyped() throws Exception {
		// An empty ButtonDescription constrains nothing, so every button under the device is
		// expected. Three come back as a typed Button array, with "Inner" last.
		Button[] buttons = device.findChildren(Button.class, new ButtonDescription());

		assertEquals(3, buttons.length);
		assertEquals("Inner", buttons[2].getText());
	}

	@Test
	public void aRegularExpressionAndAnIndexPickTheObject() throws Exception {
		ButtonDescription pattern = new ButtonDescription();
		// The pattern Can.* picks Cancel by its text.
		pattern.setText(new RegExpProperty("Can.*"));
		assertEquals("Cancel", device.describe(Button.class, pattern).getText());

		// The same button is reached with no text at all: index 1 selects the second of the
		// objects the empty description matches.
		DescriptionBase second = new DescriptionBase.Builder().index(1).build();
		assertEquals("Cancel", device.describe(Button.class, second).getText());
	}

	@Test
	public void anObjectThatMatchesNothingOrTwiceIsAReplayError() throws Exception {
		Button missing = button("Missing");
		try {
			missing.getText();
			fail("read a property of an object that does not exist");
		} catch (ReplayObjectNotFoundException e) {
			// The exception carries the very reference the caller described, so a handler can tell
			// which object failed.
			assertSame(missing, e.getTestObject());
		}
		try {
			device.describe(Label.class, new LabelDescription.Builder().text("Same").build()).getText();
			fail("read a property of an ambiguous object");
		} catch (ReplayObjectNotUniqueException e) {
			// Two labels read "Same", and the message reports how many objects matched.
			assertTrue(e.getMessage().contains("2 objects"));
		}
	}

	@Test
	public void aGeneralErrorCodeBecomesItsException() throws Exception {
		// After dropSessions the runtime no longer knows the session, and its error code must
		// surface as SessionNotFoundException.
		runtime.standIn().dropSessions();
		try {
			button("OK").exists();
			fail("the runtime's lost session went unnoticed");
		} catch (SessionNotFoundException e) {
			assertTrue(e.getMessage().contains("is not found"));
		}
	}
}
