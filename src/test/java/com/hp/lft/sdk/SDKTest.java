package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.ServerLauncher;
import com.hp.lft.sdk.mobile.MobileLab;

import org.junit.Test;
import standin.RuntimeStandIn;
import standin.StandInRule;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SDKTest {

	@Test
	public void initOpensASessionAndCleanupClosesIt() throws Exception {
		RuntimeStandIn standIn = RuntimeStandIn.start(new HashMap<String, Object>(), 0);
		try {
			SDK.init(StandInRule.configuration(standIn.getAddress()));
			SDK.cleanup();
			// Exactly two entries: init adds the session opening and cleanup adds the closing,
			// with nothing in between.
			assertEquals(Arrays.asList("NEW_SESSION", "CLOSE_SESSION"), standIn.getOperationLog());
			try {
				// Any runtime call after cleanup must be refused with a message about
				// initialization.
				MobileLab.getDeviceList();
				fail("a call after cleanup reached the runtime");
			} catch (GeneralLeanFtException e) {
				assertTrue(e.getMessage().contains("properly initialized"));
			}
		} finally {
			standIn.stop();
		}
	}

	@Test
	public void theServerIsReadyOnlyWhileTheRuntimeListensOnTheDefaultAddress() throws Exception {
		int defaultPort = new ModifiableSDKConfiguration().getServerAddress().getPort();
		RuntimeStandIn standIn = RuntimeStandIn.start(new HashMap<String, Object>(), defaultPort);
		try {
			assertTrue(ServerLauncher.isServerReady());
		} finally {
			standIn.stop();
		}
		// Checked after stop: readiness must drop once nothing listens on that port.
		assertFalse(ServerLauncher.isServerReady());
	}

	@Test
	public void launchingOnAMachineWithoutTheRuntimeSaysSo() throws Exception {
		// Port 1 on localhost serves as an address where no runtime listens.
		ModifiableSDKConfiguration configuration = StandInRule.configuration("ws://localhost:1");
		configuration.setAutoLaunch(true);
		try {
			SDK.init(configuration);
			fail("launched a runtime that is not installed");
		} catch (GeneralLeanFtException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("installation on this machine"));
		}
	}

	@Test
	public void aConflictingProcessStopsTheLaunchBeforeAnyConnection() throws Exception {
		Path conflicting = Files.createTempDirectory("conflict").resolve("UFT.exe");
		// A copy of /bin/sleep under the conflicting executable name, run for 30 seconds, stays
		// alive while init checks for conflicts. The test therefore needs a system that has
		// /bin/sleep.
		Files.copy(Paths.get("/bin/sleep"), conflicting);
		conflicting.toFile().setExecutable(true);
		Process process = new ProcessBuilder(conflicting.toString(), "30").start();
		RuntimeStandIn standIn = RuntimeStandIn.start(new HashMap<String, Object>(), 0);
		try {
			ModifiableSDKConfiguration configuration = StandInRule.configuration(standIn.getAddress());
			configuration.setAutoLaunch(true);
			SDK.init(configuration);
			fail("launched beside a conflicting process");
		} catch (GeneralLeanFtException e) {
			assertEquals("Failed to launch the runtime engine: FAILED_CONFLICTING_PROCESS_RUNNING", e.getMessage());
			assertTrue(standIn.getOperationLog().isEmpty());
		} finally {
			process.destroy();
			standIn.stop();
		}
	}
}
