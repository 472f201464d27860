/*
 * Abstract base holding one mutable int, set by the constructor.
 */
package unnamed;

public abstract class ValueHolder {
    public int value = 0;

    public ValueHolder(int value) {
        this.value = value;
    }
}
