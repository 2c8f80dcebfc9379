package com.hp.lft.sdk.internal;

/**
 * Base of the action helpers below, which carry the operation's arguments into the action body as
 * fields, each level adding one parameter.
 */
public abstract class ActionHelper implements LftAction {
}
