/*
 * Maps handler keys to TypeHandler instances in a fixed-size, separately chained hash table that
 * is built once from a map and then queried by JavaType or by raw Class, each in a typed and an
 * untyped flavour. The constructor sizes the table with computeBucketCount, hashes each key with
 * hashCode() under the mask, and prepends a Bucket to that slot's chain. Each find method indexes
 * with its matching static HandlerKey hash, checks the chain head, then walks the next links,
 * returning null when nothing matches.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.HashMap;
import java.util.Map;

public final class DeserializerLookup {
    /**
     * Always the bucket count minus one; because the count is a power of two, "& mask" keeps any
     * hash, negative ones included, inside the array.
     */
    public final int mask;
    public final Bucket[] buckets;

    public static DeserializerLookup fromMap(HashMap<HandlerKey, TypeHandler<Object>> map) {
        return new DeserializerLookup(map);
    }

    public DeserializerLookup(Map<HandlerKey, TypeHandler<Object>> map) {
        int size = computeBucketCount(map.size());
        int mask = size - 1;
        this.mask = mask;
        Bucket[] buckets = new Bucket[size];
        for (Map.Entry<HandlerKey, TypeHandler<Object>> entry : map.entrySet()) {
            HandlerKey key = entry.getKey();
            int h = key.hashCode() & mask;
            // Each new Bucket becomes the chain head, so within a slot entries sit in reverse
            // iteration order; map keys are distinct, so no two nodes share a key.
            buckets[h] = new Bucket(buckets[h], key, entry.getValue());
        }
        this.buckets = buckets;
    }

    public TypeHandler<Object> findTyped(JavaType jt) {
        // A lookup only reaches its entry if HandlerKey.typedHash(jt) lands in the same slot that
        // the key's hashCode() chose at construction.
        Bucket bucket = buckets[HandlerKey.typedHash(jt) & mask];
        if (bucket == null) {
            return null;
        }
        if (bucket.matchesTyped(jt)) {
            return bucket.deserializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.matchesTyped(jt)) {
                return bucket.deserializer;
            }
        }
        return null;
    }

    public TypeHandler<Object> findTypedByClass(Class<?> cls) {
        // Classes compare by identity, so an entry keyed on a raw class matches only that exact
        // Class object.
        Bucket bucket = buckets[HandlerKey.typedClassHash(cls) & mask];
        if (bucket == null) {
            return null;
        }
        if (bucket.matchesTypedClass(cls)) {
            return bucket.deserializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.matchesTypedClass(cls)) {
                return bucket.deserializer;
            }
        }
        return null;
    }

    public TypeHandler<Object> findUntyped(JavaType jt) {
        Bucket bucket = buckets[HandlerKey.untypedHash(jt) & mask];
        if (bucket == null) {
            return null;
        }
        if (bucket.matchesUntyped(jt)) {
            return bucket.deserializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.matchesUntyped(jt)) {
                return bucket.deserializer;
            }
        }
        return null;
    }

    public TypeHandler<Object> findUntypedByClass(Class<?> cls) {
        Bucket bucket = buckets[HandlerKey.untypedClassHash(cls) & mask];
        if (bucket == null) {
            return null;
        }
        if (bucket.matchesUntypedClass(cls)) {
            return bucket.deserializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.matchesUntypedClass(cls)) {
                return bucket.deserializer;
            }
        }
        return null;
    }

    /**
     * Keeps load at most one half up to 64 entries and at most four fifths beyond, rounded up to a
     * power of two no smaller than 8: 5 entries give v = 10 and 16 buckets, 100 give v = 125 and
     * 128, and an empty map gives 8.
     */
    public static final int computeBucketCount(int size) {
        int v = (size <= 64) ? (size + size) : (size + (size >> 2));
        int result = 8;
        while (result < v) {
            result += result;
        }
        return result;
    }

    public static final class Bucket {
        public final Bucket next;
        public final JavaType javaType;
        public final TypeHandler<Object> deserializer;
        public final Class<?> rawClass;
        public final boolean typed;

        public Bucket(Bucket bucket, HandlerKey key, TypeHandler<Object> d) {
            this.next = bucket;
            this.deserializer = d;
            this.typed = key.isTyped();
            this.rawClass = key.getRawClass();
            this.javaType = key.getType();
        }

        /**
         * Typed and untyped entries share slots but never answer each other's queries, because the
         * typed flag must agree.
         */
        public boolean matchesTyped(JavaType jt) {
            return typed && jt.equals(javaType);
        }

        public boolean matchesTypedClass(Class<?> cls) {
            return rawClass == cls && typed;
        }

        public boolean matchesUntyped(JavaType jt) {
            return !typed && jt.equals(javaType);
        }

        public boolean matchesUntypedClass(Class<?> cls) {
            return rawClass == cls && !typed;
        }
    }
}
