/*
 * Turns a socket client into a request/response channel. connect retries opening the client within
 * the connect timeout. send wraps the caller's data in a request envelope with a process-wide
 * request id and records a settable wait task under that id. onMessageReceived, called by the
 * client, completes that task from the matching response or hands server requests to the message
 * listeners. Open and close events release a pending connect or, once connected, report a
 * disconnect and fail every pending task; cleanup closes the client, cancels pending tasks and
 * drops all listeners.
 */
package com.hp.lft.sdk.internal.communication;

import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

class DefaultSocketConnection implements SocketConnectionInternal, SocketClientEventListener {

	private String className = this.getClass().getName();
	private Logger logger = Logger.getLogger(className);
	List<ConnectionEventListener> connectionEventListeners = new ArrayList<ConnectionEventListener>();
	List<SocketMessageEventListener> messageEventListeners = new ArrayList<SocketMessageEventListener>();
	private SocketClient client;
	/**
	 * True only while tryConnect is running its open loop; it makes onOpen and onClose wake that
	 * loop instead of treating a close as a lost connection.
	 */
	private boolean isConnecting;
	/**
	 * Both timeouts are in seconds and stay 0 until configure runs, so configure must come before
	 * connect and send.
	 */
	private int connectTimeoutSeconds;
	private int responseTimeoutSeconds;
	/**
	 * Created afresh by each tryConnect; onOpen and onClose set it while isConnecting is true.
	 */
	private ManualResetEvent manualResetEvent;
	/**
	 * Pending requests keyed by request id: send adds an entry, and a matching response, a failed
	 * client.send, a close or cleanup removes it.
	 */
	private ConcurrentMap<Integer, AwaitingData> awaitingDataByRequestId;
	private TaskFactory<Map<String, Object>> taskFactory;
	private Gson gson;

