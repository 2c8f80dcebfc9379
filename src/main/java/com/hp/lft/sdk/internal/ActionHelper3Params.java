/*
 * Extends the two-argument helper with a third field, so an action body reads param1 through
 * param3.
 */
package com.hp.lft.sdk.internal;

/**
 * An action that carries three arguments.
 */
public abstract class ActionHelper3Params<TParam1, TParam2, TParam3> extends ActionHelper2Params<TParam1, TParam2> {
	protected TParam3 param3;

	protected ActionHelper3Params(TParam1 param1, TParam2 param2, TParam3 param3) {
		super(param1, param2);
		this.param3 = param3;
	}
}
