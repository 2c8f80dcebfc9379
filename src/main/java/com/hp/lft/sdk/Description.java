package com.hp.lft.sdk;

/**
 * Identifies test objects in the application under test by their properties. Test objects keep
 * copies of their descriptions, so every description can be cloned.
 */
public interface Description extends Cloneable {
	/**
	 * @return A copy of this description.
	 * @throws CloneNotSupportedException If the description cannot be copied.
	 */
	Object clone() throws CloneNotSupportedException;
}
