package com.hp.lft.sdk.java;

/**
 * An event that UiObjectBase.fireEvent fires on an object, for example a JavaEventInfo.
 */
public interface EventInfo {
}
