package unnamed

import android.os.Bundle
import com.tencent.wework.common.utils.WwUtil

/** Hands a bundle to whoever listens on a named channel: the channel is a topic of the app's event center. */
class BundleDispatcher private constructor() {

    fun dispatch(bundle: Bundle, channel: String) {
        WwUtil.getEventCenter().publish(channel, 0, 0, 0, bundle)
    }

    companion object {
        @JvmStatic
        val instance = BundleDispatcher()
    }
}
