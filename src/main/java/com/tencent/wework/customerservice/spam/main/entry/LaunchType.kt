package com.tencent.wework.customerservice.spam.main.entry

/**
 * How the anti-spam rules' entry is launched, which a describer (unnamed.LaunchTypeDescriber)
 * words and a filter (unnamed.LaunchTypeFilter) accepts or not. No launch names one yet.
 */
enum class LaunchType
