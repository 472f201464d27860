package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Turns notifications back into signals: values pass through, and an error or complete
 * notification ends the stream.
 */
public final class DematerializeObservable<T> extends ObservableWithUpstream<RxNotification<T>, T> {
    public DematerializeObservable(UpstreamSource<RxNotification<T>> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new DematerializeObserver<T>(observer));
    }

    public static final class DematerializeObserver<T>
            implements Observer2<RxNotification<T>>, DisposableRef {
        public final Observer2<? super T> downstream;

        public DisposableRef upstream;

        public boolean done;

        public DematerializeObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableRef d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(RxNotification< T > t) {
            // After termination, values are dropped. Error notifications go to RxPlugins so they
            // are not lost.
            if (done) {
                if (t.isOnError()) {
                    RxPlugins.onError(t.getError());
                }
                return;
            }

            if (t.isOnError()) {
                // Upstream is disposed before the terminal signal so no further notifications
                // arrive.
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
            // Only the first terminal signal reaches downstream.
            if (done) {
                RxPlugins.onError(e);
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
