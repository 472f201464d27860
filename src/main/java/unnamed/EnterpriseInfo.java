package unnamed;

/** A corp as the corp info cache keeps it: its id and name. */
public class EnterpriseInfo {
    private final long corpId;
    private final String name;

    public EnterpriseInfo(long corpId, String name) {
        this.corpId = corpId;
        this.name = name;
    }

    public long getCorpId() {
        return corpId;
    }

    public String getName() {
        return name;
    }
}
