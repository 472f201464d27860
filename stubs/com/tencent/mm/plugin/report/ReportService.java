/*
 * Stand-in for the runtime's report service (a host that can't be had here): key-value stats go
 * to the reporter the host app sets.
 */
package com.tencent.mm.plugin.report;

public enum ReportService {
    INSTANCE;

    public interface Reporter {
        void kvStat(int id, Object[] values);
    }

    private volatile Reporter instance;

    public void setInstance(Reporter reporter) {
        instance = reporter;
    }

    public void kvStat(int id, Object[] values) {
        Reporter reporter = instance;
        if (reporter != null) {
            reporter.kvStat(id, values);
        }
    }
}
