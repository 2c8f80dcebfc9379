package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Its abstract method is package-private, so only classes in this package can be concrete
 * subclasses.
 */
public abstract class TestObjectWrapper {

	/**
     * Returns the wrapped test object
     * 
     * @return TestObject
     */
    abstract TestObject getWrappedTestObject();
}
