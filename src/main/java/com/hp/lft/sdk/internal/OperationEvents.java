package com.hp.lft.sdk.internal;

/**
 * The process-wide operation events object of the default container. It has no members yet.
 */
public class OperationEvents {
}
