/*
 * Covers the lab-level entry points: locking a device by id, name, description or listed info,
 * listing devices, reading the lab address and user, and opening a device viewer with an app. Lock
 * requests are checked by their text in the operation log, where each lock shows its criteria map,
 * for example {id=d2}. Missing devices raise ReplayObjectNotFoundException naming the criteria,
 * except tryLockDeviceByInfo, which returns null.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.mobile.MobileDeviceInfo;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MobileLabTest {

	@Rule
	public StandInRule runtime = new StandInRule("mobile-model.json");

	@Test
	public void aDeviceIsLockedByIdByNameAndByDescription() throws Exception {
		assertEquals("iPhone", MobileLab.lockDeviceById("d2").getName());
		assertEquals("d1", MobileLab.lockDeviceByName("Pixel").getId());
		DeviceDescription android = new DeviceDescription.Builder().osType("Android").model("P7").build();
		// The explicit source is sent with the lock and shows in the log as source=MobileCenter.
		assertEquals("Google", MobileLab.lockDevice(android, null, DeviceSource.MOBILE_CENTER).getManufacturer());
		try {
			MobileLab.lockDeviceByName("Nokia");
			fail("locked a device that the lab does not have");
		} catch (ReplayObjectNotFoundException e) {
			// The message carries the criteria map in the same form the log uses.
			assertTrue(e.getMessage().contains("{name=Nokia}"));
		}
		String locked = runtime.standIn().getOperationLog().toString();
		assertTrue(locked, locked.contains("Device Lock [{id=d2}], Device Lock [{name=Pixel}]"));
		assertTrue(locked, locked.contains("source=MobileCenter"));
	}

	@Test
	public void theListedDevicesCanBeLockedAndAMissingOneGivesNull() throws Exception {
		DeviceInfo[] devices = MobileLab.getDeviceList();

		assertEquals(2, devices.length);
		assertEquals(Arrays.asList("d2", "iPhone", "15", "Apple", "IOS", "17"), Arrays.asList(devices[1].getId(),
				devices[1].getName(), devices[1].getModel(), devices[1].getManufacturer(), devices[1].getOSType(),
				devices[1].getOSVersion()));
		assertEquals("IOS", MobileLab.lockDeviceByInfo(devices[1]).getOSType());
		// The info names a device id the model lacks, so the try variant gives null instead of
		// throwing.
		assertNull(MobileLab.tryLockDeviceByInfo(new MobileDeviceInfo("d9", "15", "Apple", "IOS", "17", "Gone")));
	}

	@Test
	public void theLabNamesItsAddressAndUserAndOpensADeviceViewerWithAnApp() throws Exception {
		assertEquals(new URL("http://lab.localhost:8080/"), MobileLab.getMobileCenterAddress());
		assertEquals("tester", MobileLab.getMobileCenterUserName());

		// The viewer is opened on d1 without an earlier lock, and INSTALL is logged as the flags
		// true, false.
		ServiceRegistry.getDefaultContainer().getMobileCenterLab().openDeviceRdpAndLaunchApplication("d1", "com.shop",
				LaunchOptions.INSTALL);
		try {
			ServiceRegistry.getDefaultContainer().getMobileCenterLab().openDeviceRdpAndLaunchApplication("d3", "com.shop",
					LaunchOptions.RESTART);
			fail("opened the viewer of a device that the lab does not have");
		} catch (ReplayObjectNotFoundException e) {
			assertTrue(e.getMessage().contains("d3"));
		}
		// Only the session start and the one successful viewer call are logged. The failed d3 call
		// adds nothing, and no lock entry appears.
		assertEquals(Arrays.asList("NEW_SESSION", "Device OpenViewerAndLaunchApp [com.shop, true, false]"),
				runtime.standIn().getOperationLog());

		Device[] withViewer = ServiceRegistry.getDefaultContainer().getMobileCenterLab().getDevicesWithOpenViewer();
		assertEquals(1, withViewer.length);
		assertEquals("d1", withViewer[0].getId());
		assertTrue(withViewer[0].isViewerOpen());
		// Closing the viewer changes what isViewerOpen reports on the same device object.
		withViewer[0].closeViewer();
		assertFalse(withViewer[0].isViewerOpen());
	}
}
