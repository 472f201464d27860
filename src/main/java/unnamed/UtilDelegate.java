package unnamed;

/** Corp feature switches that WwUtil's callers ask through WwUtil.delegate. */
public interface UtilDelegate {
    boolean isCorpFlagSet(String key);
}
