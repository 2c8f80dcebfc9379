package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * Additional arguments of {@link UiObjectBase#pinch(double, PinchArgs)}.
 */
public class PinchArgs
{
	/**
	 * This is a boxed Double so that null can stand for the runtime's default speed.
	 */
	private Double velocity;
	/**
	 * Defaults to the object's center, but a null passed to setLocation is stored as null.
	 */
	private Location location = new Location(Position.CENTER);
	/**
	 * This stays null, leaving the gesture to the runtime, until setGesture is called.
	 */
	private String gesture;

	public PinchArgs()
	{
	}

	/**
	 * @return The speed of the pinch, or null (the default) for the runtime's default speed.
	 */
	public Double getVelocity()
	{
		return velocity;
	}

	/**
	 * Sets the speed of the pinch.
	 */
	public void setVelocity(Double velocity)
	{
		this.velocity = velocity;
	}

	/**
	 * @return The location the pinch centers on. Default the center of the object.
	 */
	public Location getLocation()
	{
		return location;
	}

	/**
	 * Sets the location the pinch centers on.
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
