package unnamed;

/** What a document preview reports when the open document is updated. */
public class DocUpdateInfo {
}
