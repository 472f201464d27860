/*
 * Reads the image URL array extra from an Intent and returns null when the extra is absent or
 * reading it throws, a null intent included.
 */
package unnamed;

import android.content.Intent;

public class IntentUtils {

    public static String[] getImageUrls(Intent intent) {
        try {
            return  intent.getStringArrayExtra("extra_key_image_urls");
        } catch (Exception e) {
            return null;
        }
    }
}
