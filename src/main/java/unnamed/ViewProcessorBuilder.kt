package unnamed

import com.tencent.wework.customerservice.spam.data.BaseViewProcessor
import com.tencent.wework.customerservice.spam.data.RuleDetailViewConfig

/** Builds the view processor of an anti-spam rule screen from the rule it shows and the screen's config. */
abstract class ViewProcessorBuilder {
    protected var ruleData: SpamData = SpamData()
    protected var viewConfig: RuleDetailViewConfig = RuleDetailViewConfig()

    fun setRule(rule: SpamData): ViewProcessorBuilder {
        ruleData = rule
        return this
    }

    fun setConfig(config: RuleDetailViewConfig): ViewProcessorBuilder {
        viewConfig = config
        return this
    }

    abstract fun build(): BaseViewProcessor
}
