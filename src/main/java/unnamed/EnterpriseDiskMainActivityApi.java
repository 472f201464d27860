package unnamed;

/** The enterprise disk's main screen, as the fragments it hosts know it. */
public interface EnterpriseDiskMainActivityApi {
}
