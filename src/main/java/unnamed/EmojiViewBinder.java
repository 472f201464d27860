package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.ui.EmojiGifView;

/** Shows an emoji in an emoji view, whichever screen (fromType) shows it. */
public final class EmojiViewBinder {
    private EmojiViewBinder() {
    }

    public static void bind(int fromType, EmojiInfo info, EmojiGifView view) {
        if (view != null) {
            view.setEmojiInfo(info);
        }
    }
}
