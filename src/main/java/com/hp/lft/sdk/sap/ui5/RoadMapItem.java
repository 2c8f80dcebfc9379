package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Carries none of the LeanFT type annotations the control interfaces have, and is not a
 * WebElement.
 */
public interface RoadMapItem{

	/**
	 * 
	 * @return The item's path.
	 * @throws GeneralLeanFtException
	 */
	public String getPath()throws GeneralLeanFtException;

	/**
	 * Expand this item if it contains sub items.
	 * @throws GeneralLeanFtException
	 */
	public void expand()throws GeneralLeanFtException;

	/**
	 * Collapse this item if it contains sub item expanded.
	 * @throws GeneralLeanFtException
	 */
	public void collapse()throws GeneralLeanFtException;
}
