/*
 * Immutable holder that pairs a value with a time and the TimeUnit of that time. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final long time;
    public final T value;
    public final TimeUnit unit;

    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is checked here; value may still be null, which equals and hashCode both
        // handle.
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public long getTime() {
        return this.time;
    }

    @NonNull
    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Timed)) {
            return false;
        }
        Timed<?> ob = (Timed) other;
        if (ObjectHelper.equals(this.value, ob.value) && this.time == ob.time && ObjectHelper.equals(this.unit, ob.unit)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int r0;
        if (this.value != null) {
            r0 = this.value.hashCode();
        } else {
            r0 = 0;
        }
        // The long time is folded into an int by xor with itself shifted right 31 bits. It is then
        // combined with the value's and unit's hashes using the multiplier 31.
        return (((r0 * 31) + ((int) (this.time ^ (this.time >>> 31)))) * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
