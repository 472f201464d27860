/*
 * Static helpers for null-tolerant equality, argument checks and three-way comparison of
 * primitives. EQUALS wraps equalsSafe as one shared predicate, which equalsPredicate returns cast
 * to any element type.
 */
package unnamed;

import java.util.Objects;

public final class CheckUtils {

    public static final PairPredicate<Object, Object> EQUALS = new ObjectEqualsPredicate();

    public static final class ObjectEqualsPredicate implements PairPredicate<Object, Object> {

        @Override
        public boolean test(Object self, Object other) {
            return CheckUtils.equalsSafe(self, other);
        }
    }

    public static boolean equalsSafe(Object self, Object other) {
        // Identity covers two nulls; a null self with a non-null other gives false, and otherwise
        // self.equals decides.
        return self == other || (self != null && self.equals(other));
    }

    public static <T> PairPredicate<T, T> equalsPredicate() {
        // One shared instance serves every type, since the predicate accepts any pair of Objects.
        return (PairPredicate<T, T>) EQUALS;
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static int checkPositive(int i, String name) {
        // Zero fails as well as negatives; the message carries the name and the rejected value.
        if (i <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + i);
        }
        return i;
    }

    public static long checkPositive(long l, String name) {
        if (l <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + l);
        }
        return l;
    }

    /**
     * Returns exactly -1, 0 or 1 by comparison rather than subtraction, so extreme values cannot
     * overflow.
     */
    public static int compareInt(int one, int two) {
        if (one < two) {
            return -1;
        } else if (one > two) {
            return 1;
        } else {
            return 0;
        }
    }

    public static int compareLong(long one, long two) {
        if (one < two) {
            return -1;
        } else if (one > two) {
            return 1;
        } else {
            return 0;
        }
    }
}
