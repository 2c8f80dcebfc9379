package com.hp.lft.sdk;

/**
 * A test object that can be dragged onto another object.
 */
public interface SupportDragAndDrop {
	/**
	 * Drags this object and drops it on the target.
	 *
	 * @param dropTarget The object to drop on.
	 */
	void dragAndDropOn(SupportDragAndDrop dropTarget) throws GeneralLeanFtException;

	/**
	 * Drags this object and drops it on the target, as the arguments specify.
	 *
	 * @param dropTarget The object to drop on.
	 * @param dragAndDropArgs The mouse button and the locations of the drag and the drop.
	 */
	void dragAndDropOn(SupportDragAndDrop dropTarget, DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException;
}
