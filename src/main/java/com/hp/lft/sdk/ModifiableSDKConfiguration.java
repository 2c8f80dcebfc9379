/*
 * Holds the SDK settings as mutable fields, each read through its SDKConfiguration getter and
 * changed by a matching setter. The defaults are a 20-second connect timeout, a 300-second
 * response timeout, automatic engine launch and replay mode. The setters do no checks, so null or
 * negative values reach whatever reads the configuration.
 */
package com.hp.lft.sdk;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * An SDKConfiguration whose settings can be changed. A new instance holds the defaults: the
 * runtime engine on this machine, port 5095.
 */
public class ModifiableSDKConfiguration implements SDKConfiguration {
	private static final String DEFAULT_SERVER_ADDRESS = "ws://localhost:5095";

	private URI serverAddress;
	private int connectTimeoutSeconds = 20;
	private int responseTimeoutSeconds = 300;
	private boolean autoLaunch = true;
	private SDKMode sdkMode = SDKMode.REPLAY;

	/**
	 * The constant is a valid URI, but new URI declares URISyntaxException, so the constructor
	 * must declare it as well.
	 */
	public ModifiableSDKConfiguration() throws URISyntaxException {
		serverAddress = new URI(DEFAULT_SERVER_ADDRESS);
	}

	@Override
	public URI getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(URI serverAddress) {
		this.serverAddress = serverAddress;
	}

	@Override
	public int getConnectTimeoutSeconds() {
		return connectTimeoutSeconds;
	}

	public void setConnectTimeoutSeconds(int connectTimeoutSeconds) {
		this.connectTimeoutSeconds = connectTimeoutSeconds;
	}

	@Override
	public int getResponseTimeoutSeconds() {
		return responseTimeoutSeconds;
	}

	public void setResponseTimeoutSeconds(int responseTimeoutSeconds) {
		this.responseTimeoutSeconds = responseTimeoutSeconds;
	}

	@Override
	public boolean isAutoLaunch() {
		return autoLaunch;
	}

	public void setAutoLaunch(boolean autoLaunch) {
		this.autoLaunch = autoLaunch;
	}

	@Override
	public SDKMode getSDKMode() {
		return sdkMode;
	}

	public void setSDKMode(SDKMode sdkMode) {
		this.sdkMode = sdkMode;
	}
}
