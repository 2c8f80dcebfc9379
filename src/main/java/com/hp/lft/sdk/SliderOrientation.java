package com.hp.lft.sdk;

/**
 * Identifies the horizontal or vertical orientation of a
 * TrackBar or ProgressBar object
 */
public enum SliderOrientation
{
    /**
     * The control is oriented horizontally
     */
    HORIZONTAL,

    /**
     * The control is oriented vertically
     */
    VERTICAL
}
