package com.hp.lft.sdk.mobile;

/**
 * How the device responds to a simulated incoming call or SMS.
 */
public class EventResponseArgs
{
	/**
	 * These defaults apply until a setter is called: no time in the background and no response to
	 * the event.
	 */
	private int timeInBackground = 0;
	private boolean respondToEvent = false;

	public EventResponseArgs()
	{
	}

	/**
	 * @return The time the application stays in the background during the event. Default 0.
	 */
	public int getTimeInBackground()
	{
		return timeInBackground;
	}

	/**
	 * Sets the time the application stays in the background during the event.
	 */
	public void setTimeInBackground(int timeInBackground)
	{
		// The value is stored as given, with no range check.
		this.timeInBackground = timeInBackground;
	}

	/**
	 * @return true if the device responds to the event. Default false.
	 */
	public boolean isRespondToEvent()
	{
		return respondToEvent;
	}

	/**
	 * Sets whether the device responds to the event.
	 */
	public void setRespondToEvent(boolean respondToEvent)
	{
		this.respondToEvent = respondToEvent;
	}
}
