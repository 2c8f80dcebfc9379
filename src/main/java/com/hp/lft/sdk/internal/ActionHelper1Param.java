package com.hp.lft.sdk.internal;

/**
 * An action that carries one argument.
 */
public abstract class ActionHelper1Param<TParam1> extends ActionHelper {
	protected TParam1 param1;

	protected ActionHelper1Param(TParam1 param1) {
		// The field is protected and not final, so the action body reads it directly.
		this.param1 = param1;
	}
}
