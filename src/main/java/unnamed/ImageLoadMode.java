package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;

/**
 * The views that load a chat picture (the message list's picture rows and the image viewer's
 * pages). The emoji store answers such a view when it saved the view's picture as an emoji.
 */
public interface ImageLoadMode {

    /** The picture was saved as an emoji (the emoji then given), or not, with the error. */
    default void onEmojiSaveResult(boolean success, int errorCode, EmojiInfo emojiInfo) {
    }
}
