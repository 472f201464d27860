package unnamed;

import gnu.trove.impl.hash.THashIterator;
import gnu.trove.impl.hash.TObjectHash;

/**
 * An iterator over the elements of a Trove object hash (Trove's THashIterator): it walks the
 * hash's slots, skipping free and removed ones, and b(index) reads the element in a slot.
 */
public abstract class y62<E> extends THashIterator<E> {
    protected y62(TObjectHash<E> hash) {
        super(hash);
    }

    public abstract E b(int index);

    @Override
    protected final E objectAtIndex(int index) {
        return b(index);
    }
}
