package unnamed;

/** Corp ids in the forms the core's calls take them. */
public final class CorpIdUtil {
    private CorpIdUtil() {
    }

    /** The id of the corp's organisation tree: in this deployment, the corp id itself. */
    public static long toArchCorpId(long corpId) {
        return corpId;
    }
}
