/*
 * Implements the client over a socket connection from the registry's connection factory. init
 * connects once and opens a session with NEW_SESSION; only after that does it register itself for
 * socket messages and disconnects. send wraps each payload with a transaction id, the current
 * session id and a type, then waits on the returned future. A nonzero status becomes an exception
 * or an error-handler call. cleanup closes the session as far as it can, drops the connection and
 * forgets listeners.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.EmptySessionIdException;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.InvalidFormatException;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.SDKMode;
import com.hp.lft.sdk.internal.communication.CommunicationException;
import com.hp.lft.sdk.internal.communication.ConnectionConfiguration;
import com.hp.lft.sdk.internal.communication.ConnectionEventListener;
import com.hp.lft.sdk.internal.communication.ConnectionFactory;
import com.hp.lft.sdk.internal.communication.SocketConnection;
import com.hp.lft.sdk.internal.communication.SocketMessageEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

class CommunicationClientImpl implements CommunicationClient,SocketMessageEventListener,ConnectionEventListener
{
	CommunicationClientImpl()
	{
		this.exceptionFactory = GeneralExceptionFactory.getInstance();
		this.connectionFactory = ServiceRegistry.getDefaultContainer().getConnectionFactory();
	}

	ExceptionFactory<GeneralExceptionInfo> exceptionFactory;
	ConnectionFactory connectionFactory;
	SocketConnection connection;
	List<ConnectionEventListener> connectionEventListeners = new ArrayList<ConnectionEventListener>();
	
	/**
	 * Holds EMPTY_GUID until startSession stores the server's UUID. closeSession treats EMPTY_GUID
	 * as no open session and casts this field to UUID.
	 */
	public Object sessionId = EMPTY_GUID;

	final static UUID EMPTY_GUID = UUID.fromString("00000000-0000-0000-0000-000000000000");
	
	public void init(SDKConfiguration configuration) throws Exception
	{
		if (configuration == null) { throw new IllegalArgumentException("configuration"); }
		// A second init while connected does nothing and keeps the existing session.
		if (this.connection != null) { return; }
		
		ConnectionConfiguration connectionSettings = new ConnectionConfiguration(configuration.getConnectTimeoutSeconds(),configuration.getResponseTimeoutSeconds());

		try {
			// Reset before connecting so the NEW_SESSION request itself carries EMPTY_GUID as its
			// session id.
			sessionId = EMPTY_GUID;
			this.connection = this.connectionFactory.connect(configuration.getServerAddress().toString(), connectionSettings);
			// Defaults to REPLAY when the configuration has no mode.
			startSession(configuration.getSDKMode() != null ? configuration.getSDKMode() : SDKMode.REPLAY, null);
			this.connection.addSocketMessageEventListener(this);
			this.connection.addSocketConnectionEventListener(this);
		} catch (Exception e) {
			// Any failure, from connecting or from starting the session, cleans up the partly
			// opened connection and rethrows. connection is null again afterwards, so a later init
			// can retry.
			clearConnection();
			throw e;
		}
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> send(String messageType, Map<String, Object> data, ErrorHandler errorHandler) throws GeneralLeanFtException
	{
		if (this.connection == null)
		{
			throw new GeneralLeanFtException("An Internal problem has occurred, please make sure the LeanFT sdk was properly initialized.");
		}
		
		//build request map
		Map<String, Object> request = buildRequest(messageType, data);
		
		//send to server
		Map<String, Object> response;
		try
		{
			FutureTask<Map<String, Object>> sendTask = this.connection.send(request);
			// Blocks the calling thread until the future completes. Interruption or a failed task
			// is rethrown as GeneralLeanFtException.
			response =sendTask.get();
		}
		catch (InterruptedException | ExecutionException | CommunicationException e)
		{
			throw new GeneralLeanFtException("send failed", e);
		}
		if (response == null)
		{
			throw new GeneralServerErrorException("Empty response");
		}
		else if (response != null)
		{
			Map<String, Object> responseData = null;
			// A response without "data" can still succeed; a status of 0 with no data returns
			// null.
			if (response.containsKey("data"))
			{
				responseData = (Map<String, Object>) response.get("data");
			}
			Integer status = extractStatusFromMessage(response);
			// Only status 0 returns data. handleError either throws, or hands the status to the
			// caller's handler, after which send returns null.
			if (status.intValue() != 0)
			{
				handleError(errorHandler, status, responseData);
			}
			else
			{
				return responseData;
			}
		}
		// Reached only when handleError returned, meaning an error handler took the status instead
		// of throwing.
		return null;
	}
	
	private Map<String, Object> buildRequest(String messageType, Map<String, Object> data)
	{
		Map<String, Object> request = new HashMap<String, Object>();
		
		request.put("transactionId", getNextTransactionID());
		request.put("sessionId", this.sessionId.toString());
		request.put("type", messageType);
		request.put("data", data);
		
		return request;
	}
	
	/**
	 * Static, so ids increase across every client instance; the first id is 1.
	 */
	private static AtomicInteger nextTransactionID = new AtomicInteger();
	private Integer getNextTransactionID()
	{
		 return nextTransactionID.incrementAndGet();
	}
	
	private Integer extractStatusFromMessage(Map<String, Object> responseData) throws GeneralLeanFtException
	{
		if (!responseData.containsKey("status"))
		{
			throw new InvalidFormatException("Missing status field");
		}
		//Status arrives as a Double
		return ((Double)responseData.get("status")).intValue();
	}
	
	@SuppressWarnings("unchecked")
	private String extractErrorMessage(Map<String, Object> response)
	{
		Map<String, Object> responseData = null;
		if (response.containsKey("data"))
		{
			responseData = (Map<String, Object>) response.get("data");
		}
		Object errorMessage = responseData.get("ErrorMessage");
		return errorMessage != null ? errorMessage.toString() : null;
	}
	
	private void clearConnection() {
		if (this.connection == null) { return; }
		connection.cleanup();
		this.connection = null;
	}
	
	public void cleanup()
	{
		try
		{
			closeSession();
		}
		// best effort
		catch (Exception e)
		{
		}
		this.sessionId = EMPTY_GUID;
		// Runs after the session close, because CLOSE_SESSION is sent over this connection.
		if(this.connection!=null)
			{ clearConnection(); }
		// After cleanup, a disconnect event notifies no one, and a new init starts with no
		// listeners.
		connectionEventListeners.clear();
	}
	
	private void closeSession() throws GeneralLeanFtException
	{
		if (this.sessionId == null)
		{
			// no session to close
			return;
		}
		if (CommunicationClientImpl.EMPTY_GUID.compareTo((UUID)this.sessionId) == 0)
		{
			//session id is empty
			return;
		}
		try
		{
			// A null handler means any error status goes through the exception factory. The
			// finally block clears the session id even when send throws.
			send("CLOSE_SESSION", null, null);
		}
		finally {
			this.sessionId = EMPTY_GUID;
		}
	}
	
	private void startSession(SDKMode mode, Map<String, Object> sessionSettings) throws GeneralLeanFtException
	{
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("SessionMode", mode.getValue());
		// init passes null here, so NEW_SESSION carries no per-session settings.
		data.put("perSessionSettings", sessionSettings);
		
		Map<String, Object> response = send("NEW_SESSION", data, null);
		if (response == null)
		{
			throw new GeneralServerErrorException("Failed to start new session the response is null");
		}
		if (!response.containsKey("NewSessionId"))
		{
			throw new EmptySessionIdException("Missing session information");
		}
		
		// A malformed id makes UUID.fromString throw IllegalArgumentException, which init catches
		// before clearing the connection.
		this.sessionId = UUID.fromString(response.get("NewSessionId").toString());
	}
	
	private void handleError(ErrorHandler errorHandler, int status, Map<String, Object> responseData) throws GeneralLeanFtException {
		
		String sErrorMessage = null;
		// Codes the factory knows become typed exceptions carrying the server's ErrorMessage,
		// unchecked for codes mapped to runtime exceptions. These take precedence over any caller
		// handler.
		if (exceptionFactory.isErrorCodeSupported(status))
		{
			Object errorMessage = responseData != null ? responseData.get("ErrorMessage") : null;
			sErrorMessage = errorMessage != null ? errorMessage.toString() : null;
			
			if (exceptionFactory.isErrorCodeTranslatesToRuntimeException(status)) {
				throw exceptionFactory.createRuntimeException(new GeneralExceptionInfo(status,sErrorMessage));
			}
				
			throw this.exceptionFactory.createException(new GeneralExceptionInfo(status,sErrorMessage));
		}
		
		if(errorHandler != null)
		{
			errorHandler.onError(status, responseData);
		}
		else
		{
			// sErrorMessage is still null here, so the default exception carries only the status.
			throw this.exceptionFactory.createDefault(new GeneralExceptionInfo(status,sErrorMessage));
		}
		
	}

	@Override
	public void onMessageReceived(Map<String, Object> message) {
		// incoming messages are not handled
	}

	public void addConnectionEventListener(ConnectionEventListener listener){	
		this.connectionEventListeners.add(listener);
	}

	@Override
	public void onDisconnected() {
		// Listeners are notified in the order they were added.
		for(ConnectionEventListener listener : this.connectionEventListeners) {
			listener.onDisconnected();
		}
	}
	
}
