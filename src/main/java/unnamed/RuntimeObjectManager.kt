package unnamed

import com.tencent.wework.trtc.TrtcManager

/** What a running live keeps for its time in this process; released when the live ends (no live is entered then). */
class RuntimeObjectManager private constructor() {
    fun release() {
        TrtcManager.getInstance().setLivingId(0)
    }

    companion object {
        private val instance = RuntimeObjectManager()

        @JvmStatic
        fun getInstance(): RuntimeObjectManager = instance
    }
}
