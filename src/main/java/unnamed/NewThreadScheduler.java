/*
 * Scheduler whose createWorker returns a new NewThreadWorker on its thread factory for every call;
 * the no-argument constructor uses one shared static RxThreadFactory.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

	public static final RxThreadFactory DEFAULT_THREAD_FACTORY;

	public final ThreadFactory threadFactory;

	static {
		// The priority comes from the system property rx2.newthread-priority, defaults to normal
		// priority and is clamped to the Thread range, so 15 becomes 10 and 0 becomes 1.
		int priority = Math.max(
				Thread.MIN_PRIORITY,
				Math.min(
						Thread.MAX_PRIORITY,
						Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)
						)
				);
		DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
	}

	public NewThreadScheduler() {
		this(DEFAULT_THREAD_FACTORY);
	}

	public NewThreadScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
	}

	@NonNull
	@Override
	public Scheduler.Worker createWorker() {
		return new NewThreadWorker(threadFactory);
	}
}
