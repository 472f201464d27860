package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;

/** Kept told when the emoji set (pictures and their codes) changes. */
public interface EmojiUpdateListener {
    /** An emoji was added to the set (add) or taken out; ret is the store's code, 0 for done. */
    default void onEmojiUpdated(boolean add, int ret, EmojiInfo emojiInfo) {
    }
}
