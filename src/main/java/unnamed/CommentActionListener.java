package unnamed;

import java.util.ArrayList;

/** What the rows of a comment list (CommentAdapter) report to the panel that shows them. */
public interface CommentActionListener {
    void onCellClick(CommentCell cell);

    void onCellLongClick(CommentCell cell);

    void onCellDetailClick(CommentCell cell);

    void onCellSelected(CommentCell cell);

    /** A main comment's "all replies" row was tapped. */
    void onReplyExpand(CommentCell cell);

    /** A full list was set; these are its main comments. */
    void onMainCommentsLoaded(ArrayList<DocComment> mainComments);
}
