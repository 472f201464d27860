package unnamed;

/** The comment panel of a disk file. */
public interface FileCommentView {
}
