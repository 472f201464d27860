package com.tencent.wework.common.utils

import unnamed.PreferenceProvider

/** The app version (AppUpgradeUtil.getFullVersion) that last ran, in the "keyUpgrade" prefs; "" on a first install. */
var storedVersion: String
    get() = PreferenceProvider.getPreferences("keyUpgrade").getString("stored_version", "") ?: ""
    set(value) {
        PreferenceProvider.edit("keyUpgrade").putString("stored_version", value).apply()
    }
