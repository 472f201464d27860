package com.tencent.qqmail.utilities.osslog;

/** The report category of the mail plug-in's settings pages (OssLogger). */
public final class WWOssSetting {
    private WWOssSetting() {
    }
}
