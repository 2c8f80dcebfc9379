package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile strip of tabs.
 */
@LeanFtType(TypeName = "TabStrip")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = TabStripDescription.class)
public interface TabStrip extends UiObjectBase, TestObject {

	/**
	 * Selects a tab by index.
	 * @param tabIndex the index of the tab.
	 * @throws GeneralLeanFtException
	 */
	void select(int tabIndex) throws GeneralLeanFtException;

	/**
	 * Selects a tab by name.
	 * @param tabName the name of the tab.
	 * @throws GeneralLeanFtException
	 */
	void select(String tabName) throws GeneralLeanFtException;
}
