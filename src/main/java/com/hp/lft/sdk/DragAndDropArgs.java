package com.hp.lft.sdk;

/**
 * The mouse button and the locations of a drag-and-drop: where the dragged object is grabbed and
 * where it is dropped on the target. By default the left button is used at the centers.
 */
public class DragAndDropArgs {
	private final MouseButton button;
	private final Location dragLocation;
	private final Location dropLocation;

	/**
	 * A left-button drag-and-drop from the center of the object to the center of the target.
	 */
	public DragAndDropArgs() {
		// Delegates so that the defaults are defined once, in the three-argument constructor.
		this(MouseButton.LEFT);
	}

	/**
	 * @param button The mouse button; the object is grabbed and dropped at the centers.
	 */
	public DragAndDropArgs(MouseButton button) {
		// Two separate Location objects, so the drag and drop locations never share an instance.
		this(button, new Location(Position.CENTER), new Location(Position.CENTER));
	}

	/**
	 * @param button The mouse button.
	 * @param dragLocation The location within the dragged object where it is grabbed.
	 * @param dropLocation The location within the target where the object is dropped.
	 */
	public DragAndDropArgs(MouseButton button, Location dragLocation, Location dropLocation) {
		// All three are stored as given; a null is not replaced by a default and nothing is
		// checked.
		this.button = button;
		this.dragLocation = dragLocation;
		this.dropLocation = dropLocation;
	}

	/**
	 * @return The mouse button.
	 */
	public MouseButton getButton() {
		return button;
	}

	/**
	 * @return The location within the dragged object where it is grabbed.
	 */
	public Location getDragLocation() {
		return dragLocation;
	}

	/**
	 * @return The location within the target where the object is dropped.
	 */
	public Location getDropLocation() {
		return dropLocation;
	}
}
