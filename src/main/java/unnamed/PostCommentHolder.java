/*
 * Holds a comment id and an index; construction and reset both set index to 0 and create a fresh
 * comment id.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

public class PostCommentHolder {
    public int index;
    public ColleagueBbsProtocol.PostCommentId comment;


    public PostCommentHolder() {
        this.reset();
    }

    public void reset() {
        this.index = 0;
        this.comment = new ColleagueBbsProtocol.PostCommentId();
    }
}
