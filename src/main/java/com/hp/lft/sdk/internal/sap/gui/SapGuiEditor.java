/*
 * Drives a SAP GUI editor control through scripting calls. Each public method wraps one
 * executeMethod call in an LftAction and hands it to operationExecutionWrapper.executeWithEvents
 * along with the caller's arguments. Parameter values reach the anonymous actions through the
 * ActionHelper fields param1 and param2, which are fixed when the helper is constructed.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Editor;

/**
 * Test object for a SAP GUI text editor. A selection and the cursor are both set through the
 * scripting SetSelectionIndexes method; the cursor is a selection that starts and ends at one
 * position.
 */
class SapGuiEditor extends SapGuiElement implements Editor
{
	/**
	 * Passed to the base constructor as the test object type, and used by SapGuiTestObjectFactory
	 * as the key that maps back to Editor.
	 */
	static final String SapGuiEditorTypeName = "SAPGuiEditor";

	SapGuiEditor(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiEditorTypeName, identifier);
	}

	public void doubleClick() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DoubleClick");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void setText(final String text) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(text) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetText", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	public void select(final int start, final int end) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(start, end) {
			public void invoke() throws GeneralLeanFtException {
				// The indexes are sent as given and in that order, so select(3, 7) sends
				// SetSelectionIndexes(3, 7); nothing here checks that start is at most end.
				executeMethod("SetSelectionIndexes", param1, param2);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, start, end);
	}

	public void setCursorPosition(final int position) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(position) {
			public void invoke() throws GeneralLeanFtException {
				// param1 is sent twice, so setCursorPosition(5) sends SetSelectionIndexes(5, 5).
				executeMethod("SetSelectionIndexes", param1, param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	/**
	 * The scripting SetUnprotectedTextPart method takes the line first and the text second.
	 */
	public void setUnprotectedTextPart(final String text, final int line) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<String, Integer>(text, line) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetUnprotectedTextPart", param2, param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, text, line);
	}
}
