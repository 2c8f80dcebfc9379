package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.SwipeDirection;

/**
 * Arguments of {@link WebElement#swipe(WebSwipeArgs)}.
 */
public class WebSwipeArgs {
    private final SwipeDirection direction;
    /**
     * distance is a pixel length along direction, e.g. 200 pixels, whereas WebPanArgs gives
     * separate x and y deltas; duration is in seconds.
     */
    private final long distance;
    private final double duration;
    private final Location location;

    /**
     * @param direction the direction of the swipe
     * @param distance the length of the swipe, in pixels
     * @param duration how long the swipe takes, in seconds
     * @param location where the swipe starts, relative to the element
     */
    public WebSwipeArgs(SwipeDirection direction, long distance, double duration, Location location) {
        this.direction = direction;
        this.distance = distance;
        this.duration = duration;
        this.location = location;
    }

    public SwipeDirection getDirection() {
        return direction;
    }

    public long getDistance() {
        return distance;
    }

    public double getDuration() {
        return duration;
    }

    public Location getLocation() {
        return location;
    }
}
