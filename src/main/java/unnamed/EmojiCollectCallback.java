package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;

/** Hears how collecting an emoji into the user's own emoji set went; code 0 is done. */
public interface EmojiCollectCallback {
    void onCollectResult(boolean success, int code, EmojiInfo emojiInfo);
}
