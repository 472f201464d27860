package unnamed

import com.tencent.wework.foundation.model.pb.WwUnifiedpublish

/** Gives the conditions this device is matched to a release config by. */
interface MatchSource {
    fun collectMatches(): Array<WwUnifiedpublish.UniPub_Match>
}
