package unnamed;

/** An image kept in the app's encrypted file store, by its stored path; it is read through its plain copy. */
public class EncryptedUrl {
    public final String path;

    public EncryptedUrl(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
