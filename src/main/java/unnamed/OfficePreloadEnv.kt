package unnamed

import android.content.Context
import com.tencent.wework.common.utils.WwUtil

/** Where the office documents' preloading runs: the app's context. */
object OfficePreloadEnv {
    @JvmStatic
    fun getContext(): Context? = WwUtil.appContext
}
