/*
 * Exercises native mobile controls found under a device that is locked before each test. It covers
 * text, check box, toggle, drop-down and button operations, reads answered by the model, and a
 * search that returns each native type as its interface. Operations are checked as the log entries
 * after the first two, while reads are checked against model values. A check box still reads as
 * checked after set(false) was logged, so reads do not echo earlier sets. Invalid requests, such
 * as a pan at zero velocity or a search for an unmapped interface, are expected to raise
 * IllegalArgumentException.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MobileControlsTest {

	@Rule
	public StandInRule runtime = new StandInRule("mobile-model.json");

	private Device device;

	@Before
	public void lockDevice() throws Exception {
		// Every test starts from this lock, so log entries 0 and 1 belong to setup and are cut off
		// before comparing.
		device = MobileLab.lockDeviceById("d1");
	}

	@Test
	public void controlsUnderTheDeviceAreSetReadAndTouched() throws Exception {
		View form = device.describe(View.class, new ViewDescription.Builder().resourceId("form").build());
		EditField user = form.describe(EditField.class, new EditFieldDescription.Builder().resourceId("user").build());
		CheckBox remember = form.describe(CheckBox.class, new CheckBoxDescription.Builder().accessibilityId("remember").build());
		Button signIn = form.describe(Button.class, new ButtonDescription.Builder().text("Sign in").build());

		user.setText("ann");
		remember.set(false);
		form.describe(Toggle.class, new ToggleDescription.Builder().accessibilityId("dark").build()).set(true);
		// Two indexes become two Select entries: the first carries 0.0 and the second 1.0, as in
		// [2.0, 0.0] then [5.0, 1.0].
		form.describe(DropDown.class, new DropDownDescription()).select(2, 5);
		signIn.tap();
		PanArgs fast = new PanArgs();
		fast.setVelocity(100.0);
		// The expected log splits velocity 100 along the move (30, -40), whose length is 50:
		// 30×100/50 = 60 and -40×100/50 = -80.
		signIn.pan(new Point(0, 0), new Point(30, -40), fast);
		form.scrollOnePage(ScrollPageDirection.DOWN);
		// Reusing the same args with velocity 0 must fail with a message naming velocity and must
		// add no entry, since the expected log ends with the scroll.
		fast.setVelocity(0.0);
		try {
			signIn.pan(new Point(0, 0), new Point(30, -40), fast);
			fail("panned at no speed");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("velocity"));
		}

		assertEquals("ann", user.getText());
		assertEquals("User name", user.getHint());
		assertFalse(user.isPassword());
		assertTrue(remember.isChecked());
		assertEquals(new Point(10, 20), signIn.getLocation());
		assertEquals(new Dimension(100, 50), signIn.getSize());
		List<String> log = runtime.standIn().getOperationLog();
		assertEquals(Arrays.asList("MobileEdit Set [ann]", "MobileCheckbox Set [off]", "MobileToggle Set [on]",
				"MobileDropDown Select [2.0, 0.0]", "MobileDropDown Select [5.0, 1.0]", "MobileButton Tap []",
				"MobileButton Pan [{Type=Point, X=0.0, Y=0.0}, {Type=Point, X=30.0, Y=-40.0}, 60.0, -80.0, null]",
				"MobileView ScrollOnePage [Down]"), log.subList(2, log.size()));
	}

	@Test
	public void everyNativeTypeComesBackAsItsInterface() throws Exception {
		List<Class<? extends TestObject>> types = Arrays.<Class<? extends TestObject>>asList(Application.class,
				View.class, EditField.class, CheckBox.class, Toggle.class, Button.class, Label.class, UiObject.class,
				Calendar.class, DropDown.class, Table.class, Paginator.class, RadioGroup.class, Slider.class,
				Stepper.class, TabStrip.class, WebView.class);
		// A null description matches everything. The model holds one object of each listed type,
		// returned in list order, so position 6 is the label.
		TestObject[] all = device.findChildren(TestObject.class, null);

		assertEquals(types.size(), all.length);
		for (int i = 0; i < all.length; i++) {
			assertTrue(types.get(i).getSimpleName(), types.get(i).isInstance(all[i]));
			assertEquals(1, device.findChildren(types.get(i), null).length);
		}
		assertEquals("Welcome", ((Label) all[6]).getText());
		try {
			// Gadget is a test object interface that no technology maps, so the search is refused
			// instead of returning an empty array.
			device.findChildren(Gadget.class, null);
			fail("found children of a type that no technology has");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("test object interface"));
		}
	}

	private interface Gadget extends TestObject {
	}
}
