package unnamed;

/** The sizes pictures are decoded and shown at: the longest side a view shows and the largest side decoded at all. */
public final class ImageConfig {
    private ImageConfig() {
    }

    /** The longest side a shown picture keeps; larger ones are scaled down. */
    public static final int maxSize = 2048;
    /** The longest side a picture is decoded at (a bitmap drawn on screen can be no larger). */
    public static final int maxDecodeSize = 4096;
    /** The decode size of pictures the screens show at full size. */
    public static final float DEFAULT = maxSize;
}
