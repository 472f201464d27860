/*
 * Identifies which of the app's processes is running. The current pid's process name has the
 * package name replaced by the "${applicationId}" placeholder, and the first constant whose
 * pattern it contains wins, else OTHER. MAIN is listed last because its pattern is a substring of
 * both PUSH and WXA.
 */
package com.tencent.wework.launch.wxapp.boot;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

public enum ProcessName {
    /**
     * push进程
     */
    PUSH("${applicationId}:push"),
    /**
     * wxapp容器进程
     */
    WXA("${applicationId}:wxa_container"),
    /**
     * ilink进程
     */
    ILINK("com.tencent.ilink.ServiceProcess"),
    /**
     * 未定义的进程
     */
    OTHER("undefined"),
    /**
     * 主进程
     */
    MAIN("${applicationId}");

    public final String name;

    ProcessName(String name) {
        this.name = name;
    }

    public static ProcessName current(Context context) {
        String processName = WwUtil.getProcessName(context, android.os.Process.myPid())
                .replace(context.getPackageName(), "${applicationId}");
        for (ProcessName value : ProcessName.values()) {
            if (processName.contains(value.name)) {
                return value;
            }
        }
        return OTHER;
    }
}
