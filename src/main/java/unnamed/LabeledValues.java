package unnamed;

import java.util.Arrays;
import java.util.List;

/** The options of a choice list, in order: a value's position and text are looked up by value. */
public class LabeledValues<T> {
    private final List<LabeledValue<T>> items;

    public LabeledValues(LabeledValue<T>[] items) {
        this.items = items == null ? null : Arrays.asList(items);
    }

    /** The options, or null when there are none. */
    public List<LabeledValue<T>> allItems() {
        return items == null || items.isEmpty() ? null : items;
    }

    /** The position of the option holding value, or -1. */
    public int indexOf(T value) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                T v = items.get(i).getValue();
                if (v == null ? value == null : v.equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The text of the option holding value, or "" when no option holds it. */
    public String descOf(T value) {
        int index = indexOf(value);
        return index < 0 ? "" : items.get(index).getDesc();
    }
}
