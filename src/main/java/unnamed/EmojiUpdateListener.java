package unnamed;

/** Kept told when the emoji set (pictures and their codes) changes. */
public interface EmojiUpdateListener {
}
