/*
 * Connects to a server URI as a javax.websocket client through Tyrus and relays that session's
 * events to SocketClientEventListeners. init must run before open, and open must succeed before
 * send. open hands this class to Tyrus, which creates its own endpoint instance to receive the
 * callbacks. The connection's state therefore lives in two places: this object keeps the returned
 * session, and the endpoint instance reaches the listeners only through the static list.
 */
package com.hp.lft.sdk.internal.communication;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

import org.glassfish.tyrus.client.ClientManager;

@ClientEndpoint
public class TyrusSocketClient implements SocketClient {

	private Session session = null;
	private URI serverUri;
	/**
	 * isConnecting and isClosing are true only for the duration of an open or close call.
	 */
	private boolean isConnecting = false;
	private boolean isClosing = false;
	
	// Static so that the endpoint instances created by Tyrus share the registered listeners
	static List<SocketClientEventListener> listeners = new CopyOnWriteArrayList<SocketClientEventListener>(); 
	
	public boolean isConnected()
	{
		return session != null && session.isOpen();
	}
	
	public boolean isConnecting()
	{
		return isConnecting;
	}
	
	public boolean isClosed()
	{
		// Closed means no open session and neither an open nor a close call in progress.
		return !isConnected() && !isConnecting() && !isClosing();
	}
	
	public boolean isClosing()
	{
		return isClosing;
	}
	
	public void init(URI uri)
	{
		this.serverUri = uri;
	}
	
	public void open() throws CommunicationException {
		
		try {
			isConnecting = true;
	    	ClientManager client = ClientManager.createClient();
	    	// Set on the new client manager before connectToServer, so the session is created with
	    	// this incoming buffer size.
	    	client.getProperties().put("org.glassfish.tyrus.incomingBufferSize", 34000000);
		    // Tyrus builds a separate instance of this class for the callbacks, so this object
		    // only holds the returned session.
		    session = client.connectToServer(TyrusSocketClient.class, serverUri);
		} catch (DeploymentException | IOException e) {
			String address = this.serverUri.toString();
			String errorMsg = String.format("Error connecting to LeanFT runtime engine on %s : %s", address, e.getMessage()); 
			throw new CommunicationException(errorMsg, address);
		} finally {
			// Reset whether connecting succeeded or threw.
			isConnecting = false;
		}
	}
	
	public void send(String message) throws CommunicationException {
		try {
			// Sends synchronously over the session stored by open.
			session.getBasicRemote().sendText(message);
		} catch (IOException e) {
			String address = this.serverUri.toString();
			String errorMsg = String.format("Error sending message to LeanFT runtime engine on %s : %s", address, e.getMessage());
			throw new CommunicationException(errorMsg, address);
		}
	}

	public void close() throws CommunicationException {
		// Does nothing unless a session is open, so repeated close or cleanup calls are harmless.
		if (session != null && session.isOpen())
		{
			try {
				isClosing = true;
				session.close();
			} catch (IOException e) {
				String errorMsg = String.format("Error closing session: %s", e.getMessage()); 
				throw new CommunicationException(errorMsg);
			}finally {
				isClosing = false;
			}
		}
	}
	
	public void cleanup() throws CommunicationException {
		close();
	}

	@Override
	public void addSocketClientEventListener(SocketClientEventListener listener) {
		// The list is static, so a listener added through any instance receives events from every
		// session.
		listeners.add(listener);
	}

	@Override
	public void removeSocketClientEventListener(SocketClientEventListener listener) {
		listeners.remove(listener);
	}
	
    /**
     * Each callback passes the event to every listener in turn on the Tyrus callback thread.
     */
    @OnMessage
    public void onMessage(String message) {
    	for (SocketClientEventListener listener: listeners)
		{
			listener.onMessageReceived(message);
		}
	}
    
    @OnOpen
    public void onOpen() throws IOException {
    	for (SocketClientEventListener listener: listeners)
		{
			listener.onOpen(null);
		}
    }
    
    @OnClose
    public void onClose(CloseReason reason) throws IOException {
    	for (SocketClientEventListener listener: listeners)
		{
			// The close reason reaches listeners only as its string form.
			listener.onClose(reason.toString());
		}
    }
    
    @OnError
    public void onError(Throwable t) {
    	for (SocketClientEventListener listener: listeners)
		{
			listener.onError(t);
		}
    }
}
