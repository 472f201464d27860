package unnamed

/** View types of the meeting lists' rows. */
object MeetingCellType {
    /** A meeting card of the meeting home list. */
    const val homeListType = 0x4d4c
}
