package com.hp.lft.sdk.mobile;

/**
 * Additional arguments of {@link UiObjectBase#pan(java.awt.Point, java.awt.Point, PanArgs)}.
 */
public class PanArgs
{
	/**
	 * This is a boxed Double so that null can stand for the runtime's default speed, which a
	 * primitive could not express.
	 */
	private Double velocity;
	private String gesture;

	public PanArgs()
	{
	}

	/**
	 * @return The speed of the pan, or null (the default) for the runtime's default speed.
	 */
	public Double getVelocity()
	{
		return velocity;
	}

	/**
	 * Sets the speed of the pan. It must be greater than 0, or null for the default speed.
	 */
	public void setVelocity(Double velocity)
	{
		// The value is stored as given, so the caller must keep it above 0 or null.
		this.velocity = velocity;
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
