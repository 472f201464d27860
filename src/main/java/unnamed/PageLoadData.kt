package unnamed

/**
 * How long one page (an activity, with its visible fragment as the tag) took to load: when its load
 * started and from when it counts, the first draw's time on a first visit and the load time on a
 * later one, and whether it is on its first visit.
 */
class PageLoadData(val pageName: String) {
    var pageTag: String = ""
    var startTime: Long = 0L
    var resumeTime: Long = 0L
    var firstDrawTime: Long = 0L
    var loadedTime: Long = 0L
    var isForeground: Boolean = false

    override fun toString(): String =
        "PageLoadData(page=$pageName$pageTag, firstDraw=$firstDrawTime, loaded=$loadedTime)"
}

/** Hears the page load times the APM measures. */
interface ApmDataListener {
    fun onPageLoadData(data: PageLoadData?)
}
