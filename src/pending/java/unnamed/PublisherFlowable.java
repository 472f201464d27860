/*
 * Adapts a PublisherSource into an AbstractFlowable. Each subscription wraps the downstream in a
 * PublisherSubscriber that passes onNext, onError and onComplete through unchanged and asks
 * upstream for everything at once.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class PublisherFlowable<T> extends AbstractFlowable<T> {
    public final PublisherSource<? extends T> source;

    public PublisherFlowable(PublisherSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        source.subscribe(new PublisherSubscriber<T>(s));
    }

    /**
     * This object also serves as the downstream's handle, since onSubscribe passes it down, so
     * disposing it cancels the upstream subscription.
     */
    public static final class PublisherSubscriber<T> implements FlowableSubscriberBase<T>, DisposableItem {

        public final DownstreamSubscriber<? super T> downstream;

        public UpstreamSubscription upstream;

        public PublisherSubscriber(DownstreamSubscriber<? super T> s) {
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
        public void onSubscribe(UpstreamSubscription s) {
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
