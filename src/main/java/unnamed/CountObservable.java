/*
 * Reactive operator that emits a single Long, the number of items upstream produced, when upstream
 * completes. CountObserver sits between source and downstream: it drops each item after counting
 * it, passes errors straight on, and acts as downstream's Disposable by delegating to the upstream
 * subscription.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CountObservable<T> extends ObservableWithUpstream<T, Long> {

    public CountObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final Observer<? super Long> downstream;

        public long count;

        public Disposable upstream;

        public CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while one is held, so downstream gets
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items are counted, never forwarded.
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // On error the count is dropped and downstream receives no value.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // An empty upstream still emits 0 before completing.
            downstream.onNext(count);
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
