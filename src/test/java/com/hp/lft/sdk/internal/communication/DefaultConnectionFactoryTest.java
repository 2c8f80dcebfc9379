/*
 * Exercises the websocket connection layer directly. DefaultConnectionFactory connects to a
 * RuntimeStandIn for a request and its reply, to an unused port to time a failed connect, and to a
 * Tyrus server that never answers to time out a reply. One test plugs ClosedOnceClient into
 * DefaultSocketConnection by reflection to show that an open closed during opening is retried.
 * Requests are maps of transactionId, sessionId, type and data, and replies come back as maps
 * through a FutureTask.
 */
package com.hp.lft.sdk.internal.communication;

import org.glassfish.tyrus.server.Server;
import org.junit.Test;
import standin.RuntimeStandIn;

import javax.websocket.OnMessage;
import javax.websocket.server.ServerEndpoint;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DefaultConnectionFactoryTest {

	/**
	 * Every request uses transactionId 1. The tests wait for each reply with get() before sending
	 * another.
	 */
	private static Map<String, Object> request(String type, String sessionId, Map<String, Object> data) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("transactionId", 1);
		request.put("sessionId", sessionId);
		request.put("type", type);
		request.put("data", data);
		return request;
	}

	private static int freePort() throws Exception {
		// Binding port 0 makes the operating system pick a free port. The try-with-resources
		// closes the socket at once, so the port is free again when the caller uses it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void aRequestGetsItsReplyFromTheStandIn() throws Exception {
		// Starts the RuntimeStandIn with an empty model map and connects to the address it
		// reports.
		RuntimeStandIn standIn = RuntimeStandIn.start(new HashMap<String, Object>(), 0);
		SocketConnection connection = new DefaultConnectionFactory().connect(standIn.getAddress(),
				new ConnectionConfiguration(5, 5));
		try {
			Map<String, Object> reply = connection.send(request("NEW_SESSION", "00000000-0000-0000-0000-000000000000",
					Collections.<String, Object>singletonMap("SessionMode", "Replay"))).get();
			// The status is compared with 0.0, not 0, because the number in the parsed reply is a
			// Double.
			assertEquals(0.0, reply.get("status"));
			// UUID.fromString throws on a malformed id, so this line alone checks the format of
			// the new session id.
			UUID.fromString((String) ((Map<?, ?>) reply.get("data")).get("NewSessionId"));

			// A random session id that was never opened is answered with a negative status instead
			// of an exception from send or get.
			Map<String, Object> refused = connection.send(request("CLOSE_SESSION", UUID.randomUUID().toString(), null))
					.get();
			assertEquals(-104.0, refused.get("status"));
		} finally {
			connection.cleanup();
			standIn.stop();
		}
	}

	@Test
	public void connectingGivesUpAfterTheConnectTimeout() throws Exception {
		long start = System.currentTimeMillis();
		try {
			// Nothing listens on a freshly freed port, so the connect can only end by timing out
			// with the (1, 1) configuration.
			new DefaultConnectionFactory().connect("ws://localhost:" + freePort(), new ConnectionConfiguration(1, 1));
			fail("connected where nothing listens");
		} catch (CommunicationException e) {
			long elapsed = System.currentTimeMillis() - start;
			// The 1000 ms lower bound shows the factory waited out its timeout instead of failing
			// at once. The 10 s ceiling keeps a hang from passing.
			assertTrue("gave up after " + elapsed + " ms", elapsed >= 1000 && elapsed < 10000);
		}
	}

	/** A client whose first open fails and sends its close event while open still runs. */
	private static class ClosedOnceClient implements SocketClient {
		/**
		 * Holds the listeners the connection registers. open() notifies them synchronously, inside
		 * the open call.
		 */
		private final List<SocketClientEventListener> listeners = new ArrayList<SocketClientEventListener>();
		private int opens;
		private boolean connected;

		public void init(URI uri) {
		}

		public void open() {
			// The first call leaves connected false and fires onClose while open is still running.
			// Every later call connects and fires onOpen instead.
			connected = ++opens > 1;
			for (SocketClientEventListener listener : listeners) {
				if (connected) {
					listener.onOpen(null);
				} else {
					listener.onClose("refused");
				}
			}
		}

		public boolean isConnected() {
			return connected;
		}

		public void send(String message) {
		}

		public void close() {
			connected = false;
		}

		public void cleanup() {
		}

		public void addSocketClientEventListener(SocketClientEventListener listener) {
			listeners.add(listener);
		}

		public void removeSocketClientEventListener(SocketClientEventListener listener) {
			listeners.remove(listener);
		}
	}

	@Test
	public void anAttemptClosedWhileOpeningIsTriedAgain() throws Exception {
		DefaultSocketConnection connection = new DefaultSocketConnection();
		ClosedOnceClient client = new ClosedOnceClient();
		// The private client field is replaced by reflection, so the connection drives
		// ClosedOnceClient and no socket is opened.
		Field clientField = DefaultSocketConnection.class.getDeclaredField("client");
		clientField.setAccessible(true);
		clientField.set(connection, client);
		connection.configure(new ConnectionConfiguration(2, 1));
		connection.connect(new URI("ws://localhost:5095"));
		// Two opens show exactly one retry after the close that arrived during the first open. The
		// URI is never dialled, because init ignores it.
		assertEquals(2, client.opens);
	}

	/** A server that takes every message and never answers. */
	@ServerEndpoint("/")
	public static class SilentEndpoint {
		@OnMessage
		public void onMessage(String message) {
		}
	}

	@Test
	public void aReplyThatNeverComesTimesOut() throws Exception {
		int port = freePort();
		// Tyrus serves SilentEndpoint at the root path on the free port. Messages arrive but no
		// reply is ever sent.
		Server server = new Server("localhost", port, "/", null, SilentEndpoint.class);
		server.start();
		SocketConnection connection = new DefaultConnectionFactory().connect("ws://localhost:" + port,
				new ConnectionConfiguration(5, 1));
		try {
			FutureTask<Map<String, Object>> reply = connection.send(request("NEW_SESSION",
					"00000000-0000-0000-0000-000000000000", null));
			// get() rethrows the reply timeout wrapped in an ExecutionException, whose cause must
			// be a CommunicationException.
			reply.get();
			fail("a reply arrived from a silent server");
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof CommunicationException);
		} finally {
			connection.cleanup();
			server.stop();
		}
	}
}
