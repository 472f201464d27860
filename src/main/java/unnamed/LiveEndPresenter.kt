package unnamed

import android.graphics.Color

/** The end-of-live page's look: a dark page under a black status bar. */
class LiveEndPresenter(params: PageConfig) : PageConfig(params.statusBarColor, params.darkBackground) {
    companion object {
        @JvmStatic
        fun createDefaultParams(): PageConfig = PageConfig(Color.BLACK, true)
    }
}
