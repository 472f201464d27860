package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;

import com.tencent.pb.emoji.storage.EmojiInfo;

import java.io.File;

/** Turns emoji codes of a text into the shown text; codes with no picture stay as written. */
public class EmojiManager {
    private static final EmojiManager sInstance = new EmojiManager();

    public static EmojiManager getInstance() {
        return sInstance;
    }

    public CharSequence emojify(CharSequence text, int size) {
        return text == null ? "" : new SpannableString(text);
    }

    /** The picture span of one emoji code at the given size; null, as no code has a picture here. */
    public EmojiSpan createSpan(CharSequence code, int size) {
        return null;
    }

    /**
     * An emoji's still picture (a GIF's first frame), read from its file in the emoji folder; null
     * while the file is not there. maxSize above 0 bounds its longer side. The emoji folder keeps one
     * picture file an emoji, so a thumbnail and a still picture are both read from it.
     */
    public Bitmap loadEmojiBitmap(Context context, int maxSize, EmojiInfo info, boolean isThumb, boolean isStatic) {
        if (info == null) {
            return null;
        }
        String path = info.getFullFormatedPath();
        if (!new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxSize > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (longer / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Whether the user may add an emoji now: the user's emoji set takes one (CustomEmojiManager). */
    public static boolean canAddEmoji(android.app.Activity activity) {
        return CustomEmojiManager.canCollect(activity);
    }

    /**
     * Saves a message's picture into the user's emojis (CustomEmojiManager's set); the picture's
     * file goes into the emoji folder. The view hears whether it was saved.
     */
    public void addEmojiFromMessage(long conversationId, long messageId, ImageLoadMode listener) {
        com.tencent.wework.msg.model.MessageItem item =
                com.tencent.wework.msg.model.MessageManager.getInstance().getMessageItem(conversationId, messageId);
        EmojiInfo info = getEmojiInfoByPath(item == null ? null : item.getAttachPath(), true);
        if (info == null) {
            if (listener != null) {
                listener.onEmojiSaveResult(false, -1, null);
            }
            return;
        }
        CustomEmojiManager.getInstance().collectEmoji(info, (success, code, emojiInfo) -> {
            if (listener != null) {
                listener.onEmojiSaveResult(success, code, emojiInfo);
            }
        });
    }

    /**
     * The emoji of a picture file: its MD5, kind, size and dimensions. With keep, the file is also
     * put in the emoji folder under its MD5, where the emoji views read an emoji's picture; null
     * when there is no such file.
     */
    public static EmojiInfo getEmojiInfoByPath(String path, boolean keep) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        EmojiInfo info = new EmojiInfo();
        info.setMd5(FileMd5Util.getMd5(file));
        info.setType(ImageTypeDetector.getFileType(path) == EmojiInfo.TYPE_GIF ? EmojiInfo.TYPE_GIF : 0);
        info.setSize((int) file.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        info.setImageWidth(Math.max(options.outWidth, 0));
        info.setImageHeight(Math.max(options.outHeight, 0));
        String stored = info.getFullFormatedPath();
        if (keep && !info.getMd5().isEmpty() && !new File(stored).isFile()) {
            com.tencent.wework.common.utils.FileUtil.copyFile(path, stored);
        }
        return info;
    }

    /** The emoji the emoji folder keeps under this MD5, or null. */
    public static EmojiInfo getEmojiInfoByMd5(String md5) {
        if (md5 == null || md5.isEmpty()) {
            return null;
        }
        return getEmojiInfoByPath(CollectionSyncManager.getEmojiDir() + md5, false);
    }
}
