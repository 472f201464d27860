/*
 * Turns a stream of Notification objects back into ordinary signals for the downstream Observer.
 * Value notifications are forwarded with onNext. An error or completion notification disposes the
 * upstream and ends the downstream exactly once. The inner observer is also the Disposable handed
 * downstream, so downstream disposal reaches the upstream, and the done flag stops delivery of
 * every signal after termination.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class DematerializeObservable<T> extends ObservableWithUpstream<Notification<T>, T> {
    public DematerializeObservable(ObservableSource<Notification<T>> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets its own DematerializeObserver, so the done flag is never shared
        // between subscriptions.
        source.subscribe(new DematerializeObserver<T>(observer));
    }

    public static final class DematerializeObserver<T>
            implements Observer<Notification<T>>, Disposable {
        public final Observer<? super T> downstream;

        public Disposable upstream;

        /**
         * Set by the first onError or onComplete, whether that call comes directly or from a
         * notification; once true, later terminal signals are dropped.
         */
        public boolean done;

        public DematerializeObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected by DisposableHelper.validate and is not passed on
            // downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Notification< T > t) {
            // After termination, values are dropped. Error notifications go to RxJavaPlugins so they
            // are not lost.
            if (done) {
                if (t.isOnError()) {
                    RxJavaPlugins.onError(t.getError());
                }
                return;
            }

            if (t.isOnError()) {
                // The upstream is disposed before terminating so the source stops sending
                // notifications that would only be dropped.
                upstream.dispose();
                onError(t.getError());
            } else if (t.isOnComplete()) {
                upstream.dispose();
                onComplete();
            } else {
                downstream.onNext(t.getValue());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
