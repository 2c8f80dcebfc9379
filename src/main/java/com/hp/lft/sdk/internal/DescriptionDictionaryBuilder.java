package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Builds the description dictionary of one description.
 */
interface DescriptionDictionaryBuilder {

	/**
	 * Builds the dictionary.
	 * @return a new, mutable map of the description's entries
	 * @throws GeneralLeanFtException if a value cannot be transformed
	 */
	Map<String, Object> toDescriptionDictionary() throws GeneralLeanFtException;
}
