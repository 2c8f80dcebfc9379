package com.hp.lft.sdk.internal;

/**
 * The source object of the mouse utility operations, handed to their operation wrapper.
 */
public class MouseUtilityObject implements UtilityObject {
}
