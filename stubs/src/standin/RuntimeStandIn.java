/*
 * STAND-IN for the runtime engine. This is not the runtime engine: that engine is a host program
 * that drives browsers, desktop programs, SAP sessions and mobile devices, and it is not rebuilt
 * here. This plain stand-in speaks the SDK's websocket protocol and keeps a small in-memory model
 * of the applications under test, read from a JSON file, so that the SDK's own code can run.
 * Tests start it in-process on a free loopback port; as a program it takes a model file and a port.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.glassfish.tyrus.server.Server;

import javax.websocket.DeploymentException;
import javax.websocket.OnMessage;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;
import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in runtime: a websocket server on a loopback port that answers the SDK's requests.
 */
public class RuntimeStandIn {
	static final String EMPTY_SESSION = "00000000-0000-0000-0000-000000000000";

	/** The stand-in that the websocket endpoint serves; one runs at a time in a process. */
	private static volatile RuntimeStandIn current;

	private final Gson gson = new GsonBuilder().serializeNulls().create();
	private final Set<String> sessions = Collections.synchronizedSet(new HashSet<String>());
	private final Model model;
	private final int port;
	private Server server;

	private RuntimeStandIn(Map<String, Object> model, int port) {
		this.model = new Model(model);
		this.port = port;
	}

	/**
	 * Starts a stand-in on the given loopback port (0 picks a free one) with the given model.
	 */
	public static RuntimeStandIn start(Map<String, Object> model, int port) throws IOException, DeploymentException {
		if (port == 0) {
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
		}
		RuntimeStandIn standIn = new RuntimeStandIn(model, port);
		standIn.server = new Server("localhost", port, "/", null, Endpoint.class);
		current = standIn;
		standIn.server.start();
		return standIn;
	}

	/**
	 * Reads a model file: a JSON object as shared/runtime-stand-in.md describes.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> readModel(String path) throws IOException {
		try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, Map.class);
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: RuntimeStandIn <model.json> <port>");
			System.exit(2);
		}
		RuntimeStandIn standIn = start(readModel(args[0]), Integer.parseInt(args[1]));
		System.out.println("Runtime stand-in listening on " + standIn.getAddress() + " (Ctrl+C stops it)");
		Thread.currentThread().join();
	}

	public String getAddress() {
		return "ws://localhost:" + port;
	}

	public int getPort() {
		return port;
	}

	/**
	 * The operations that the objects of the model took, each as "Class Operation [parameters]".
	 */
	public List<String> getOperationLog() {
		return model.getOperationLog();
	}

	/**
	 * Forgets every open session, as a restarted runtime engine would.
	 */
	public void dropSessions() {
		sessions.clear();
	}

	public void stop() {
		server.stop();
		if (current == this) {
			current = null;
		}
	}

	/**
	 * Answers one request frame with its reply frame.
	 */
	@SuppressWarnings("unchecked")
	String reply(String frame) {
		Map<String, Object> request = gson.fromJson(frame, Map.class);
		Map<String, Object> message = (Map<String, Object>) ((Map<String, Object>) request.get("data")).get("data");
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		try {
			Map<String, Object> data = handle((String) message.get("type"), (String) message.get("sessionId"),
					(Map<String, Object>) message.get("data"));
			answer.put("status", 0);
			answer.put("data", data != null ? data : new HashMap<String, Object>());
		} catch (StandInError e) {
			answer.put("status", e.code);
			answer.put("data", Collections.singletonMap("ErrorMessage", e.getMessage()));
		} catch (RuntimeException e) {
			// Any other failure is a general server error, so that no request goes unanswered.
			answer.put("status", -100);
			answer.put("data", Collections.singletonMap("ErrorMessage", String.valueOf(e)));
		}
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("type", "response");
		reply.put("requestId", ((Number) request.get("requestId")).intValue());
		reply.put("data", Collections.singletonMap("data", answer));
		return gson.toJson(reply);
	}

	Map<String, Object> handle(String type, String sessionId, Map<String, Object> data) throws StandInError {
		if ("NEW_SESSION".equals(type)) {
			String newSession = UUID.randomUUID().toString();
			sessions.add(newSession);
			model.getOperationLog().add(type);
			return Collections.<String, Object>singletonMap("NewSessionId", newSession);
		}
		if (!sessions.contains(sessionId)) {
			throw new StandInError(-104, "Session " + sessionId + " is not found");
		}
		if ("CLOSE_SESSION".equals(type)) {
			sessions.remove(sessionId);
			model.getOperationLog().add(type);
			return null;
		}
		if ("ExecuteCommand".equals(type)) {
			return model.execute(data);
		}
		if ("LaunchApplication".equals(type)) {
			return model.launch(data);
		}
		if ("ExecuteUtilityObjectCommand".equals(type)) {
			return model.utility(data);
		}
		if ("PreviewVisualRelations".equals(type)) {
			return model.previewVisualRelations(data);
		}
		if ("HidePreviewVisualRelations".equals(type)) {
			model.record(type);
			return null;
		}
		if (type.startsWith("GetMobile") || type.equals("GetDevicesWithOpenViewer")
				|| type.equals("OpenMobileDeviceRdpAndLaunchApp")) {
			return model.lab(type, data);
		}
		if ("AttachApplication".equals(type)) {
			return model.attach(data);
		}
		if ("GetAllOpenApplication".equals(type)) {
			return model.allOpen(data);
		}
		throw new StandInError(-102, "Message type " + type + " is not supported");
	}

	/**
	 * An error reply: the runtime engine's error code and message.
	 */
	static class StandInError extends Exception {
		private static final long serialVersionUID = 1L;
		final int code;

		StandInError(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/**
	 * The websocket endpoint; Tyrus creates one per connection, each serving the current stand-in.
	 */
	@ServerEndpoint("/")
	public static class Endpoint {
		@OnMessage
		public void onMessage(String frame, Session session) throws IOException {
			session.getBasicRemote().sendText(current.reply(frame));
		}
	}
}
