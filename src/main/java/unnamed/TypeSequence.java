/*
 * A sequence of value types, read by index (FixedTypeList).
 */
package unnamed;

public interface TypeSequence {
    int size();

    ValueType getType(int i);
}
