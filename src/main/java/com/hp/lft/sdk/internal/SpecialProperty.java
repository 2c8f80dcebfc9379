package com.hp.lft.sdk.internal;

/**
 * Marks a description property value that is sent as a structured value instead of as text.
 */
public interface SpecialProperty {
}
