package moai.ocr.model;

/**
 * One scanned page: the key of its upright picture in the image cache (the capture's name) and the
 * file the upright picture is saved to.
 */
public final class RoiBitmap {
    private final String bmpUprightId;
    private String bmpUprightFilterGrayId;

    public RoiBitmap(String name, String savedPath) {
        this.bmpUprightId = name;
        this.bmpUprightFilterGrayId = savedPath;
    }

    public String getBmpUprightId() {
        return bmpUprightId;
    }

    public String getBmpUpright_filter_gray_id() {
        return bmpUprightFilterGrayId;
    }

    public void setBmpUpright_filter_gray_id(String path) {
        this.bmpUprightFilterGrayId = path;
    }
}
