package com.hp.lft.sdk.internal.communication;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask whose result or failure can also be set from outside, e.g. by the reply to a
 * request.
 */
public class SettableFutureTask<V> extends FutureTask<V> {

	public SettableFutureTask(Callable<V> callable) {
		super(callable);
	}

	/**
	 * These overrides widen FutureTask's protected setters to public. Once the task is complete,
	 * FutureTask ignores any further set or setException.
	 */
	@Override
	public void set(V v) {
		super.set(v);
	}

	@Override
	public void setException(Throwable t) {
		super.setException(t);
	}
}
