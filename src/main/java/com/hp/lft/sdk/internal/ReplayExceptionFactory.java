/*
 * Turns a replay error reply into the exception to throw. A lazily built singleton holds a map
 * from negative error codes to small creator callbacks; each callback builds one replay exception
 * from the call's test object and message. Callers either check isErrorCodeSupported first or use
 * createOrDefault, which falls back to GeneralReplayException. The runtime-exception path is never
 * taken, because isErrorCodeTranslatesToRuntimeException returns false for every code.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.ObjectCookieNotFoundException;
import com.hp.lft.sdk.ReplayArgumentOutOfRangeException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ReplayItemNotUniqueException;
import com.hp.lft.sdk.ReplayObjectDisabledException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotUniqueException;
import com.hp.lft.sdk.ReplayObjectNotVisibleException;
import com.hp.lft.sdk.ReplayParentMissingException;
import com.hp.lft.sdk.ReplayTimeoutException;
import com.hp.lft.sdk.TestObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that maps the replay error codes of the runtime engine to replay exceptions, which
 * carry the test object of the call. Codes without an exception of their own give a
 * GeneralReplayException. No replay code maps to an unchecked exception.
 */
public class ReplayExceptionFactory implements ExceptionFactory<ReplayExceptionInfo> {
	/**
	 * Filled only in the constructor and read-only afterwards.
	 */
	private final Map<Integer, ReplayExceptionCreator> exceptionMap;

	/**
	 * Holder idiom: the JVM initializes Holder, and so builds the map, on the first getInstance
	 * call, exactly once even when several threads call it.
	 */
	private static class Holder {
		static final ReplayExceptionFactory INSTANCE = new ReplayExceptionFactory();
	}

	public static ReplayExceptionFactory getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * Private, so getInstance is the only way to obtain the factory.
	 */
	private ReplayExceptionFactory() {
		// Map the replay error codes to their exception types
		exceptionMap = new HashMap<Integer, ReplayExceptionCreator>();
		// The codes run from -110 to -118 in sequence, then -120. -119 has no entry, so
		// createOrDefault maps it to the default exception.
		exceptionMap.put(-110, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayObjectNotFoundException(testObject, message);
			}
		});
		exceptionMap.put(-111, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayObjectNotUniqueException(testObject, message);
			}
		});
		exceptionMap.put(-112, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayParentMissingException(testObject, message);
			}
		});
		exceptionMap.put(-113, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayObjectDisabledException(testObject, message);
			}
		});
		exceptionMap.put(-114, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayObjectNotVisibleException(testObject, message);
			}
		});
		exceptionMap.put(-115, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayTimeoutException(testObject, message);
			}
		});
		exceptionMap.put(-116, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayItemNotFoundException(testObject, message);
			}
		});
		exceptionMap.put(-117, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayItemNotUniqueException(testObject, message);
			}
		});
		exceptionMap.put(-118, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ReplayArgumentOutOfRangeException(testObject, message);
			}
		});
		exceptionMap.put(-120, new ReplayExceptionCreator() {
			public GeneralLeanFtException create(TestObject testObject, String message) {
				return new ObjectCookieNotFoundException(testObject, message);
			}
		});
	}

	@Override
	public boolean isErrorCodeSupported(int errorCode) {
		return exceptionMap.containsKey(errorCode);
	}

	@Override
	public GeneralLeanFtException createException(ReplayExceptionInfo exceptionInfo) throws GeneralLeanFtException {
		// Unknown codes throw IllegalArgumentException; createOrDefault falls back instead.
		if (!isErrorCodeSupported(exceptionInfo.getErrorCode())) {
			String notSupportedErrorCode = "Not supported error code: " + exceptionInfo.getErrorCode();
			throw new IllegalArgumentException(notSupportedErrorCode);
		}

		// For example, code -113 finds the creator that returns ReplayObjectDisabledException
		// built with the info's test object and message.
		return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getTestObject(), exceptionInfo.getErrorMessage());
	}

	@Override
	public GeneralLeanFtException createOrDefault(ReplayExceptionInfo exceptionInfo) {
		// For example, -119 or 0 is not in the map, so this returns a GeneralReplayException
		// carrying the same test object and message.
		if (!isErrorCodeSupported(exceptionInfo.getErrorCode())) {
			return createDefault(exceptionInfo);
		}

		return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getTestObject(), exceptionInfo.getErrorMessage());
	}

	@Override
	public GeneralLeanFtException createDefault(ReplayExceptionInfo exceptionInfo) {
		// The test object and message may be null; they are passed on as given.
		return new GeneralReplayException(exceptionInfo.getTestObject(), exceptionInfo.getErrorMessage());
	}

	@Override
	public boolean isErrorCodeTranslatesToRuntimeException(int errorCode) {
		// Constant false, so callers that check this first never reach createRuntimeException.
		return false;
	}

	@Override
	public RuntimeException createRuntimeException(ReplayExceptionInfo exceptionInfo) throws GeneralLeanFtException {
		// Throws IllegalArgumentException for any code; it never returns a RuntimeException.
		String notSupportedErrorCode = "Error code: " + exceptionInfo.getErrorCode() +
				" can\'t be translated to a runtime exception";
		throw new IllegalArgumentException(notSupportedErrorCode);
	}

	/**
	 * One creator per mapped code, written as anonymous classes in the constructor. It returns the
	 * exception rather than throwing it, so the caller decides whether to throw.
	 */
	interface ReplayExceptionCreator {
		GeneralLeanFtException create(TestObject testObject, String message);
	}
}
