/*
 * Single-method listener receiving the CommonListItemData of a clicked list item.
 */
package unnamed

interface ListItemCallback {
    fun onItemClick(commonListItemData: CommonListItemData)
}
