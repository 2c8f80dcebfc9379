package com.hp.lft.sdk.web;

/**
 * An event for {@link WebElement#fireEvent(EventInfo)}, named as the DOM names it, e.g. "change".
 */
public class EventInfo {
    /**
     * Final, so the event name is fixed once the object is built.
     */
    private final String type;

    public EventInfo(String type) {
        this.type = type;
    }

    /**
     * @return the event's name
     */
    public String getType() {
        return type;
    }
}
