package unnamed

/**
 * What a meeting is started with: the conversation it is started from (info) and the user's answer
 * to the local confirm dialog (confirmed).
 */
class MeetingStartParam {
    var info: Info? = null
    var confirmed: Boolean = false

    /** The conversation the meeting starts from, and whether the camera and microphone start on. */
    class Info {
        var groupId: Long? = null
        var isGroupConversation: Boolean = false
        var withVideo: Boolean = false
        var withAudio: Boolean = false
    }
}
