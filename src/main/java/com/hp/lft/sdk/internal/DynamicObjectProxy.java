package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.NativeObject;

/**
 * A native object that lives in the runtime engine, known by its id there. Sent back as a
 * parameter, it is serialized as {"Type":"DynamicProxy","ServerCookie":id}.
 */
public class DynamicObjectProxy implements NativeObject {
	/**
	 * Sent as the ServerCookie value when serialized. Being a boxed Long, it may be null.
	 */
	final Long proxyId;

	DynamicObjectProxy(Long proxyId) {
		this.proxyId = proxyId;
	}
}
