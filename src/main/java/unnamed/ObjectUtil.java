/*
 * Null-tolerant helpers: equal treats two nulls as equal, hash combines its varargs with
 * Arrays.hashCode, and ToStringHelper collects name=value pairs and prints them as, for example,
 * Foo{a=1, b=null}.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for equality, hashing and building {@code toString} output.
 */
public final class ObjectUtil {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self);
    }

    public static final class ToStringHelper {
        public final Object target;
        public final List<String> values;

        private ToStringHelper(Object target) {
            Preconditions.checkNotNull(target);
            this.target = target;
            values = new ArrayList<String>();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(100)
                    .append(target.getClass().getSimpleName()).append('{');
            // The index is advanced inside the body so that the separator goes only between
            // entries; with no entries the result is Foo{}.
            for (int i = 0, size = values.size(); i < size; ) {
                builder.append(values.get(i++));
                if (i < size) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }

        public ToStringHelper add(String name, Object value) {
            Preconditions.checkNotNull(name);
            // String.valueOf prints a null value as null instead of throwing; the pair is
            // formatted now, so later changes to the value are not reflected.
            values.add(name + "=" + String.valueOf(value));
            return this;
        }
    }
}
