package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * Additional arguments of {@link UiObjectBase#longPress(LongPressArgs)}.
 */
public class LongPressArgs
{
	/**
	 * Defaults: the center of the object, a 1-second press with one finger, and no gesture name.
	 */
	private Location location = new Location(Position.CENTER);
	private double duration = 1;
	private int numberOfTouchPoints = 1;
	private String gesture;

	public LongPressArgs()
	{
	}

	/**
	 * @return The location to press. Default the center of the object.
	 */
	public Location getLocation()
	{
		return location;
	}

	/**
	 * Sets the location to press.
	 */
	public void setLocation(Location location)
	{
		// The value is stored as given, so a null location stays null rather than returning to the
		// center.
		this.location = location;
	}

	/**
	 * @return The duration of the press, in seconds. Default 1.
	 */
	public double getDuration()
	{
		return duration;
	}

	/**
	 * Sets the duration of the press, in seconds.
	 */
	public void setDuration(double duration)
	{
		// Fractional seconds are allowed; for example, 0.5 is a half-second press.
		this.duration = duration;
	}

	/**
	 * @return The number of fingers that press. Default 1.
	 */
	public int getNumberOfTouchPoints()
	{
		return numberOfTouchPoints;
	}

	/**
	 * Sets the number of fingers that press.
	 */
	public void setNumberOfTouchPoints(int numberOfTouchPoints)
	{
		this.numberOfTouchPoints = numberOfTouchPoints;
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
