package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;

/** Voice and emotion text: turns the emotion codes of a text into the sized emoji text. */
public class AudioRecordManager {
    private static final AudioRecordManager sInstance = new AudioRecordManager();

    public static AudioRecordManager getInstance() {
        return sInstance;
    }

    public CharSequence parseEmotion(String content, int size) {
        return EmojiManager.getInstance().emojify(content, size);
    }

    /** The emoji record of an image file picked to send as an emoji: the file, its MD5 and size. */
    public static EmojiInfo getEmojiByPath(String path) {
        EmojiInfo info = new EmojiInfo();
        info.setEmoUrl(path);
        String md5 = FileMd5Util.computeMd5(path);
        info.setMd5(md5 == null ? "" : md5);
        info.setSize((int) new java.io.File(path).length());
        return info;
    }
}
