/*
 * A fixed-length list of ValueType entries, stored through SizedList and exposed through
 * TypeSequence. Shared constants cover common one-, two- and three-element lists, all built by the
 * of* factories, which allocate the exact size and fill every slot with setType. Static helpers
 * compare, hash and render any TypeSequence. getWordCount sums the entries, and prepend returns a
 * new list without changing the receiver.
 */
package unnamed;

public final class FixedTypeList extends SizedList implements TypeSequence {
    /**
     * Zero-length list shared by every caller that needs no types; toHumanString renders it as
     * <empty>.
     */
    public static final FixedTypeList EMPTY = new FixedTypeList(0);
    /**
     * Single-type lists are built once when the class loads and then reused by reference.
     */
    public static final FixedTypeList INT = ofSingle(ValueType.INT);
    public static final FixedTypeList LONG = ofSingle(ValueType.LONG);
    public static final FixedTypeList FLOAT = ofSingle(ValueType.FLOAT);
    public static final FixedTypeList DOUBLE = ofSingle(ValueType.DOUBLE);
    public static final FixedTypeList OBJECT = ofSingle(ValueType.OBJECT);
    public static final FixedTypeList RETURN_ADDRESS = ofSingle(ValueType.RETURN_ADDRESS);
    public static final FixedTypeList THROWABLE = ofSingle(ValueType.THROWABLE);
    /**
     * Two-element lists; the *_ARRAY_INT forms put an array type before an INT.
     */
    public static final FixedTypeList INT_INT = ofPair(ValueType.INT, ValueType.INT);
    public static final FixedTypeList LONG_LONG = ofPair(ValueType.LONG, ValueType.LONG);
    public static final FixedTypeList FLOAT_FLOAT = ofPair(ValueType.FLOAT, ValueType.FLOAT);
    public static final FixedTypeList DOUBLE_DOUBLE = ofPair(ValueType.DOUBLE, ValueType.DOUBLE);
    public static final FixedTypeList OBJECT_OBJECT = ofPair(ValueType.OBJECT, ValueType.OBJECT);
    public static final FixedTypeList INT_OBJECT = ofPair(ValueType.INT, ValueType.OBJECT);
    public static final FixedTypeList LONG_OBJECT = ofPair(ValueType.LONG, ValueType.OBJECT);
    public static final FixedTypeList FLOAT_OBJECT = ofPair(ValueType.FLOAT, ValueType.OBJECT);
    public static final FixedTypeList DOUBLE_OBJECT = ofPair(ValueType.DOUBLE, ValueType.OBJECT);
    public static final FixedTypeList LONG_INT = ofPair(ValueType.LONG, ValueType.INT);
    public static final FixedTypeList INT_ARRAY_INT = ofPair(ValueType.INT_ARRAY, ValueType.INT);
    public static final FixedTypeList LONG_ARRAY_INT = ofPair(ValueType.LONG_ARRAY, ValueType.INT);
    public static final FixedTypeList FLOAT_ARRAY_INT = ofPair(ValueType.FLOAT_ARRAY, ValueType.INT);
    public static final FixedTypeList DOUBLE_ARRAY_INT = ofPair(ValueType.DOUBLE_ARRAY, ValueType.INT);
    public static final FixedTypeList OBJECT_ARRAY_INT = ofPair(ValueType.OBJECT_ARRAY, ValueType.INT);
    public static final FixedTypeList BOOLEAN_ARRAY_INT = ofPair(ValueType.BOOLEAN_ARRAY, ValueType.INT);
    public static final FixedTypeList BYTE_ARRAY_INT = ofPair(ValueType.BYTE_ARRAY, ValueType.INT);
    public static final FixedTypeList CHAR_ARRAY_INT = ofPair(ValueType.CHAR_ARRAY, ValueType.INT);
    public static final FixedTypeList SHORT_ARRAY_INT = ofPair(ValueType.SHORT_ARRAY, ValueType.INT);
    /**
     * Three-element lists of a scalar, the matching array type and an INT.
     */
    public static final FixedTypeList INT_INT_ARRAY_INT = ofTriple(ValueType.INT, ValueType.INT_ARRAY, ValueType.INT);
    public static final FixedTypeList LONG_LONG_ARRAY_INT = ofTriple(ValueType.LONG, ValueType.LONG_ARRAY, ValueType.INT);
    public static final FixedTypeList FLOAT_FLOAT_ARRAY_INT = ofTriple(ValueType.FLOAT, ValueType.FLOAT_ARRAY, ValueType.INT);
    public static final FixedTypeList DOUBLE_DOUBLE_ARRAY_INT = ofTriple(ValueType.DOUBLE, ValueType.DOUBLE_ARRAY, ValueType.INT);
    public static final FixedTypeList OBJECT_OBJECT_ARRAY_INT = ofTriple(ValueType.OBJECT, ValueType.OBJECT_ARRAY, ValueType.INT);
    public static final FixedTypeList INT_BOOLEAN_ARRAY_INT = ofTriple(ValueType.INT, ValueType.BOOLEAN_ARRAY, ValueType.INT);
    public static final FixedTypeList INT_BYTE_ARRAY_INT = ofTriple(ValueType.INT, ValueType.BYTE_ARRAY, ValueType.INT);
    public static final FixedTypeList INT_CHAR_ARRAY_INT = ofTriple(ValueType.INT, ValueType.CHAR_ARRAY, ValueType.INT);
    public static final FixedTypeList INT_SHORT_ARRAY_INT = ofTriple(ValueType.INT, ValueType.SHORT_ARRAY, ValueType.INT);

