/*
 * Source contract: subscribe pushes values of type T to the given observer.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public abstract interface Subscribable<T>
{
  public abstract void subscribe(@NonNull Observer<? super T> observer);
}
