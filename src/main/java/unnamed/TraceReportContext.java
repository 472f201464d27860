package unnamed;

/** Where a screen was opened from, for the usage reports of the screens that take one. */
public class TraceReportContext {
}
