/*
 * Source contract: subscribe pushes values of type T into the given emitter.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public abstract interface Subscribable<T>
{
  public abstract void subscribe(@NonNull Emitter2<? super T> observer);
}
