package unnamed

/**
 * A request for a customer's group-chat records: the customer, and the page key and filter flag
 * that the core's record fetch takes (as its batch limit and start index).
 */
data class RoomRecordRequest(val customerId: Long, val pageKey: Int, val filterFlag: Int)
