/*
 * Holds a typed setting with a non-null default and converts strings to that type by reflection.
 * parseOrDefault finds the public static valueOf(String) of the default's runtime class and caches
 * the Method per class. On empty input or any failure it falls back to the default. The as*
 * helpers cast getValue() and return false or 0 when the cast fails or the value is null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ParsableValue<T> {

    public T currentValue;
    @NonNull
    public final T defaultValue;
    public static Map<Class<?>, Method> valueOfMethodCache = new LinkedHashMap<>();

    public ParsableValue(@NonNull T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T parseOrDefault(String v) {
        T value = defaultValue;
        try {
            Class<?> clazz = defaultValue.getClass();
            Method method = valueOfMethodCache.get(clazz);
            if (method == null) {
                method = clazz.getMethod("valueOf", String.class);
                valueOfMethodCache.put(clazz, method);
            }
            // Example: with default Integer 5, "42" gives 42 and "" gives 5. For "x", valueOf
            // throws, the exception is swallowed and 5 is returned. A class with no
            // valueOf(String) always yields the default.
            value = TextUtils.isEmpty(v) ? defaultValue : (T) method.invoke(null, v);
        } catch (Exception ignore) {
        }
        return value;
    }

    @Nullable
    public abstract T getValue();

    public boolean asBoolean() {
        try {
            return (Boolean) getValue();
        } catch (Exception ignore) {
            return false;
        }
    }

    public int asInt() {
        try {
            return (Integer) getValue();
        } catch (Exception ignore) {
            return 0;
        }
    }

    public long asLong() {
        try {
            return (Long) getValue();
        } catch (Exception ignore) {
            return 0L;
        }
    }
}
