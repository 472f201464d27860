/*
 * Stand-in for the runtime's check of screens started twice (a host that can't be had here): the
 * host app sets where a duplicate is reported.
 */
package com.tencent.mm.ui;

public final class CheckReduplicatedAcitivityLogic {
    public interface ReportCallBack {
        void reportReduplicatedActivityEvent(long launchTime, String activityName, String activityInfo);
    }

    private static volatile ReportCallBack reportCallBack;

    private CheckReduplicatedAcitivityLogic() {
    }

    public static void setReportCallBack(ReportCallBack callBack) {
        reportCallBack = callBack;
    }
}
