package unnamed

/** How a block page looks under the status bar: the bar's colour and whether the page is dark. */
open class PageConfig(@JvmField val statusBarColor: Int, @JvmField val darkBackground: Boolean)
