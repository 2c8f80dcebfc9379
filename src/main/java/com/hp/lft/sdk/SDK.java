package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.ServerLaunchResult;
import com.hp.lft.sdk.internal.ServerLauncher;
import com.hp.lft.sdk.internal.ServiceRegistry;

/**
 * The SDK's entry point: {@link #init(SDKConfiguration)} opens the session with the runtime engine
 * that every test object uses, and {@link #cleanup()} closes it.
 */
public class SDK {

	/** Whether init launched the runtime engine, which cleanup then closes. */
	private static boolean launchedRuntime;

	/**
	 * Opens the session with the runtime engine, first launching the engine when the configuration
	 * asks for it and it is not running.
	 *
	 * @param configuration The SDK's settings.
	 * @throws Exception when the runtime engine cannot be launched or reached.
	 */
	public static void init(SDKConfiguration configuration) throws Exception {
		// When auto launch is off, launchedRuntime keeps its previous value.
		if (configuration.isAutoLaunch()) {
			ServerLaunchResult launchResult = ServerLauncher.launchIfNeeded();
			if (launchResult == ServerLaunchResult.FAILED_CONFLICTING_PROCESS_RUNNING
					|| launchResult == ServerLaunchResult.FAILED) {
				// Only these two results stop init; any other result goes on to connect.
				throw new GeneralLeanFtException("Failed to launch the runtime engine: " + launchResult);
			}
			// Only SUCCESS marks the engine as launched here; after any other result cleanup
			// leaves the engine running.
			launchedRuntime = launchResult == ServerLaunchResult.SUCCESS;
		}
		ServiceRegistry.getDefaultContainer().getCommunicationClient().init(configuration);
	}

	/**
	 * Closes the session, and the runtime engine if init launched it.
	 */
	public static void cleanup() {
		// The session is closed before the engine that serves it is shut down.
		ServiceRegistry.getDefaultContainer().getCommunicationClient().cleanup();
		if (launchedRuntime) {
			ServerLauncher.closeServer();
			// Reset, so a second cleanup does not try to close the engine again.
			launchedRuntime = false;
		}
	}
}
