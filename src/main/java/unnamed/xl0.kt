/* An item of a multi-type list: its view type. */
package unnamed

interface xl0 {
    val itemType: Int
}
