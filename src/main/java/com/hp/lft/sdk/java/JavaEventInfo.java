package com.hp.lft.sdk.java;

/**
 * A Java event, given by the event class name, the event id and the arguments of the event's
 * constructor.
 */
public class JavaEventInfo implements EventInfo {
	private final String className;
	private final int eventId;
	private final Object[] args;

	/**
	 * Creates the event information.
	 * @param className The class name of the event, for example java.awt.event.MouseEvent.
	 * @param eventId The id of the event.
	 * @param args The other arguments of the event.
	 */
	public JavaEventInfo(String className, int eventId, Object... args) {
		this.className = className;
		this.eventId = eventId;
		// The array is kept as given, not copied, and getArgs returns it too. With no arguments it
		// is empty. An explicit null stays null.
		this.args = args;
	}

	/**
	 * Returns the class name of the event.
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Returns the id of the event.
	 */
	public int getEventId() {
		return eventId;
	}

	/**
	 * Returns the other arguments of the event.
	 */
	public Object[] getArgs() {
		return args;
	}
}
