package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

/**
 * A post of the colleague board as its lists hold it: the post's info (id, times, counters) and the
 * marks the board gives it (top, locked, hot, featured, sticky).
 */
public class ColleagueBbsPost {
    public final Info info = new Info();

    public int getReplyCount() {
        return info.replyCount;
    }

    public int getFollowCount() {
        return info.followCount;
    }

    public boolean isTop() {
        return info.top;
    }

    public boolean isLocked() {
        return info.locked;
    }

    public boolean isHot() {
        return info.hot;
    }

    public boolean isFeatured() {
        return info.featured;
    }

    public boolean isSticky() {
        return info.sticky;
    }

    public String getTitle() {
        return info.title;
    }

    public String getContent() {
        return info.content;
    }

    /** The post the list points at now (the one opened last), drawn on its own background. */
    public boolean isActive() {
        return info.active;
    }

    /** Sunk to the bottom of the board. */
    public boolean isBottom() {
        return info.bottom;
    }

    public boolean hasAuthorName() {
        return !TextUtils.isEmpty(info.authorName);
    }

    public String getAuthorName() {
        return info.authorName;
    }

    public long getAuthorId() {
        return info.authorId;
    }

    /** Comments that came since the reader last opened the post. */
    public int getNewCommentCount() {
        return info.newCommentCount;
    }

    /** Whether one of the new comments replies to the reader. */
    public boolean hasReplyToMe() {
        return info.replyToMe;
    }

    /** The last word between two posts equal in everything a list sorts by: the post id, lower first. */
    public int compareTieBreak(ColleagueBbsPost other) {
        return Long.compare(info.postId, other.info.postId);
    }

    /** The post's info; times are in seconds. */
    public static class Info {
        public long postId;
        public int createTime;
        public int updateTime;
        public int replyCount;
        public int followCount;
        public boolean top;
        public boolean locked;
        public boolean hot;
        public boolean featured;
        public boolean sticky;
        public ColleagueBbsProtocol.BBSPostId id;
        public String title = "";
        public String content = "";
        public ColleagueBbsProtocol.BBSPictureInfo[] pictureList = new ColleagueBbsProtocol.BBSPictureInfo[0];
        public long authorId;
        public String authorName;
        public int readCount;
        public int commentCount;
        public int newCommentCount;
        public boolean replyToMe;
        public boolean active;
        public boolean bottom;
    }
}
