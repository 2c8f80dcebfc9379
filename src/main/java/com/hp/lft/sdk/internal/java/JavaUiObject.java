package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.UiObject;

/**
 * <p>
 *  Java Ui Object Test Class.
 * </p>
 * <p>
 *  This class use the native <code>JavaObject</code> test object to perform operations on generic <code>UiObject</code> objects.<br>
 * </p>
 *
 */
class JavaUiObject extends JavaUiObjectBase implements UiObject {
	/**
	 * Native test object type name passed to the base class. It drives the generic UiObject
	 * operations.
	 */
	static final String JavaUiObjectType = "JavaObject";
	/**
	 * Creates a new Java Ui Object.
	 * <p>
	 * @param description Specifies the properties that identify the object.
	 */
	JavaUiObject(Description description) throws GeneralLeanFtException {
		super(JavaUiObjectType, description);
	}
}
