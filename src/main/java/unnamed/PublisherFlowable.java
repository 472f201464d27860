/*
 * Adapts a Publisher into an Observable. Each subscription wraps the downstream in a
 * PublisherSubscriber that passes onNext, onError and onComplete through unchanged and asks
 * upstream for everything at once.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class PublisherFlowable<T> extends Observable<T> {
    public final Publisher<? extends T> source;

    public PublisherFlowable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new PublisherSubscriber<T>(s));
    }

    /**
     * This object also serves as the downstream's handle, since onSubscribe passes it down, so
     * disposing it cancels the upstream subscription.
     */
    public static final class PublisherSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final Observer<? super T> downstream;

        public Subscription upstream;

        public PublisherSubscriber(Observer<? super T> s) {
            this.downstream = s;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // After cancelling, the CANCELLED sentinel replaces the subscription, which is exactly
            // what isDisposed tests.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a null or a second subscription and cancels the newcomer, so the
            // downstream sees onSubscribe at most once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request follows handing the handle down, and Long.MAX_VALUE makes upstream
                // demand unbounded; the downstream never controls demand.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
