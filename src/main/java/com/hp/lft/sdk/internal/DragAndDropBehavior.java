package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.TestObject;

/**
 * Drag and drop of a test object: "Drag" on this object, then "Drop" on the target, each with its
 * location and the button's value.
 */
class DragAndDropBehavior implements SupportDragAndDropImplementation {

	protected final TestObjectBase testObject;

	DragAndDropBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		// Runs with a default DragAndDropArgs.
		dragAndDropOn(dropTarget, new DragAndDropArgs());
	}

	/**
	 * The target must be (or wrap) a test object that implements SupportDragAndDropImplementation.
	 */
	@Override
	public void dragAndDropOn(SupportDragAndDrop dropTarget, DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// A public TestObject is unwrapped to its TestObjectBase. Any other target is cast as it
		// is, and that cast runs only after the drag has been sent.
		Object target = dropTarget instanceof TestObject ? TestObjectUtils.toTestObjectBase((TestObject) dropTarget) : dropTarget;
		// Drag runs on this object before Drop runs on the target. Both use the same args, so the
		// button is the same for the two steps.
		drag(dragAndDropArgs);
		((SupportDragAndDropImplementation) target).drop(dragAndDropArgs);
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		testObject.executeMethod("Drag", dragAndDropArgs.getDragLocation(), dragAndDropArgs.getButton().getValue());
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		testObject.executeMethod("Drop", dragAndDropArgs.getDropLocation(), dragAndDropArgs.getButton().getValue());
	}
}
