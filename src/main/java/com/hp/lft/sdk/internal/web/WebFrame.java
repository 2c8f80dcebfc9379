/*
 * Implements a frame test object in which each operation wraps a property read or a named method
 * call in an LftFunc or LftAction and runs it through operationExecutionWrapper.executeWithEvents.
 * The URL and text getters and sync pass ReportMode.ON_ERROR_ONLY. Both runJavaScript overloads
 * instead pass the script, and the return type where there is one, as the call's arguments.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.web.Frame;

class WebFrame extends WebBaseTestObject implements Frame {
	@Override
	public String getURL() throws GeneralLeanFtException {
		LftFunc<String> getURL = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("url", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getURL, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> getText = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("text", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(getText, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public <TResult> TResult runJavaScript(String scriptToRun,
			Class<TResult> returnType) throws GeneralLeanFtException {
		LftFunc<TResult> runJavaScriptFunc = new TestObjectBase.FuncHelper2Params<String, Class<TResult>, TResult>(scriptToRun, returnType) {
			@Override
			public TResult invoke() throws GeneralLeanFtException {
				// executeMethod gets the result class before the script: param2 is returnType and
				// param1 is scriptToRun, the same order the one-argument overload uses with
				// String.class.
				return executeMethod("RunScript", param2, param1);
			}
		};

		return operationExecutionWrapper.executeWithEvents(runJavaScriptFunc, null, null, scriptToRun, returnType);
	}

	@Override
	public String runJavaScript(String scriptToRun) throws GeneralLeanFtException {
		LftFunc<String> runJavaScriptFunc = new TestObjectBase.FuncHelper1Param<String, String>(scriptToRun) {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("RunScript", String.class, param1);
			}
		};

		return operationExecutionWrapper.executeWithEvents(runJavaScriptFunc, null, null, scriptToRun);
	}

	@Override
	public void sync() throws GeneralLeanFtException {
		LftAction sync = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Sync");
			}
		};

		// Although sync returns nothing, it runs with ReportMode.ON_ERROR_ONLY, the same mode as
		// the getters.
		operationExecutionWrapper.executeWithEvents(sync, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Package-private; fixes the type to WebFrameType, the string "Frame".
	 */
	WebFrame(Description descriptor) throws GeneralLeanFtException {
		super(WebFrameType, descriptor);
	}

	static final String WebFrameType = "Frame";
}
