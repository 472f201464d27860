package unnamed

/**
 * The meeting list's events on the app's event dispatcher (topic): a meeting taken out of the list
 * (removeEvent, with cancelType or deleteType and the MeetingKey) and a list to load again (refreshEvent).
 */
object MeetingEvents {
    const val topic = "meeting_home_list"
    const val removeEvent = 1
    const val refreshEvent = 2
    const val cancelType = 1
    const val deleteType = 2
}
