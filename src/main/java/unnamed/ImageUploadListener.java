package unnamed;

/** Hears how far an image upload has come. */
public interface ImageUploadListener {
    void onProgress(int percent);
}
