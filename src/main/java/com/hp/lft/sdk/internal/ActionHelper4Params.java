/*
 * Adds a fourth argument field; the constructor hands the first three up the chain, which stores
 * them as param1 to param3.
 */
package com.hp.lft.sdk.internal;

/**
 * An action that carries four arguments.
 */
public abstract class ActionHelper4Params<TParam1, TParam2, TParam3, TParam4> extends ActionHelper3Params<TParam1, TParam2, TParam3> {
	protected TParam4 param4;

	protected ActionHelper4Params(TParam1 param1, TParam2 param2, TParam3 param3, TParam4 param4) {
		super(param1, param2, param3);
		this.param4 = param4;
	}
}
