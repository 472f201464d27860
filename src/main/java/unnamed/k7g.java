package unnamed;

/** A session whose events pass through the d6g filters. */
public interface k7g {
}
