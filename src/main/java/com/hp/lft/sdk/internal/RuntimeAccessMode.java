package com.hp.lft.sdk.internal;

/**
 * How a test object created from a reply uses the properties that came with it.
 */
public enum RuntimeAccessMode {
	/** The properties are not used; every read goes to the runtime engine. */
	NO_PROXY,
	/** Property reads are answered from the properties; the runtime engine is asked only for other properties and operations. */
	ACCESS_ON_UNKNOWN_OPERATION_OR_PROPERTY
}
