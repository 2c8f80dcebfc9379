/*
 * Translates server error codes into SDK exceptions, using two tables filled once in the private
 * constructor of a lazily held singleton. One table maps codes to creators that build a new
 * GeneralLeanFtException subclass carrying the server message. The other maps codes to a
 * ready-made RuntimeException. createException is strict and rejects unknown or runtime codes with
 * IllegalArgumentException. createOrDefault falls back to a plain GeneralLeanFtException, and
 * createRuntimeException serves only the runtime table.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.EmptySessionIdException;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.InvalidAgentException;
import com.hp.lft.sdk.InvalidFormatException;
import com.hp.lft.sdk.InvalidMessageFieldException;
import com.hp.lft.sdk.InvalidVersionException;
import com.hp.lft.sdk.MessageTypeNotSupportedException;
import com.hp.lft.sdk.MobileCenterNotConnectedException;
import com.hp.lft.sdk.NoValidLicenseException;
import com.hp.lft.sdk.ServerAlreadyInRecordModeException;
import com.hp.lft.sdk.ServerIsShuttingDownException;
import com.hp.lft.sdk.SessionNotFoundException;

import java.util.HashMap;
import java.util.Map;

class GeneralExceptionFactory implements ExceptionFactory<GeneralExceptionInfo> {
	private final Map<Integer, GeneralExceptionCreator> exceptionMap;
	/**
	 * Stores exception instances, not creators, so every call for a code returns the same object,
	 * without the server message.
	 */
	private final Map<Integer, RuntimeException> runtimeExceptionMap = new HashMap<Integer, RuntimeException>();

	private static class Holder {
		static final GeneralExceptionFactory INSTANCE = new GeneralExceptionFactory();
	}

	public static GeneralExceptionFactory getInstance() {
		return Holder.INSTANCE;
	}

	private GeneralExceptionFactory() {
		// The only code that maps to a runtime exception.
		runtimeExceptionMap.put(-123, new UnsupportedOperationException());

		// Map the server error codes to their exception types
		exceptionMap = new HashMap<Integer, GeneralExceptionCreator>();
		// Each creator builds a new exception holding the server's message.
		exceptionMap.put(-100, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new GeneralServerErrorException(message);
			}
		});
		exceptionMap.put(-101, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new ServerIsShuttingDownException(message);
			}
		});
		exceptionMap.put(-102, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new MessageTypeNotSupportedException(message);
			}
		});
		exceptionMap.put(-103, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new EmptySessionIdException(message);
			}
		});
		exceptionMap.put(-104, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new SessionNotFoundException(message);
			}
		});
		exceptionMap.put(-106, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new InvalidFormatException(message);
			}
		});
		exceptionMap.put(-107, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new InvalidVersionException(message);
			}
		});
		exceptionMap.put(-108, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new InvalidMessageFieldException(
						message);
			}
		});
		exceptionMap.put(-109, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new InvalidAgentException(message);
			}
		});
		exceptionMap.put(-121, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new ServerAlreadyInRecordModeException(
						message);
			}
		});
		exceptionMap.put(-122, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new NoValidLicenseException(message);
			}
		});
		exceptionMap.put(-200, new GeneralExceptionCreator() {
			public GeneralLeanFtException create(String message) {
				return new MobileCenterNotConnectedException(message);
			}
		});
	}

	@Override
	public boolean isErrorCodeSupported(int errorCode) {
		// A code counts as supported if either table has it.
		return (exceptionMap.containsKey(errorCode) || isErrorCodeTranslatesToRuntimeException(errorCode));
	}

	@Override
	public GeneralLeanFtException createException(GeneralExceptionInfo exceptionInfo) throws GeneralLeanFtException {
		// IllegalArgumentException is unchecked, so callers should check isErrorCodeSupported and
		// isErrorCodeTranslatesToRuntimeException before calling.
		if (!isErrorCodeSupported(exceptionInfo.getErrorCode())) {
			String notSupportedErrorCode = "Not supported error code: " + exceptionInfo.getErrorCode();
			throw new IllegalArgumentException(notSupportedErrorCode);
		}

		// Runtime codes are supported but must go through createRuntimeException instead.
		if (isErrorCodeTranslatesToRuntimeException(exceptionInfo.getErrorCode())) {
			String errorCodeIsRuntime = "Error code: " + exceptionInfo.getErrorCode() +
					" translates to a runtime exception";
			throw new IllegalArgumentException(errorCodeIsRuntime);
		}

		return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getErrorMessage());
	}

	@Override
	public GeneralLeanFtException createOrDefault(GeneralExceptionInfo exceptionInfo) {
		int errorCode = exceptionInfo.getErrorCode();
		// Both an unknown code such as -999 and the runtime code -123 fall back to the default
		// exception, so this method never throws for an unmapped code.
		if (!isErrorCodeSupported(errorCode)) {
			return createDefault(exceptionInfo);
		}

		if (isErrorCodeTranslatesToRuntimeException(errorCode)) {
			return createDefault(exceptionInfo);
		}

		return exceptionMap.get(errorCode).create(exceptionInfo.getErrorMessage());
	}

	@Override
	public GeneralLeanFtException createDefault(GeneralExceptionInfo exceptionInfo) {
		// Keeps the original code and message in a plain GeneralLeanFtException.
		return new GeneralLeanFtException(exceptionInfo.getErrorCode(), exceptionInfo.getErrorMessage());
	}

	@Override
	public boolean isErrorCodeTranslatesToRuntimeException(int errorCode) {
		return runtimeExceptionMap.containsKey(errorCode);
	}

	@Override
	public RuntimeException createRuntimeException(GeneralExceptionInfo exceptionInfo) throws GeneralLeanFtException {
		if (!isErrorCodeTranslatesToRuntimeException(exceptionInfo.getErrorCode())) {
			String notSupportedErrorCode = "Error code: " + exceptionInfo.getErrorCode() +
					" can\'t be translated to a runtime exception";
			throw new IllegalArgumentException(notSupportedErrorCode);
		}

		// Returns the shared stored instance; the message in exceptionInfo is not attached.
		return runtimeExceptionMap.get(exceptionInfo.getErrorCode());
	}

	/**
	 * Makes one exception from the server message.
	 */
	interface GeneralExceptionCreator {
		GeneralLeanFtException create(String message);
	}
}
