package unnamed

import com.tencent.wework.foundation.model.pb.WwCrmRoom

/** Turns the core's anti-spam rule into the rule the rule screens show. */
object RuleMapper {
    /** The core's rule message carries no fields here, so the screen's rule starts empty. */
    fun fromProto(rule: WwCrmRoom.CRMAntiSpamRule): SpamData = SpamData()
}
