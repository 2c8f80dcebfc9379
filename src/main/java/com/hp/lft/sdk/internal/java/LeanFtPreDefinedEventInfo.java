package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.java.EventInfo;

/**
 * An event that the runtime knows by its own id; fireEvent sends it as "FireEvent" with the id
 * followed by the arguments.
 */
class LeanFtPreDefinedEventInfo implements EventInfo {
	private final Object leanFtEventID;
	private final Object[] eventArgs;

	/**
	 * When called with no event arguments, eventArgs is an empty array, not null.
	 */
	LeanFtPreDefinedEventInfo(Object leanFtEventID, Object... eventArgs) {
		this.leanFtEventID = leanFtEventID;
		this.eventArgs = eventArgs;
	}

	Object getLeanFtEventID() {
		return leanFtEventID;
	}

	Object[] getEventArgs() {
		// Returns the stored array itself.
		return eventArgs;
	}
}
