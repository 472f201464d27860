package unnamed;

import com.tencent.mm.plugin.report.ReportService;

/** The runtime's report service handed on to the host app's reporter. */
public class ReportServiceAdapter implements ReportService.Reporter {
    private final ReportApi reporter;

    public ReportServiceAdapter(ReportApi reporter) {
        this.reporter = reporter;
    }

    @Override
    public void kvStat(int id, Object[] values) {
        reporter.kvStat(id, values);
    }
}
