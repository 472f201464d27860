package unnamed;

import com.fasterxml.jackson.databind.JavaType;

/**
 * The key a TypeHandler is kept under: a full type or a raw class, typed or untyped. Its hash is
 * the one the static hash functions give for the same kind, so a lookup by type or class finds it.
 */
public final class HandlerKey {
    private final Class<?> rawClass;
    private final JavaType type;
    private final boolean typed;
    private final int hash;

    public HandlerKey(Class<?> rawClass, boolean typed) {
        this.rawClass = rawClass;
        this.type = null;
        this.typed = typed;
        this.hash = typed ? typedClassHash(rawClass) : untypedClassHash(rawClass);
    }

    public HandlerKey(JavaType type, boolean typed) {
        this.rawClass = null;
        this.type = type;
        this.typed = typed;
        this.hash = typed ? typedHash(type) : untypedHash(type);
    }

    public static int typedHash(JavaType type) {
        return type.hashCode() - 2;
    }

    public static int untypedHash(JavaType type) {
        return type.hashCode() - 1;
    }

    public static int typedClassHash(Class<?> cls) {
        return cls.getName().hashCode() + 1;
    }

    public static int untypedClassHash(Class<?> cls) {
        return cls.getName().hashCode();
    }

    public boolean isTyped() {
        return typed;
    }

    public Class<?> getRawClass() {
        return rawClass;
    }

    public JavaType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HandlerKey)) {
            return false;
        }
        HandlerKey other = (HandlerKey) o;
        return typed == other.typed && rawClass == other.rawClass
                && (type == null ? other.type == null : type.equals(other.type));
    }
}
