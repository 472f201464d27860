package unnamed

/**
 * The sample users a message item's mock entity names (buildMockData).
 */
object VidProvider {
    fun getVids(): LongArray = longArrayOf(MockDataUtil.mockVid(), MockDataUtil.mockUserId())
}
