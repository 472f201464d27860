package unnamed;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

/** One row of a post's reply list: its comment, or none for a row whose comment has not come yet (a placeholder). */
public class ReplyItem {
    public ColleagueBbsProtocol.PostCommentInfo comment;

    public ReplyItem(ColleagueBbsProtocol.PostCommentInfo comment) {
        this.comment = comment;
    }

    /** The comment's id as one number; 0 for a placeholder. */
    public long getCommentId() {
        return comment == null ? 0 : CommentIdUtil.toLong(comment.id);
    }
}
