package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Shared part of the executers that send operations to the runtime engine: the communication
 * client and the parser of the default container, and the error handler of replay calls.
 */
public abstract class TestObjectExecuterBehaviorBase {
	protected CommunicationClient communicationClient;
	protected TestObjectInfoParser jsonParser;

	protected TestObjectExecuterBehaviorBase() {
		// Both parts are fetched once, at construction, from the shared container. The fields are
		// not final, so subclasses may replace them.
		this.communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
		this.jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();
	}

	/**
	 * Called after every reply with the reply data and the decoded result. The SDK reads nothing
	 * from a reply beyond its "Result", so this does nothing.
	 * @param testObject the test object the operation ran on, or null
	 * @param commResult the reply data, which may be null
	 * @param result the decoded result, or null for operations without one
	 */
	protected void notifyAdditionalData(TestObjectBase testObject, Map<String, Object> commResult, Object result) {
	}

	/**
	 * Turns an error reply of a replay call into the replay exception of its code, carrying the
	 * test object. Both overloads always throw.
	 */
	static class ReplayErrorHandler implements ErrorHandler {
		private final TestObjectBase testObject;

		ReplayErrorHandler(TestObjectBase testObject) {
			this.testObject = testObject;
		}

		@Override
		public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
			// The factory chooses the exception class by error code. The test object is attached
			// so the exception can name it.
			throw ReplayExceptionFactory.getInstance().createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, this.testObject));
		}

		@Override
		public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
			// A missing "ErrorMessage" passes a null message on.
			Object errorMessageField = responseData.get("ErrorMessage");
			// A non-text value, such as a number, is passed on as its toString text.
			String errorMessage = (errorMessageField != null) ? errorMessageField.toString() : null;
			// Both overloads go through one path, so either kind of error reply yields the same
			// exception.
			onError(errorCode, errorMessage);
		}
	}
}
