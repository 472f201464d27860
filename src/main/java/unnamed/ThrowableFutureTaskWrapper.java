/*
 * Wraps another RunnableFuture so that a pool can run it while this class times it and surfaces
 * its failures. Queries, cancel and run are forwarded to the delegate directly. The protected
 * FutureTask hooks done, runAndReset, set and setException are forwarded by reflection. After each
 * run, checkException reflectively reads the delegate's private state and outcome fields. If the
 * task ended exceptionally it reports and logs the Throwable, so a failure is seen even when
 * nobody calls get().
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.tencent.qqmail.utilities.log.QMLog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThrowableFutureTaskWrapper<V> extends FutureTask<V> {
    private static final String TAG = "ThrowableFutureTaskWrapper";

    /**
     * A fallback used if the static block's reflective read fails. Normally it is replaced by
     * FutureTask's own private EXCEPTIONAL value, so the comparison in checkException matches the
     * runtime's numbering.
     */
    public static int EXCEPTIONAL = 3;

    static {
        try {
            EXCEPTIONAL = (int) Reflector.ofClass(FutureTask.class).field("EXCEPTIONAL").get(null);
        } catch (Exception e) {
            QMLog.logThrowable(4, TAG, "get EXCEPTIONAL failed", e);
        }
    }

    /**
     * Receives every forwarded operation. This wrapper's own FutureTask state, built from the
     * callable passed to super, is not advanced by the shown overrides.
     */
    public RunnableFuture<V> delegate;
    public String poolName;

    public ThrowableFutureTaskWrapper(String poolName, Callable<V> callable, RunnableFuture<V> delegate) {
        super(callable);
        this.delegate = delegate;
        this.poolName = poolName;
    }

    /**
     * Reports only when the state equals EXCEPTIONAL and the outcome is a Throwable. Reflection
     * failures are reported separately and never rethrown.
     */
    public final void checkException() {
        Throwable throwable = null;
        try {
            Reflector.InstanceReflector reflector = Reflector.of(delegate);
            int state = (int) reflector.field("state").get();
            Object outcome = reflector.field("outcome").get();
            if (state == EXCEPTIONAL && (outcome instanceof Throwable)) {
                throwable = (Throwable) outcome;
            }
        } catch (Exception e) {
            // ignore reflection error
            ErrorReporter.report("get exception failed", false, e);
            ErrorReporter.collect("get exception failed", false, e);
            QMLog.logThrowable(5, TAG, "get exception failed", e);
        }

        if (throwable != null) {
            ErrorReporter.report("some exception throw in background task!", false, throwable);
            ErrorReporter.collect("some exception throw in background task!", false, throwable);
            QMLog.logThrowable(5, TAG, "some exception throw when background task execute", throwable);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public void done() {
        try {
            // done is protected in FutureTask, so it is reached by reflection. Failures are only
            // reported and logged.
            Reflector.of(delegate).method("done").invoke();
        } catch (Exception e) {
            // ignore reflection error
            ErrorReporter.report("invoke done failed", false, e);
            QMLog.logThrowable(6, TAG, "invoke done failed", e);
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public void run() {
        // Only the delegate's run is timed. Runs longer than 1000 ms are logged with thread and
        // pool name: 1500 ms logs, 1000 ms does not.
        long t1 = SystemClock.elapsedRealtime();
        delegate.run();
        long time = SystemClock.elapsedRealtime() - t1;
        if (time > 1000) { // 超过1000ms，打印日志
            QMLog.log(
                    5,
                    TAG,
                    "finish background task, thread: " + Thread.currentThread().getName() + ", cost: " + time + "ms, pool: " + poolName
            );
        }
        // Runs after the delegate finishes, so an exception it stored is reported even if get() is
        // never called.
        checkException();
    }

    @Override
    public boolean runAndReset() {
        try {
            long t1 = SystemClock.elapsedRealtime();
            // runAndReset is protected, hence reflection. It returns false when the run did not
            // complete normally and reset, so only then is the outcome checked.
            boolean r = (boolean) Reflector.of(delegate).method("runAndReset").invoke();
            long time = SystemClock.elapsedRealtime() - t1;
            if (time > 1000) { // 超过1000ms，打印日志
                QMLog.log(5, TAG, "finish background task, thread: " + Thread.currentThread().getName() + ", cost: " + (time) + "ms, pool: " + poolName);
            }
            if (!r) {
                checkException();
            }
            return r;
        } catch (Exception e) {
            // ignore reflection error
            ErrorReporter.report("invoke runAndReset failed", false, e);
            QMLog.logThrowable(6, TAG, "invoke runAndReset failed", e);
        }

        // Reached only after a reflection failure.
        return false;
    }

    @Override
    public void set(V v) {
        try {
            // set and setException are forwarded by exact parameter type, so the value lands in
            // the delegate, where get() reads it.
            Reflector.MethodCall call = Reflector.of(delegate).method("set", Object.class);
            call.setArgs(v);
            call.invoke();
        } catch (Exception e) {
            // ignore reflection error
            ErrorReporter.report("invoke set failed", false, e);
            QMLog.logThrowable(6, TAG, "invoke set failed", e);
        }
    }

    @Override
    public void setException(Throwable t) {
        try {
            Reflector.MethodCall call = Reflector.of(delegate).method("setException", Throwable.class);
            call.setArgs(t);
            call.invoke();
        } catch (Exception e) {
            // ignore reflection error
            ErrorReporter.report("invoke setException failed", false, e);
            QMLog.logThrowable(6, TAG, "invoke setException failed", e);
        }
    }
}
