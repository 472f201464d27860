package unnamed

/**
 * A list cell's data, created with its view type.
 */
open class BaseCellData2<T>(val viewType: Int)
