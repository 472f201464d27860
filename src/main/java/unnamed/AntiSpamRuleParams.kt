package unnamed

/** The anti-harassment rule a rule card opens. */
data class AntiSpamRuleParams(@JvmField val ruleId: Long, @JvmField val ruleType: Int)
