package unnamed;

/** The callback that a transfer-station upload reports to. */
public interface FtnUploadCallback {
}
