package moai.oss.local;

/**
 * How a report is sent: NORMAL records wait for the next submit, IMMEDIATELY_FILED ones are
 * submitted at once.
 */
public enum ReportType {
    NORMAL,
    IMMEDIATELY_FILED
}
