/*
 * Runs clicks and double-clicks on the wrapped test object through its executeMethod. The
 * no-argument forms send "Click" or "DblClick" bare. The button forms wrap the button in ClickArgs
 * and send its location together with the button's runtime value.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * Clicks and double-clicks a test object: "Click" and "DblClick" with the location and the
 * button's value, or with no arguments for the plain forms.
 */
class ClickBehavior implements Clickable, DoubleClickable {

	private final TestObjectBase testObject;

	ClickBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	@Override
	public void click() throws GeneralLeanFtException {
		testObject.executeMethod("Click");
	}

	@Override
	public void click(MouseButton button) throws GeneralLeanFtException {
		// Delegates so that only the ClickArgs overload builds the argument list; the location
		// sent is whatever ClickArgs holds for a button-only construction.
		click(new ClickArgs(button));
	}

	@Override
	public void click(ClickArgs args) throws GeneralLeanFtException {
		// args and its button must be non-null. The button goes out as its getValue() result, not
		// as the enum constant.
		testObject.executeMethod("Click", args.getLocation(), args.getButton().getValue());
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		testObject.executeMethod("DblClick");
	}

	@Override
	public void doubleClick(MouseButton button) throws GeneralLeanFtException {
		doubleClick(new ClickArgs(button));
	}

	@Override
	public void doubleClick(ClickArgs args) throws GeneralLeanFtException {
		testObject.executeMethod("DblClick", args.getLocation(), args.getButton().getValue());
	}
}
