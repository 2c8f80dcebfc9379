package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Runs the operations of one source object: a test object, an item handle of an owner test
 * object, or a utility object. The operation runs directly on the calling thread, and its result
 * or exception reaches the caller unchanged. Nothing is reported, so the source, the owner, the
 * report mode and the arguments are not kept.
 */
public class TestObjectOperationWrapper implements OperationExecutionWrapper {

	/**
	 * @param source the object whose operations are run
	 */
	public TestObjectOperationWrapper(Object source) {
	}

	/**
	 * @param source the object whose operations are run, for example an item of a list
	 * @param owner the test object that owns the source
	 */
	public TestObjectOperationWrapper(Object source, TestObject owner) {
	}

	@Override
	public <TRet> TRet executeWithEvents(LftFunc<TRet> func, String operationName, String operationDescription, Object... args) throws GeneralLeanFtException {
		// The operation name, description, report mode and arguments are ignored in every
		// overload. Exceptions propagate unchanged.
		return func.invoke();
	}

	@Override
	public <TRet> TRet executeWithEvents(LftFunc<TRet> func, String operationName, String operationDescription, ReportMode reportMode, Object... args) throws GeneralLeanFtException {
		return func.invoke();
	}

	@Override
	public void executeWithEvents(LftAction action, String operationName, String operationDescription, Object... args) throws GeneralLeanFtException {
		action.invoke();
	}

	@Override
	public void executeWithEvents(LftAction action, String operationName, String operationDescription, ReportMode reportMode, Object... args) throws GeneralLeanFtException {
		action.invoke();
	}
}
