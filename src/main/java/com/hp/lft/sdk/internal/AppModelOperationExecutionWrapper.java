package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * The operation wrapper of a test object that belongs to an application model. It runs the
 * operations like TestObjectOperationWrapper; the model's information ("AppModelName",
 * "AppModelClassName") is not reported, so it is not kept.
 */
public class AppModelOperationExecutionWrapper extends TestObjectOperationWrapper {

	/**
	 * @param concrete the test object that the model node wraps
	 * @param appModelInfo the model's name and class name
	 */
	public AppModelOperationExecutionWrapper(TestObject concrete, Map<String, Object> appModelInfo) {
		// appModelInfo is never read, so any map, even null, gives the same behavior as
		// TestObjectOperationWrapper.
		super(concrete);
	}
}
