package unnamed

import android.graphics.Bitmap
import coil.size.Size

/**
 * transform is a suspend function, so it can only be called from a coroutine or another suspend
 * function.
 */
public interface BitmapTransform {

    /** An identifier for this [BitmapTransform]. */
    public fun key(): String

    /**
     * Apply a transformation to [input].
     */
    public suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}
