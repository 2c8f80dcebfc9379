package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A tool bar of a Java application. In this package, List hides java.util.List, so the methods
 * spell out java.util.List.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=ToolBarDescription.class)
public interface ToolBar extends UiObjectBase, TestObject {

	/**
	 * Returns the buttons of the tool bar.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<ToolBarButton> getButtons() throws GeneralLeanFtException;

	/**
	 * Returns the selected buttons of the tool bar.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException;

	/**
	 * Returns the button with the given text. Nothing is looked up until the button is used.
	 * @param text The text of the button.
	 * @throws GeneralLeanFtException
	 */
	ToolBarButton getButton(String text) throws GeneralLeanFtException;
}
