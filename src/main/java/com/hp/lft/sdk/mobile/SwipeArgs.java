package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * Additional arguments of {@link UiObjectBase#swipe(com.hp.lft.sdk.SwipeDirection, SwipeArgs)}.
 */
public class SwipeArgs
{
	/**
	 * The swipe starts at the object's center unless setLocation replaces it, and a null passed
	 * there is kept.
	 */
	private Location location = new Location(Position.CENTER);
	/**
	 * This is null by default, leaving the gesture to the runtime.
	 */
	private String gesture;

	public SwipeArgs()
	{
	}

	/**
	 * @return The location where the swipe starts. Default the center of the object.
	 */
	public Location getLocation()
	{
		return location;
	}

	/**
	 * Sets the location where the swipe starts.
	 */
	public void setLocation(Location location)
	{
		this.location = location;
	}

	/**
	 * @return The name of the gesture to use, or null (the default) for the runtime's choice.
	 */
	public String getGesture()
	{
		return gesture;
	}

	/**
	 * Sets the name of the gesture to use.
	 */
	public void setGesture(String gesture)
	{
		this.gesture = gesture;
	}
}
