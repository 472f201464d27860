/*
 * Observer base that accepts a single upstream Disposable, stores it and then calls onStart;
 * subclasses supply onNext, onError and onComplete.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class SubscriberBase<T> implements Observer<T> {
    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable s) {
        // validate fails when an upstream is already stored, so a second subscription neither
        // replaces the first nor reruns onStart.
        if (EndConsumerHelper.validate(this.upstream, s, getClass())) {
            this.upstream = s;
            onStart();
        }
    }

    /**
     * Called once the upstream has been accepted.
     */
    public void onStart() {

    }
}
