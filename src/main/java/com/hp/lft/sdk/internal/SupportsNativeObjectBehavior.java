package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;

/**
 * Gets the native object of a test object: the "Object" property, which the runtime answers with
 * a dynamic proxy.
 */
class SupportsNativeObjectBehavior implements SupportsNativeObject {

	private final TestObjectBase testObject;

	SupportsNativeObjectBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {
		// The property name is sent as written, and the result is requested as NativeObject.
		return testObject.getRealObjectProperty("Object", NativeObject.class);
	}
}
