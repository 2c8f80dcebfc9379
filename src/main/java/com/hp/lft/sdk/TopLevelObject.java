package com.hp.lft.sdk;

/**
 * A test object with no parent, such as a desktop application window.
 */
public interface TopLevelObject extends TestObject {
}
