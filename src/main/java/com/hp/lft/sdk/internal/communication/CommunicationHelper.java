package com.hp.lft.sdk.internal.communication;

/**
 * Supplies the communication layer's parts.
 */
class CommunicationHelper {
	private static final CommunicationIOC communicationIOC = new CommunicationIOC();

	/**
	 * There is one instance for the whole process.
	 */
	static CommunicationIOC getCommunicationIOC() {
		return communicationIOC;
	}

	/**
	 * Creates the socket clients that connections use.
	 */
	static class CommunicationIOC {
		/**
		 * Each call returns a new client. Clients are never shared between connections.
		 */
		SocketClient getSocketClient() {
			return new TyrusSocketClient();
		}
	}
}
