package com.tencent.wework.customerservice.spam.data

/** Whose anti-spam rule it is: the enterprise's, a business group's, or the user's own. */
enum class RuleType {
    TYPE_ENTERPRISE,
    TYPE_BUSINESS_GROUP,
    TYPE_MINE,
}
