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
}
