/*
 * A list of a size fixed when it is made, whose slots are set one by one (FixedTypeList's store).
 */
package unnamed;

public class SizedList {
    private final Object[] items;

    public SizedList(int size) {
        this.items = new Object[size];
    }

    public final int size() {
        return this.items.length;
    }

    /** The item at i; a slot not yet set is an error. */
    public final Object getItem(int i) {
        Object item = this.items[i];
        if (item == null) {
            throw new NullPointerException("unset: " + i);
        }
        return item;
    }

    public final Object getItemOrNull(int i) {
        return this.items[i];
    }

    public final void setItem(int i, Object item) {
        this.items[i] = item;
    }
}
