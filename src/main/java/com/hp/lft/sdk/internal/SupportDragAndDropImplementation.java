package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * Drag and drop split into its two halves, so that a drag on one test object can be completed by
 * a drop on another.
 */
public interface SupportDragAndDropImplementation extends SupportDragAndDrop {

	/**
	 * Starts dragging this object.
	 * @param dragAndDropArgs the button and the drag location
	 * @throws GeneralLeanFtException if the operation fails
	 */
	void drag(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException;

	/**
	 * Drops what is dragged on this object.
	 * @param dragAndDropArgs the button and the drop location
	 * @throws GeneralLeanFtException if the operation fails
	 */
	void drop(DragAndDropArgs dragAndDropArgs) throws GeneralLeanFtException;
}
