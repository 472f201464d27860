/*
 * Contract for rule-specific behaviour on anti-spam rules: describing a tag and rule type as text,
 * building a view processor for a rule's details, and opening the rule editor.
 */
package unnamed

import com.tencent.wework.customerservice.spam.data.BaseViewProcessor
import com.tencent.wework.customerservice.spam.data.RuleDetailViewConfig
import com.tencent.wework.customerservice.spam.data.RuleType
import com.tencent.wework.customerservice.spam.edit.RuleEditActivity
import com.tencent.wework.foundation.model.pb.WwCrmRoom

interface SpamRuleDelegate {

    fun describeRule(tag: String, type: RuleType): String

    fun createViewProcessor(primaryId: String,
                            rule: WwCrmRoom.CRMAntiSpamRule,
                            detailViewConfig: RuleDetailViewConfig): BaseViewProcessor

    fun openRuleEditor(context: RuleEditActivity, tag: String, rule: WwCrmRoom.CRMAntiSpamRule)
}
