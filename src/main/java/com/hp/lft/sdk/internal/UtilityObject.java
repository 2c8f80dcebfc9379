package com.hp.lft.sdk.internal;

/**
 * Marks an object that runs utility commands (keyboard, mouse, image and text operations) rather
 * than test object operations.
 */
public interface UtilityObject {
}
