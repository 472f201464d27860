package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;

/** Told how an emoji view's picture is coming along: its download progress, then whether it shows. */
public interface EmojiCallback {
    void onEmojiProgress(EmojiInfo info, int progress, int total);

    void onEmojiLoaded(EmojiInfo info, boolean loaded);
}
