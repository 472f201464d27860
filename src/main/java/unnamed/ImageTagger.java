package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/** Finds a QR or bar code in a picture (ZXing's reader) and tells its kind and text. */
public final class ImageTagger {
    private ImageTagger() {
    }

    /** The code found in the picture: its format's name and its text. */
    public interface QrCodeCallback {
        void onQrCodeRecognized(String codeType, String content);
    }

    /** Reads the picture off the caller's thread; the callback hears only of a code that is found. */
    public static void recognizeQrCode(final Bitmap bitmap, final QrCodeCallback callback) {
        if (bitmap == null || callback == null || bitmap.isRecycled()) {
            return;
        }
        new Thread(() -> {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                final String type = result.getBarcodeFormat().name();
                final String text = result.getText();
                ThreadUtil.runOnUiThread(() -> callback.onQrCodeRecognized(type, text));
            } catch (Exception e) {
                Logger2.info("ImageTagger", "no code in the picture");
            }
        }, "ImageTagger").start();
    }
}
