package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment of a document as its page reports it (CommentParser): where it hangs (docId,
 * anchorId), its text, its likes and, for a main comment, its replies. A main comment starts
 * collapsed, showing only its first reply until it is expanded.
 */
public class DocComment {
    public String id = "";
    public String docId = "";
    public String anchorId = "";
    public String content = "";
    public boolean liked;
    public int likeCount;
    public final List<DocComment> replies = new ArrayList<>();
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** A reply typed here, under the same document and anchor; it has no id until the page sends the comment back. */
    public void addReply(String content) {
        DocComment reply = new DocComment();
        reply.docId = docId;
        reply.anchorId = anchorId;
        reply.content = content;
        replies.add(reply);
    }
}
