package com.hp.lft.sdk;

/**
 * An environment in which an application is launched, such as a mobile device.
 */
public interface Environment {
}
