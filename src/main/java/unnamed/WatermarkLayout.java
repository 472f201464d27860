package unnamed;

/** The watermark's page roots. */
public final class WatermarkLayout {
    private WatermarkLayout() {
    }

    /** A page root that shows a text watermark. */
    public interface TextWatermarkHost {
        /** The watermark's lines; null or none takes it away. The extra is not used by the roots here. */
        void setTextWaterMaskSeq(CharSequence[][] seq, Object extra);
    }
}
