package unnamed;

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
    }
}
