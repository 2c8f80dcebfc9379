package com.hp.lft.sdk.internal;

/**
 * The outcome of ServerLauncher.launchIfNeeded.
 */
public enum ServerLaunchResult {
	/** A runtime engine was already running in this session. */
	ALREADY_UP,
	/** A process that conflicts with the runtime engine is running. */
	FAILED_CONFLICTING_PROCESS_RUNNING,
	/** The runtime engine was started but its process was not found. */
	FAILED,
	/** The runtime engine was started. */
	SUCCESS
}
