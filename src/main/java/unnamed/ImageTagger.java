package unnamed;

import android.graphics.Bitmap;

/**
 * Finds a QR or bar code in a picture and tells its kind and text. The code reader (ZXing, asked
 * for in the build) is not on the class path yet, so no code is found: the callback is not told.
 */
public final class ImageTagger {
    private ImageTagger() {
    }

    /** The code found in the picture: its format's name and its text. */
    public interface QrCodeCallback {
        void onQrCodeRecognized(String codeType, String content);
    }

    public static void recognizeQrCode(Bitmap bitmap, QrCodeCallback callback) {
        Logger2.info("ImageTagger", "no code reader in the build");
    }
}
