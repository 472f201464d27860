/*
 * Flattens a backing iterator by mapping each element through iteratorFor to a sub-iterator and
 * reading the sub-iterators one after another. hasNext moves current forward past empty
 * sub-iterators, and next reads from current. Both share the current and toRemove state, so remove
 * deletes through whichever sub-iterator produced the last element.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of the iterators that {@link #iteratorFor} returns for each element
 * of a backing iterator.
 */
@GwtCompatible
public abstract class FlatMapIterator<F, T> implements Iterator<T> {
  public Iterator<? extends T> toRemove;
  public Iterator<? extends T> current = Collections.emptyIterator();
  public final Iterator<? extends F> backingIterator;

  public FlatMapIterator(Iterator<? extends F> input) {
    Preconditions.checkNotNull(input);
    this.backingIterator = input;
  }

  /** Each element in the input iterator is transformed by this function. */
  public abstract Iterator<? extends T> iteratorFor(F from);

  @Override
  public boolean hasNext() {
    Preconditions.checkNotNull(current);
    if (current.hasNext()) {
      return true;
    }
    while (backingIterator.hasNext()) {
      // Replaces current with the next sub-iterator. A null result fails the null check, and the
      // loop skips sub-iterators that are empty.
      Preconditions.checkNotNull(current = iteratorFor(backingIterator.next()));
      if (current.hasNext()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Recorded after hasNext so that a later hasNext, which may move current on, does not change
    // which iterator remove acts on.
    toRemove = current;
    return current.next();
  }

  @Override
  public void remove() {
    Preconditions.checkState(toRemove != null);
    toRemove.remove();
    // Cleared so that a second remove without an intervening next fails the state check.
    toRemove = null;
  }
}
