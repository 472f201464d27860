package unnamed

import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor

/** The rule screen's processor for a rule, read only. */
class ViewViewProcessorBuilder : ViewProcessorBuilder() {
    override fun build(): BaseViewProcessor = SpamViewProcessor(ruleData, StateChangeable.DisplayMode.VIEW_MODE)
}
