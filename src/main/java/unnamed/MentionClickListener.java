package unnamed;

/** Hears a tap on a mention (@someone) in rendered markdown: the mentioned user id; true when handled. */
public interface MentionClickListener {
    boolean onMentionClick(String userId);
}
