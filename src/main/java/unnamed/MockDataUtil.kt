package unnamed

/**
 * Sample values for the message items' mock entities (buildMockData): a fixed text, comment and
 * sample users.
 */
object MockDataUtil {
    private const val SAMPLE_VID = 1688851418274969L
    private const val SAMPLE_USER_ID = 1688851775491553L

    fun mockContent(): ByteArray = "测试内容".toByteArray()

    fun mockComment(): ByteArray = "测试评论".toByteArray()

    fun mockVid(): Long = SAMPLE_VID

    fun mockUserId(): Long = SAMPLE_USER_ID
}
