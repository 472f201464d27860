package unnamed;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * A post and the rows of its reply list, in the order the comments came; a null comment in a handed list is a
 * placeholder row. Out-of-range positions give no item (id 0).
 */
public class ReplyDataList {
    private ColleagueBbsProtocol.PostCompleteInfo postInfo;
    private final List<ReplyItem> items = new ArrayList<>();

    public ColleagueBbsProtocol.PostCompleteInfo getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(ColleagueBbsProtocol.PostCompleteInfo postInfo) {
        this.postInfo = postInfo;
    }

    /** The comments as the rows: after the rows there are when appending, else in their place. */
    public void setComments(List<ColleagueBbsProtocol.PostCommentInfo> comments, boolean append) {
        if (!append) {
            items.clear();
        }
        if (comments != null) {
            for (ColleagueBbsProtocol.PostCommentInfo comment : comments) {
                items.add(new ReplyItem(comment));
            }
        }
    }

    /** A new comment goes last. */
    public void addComment(ColleagueBbsProtocol.PostCommentInfo comment) {
        items.add(new ReplyItem(comment));
    }

    public void removeComment(ColleagueBbsProtocol.PostCommentInfo comment) {
        if (comment == null) {
            return;
        }
        int position = positionOf(CommentIdUtil.toLong(comment.id));
        if (position >= 0) {
            items.remove(position);
        }
    }

    public int getCount() {
        return items.size();
    }

    public ReplyItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public long getCommentId(int position) {
        ReplyItem item = getItem(position);
        return item == null ? 0 : item.getCommentId();
    }

    /** The row of the comment with this id; -1 for none. */
    public int positionOf(long commentId) {
        for (int i = 0; i < items.size(); i++) {
            ReplyItem item = items.get(i);
            if (item.comment != null && item.getCommentId() == commentId) {
                return i;
            }
        }
        return -1;
    }
}
