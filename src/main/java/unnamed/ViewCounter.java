package unnamed;

/**
 * Running counts of the media shown while a chat record is rendered as H5; each item takes the
 * next index of its kind.
 */
public class ViewCounter {
    public int videoCount;
    public int voiceCount;
}
