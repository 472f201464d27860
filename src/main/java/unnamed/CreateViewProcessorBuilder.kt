package unnamed

import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor

/** The rule screen's processor for a new rule, to be filled in. */
class CreateViewProcessorBuilder : ViewProcessorBuilder() {
    override fun build(): BaseViewProcessor = SpamViewProcessor(ruleData, StateChangeable.DisplayMode.EDIT_MODE)
}
