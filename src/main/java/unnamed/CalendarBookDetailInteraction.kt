package unnamed

/** What a calendar booking's detail row reports its taps to. */
interface CalendarBookDetailInteraction {
    fun onAccept()

    fun onReject()

    fun onViewAttachment()

    fun onTimeOrLocationClick()
}
