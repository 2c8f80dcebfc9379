package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * Additional arguments of {@link UiObjectBase#tap(TapArgs)}.
 */
public class TapArgs
{
	/**
	 * The defaults give a single one-finger tap at the object's center with no gesture name.
	 */
	private Location location = new Location(Position.CENTER);
	/**
	 * Taps and touch points are separate counts; for example, 2 taps with 2 touch points make a
	 * two-finger double tap.
	 */
	private int numberOfTaps = 1;
	private int numberOfTouchPoints = 1;
	private String gesture;

	public TapArgs()
	{
	}

	/**
	 * @return The location to tap. Default the center of the object.
	 */
	public Location getLocation()
	{
		return location;
	}

	/**
	 * Sets the location to tap.
	 */
	public void setLocation(Location location)
	{
		// The value is stored as given, so a null location stays null.
		this.location = location;
	}

	/**
	 * @return The number of taps. Default 1.
	 */
	public int getNumberOfTaps()
	{
		return numberOfTaps;
	}

	/**
	 * Sets the number of taps.
	 */
	public void setNumberOfTaps(int numberOfTaps)
	{
		this.numberOfTaps = numberOfTaps;
	}

	/**
	 * @return The number of fingers that tap. Default 1.
	 */
	public int getNumberOfTouchPoints()
	{
		return numberOfTouchPoints;
	}

	/**
	 * Sets the number of fingers that tap.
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
