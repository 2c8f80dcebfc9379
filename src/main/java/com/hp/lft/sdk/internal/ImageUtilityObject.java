package com.hp.lft.sdk.internal;

/**
 * The source object of the image utility operations, handed to their operation wrapper.
 */
public class ImageUtilityObject implements UtilityObject {
}
