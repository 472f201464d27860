package unnamed

import android.app.Application
import com.tencent.wework.common.utils.WwUtil

/** The app's performance monitor (APM): its settings; debug mode logs what it measures. */
object ApmManager {
    class Config(var debugMode: Boolean = false) {
        fun isDebugMode(): Boolean = debugMode
    }

    private val config = Config()

    @JvmStatic
    fun getConfig(): Config = config
}

/** Registers the APM's activity lifecycle watchers with the app. */
object ApmLifecycle {
    @JvmStatic
    fun registerCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        (WwUtil.appContext?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(callbacks)
    }
}
