package unnamed;

/** Takes the result code that a page opened from a conversation reports back. */
public interface ReportResultListener {
    void onReportResult(int result);
}
