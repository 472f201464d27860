package unnamed;

/** A screen that files the report action it is told of (with its report uid) into the report queue. */
public interface ActivityEventListener {
    void onReportAction(int action);
}
