package unnamed;

/** The mini-program layer's reporting: key-value stats by id. */
public interface ReportApi {
    void kvStat(int id, Object[] values);
}
