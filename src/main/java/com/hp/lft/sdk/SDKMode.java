package com.hp.lft.sdk;

/**
 * The mode in which the SDK session runs.
 */
public enum SDKMode {
	REPLAY("Replay"),
	INTERACTIVE("Interactive");

	/**
	 * The string, not the constant name, is what getValue reports as the session mode.
	 */
	private final String value;

	SDKMode(String value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine as the session mode.
	 */
	public String getValue() {
		return value;
	}
}
