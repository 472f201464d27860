package unnamed;

/** Answers a request for tags: the tags found. */
public interface TagListCallback extends TagInfoCallback {
}
