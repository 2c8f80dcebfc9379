package com.hp.lft.sdk.internal;

/**
 * An action that carries two arguments.
 */
public abstract class ActionHelper2Params<TParam1, TParam2> extends ActionHelper1Param<TParam1> {
	protected TParam2 param2;

	protected ActionHelper2Params(TParam1 param1, TParam2 param2) {
		// The first argument is stored by the one-parameter base; this level adds param2.
		super(param1);
		this.param2 = param2;
	}
}
