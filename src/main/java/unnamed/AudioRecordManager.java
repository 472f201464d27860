package unnamed;

/** Voice and emotion text: turns the emotion codes of a text into the sized emoji text. */
public class AudioRecordManager {
    private static final AudioRecordManager sInstance = new AudioRecordManager();

    public static AudioRecordManager getInstance() {
        return sInstance;
    }

    public CharSequence parseEmotion(String content, int size) {
        return EmojiManager.getInstance().emojify(content, size);
    }
}
