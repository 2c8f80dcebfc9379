package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Environment;

/**
 * An environment that a desktop browser emulates, such as the screen of a phone.
 */
public interface EmulatedDevice extends Environment {
}
