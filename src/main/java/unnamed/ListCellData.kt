package unnamed

/** The data of one row of a data list (its cell data classes extend BaseCellData, which is one). */
typealias ListCellData = AzItem
