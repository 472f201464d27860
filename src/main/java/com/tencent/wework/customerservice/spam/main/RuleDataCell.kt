package com.tencent.wework.customerservice.spam.main

/** One rule of a rule list. */
open class RuleDataCell
