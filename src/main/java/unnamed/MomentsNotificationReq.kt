package unnamed

/** A request for a page of the moments' notifications (tasks): the key the page starts from. */
class MomentsNotificationReq(private val nextKey: ByteArray) {
    fun getNextKey(): ByteArray = nextKey
}