	/**
	 * Shared by every connection in the process. At most three wait tasks run at once and further
	 * ones queue. Its threads are daemons, so they never keep a program from exiting.
	 */
	private static ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			thread.setDaemon(true);
			return thread;
		}
	});

	DefaultSocketConnection() {
		// The client comes from the shared communication IOC container, not from the caller.
		client = CommunicationHelper.getCommunicationIOC().getSocketClient();
		awaitingDataByRequestId = new ConcurrentHashMap<Integer, AwaitingData>();
		taskFactory = new TaskFactory<Map<String, Object>>();
		gson = new Gson();
	}

	@Override
	public void configure(ConnectionConfiguration config) {
		logger.entering(className, "configure");
		this.connectTimeoutSeconds = config.ConnectTimeoutSeconds;
		this.responseTimeoutSeconds = config.ResponseTimeoutSeconds;
		logger.exiting(className, "configure");
	}

	@Override
	public void connect(URI uri) throws CommunicationException {
		logger.entering(className, "connect");
		if (uri == null) {
			throw new CommunicationException("uri is null");
		}
		client.init(uri);
		// Registered before tryConnect so that onOpen and onClose can wake the wait inside the
		// connect loop.
		client.addSocketClientEventListener(this);
		boolean connected = tryConnect(connectTimeoutSeconds);
		if (!connected) {
			String address = uri.toString();
			String errorMsg = String.format("Error connecting to LeanFT runtime engine on %s ", address);
			throw new CommunicationException(errorMsg, address);
		}
		logger.exiting(className, "connect");
	}

	@Override
	public FutureTask<Map<String, Object>> send(Map<String, Object> data) throws CommunicationException {
		logger.entering(className, "send");
		if (client == null || !client.isConnected()) {
			String errorMsg = "Error sending message - client is not connected";
			logError(errorMsg);
			throw new CommunicationException(errorMsg);
		}

		// The counter is static, so ids are unique across all connections in the process.
		int requestId = getNextRequestId();

		// The caller's map ends up two data levels deep, e.g. requestId 4 serialises roughly as
		// {"type":"request","requestId":4,"data":{"format":"LeanFT",...,"data":{caller map}}}, the
		// same nesting onMessageReceived unwraps from responses.
		Map<String, Object> requestData = new HashMap<String, Object>();
		requestData.put("format", "LeanFT");
		requestData.put("version", "1");
		requestData.put("agentType", "leanFTClient");
		requestData.put("data", data);

		Map<String, Object> request = new HashMap<String, Object>();
		request.put("type", "request");
		request.put("requestId", requestId);
		request.put("data", requestData);

		String requestString = gson.toJson(request);
		SettableFutureTask<Map<String, Object>> task = taskFactory.createWaitTask(responseTimeoutSeconds);
		AwaitingData awaitingData = new AwaitingData(task);
		// Added before client.send so that a response arriving before send returns still finds its
		// task.
		addToMap(requestId, awaitingData);
		try {
			client.send(requestString);
		} catch (Exception ex) {
			logError("send: error in client.send(): ", ex);
			// Dropped on failure so the map does not keep a task that no response will complete.
			removeFromMap(requestId);
			throw new CommunicationException("Error sending message", ex);
		}
		// If a response, close or cleanup already removed the entry, the task already holds its
		// outcome, so it is not scheduled on the executor.
		if (awaitingDataByRequestId.containsKey(requestId)) {
			executor.execute(task);
		}
		logger.exiting(className, "send");
		return task;
	}

	@Override
	public void addSocketConnectionEventListener(ConnectionEventListener listener) {
		connectionEventListeners.add(listener);
	}

	@Override
	public void addSocketMessageEventListener(SocketMessageEventListener listener) {
		messageEventListeners.add(listener);
	}

	@Override
	public void cleanup() {
		if (this.client != null) {
			try {
				// stop closes the client only if it is connected; the listener is removed before
				// client.cleanup.
				stop();
				client.removeSocketClientEventListener(this);
				client.cleanup();
			} catch (CommunicationException ex) {
				String errorMsg = "Error in cleanup: ";
				logError(errorMsg, ex);
			}
		}
		// Runs even when closing failed, so pending callers see a cancellation.
		clearAwaitingDataAndSetCanceled();
		connectionEventListeners.clear();
		messageEventListeners.clear();
	}

	@Override
	public void onOpen(String info) {
		logger.entering(className, "onOpen");
		// An open that arrives outside a connect attempt is ignored.
		if (this.isConnecting) {
			this.isConnecting = false;
			manualResetEvent.set();
		}
		logger.exiting(className, "onOpen");
	}

	@Override
	public void onClose(String info) {
		logger.entering(className, "onClose");
		// During connect a close only wakes tryConnect, which then retries; afterwards it counts
		// as a lost connection and fails every pending task.
		if (this.isConnecting) {
			manualResetEvent.set();
		} else {
			informDisconnected();
			clearAwaitingDataAndSetException(new CommunicationException("Connection was closed"));
		}
		logger.exiting(className, "onClose");
	}

	@Override
	public void onError(Throwable t) {
		logger.entering(className, "onError");
		String errorMsg;
		if (this.isConnecting) {
			errorMsg = "Error occurred on connect";
		} else {
			errorMsg = "Communication error received";
		}
		// Errors are only logged; pending tasks are failed through onClose, not here.
		logError(errorMsg, t);
		logger.exiting(className, "onError");
	}

	/**
	 * Returns false for each malformed or unmatched message. It returns true when a response or
	 * server request was routed, and also for a message of any other type that carries a top-level
	 * data field.
	 */
	@Override
	public boolean onMessageReceived(String message) {
		logger.entering(className, "onMessageReceived");
		boolean result = true;
		if (message == null || message.isEmpty()) {
			String errorMsg = "Empty message received from server";
			logError(errorMsg);
			return false;
		}

		Map<String, Object> incomingMessage;

		try {
			incomingMessage = mapFromJson(message);
		} catch (Exception ex) {
			String errorMsg = "Could not deserialize the message from server. Message: \'" + message + "\'";
			logError(errorMsg, ex);
			return false;
		}

		if (incomingMessage == null) {
			String errorMsg = "Incoming message is empty";
			logError(errorMsg);
			return false;
		}

		Map<String, Object> messageData = null;

		// type and requestId are both mandatory; without either the message is dropped.
		TryGetMessageFieldResult<String> messageTypeResult = tryGetMessageField(incomingMessage, "type",
				"onMessageReceived");

		if (!messageTypeResult.isOk) {
			return false;
		}

		String messageType = messageTypeResult.result;

		TryGetMessageFieldResult<Double> messageRequestIdResult = tryGetMessageField(incomingMessage, "requestId",
				"onMessageReceived");

		if (!messageRequestIdResult.isOk) {
			return false;
		}

		// Gson object lack direct support for the int type,
		// so all numbers received from JSON strings will be
		// parsed to Double.
		int messageRequestId;

		try {
			// The unboxing to Double happens here, so a requestId of another JSON type, such as a
			// string, ends in the ClassCastException caught below; a value of 7.0 becomes 7, and
			// 7.9 would also become 7.
			messageRequestId = messageRequestIdResult.result.intValue();
		} catch (ClassCastException ex) {
			logError(String.format("onMessageReceived: Exception casting incoming message field %s : ", "requestId"),
					ex);
			return false;
		}

		// We would attempt to retrieve data field from a message here since both
		// voidRequest, request, and response types of messages should have it.
		TryGetMessageFieldResult<Map<String, Object>> messageDataResult = tryGetMessageField(incomingMessage, "data",
				"onMessageReceived");

		// A missing top-level data only marks the result false; the branches below still run and
		// report the empty data for their message type.
		if (messageDataResult.isOk) {
			messageData = messageDataResult.result;
		} else {
			// See comment above.
			result = false;
		}

		// The type is matched ignoring case, so "Response" is handled the same way.
		if (messageType.equalsIgnoreCase("response")) {
			if (awaitingDataByRequestId.containsKey(messageRequestId)) {
				// This can still return null if a close or cleanup cleared the map after the
				// containsKey check.
				AwaitingData awaitingData = removeFromMap(messageRequestId);

				if (awaitingData == null) {
					String errorMsg = String
							.format("onMessageReceived: Could not remove entry with requestId %d from the map",
									messageRequestId);
					logError(errorMsg);
					result = false;
				} else {
					if (awaitingData.task == null) {
						// do nothing
					} else {
						if (messageData == null) {
							String errorMsg = String.format(
									"onMessageReceived: Received response for requestId %d with empty data field",
									messageRequestId);
							logError(errorMsg);

							awaitingData.task.setException(
									new CommunicationException("onMessageReceived: Message data is empty"));

							result = false;
						} else {
							// The payload is the data field inside data, e.g.
							// {"type":"response","requestId":3,"data":{"data":{"ok":true}}}
							// completes task 3 with {ok=true}.
							TryGetMessageFieldResult<Map<String, Object>> dataLevel2Result = tryGetMessageField(
									messageData, "data", "onMessageReceived");

							if (dataLevel2Result.isOk) {
								awaitingData.task.set(dataLevel2Result.result);
							} else {
								String errorMsg = String.format(
										"onMessageReceived: Received response for requestId %d with empty 2nd level data field",
										messageRequestId);
								logError(errorMsg);

								awaitingData.task.setException(
										new CommunicationException("onMessageReceived: Message data is empty"));

								result = false;
							}
						}
					}
				}
			} else {
				// A response with no pending entry, for example one arriving after a close failed
				// all tasks, is logged and dropped.
				String errorMsg = String.format(
						"onMessageReceived: Response received for requestId %d which is not in the map",
						messageRequestId);
				logError(errorMsg);
				result = false;
			}
		} else if (messageType.equalsIgnoreCase("voidRequest") || messageType.equalsIgnoreCase("request")) {
			if (messageData == null) {
				String errorMsg = String.format(
						"onMessageReceived: Received server request with requestId %d with empty data field",
						messageRequestId);
				logError(errorMsg);
				result = false;
			} else {
				TryGetMessageFieldResult<Map<String, Object>> dataLevel2Result = tryGetMessageField(messageData, "data",
						"onMessageReceived");

				if (dataLevel2Result.isOk) {
					informMessageReceived(dataLevel2Result.result);
				} else {
					String errorMsg = String.format(
							"onMessageReceived: Received server request with requestId %d with empty 2nd level data field",
							messageRequestId);
					logError(errorMsg);
					result = false;
				}
			}
		}

		// A message of any other type falls through untouched; result then only reflects whether
		// its top-level data was present.
		logger.exiting(className, "onMessageReceived", result);
		return result;
	}

	/**
	 * Pairs a success flag with the value, so a present field whose value is null (isOk true,
	 * result null) is told apart from an absent one.
	 */
	private class TryGetMessageFieldResult<T> {

		public final T result;
		public final boolean isOk;

		public TryGetMessageFieldResult(boolean isOk, T result) {
			this.result = result;
			this.isOk = isOk;
		}
	}

	/**
	 * Returns isOk false when the key is absent; otherwise the value is cast unchecked to T, so a
	 * wrong type only shows up where the caller uses the result.
	 */
	private <T> TryGetMessageFieldResult<T> tryGetMessageField(Map<String, Object> message, String fieldName,
			String errorMsgPrefix) {
		logger.entering(className, "tryGetMessageField");
		T value;

		if (!message.containsKey(fieldName)) {
			logError(String.format("%s: Incoming message field %s is absent", errorMsgPrefix, fieldName));
			return new TryGetMessageFieldResult<T>(false, null);
		}

		try {
			value = (T) message.get(fieldName);
		} catch (ClassCastException ex) {
			logError(String.format("%s: Exception casting incoming message field %s : ", errorMsgPrefix, fieldName),
					ex);
			return new TryGetMessageFieldResult<T>(false, null);
		}

		logger.exiting(className, "tryGetMessageField");
		return new TryGetMessageFieldResult<T>(true, value);
	}

	/**
	 * Static and starting at 0, so the first request in the process gets id 0, the next 1, and so
	 * on.
	 */
	private static AtomicInteger nextRequestId = new AtomicInteger();

	private static int getNextRequestId() {
		return nextRequestId.getAndIncrement();
	}

	/**
	 * Replaces the counter shared by every connection, so ids restart at 0 for all of them.
	 */
	void resetRequestId() {
		nextRequestId = new AtomicInteger();
	}

	/**
	 * Number of requests still awaiting a response; 0 when there is no map.
	 */
	int getAwaitingDataDictionarySize() {
		return (awaitingDataByRequestId == null) ? 0 : awaitingDataByRequestId.size();
	}

	/**
	 * Guards tryConnect and stop, so stop cannot close the client while the connect loop is
	 * running.
	 */
	private final Object lockObject = new Object();

	/**
	 * Retries client.open until the client reports connected or the budget runs out, then returns
	 * the final isConnected. With 5 seconds the budget is 5000 ms: an open that throws is retried
	 * after 100 ms. If open returns unconnected at 1200 ms elapsed, the loop waits up to 3800 ms
	 * for onOpen or onClose and gives up if neither comes; otherwise it retries after 100 ms
	 * unless the client is now connected.
	 */
	private boolean tryConnect(int maxConnectTimeSeconds) {
		final int minReconnectTimeoutMS = 100;
		final int maxConnectTimeMS = maxConnectTimeSeconds * 1000;
		manualResetEvent = new ManualResetEvent(false);

		synchronized (lockObject) {

			long connectStartTime = System.currentTimeMillis();
			this.isConnecting = false;
			while (!client.isConnected()) {

				long iterationStartElapsedMS = getElapsedMilliseconds(connectStartTime);
				if (iterationStartElapsedMS >= maxConnectTimeMS) {
					break;
				}
				this.isConnecting = true;
				// Reset before open, so that an onOpen or onClose fired while open runs still
				// releases the wait below.
				manualResetEvent.reset();
				try {
					client.open();
				} catch (CommunicationException ex) {
					// Sleep until the next retry.
					checkedSleep(minReconnectTimeoutMS);
					continue;
				}
				if (client.isConnected()) {
					break;
				}
				int timeToWait = getTimeToWait(maxConnectTimeMS, getElapsedMilliseconds(connectStartTime));
				try {
					// A wait that ends unsignalled ends the whole connect attempt, not just this
					// iteration.
					boolean signalled = manualResetEvent.waitOne(timeToWait);
					if (!signalled) {
						break;
					}
				} catch (InterruptedException ex) {
					// Intentionally swallow this exception
				}
				if (client.isConnected()) {
					break;
				}
				checkedSleep(minReconnectTimeoutMS);
			}
			// Cleared so that later onClose calls report a disconnect instead of waking this loop.
			this.isConnecting = false;
		}

		return client.isConnected();
	}

	private void checkedSleep(long sleepTimeMilliseconds) {
		try {
			Thread.sleep(sleepTimeMilliseconds);
		} catch (InterruptedException e) {
			// Intentionally swallow this exception
		}
	}

	private static long getElapsedMilliseconds(long fromTime) {
		return System.currentTimeMillis() - fromTime;
	}

	// Utility function, must not do any processing apart from simple Math.
	private static int getTimeToWait(long maxWaitTimeMS, long timeElapsedMS) {
		// For example 5000 and 1200 give 3800, while elapsed time past the budget gives 0 rather
		// than a negative wait.
		return Long.valueOf(Math.max(0, maxWaitTimeMS - timeElapsedMS)).intValue();
	}

	/**
	 * Logs at SEVERE and returns null when the id is not pending; onMessageReceived treats that
	 * null as a failure.
	 */
	private AwaitingData removeFromMap(int requestId) {
		AwaitingData result = awaitingDataByRequestId.remove(requestId);
		if (result != null) {
			String logMessage = String.format("Request with ID %d removed from the map", requestId);
			logMapAction(logMessage);
		} else {
			String logMessage = String.format("Failed to remove Request with Id %d from the map", requestId);
			logError(logMessage);
		}
		return result;
	}

	private void addToMap(int requestId, AwaitingData awaitingData) {
		awaitingDataByRequestId.put(requestId, awaitingData);
		String logMessage = String.format("Request with ID %d added to the map", requestId);
		logMapAction(logMessage);
	}

	private void logError(String errorMsg) {
		logger.log(Level.SEVERE, errorMsg);
	}

	private void logError(String errorMsg, Throwable t) {
		logger.log(Level.SEVERE, errorMsg, t);
	}

	private void logMapAction(String logMsg) {
		logger.log(Level.FINER, logMsg);
	}

	private void logInfo(String logMsg) {
		logger.log(Level.FINE, logMsg);
	}

	/**
	 * An already closed client is only logged, not reported as an error.
	 */
	private void stop() throws CommunicationException {
		logger.entering(className, "stop");
		synchronized (lockObject) {
			if (client != null) {
				if (!client.isConnected()) {
					logInfo("stop: Client is already stopped");
					return;
				}
				client.close();
			}
		}
		logger.exiting(className, "stop");
	}

	/**
	 * Internal class holding the task that awaits the response to a request.
	 *
	 */
	private class AwaitingData {
		public SettableFutureTask<Map<String, Object>> task;

		public AwaitingData(SettableFutureTask<Map<String, Object>> task) {
			this.task = task;
		}
	}

	/**
	 * Cancels every pending task with interruption, then empties the map; iterating a
	 * ConcurrentHashMap does not throw if entries change meanwhile.
	 */
	private void clearAwaitingDataAndSetCanceled() {
		logger.entering(className, "clearAwaitingDataAndSetCanceled");
		if (awaitingDataByRequestId == null) {
			return;
		}

		Set<Entry<Integer, AwaitingData>> awaitingDataEntrySet = awaitingDataByRequestId.entrySet();
		for (Entry<Integer, AwaitingData> entry : awaitingDataEntrySet) {

			AwaitingData awaitingData;

			if ((awaitingData = entry.getValue()) != null) {
				awaitingData.task.cancel(true);
				logMapAction(String.format("Awaiting task cancelled for request ID %d", entry.getKey()));
			}
		}

		awaitingDataByRequestId.clear();
		logger.exiting(className, "clearAwaitingDataAndSetCanceled");
	}

	/**
	 * Every pending caller receives the same exception instance.
	 */
	private void clearAwaitingDataAndSetException(Exception exception) {
		logger.entering(className, "clearAwaitingDataAndSetException");
		if (awaitingDataByRequestId == null) {
			return;
		}

		Set<Entry<Integer, AwaitingData>> awaitingDataEntrySet = awaitingDataByRequestId.entrySet();
		for (Entry<Integer, AwaitingData> entry : awaitingDataEntrySet) {

			AwaitingData awaitingData;

			if ((awaitingData = entry.getValue()) != null) {
				awaitingData.task.setException(exception);
				logMapAction(String.format("Set Exception to Awaiting task for request ID %d", entry.getKey()));
			}
		}

		awaitingDataByRequestId.clear();
		logger.exiting(className, "clearAwaitingDataAndSetException");
	}

	private void informDisconnected() {
		// Listeners run on the thread that delivered the close event.
		for (ConnectionEventListener listener : connectionEventListeners) {
			listener.onDisconnected();
		}
	}

	/**
	 * Informs the registered message listeners about a request received
	 * from the server component.
	 */
	private void informMessageReceived(Map<String, Object> data) {
		for (SocketMessageEventListener listener : messageEventListeners) {
			listener.onMessageReceived(data);
		}
	}

	/**
	 * Gson fills the runtime class of a HashMap, building nested JSON objects as maps, which is
	 * why the data fields can be read as Map values.
	 */
	private Map<String, Object> mapFromJson(String json) {
		Map<String, Object> map = new HashMap<String, Object>();
		return gson.fromJson(json, map.getClass());
	}
}
