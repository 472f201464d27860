package com.tencent.wework.launch.api;

/** The places that show the red dot of an upgrade the cloud check found. */
public enum CloudUpgradeRedPointType {
    ME_SETTING_ABOUT_UPGRADE
}
