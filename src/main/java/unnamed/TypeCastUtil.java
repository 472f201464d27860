package unnamed;

/**
 * Casts an object to a type, giving null when it is null or of another type.
 */
public final class TypeCastUtil {
    private TypeCastUtil() {
    }

    public static <T> T cast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
