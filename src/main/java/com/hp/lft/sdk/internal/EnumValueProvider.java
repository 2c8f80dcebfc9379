package com.hp.lft.sdk.internal;

/**
 * An enum constant with the value that the runtime engine uses for it.
 */
public interface EnumValueProvider<T> {
	/**
	 * @return the constant's value in the runtime engine
	 */
	T getValue();
}
