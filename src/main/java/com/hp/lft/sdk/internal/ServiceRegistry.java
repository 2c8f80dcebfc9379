package com.hp.lft.sdk.internal;

/**
 * Gives access to the process-wide default container.
 */
public class ServiceRegistry {

	/**
	 * The JVM initialises this holder on the first getDefaultContainer call, once and
	 * thread-safely, with no locking here.
	 */
	private static class DefaultContainerHolder {
		static final DefaultContainer INSTANCE = new DefaultContainer();
	}

	/**
	 * @return the one shared DefaultContainer, created on first use
	 */
	public static DefaultContainer getDefaultContainer() {
		return DefaultContainerHolder.INSTANCE;
	}
}
