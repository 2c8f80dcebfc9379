package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A context whose test objects can be highlighted only while it allows it.
 */
public interface HighlightContext {
	/**
	 * @return true when highlighting is possible now
	 * @throws GeneralLeanFtException when the state cannot be read
	 */
	boolean isValidForHighlight() throws GeneralLeanFtException;
}
