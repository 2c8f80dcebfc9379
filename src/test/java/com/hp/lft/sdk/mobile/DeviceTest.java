/*
 * Checks that a locked mobile device turns each of its calls into one entry of the runtime's
 * operation log, with the arguments written in the log's own forms. It also checks that
 * applications handed over at lock time reach the lock request. Each test locks a device first. It
 * then compares the log entries that follow the session-start and lock entries with an expected
 * list. Reads such as the version or the source are answered by the model loaded by the rule.
 * Calls that fail, such as highlighting or launching a missing app, add no entry.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.SwipeDirection;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DeviceTest {

	@Rule
	public StandInRule runtime = new StandInRule("mobile-model.json");

	/**
	 * Skips log entries 0 and 1, the session start and the device lock (entry 1 holds the lock
	 * request), so the comparison covers only what the test itself did.
	 */
	private List<String> operations() {
		List<String> log = runtime.standIn().getOperationLog();
		return log.subList(2, log.size());
	}

	@Test
	public void theDeviceTakesItsOperations() throws Exception {
		Device device = MobileLab.lockDeviceById("d1");
		EventResponseArgs respond = new EventResponseArgs();
		respond.setTimeInBackground(3);
		respond.setRespondToEvent(true);

		device.home();
		device.back();
		device.menu();
		device.recentApps();
		// The landscape value is logged as LandscapeRight, which is the runtime's name rather than
		// the enum's.
		device.setOrientation(DeviceOrientation.LANDSCAPE);
		device.setOrientation(DeviceOrientation.PORTRAIT);
		// Whole-number coordinates are logged as doubles, so 3, 4 becomes [3.0, 4.0].
		device.touch(3, 4);
		device.swipe(SwipeDirection.UP);
		// A top-left location is logged as a rectangle anchor of 1.0 with a zero point offset.
		device.swipe(SwipeDirection.LEFT, new Location(Position.TOP_LEFT));
		device.simulateGPSRelocate(32.5, 34.75);
		// The call logs the number, the time in background and the answer flag: [555, 3.0, true].
		device.simulateIncomingCall("555", respond);
		device.simulateIncomingSMS("555", "hi");
		device.networkVirtualizationStart("3G");
		device.networkVirtualizationStop();
		device.shake();
		device.openViewer();
		device.closeViewer();
		device.unlock();
		// Highlighting is expected to throw before it reaches the runtime, so it adds no log
		// entry, and its message must name Mobile.
		try {
			device.highlightMatches(Button.class, new ButtonDescription());
			fail("highlighted the matches on a device");
		} catch (UnsupportedOperationException e) {
			assertTrue(e.getMessage().contains("Mobile"));
		}

		assertEquals(DeviceSource.MOBILE_CENTER, device.getSource());
		assertEquals(Arrays.asList("Device Home []", "Device Back []", "Device Menu []", "Device RecentApps []",
				"Device SetOrientation [LandscapeRight]", "Device SetOrientation [Portrait]", "Device Touch [3.0, 4.0]",
				"Device Swipe [Up]", "Device Swipe [Left, {Type=LocationFromRect, Anchor=1.0, Offset={Type=Point, X=0.0, Y=0.0}}]",
				"Device GPSRelocate [32.5, 34.75]", "Device IncomingCall [555, 3.0, true]", "Device IncomingSMS [555, hi]",
				"Device StartNV [3G]", "Device StopNV []", "Device Shake []", "Device OpenViewer []",
				"Device CloseViewer []", "Device Unlock []"), operations());
	}

	@Test
	public void theAppsPassedAtLockTimeAreInstalledLaunchedAndRestarted() throws Exception {
		ApplicationDescription shop = new ApplicationDescription.Builder().identifier("com.shop").version("2.1")
				.packaged(true).build();
		ApplicationDescription mail = new ApplicationDescription.Builder().identifier("com.mail").build();
		Device device = MobileLab.lockDevice(new DeviceDescription.Builder().id("d1").build(),
				new ApplicationDescription[] { shop, mail });
		// Describing by identifier alone must still match the app passed at lock time, whose
		// version 2.1 is read back below.
		Application app = device.describe(Application.class, new ApplicationDescription.Builder().identifier("com.shop").build());

		// Install, launch and restart each log one App Launch entry with different numeric
		// arguments, and the entries are matched in this order below.
		app.install();
		app.launch();
		app.restart();
		assertEquals("2.1", app.getVersion());
		try {
			// The mail app was handed over at lock time, yet it is expected to be missing from the
			// device, and the failed launch logs nothing.
			device.describe(Application.class, new ApplicationDescription.Builder().identifier("com.mail").build()).launch();
			fail("launched an app that is not on the device");
		} catch (ReplayObjectNotFoundException e) {
			assertTrue(e.getMessage().contains("App"));
		}

		assertEquals(Arrays.asList("App Launch [2.0]", "App Launch [1.0, 1.0]", "App Launch [1.0, 2.0]"), operations());
		// Entry 1 is the lock request. Each app goes out as JSON, where an unset version is an
		// empty string and an unset packaged flag is false.
		String lock = runtime.standIn().getOperationLog().get(1);
		assertTrue(lock, lock.contains("extraapps=[{\"identifier\":\"com.shop\",\"version\":\"2.1\",\"instrumented\":\"true\"},"
				+ "{\"identifier\":\"com.mail\",\"version\":\"\",\"instrumented\":\"false\"}]"));
	}
}
