package unnamed

import com.tencent.wework.customerservice.spam.StateChangeable
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor

/** The rule screen's processor for an existing rule, being edited. */
class EditViewProcessorBuilder : ViewProcessorBuilder() {
    override fun build(): BaseViewProcessor = SpamViewProcessor(ruleData, StateChangeable.DisplayMode.EDIT_MODE)
}
