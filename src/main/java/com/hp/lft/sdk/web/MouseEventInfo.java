package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;

/**
 * A mouse event, e.g. "mouseover", fired at a location of the element with a button.
 */
public class MouseEventInfo extends EventInfo {
    private final Location location;
    private final MouseButton button;

    /**
     * The type goes to EventInfo. Location and button are final, so the event cannot change after
     * construction.
     */
    public MouseEventInfo(String type, Location location, MouseButton button) {
        super(type);
        this.location = location;
        this.button = button;
    }

    public Location getLocation() {
        return location;
    }

    public MouseButton getButton() {
        return button;
    }
}
