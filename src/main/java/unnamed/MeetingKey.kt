package unnamed

/**
 * One meeting of a list: its id and the occurrence (sub-meeting) of a recurring one; an empty
 * sub-meeting id stands for all its occurrences.
 */
data class MeetingKey(val meetingId: Long, val subMeetingId: String?)
