package com.tencent.wework.customerservice.spam.data

/** How a rule's detail screen is to be shown, handed to the view processor that builds it. */
class RuleDetailViewConfig