    public FixedTypeList(int size) {
        super(size);
    }

    /**
     * Orders lexicographically: the first unequal position decides, and if one list is a prefix of
     * the other, the shorter comes first. Example: [INT] against [INT, LONG] runs out of the
     * shorter list after one equal step, so sizes 1 < 2 give -1.
     */
    public static int compareTypeLists(TypeSequence first, TypeSequence second) {
        int size = first.size();
        int size2 = second.size();
        int min = Math.min(size, size2);
        for (int i = 0; i < min; i++) {
            int compareTo = first.getType(i).compareTo(second.getType(i));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return size == size2 ? 0 : size < size2 ? -1 : 1;
    }

    /**
     * Folds each entry's hashCode with multiplier 31, starting from 0. An empty list hashes to 0,
     * and [A, B] hashes to hash(A) * 31 + hash(B); int overflow simply wraps around.
     */
    public static int hashTypeList(TypeSequence list) {
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + list.getType(i2).hashCode();
        }
        return i;
    }

    public static FixedTypeList ofSingle(ValueType type) {
        FixedTypeList list = new FixedTypeList(1);
        list.setType(0, type);
        return list;
    }

    public static FixedTypeList ofPair(ValueType first, ValueType second) {
        FixedTypeList list = new FixedTypeList(2);
        list.setType(0, first);
        list.setType(1, second);
        return list;
    }

    public static FixedTypeList ofTriple(ValueType first, ValueType second, ValueType third) {
        FixedTypeList list = new FixedTypeList(3);
        list.setType(0, first);
        list.setType(1, second);
        list.setType(2, third);
        return list;
    }

    /**
     * Like ofTriple, allocates exactly four slots and fills them in argument order.
     */
    public static FixedTypeList ofQuad(ValueType first, ValueType second, ValueType third, ValueType fourth) {
        FixedTypeList list = new FixedTypeList(4);
        list.setType(0, first);
        list.setType(1, second);
        list.setType(2, third);
        list.setType(3, fourth);
        return list;
    }

    /**
     * Joins each entry's toHuman text with ", ", so two entries give "A, B". An empty list yields
     * the literal <empty> rather than an empty string.
     */
    public static String toHumanString(TypeSequence list) {
        int size = list.size();
        if (size == 0) {
            return "<empty>";
        }
        StringBuilder sb = new StringBuilder(100);
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(list.getType(i).toHuman());
        }
        return sb.toString();
    }

    @Override
    public ValueType getType(int i) {
        return getTypeAt(i);
    }

    /**
     * Casts the stored item back to ValueType; getType delegates here.
     */
    public ValueType getTypeAt(int i) {
        return (ValueType) super.getItem(i);
    }

    /**
     * Sums getWordCount over all entries; an empty list gives 0.
     */
    public int getWordCount() {
        int size = size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += getTypeAt(i2).getWordCount();
        }
        return i;
    }

    public void setType(int i, ValueType type) {
        setItem(i, type);
    }

    /**
     * Builds a new list one slot longer, puts type at index 0 and shifts every existing entry
     * right by one, leaving this list unchanged. Example: [INT, LONG].prepend(OBJECT) gives
     * [OBJECT, INT, LONG].
     */
    public FixedTypeList prepend(ValueType type) {
        int size = size();
        FixedTypeList list = new FixedTypeList(size + 1);
        int i = 0;
        list.setItem(0, type);
        // Copies source index i into target index i + 1.
        while (i < size) {
            int i2 = i + 1;
            list.setItem(i2, getItemOrNull(i));
            i = i2;
        }
        return list;
    }
}
