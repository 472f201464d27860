package unnamed;

/** What a document preview reports once the document has loaded. */
public class DocLoadInfo {
}
