package com.hp.lft.sdk;

/**
 * A proxy to a native object of the application under test.
 */
public interface NativeObject {
}
