package moai.ocr.model;

/** A picture's width and height in pixels. */
public final class AreaSize {
    public final int width;
    public final int height;

    public AreaSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
