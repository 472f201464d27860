/*
 * An abstract polymorphic schema that passes its IdStrategy to the parent. Its static block asks
 * reflection to make Throwable's private cause field accessible and silently ignores any failure.
 */
package unnamed;

import com.dyuproject.protostuff.runtime.IdStrategy;
import com.dyuproject.protostuff.runtime.PolymorphicSchema;

public abstract class RuntimeIdStrategy extends PolymorphicSchema {
    static {
        try {
            Throwable.class.getDeclaredField("cause").setAccessible(true);
        } catch (Exception e) {
        }
    }

    public RuntimeIdStrategy(IdStrategy delegate) {
        super(delegate);
    }
}
