package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Answers GetROProperty(name) from the properties that came with the test object when the name is
 * among them, and hands every other call to the inner executer
 * (RuntimeAccessMode.ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY).
 */
class PropertiesProxyTestObjectExecuter implements TestObjectExecuter {
	private final TestObjectExecuter innerExecuter;
	private final Map<String, Object> properties;

	/**
	 * @param innerExecuter the executer that runs the calls not answered here
	 * @param properties the test object's properties by name
	 * @param runtimeAccessMode the access mode the proxy was created for
	 */
	PropertiesProxyTestObjectExecuter(TestObjectExecuter innerExecuter, Map<String, Object> properties, RuntimeAccessMode runtimeAccessMode) {
		this.innerExecuter = innerExecuter;
		// The map is held, not copied, so later changes to it change the answers given here.
		this.properties = properties;
	}

	@Override
	public void executeMethod(TestObjectBase testObject, String methodName, Object... args) throws GeneralLeanFtException {
		// Calls without a return type always go to the inner executer, GetROProperty included.
		innerExecuter.executeMethod(testObject, methodName, args);
	}

	@Override
	public <TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... args) throws GeneralLeanFtException {
		// containsKey is used, not a null check, so a name stored with a null value is answered
		// here instead of going to the runtime engine. Only the one-argument GetROProperty is
		// intercepted.
		if ("GetROProperty".equals(methodName) && args.length == 1 && properties.containsKey(args[0])) {
			// Decoded like a "Result" of the runtime engine.
			Object result = TestObjectUtils.getResultValue(properties.get(args[0]));
			return TestObjectUtils.resultCastHelper(returnType, result);
		}
		// Every other call, including a GetROProperty name that is not in the map, goes to the
		// runtime engine.
		return innerExecuter.executeMethod(testObject, methodName, returnType, args);
	}
}
