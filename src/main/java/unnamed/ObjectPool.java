/*
 * Pool contract: acquire may return null, and release returns a boolean result for the given
 * non-null instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ObjectPool<T> {

    @Nullable
    T acquire();

    boolean release(@NonNull T instance);

}
