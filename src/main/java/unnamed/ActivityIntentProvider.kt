package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.ChildPageActivity

/** Where the meeting screens find their report session. */
object ActivityIntentProvider {

    @JvmStatic
    val reportSession = ReportSession()

    @JvmStatic
    val instance: ActivityIntentProvider get() = this

    /** Builds the intent of the full-text screen, which shows the text given as its extra. */
    fun fullTextIntentBuilder(): (Context) -> Intent = { Intent(it, FullTextActivity::class.java) }

    /** The screen that shows a meeting's child page, named by the intent's "child_view_page". */
    fun getChildPageActivityClass(): Class<*> = ChildPageActivity::class.java

    /**
     * The meeting's performance report: named spans opened by start and closed by end, and the
     * view model that the launch scene is handed to.
     */
    class ReportSession {
        val viewModel = StatefulViewModel()
        private val begun = HashMap<String, Long>()
        /** Closed spans, name to milliseconds, the latest per name. */
        val durations = HashMap<String, Long>()

        fun viewModelProvider(): () -> Any = { viewModel }

        fun start(name: String) {
            begun[name] = SystemClock.elapsedRealtime()
        }

        fun end(name: String) {
            begun.remove(name)?.let { durations[name] = SystemClock.elapsedRealtime() - it }
        }

        companion object {
            @JvmStatic
            fun current(): ReportSession? = reportSession
        }
    }
}
