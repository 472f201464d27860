/*
 * Stand-in for the mini-program runtime's package download record, key-value report 14609 (a host that can't be had
 * here): report() hands its fields to the runtime's report service.
 */
package com.tencent.mm.plugin.appbrand.report.model;

import com.tencent.mm.plugin.report.ReportService;

public class kv_14609 {
    public static final int ID = 14609;

    private String instanceId;

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void report() {
        ReportService.INSTANCE.kvStat(ID, new Object[] {instanceId});
    }
}
