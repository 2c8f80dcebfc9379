package com.hp.lft.sdk.internal.communication;

/**
 * An event that stays signalled from set until reset; waiters are released while it is signalled.
 */
public class ManualResetEvent {
	private final Object monitor = new Object();
	private volatile boolean signalled;

	public ManualResetEvent(boolean initialState) {
		signalled = initialState;
	}

	public void set() {
		synchronized (monitor) {
			signalled = true;
			monitor.notifyAll();
		}
	}

	public void reset() {
		signalled = false;
	}

	/**
	 * Waits until the event is signalled or the time runs out.
	 *
	 * @return true when signalled, false on timeout.
	 */
	public boolean waitOne(int milliseconds) throws InterruptedException {
		// The deadline is taken before the lock, so time spent waiting for the monitor counts
		// against the timeout.
		long deadline = System.currentTimeMillis() + milliseconds;
		synchronized (monitor) {
			// The loop covers spurious wakeups and a reset that follows a set.
			while (!signalled) {
				long remaining = deadline - System.currentTimeMillis();
				// This check also stops a 0 or negative timeout from reaching wait(0), which would
				// block without limit.
				if (remaining <= 0) {
					return false;
				}
				monitor.wait(remaining);
			}
			return true;
		}
	}
}
