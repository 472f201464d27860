package unnamed;

/** A source of content; a ContentStream is one that can be flushed and tells when it is complete. */
public interface ContentSource {
}
