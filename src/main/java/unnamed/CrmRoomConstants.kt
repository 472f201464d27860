package unnamed

/** What the customer-room (CRM) pages share: their log tag. */
object CrmRoomConstants {
    const val TAG = "CrmRoom"
}
