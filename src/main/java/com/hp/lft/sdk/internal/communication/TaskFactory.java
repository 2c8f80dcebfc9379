package com.hp.lft.sdk.internal.communication;

import java.util.concurrent.Callable;

/**
 * Creates the tasks that wait for replies.
 */
public class TaskFactory<V> {

	/**
	 * Creates a task that, once run, fails with a CommunicationException after the given number of
	 * seconds unless a result or an exception is set first; setting one also frees the thread that
	 * runs the task. 0 or less waits without limit.
	 */
	public SettableFutureTask<V> createWaitTask(final int timeoutSeconds) {
		// Each task gets its own event, which done() signals.
		final ManualResetEvent completed = new ManualResetEvent(false);
		return new SettableFutureTask<V>(new Callable<V>() {
			@Override
			public V call() throws Exception {
				// For example, 30 seconds gives 30000 ms. No limit waits Integer.MAX_VALUE ms per
				// round.
				int timeoutMilliseconds = timeoutSeconds > 0 ? timeoutSeconds * 1000 : Integer.MAX_VALUE;
				while (!completed.waitOne(timeoutMilliseconds)) {
					// Without a limit, an expired wait simply starts another round.
					if (timeoutSeconds > 0) {
						throw new CommunicationException(String.format(
								"No response from the runtime engine within %d seconds", timeoutSeconds));
					}
				}
				// Any set value has already completed the task, so this null result is discarded.
				return null;
			}
		}) {
			@Override
			protected void done() {
				// This runs on set, setException and cancel alike, which frees the thread blocked
				// in call.
				completed.set();
			}
		};
	}
}
