/*
 * IoTimeout that forwards every timeout and deadline setter and query to a wrapped delegate, so
 * changes land on the delegate and reads come from it, not from this object's own state. The
 * delegate is a public, reassignable field.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends IoTimeout {
	public IoTimeout delegate;

	public ForwardingTimeout(IoTimeout delegate) {
		// Rejecting null at construction keeps the forwarding methods from failing later with a
		// NullPointerException.
		if (delegate == null) {
			throw new IllegalArgumentException("delegate == null");
		} else {
			this.delegate = delegate;
		}
	}

	@Override
	public IoTimeout timeout(long timeout, TimeUnit unit) {
		return this.delegate.timeout(timeout, unit);
	}

	@Override
	public IoTimeout clearTimeout() {
		return this.delegate.clearTimeout();
	}

	@Override
	public IoTimeout timeout(long timeout) {
		return this.delegate.timeout(timeout);
	}

	@Override
	public IoTimeout clearDeadline() {
		return this.delegate.clearDeadline();
	}

	@Override
	public long timeoutNanos() {
		return this.delegate.timeoutNanos();
	}

	@Override
	public boolean hasDeadline() {
		return this.delegate.hasDeadline();
	}

	@Override
	public long deadlineNanoTime() {
		return this.delegate.deadlineNanoTime();
	}

	@Override
	public void throwIfReached() throws InterruptedIOException {
		this.delegate.throwIfReached();
	}
}
