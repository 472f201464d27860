/*
 * Callback-style source that pushes values of type T into the emitter given to subscribe.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.annotations.NonNull;

public interface SubscribableSource<T> {
    void subscribe(@NonNull Emitter<? super T> emitter);
}
