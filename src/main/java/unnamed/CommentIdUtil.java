package unnamed;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

/** A forum comment's id as the reply list keys it. */
public final class CommentIdUtil {
    private CommentIdUtil() {
    }

    public static long toLong(ColleagueBbsProtocol.PostCommentId id) {
        return id == null ? 0 : id.commentId;
    }
}
