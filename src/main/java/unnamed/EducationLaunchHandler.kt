/*
 * Supplies the education edition's behaviour for the anti-spam rule screens: the title for a rule,
 * the view processor behind the rule detail screen, and the action taken when the editor is
 * opened. All three switch on the launch type strings launch_type_create, launch_type_edit and
 * launch_type_view.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.customerservice.R
import com.tencent.wework.customerservice.spam.data.BaseViewProcessor
import com.tencent.wework.customerservice.spam.data.RuleDetailViewConfig
import com.tencent.wework.customerservice.spam.data.RuleType
import com.tencent.wework.customerservice.spam.edit.RuleEditActivity
import com.tencent.wework.foundation.model.pb.WwCrmRoom

/**
 * 教育行业版的 [SpamRuleDelegate] 实现
 * @param eduType 教育类型
 */
public class EducationLaunchHandler(eduType: Int) : SpamRuleDelegate {
    public val eduType: Int = eduType

    /**
     * Only the create launch type gets a rule-specific title. Enterprise and business group rules
     * share one string, the mine rule inserts the group name derived from eduType, and other rule
     * types get an empty string. Every other launch type gets the generic details title.
     */
    public override fun describeRule(launchType: String, ruleType: RuleType): String {
        if (launchType == "launch_type_create") {
            return when(ruleType) {
                RuleType.TYPE_ENTERPRISE, RuleType.TYPE_BUSINESS_GROUP -> {
                    WwUtil.getString(R.string.anti_spam_education_create_new_school_rules)
                }
                RuleType.TYPE_MINE -> {
                    val extra = EducationGroupNameHelper.groupNameString(this@EducationLaunchHandler.eduType)
                    WwUtil.getString(R.string.anti_spam_education_create_new_warning_rules_for_my_class_group, extra)
                }
                else -> ""
            }
        }
        return WwUtil.getString(R.string.anti_spam_rule_edit_details_of_rules)
    }

    /**
     * The rule is mapped from proto with RuleMapper.fromProto for each known type; an unknown
     * launch type throws IllegalArgumentException before any builder exists.
     */
    public override fun createViewProcessor(launchType: String, rule: WwCrmRoom.CRMAntiSpamRule, config: RuleDetailViewConfig): BaseViewProcessor {
        var builder: ViewProcessorBuilder
        when(launchType) {
            "launch_type_create" -> {
                builder = CreateViewProcessorBuilder()
                builder.setRule(RuleMapper.fromProto(rule))
            }
            "launch_type_edit" -> {
                builder = EditViewProcessorBuilder()
                builder.setRule(RuleMapper.fromProto(rule))
            }
            "launch_type_view" -> {
                builder = ViewViewProcessorBuilder()
                builder.setRule(RuleMapper.fromProto(rule))
            }
            else -> {
                throw IllegalArgumentException("unknown launch type, unable to create ViewProcessorBuilder")
            }
        }
        // For every launch type the config is applied after the rule, then build produces the
        // processor.
        builder.setConfig(config)
        return builder.build()
    }

    /**
     * Shows an info toast only for create, then finishes the given activity in every case.
     */
    public override fun openRuleEditor(context: RuleEditActivity, launchType: String, rule: WwCrmRoom.CRMAntiSpamRule): Unit {
        if (launchType == "launch_type_create") {
            ToastUtil.showInfo(WwUtil.getString(R.string.anti_spam_education_create_configured))
        }
        context.finish()
    }
}
