package unnamed

/** The pool a [BitmapTransform] takes its bitmaps from: Coil's bitmap pool. */
typealias BitmapPool = coil.bitmap.BitmapPool
