/*
 * Contract for a request/response client. init connects with the SDK configuration, send exchanges
 * a typed message and returns its data, and cleanup releases the connection. Listeners are told of
 * disconnects.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.internal.communication.ConnectionEventListener;

import java.util.Map;

public interface CommunicationClient
{
	Map<String, Object> send(String messageType,
							 Map<String, Object> data,
							 ErrorHandler errorHandler) throws GeneralLeanFtException;
	
	void init(SDKConfiguration sdkConfiguration) throws Exception;
	
	void cleanup();
	
	void  addConnectionEventListener(ConnectionEventListener eventListener);
}
