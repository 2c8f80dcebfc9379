package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Drag and drop of one item of a test object: like DragAndDropBehavior, with the item's identifier
 * as first argument of "Drag" and "Drop".
 */
class ItemDragAndDropBehavior extends DragAndDropBehavior {

	private final Object itemIdentifier;

	ItemDragAndDropBehavior(TestObjectBase testObject, Object itemIdentifier) {
		super(testObject);
		this.itemIdentifier = itemIdentifier;
	}

	@Override
	public void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		// The item identifier comes before the location, so the arguments differ from
		// DragAndDropBehavior's. The inherited dragAndDropOn calls these overrides, so the
		// target's drop gets the target's own identifier.
		testObject.executeMethod("Drag", itemIdentifier, dragAndDropArgs.getDragLocation(), dragAndDropArgs.getButton().getValue());
	}

	@Override
	public void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException {
		testObject.executeMethod("Drop", itemIdentifier, dragAndDropArgs.getDropLocation(), dragAndDropArgs.getButton().getValue());
	}
}
