package unnamed;

/** The corp's watermark text for a page: the lines WaterMaskTextProvider makes for the member. */
public final class WatermarkUtil {
    private WatermarkUtil() {
    }

    public static CharSequence[][] getWatermarkSeq() {
        return WaterMaskTextProvider.getWaterMaskTexts();
    }
}
