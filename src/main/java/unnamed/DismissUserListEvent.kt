package unnamed

/** Asks the meeting's member sheet to close (posted on EventBus). */
class DismissUserListEvent
