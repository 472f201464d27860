/*
 * Adapts a Trove TObjectHash to Trove's THashIterator, keeping the hash and reading elements straight from its
 * internal slot array.
 */
package unnamed;

import gnu.trove.impl.hash.THashIterator;
import gnu.trove.impl.hash.TObjectHash;

public final class TroveHashSetWrapper<E> extends THashIterator<E>
{
    public TObjectHash<E> set;

    public TroveHashSetWrapper(TObjectHash<E> set)
    {
        super(set);
        this.set = set;
    }

    @Override
    public final E objectAtIndex(int index)
    {
        // Returns whatever the slot holds, cast without a check.
        return (E) this.set._set[index];
    }
}
