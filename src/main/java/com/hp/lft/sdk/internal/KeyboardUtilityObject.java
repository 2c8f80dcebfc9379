package com.hp.lft.sdk.internal;

/**
 * The source object of the keyboard utility operations, handed to their operation wrapper.
 */
public class KeyboardUtilityObject implements UtilityObject {
}
