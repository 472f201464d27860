package unnamed;

/** A value offered in a choice list, with the text the list shows for it. */
public class LabeledValue<T> {
    private final T value;
    private final String desc;

    public LabeledValue(T value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public T getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
