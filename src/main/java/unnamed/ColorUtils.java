/*
 * Colour helpers: lenient string parsing with a black fallback, replacing the alpha of an ARGB
 * int, and formatting an int as an #aarrggbb string.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    @ColorInt
    public static int parseColorSafe(String paramString) {
        // Null, empty or unparseable input yields opaque black. A "0x" prefix is rewritten, so
        // "0xFF8800" parses as "#FF8800".
        if (StringUtils.isNullOrEmpty(paramString)) {
            return Color.parseColor("#000000");
        }
        try {
            return Color.parseColor(paramString.replace("0x", "#"));
        } catch (Exception e) {
        }
        return Color.parseColor("#000000");
    }

    public static int withAlpha(int paramInt, float paramFloat) {
        // Alpha is clamped to 0..1, scaled by 255 and truncated, then placed in the top byte over
        // the original RGB. For example, 0.5 gives 127, so 0xFF0000 becomes 0x7FFF0000.
        return paramInt & 0xFFFFFF | (int) (Math.min(Math.max(paramFloat, 0.0F), 1.0F) * 255.0F) << 24;
    }

    public static String toHexArgb(int paramInt) {
        StringBuilder localStringBuilder = new StringBuilder();
        String str3 = Integer.toHexString(Color.red(paramInt));
        String str2 = Integer.toHexString(Color.green(paramInt));
        String str1 = Integer.toHexString(Color.blue(paramInt));
        String str4 = str3;
        if (str3.length() == 1) {
            str4 = "0" + str3;
        }
        str3 = str2;
        if (str2.length() == 1) {
            str3 = "0" + str2;
        }
        str2 = str1;
        if (str1.length() == 1) {
            str2 = "0" + str1;
        }
        localStringBuilder.append("#");
        // A binary string longer than 24 digits means some alpha bit is set. When the alpha byte
        // is zero, "ff" is written instead, so 0x00123456 formats as "#ff123456" in lowercase.
        if (Integer.toBinaryString(paramInt).length() > 24) {
            String str5 = Integer.toHexString(Color.alpha(paramInt));
            str1 = str5;
            if (str5.length() == 1) {
                str1 = "0" + str5;
            }
            localStringBuilder.append(str1);
        } else {
            localStringBuilder.append("ff");
        }
        localStringBuilder.append(str4).append(str3).append(str2);
        return localStringBuilder.toString();
    }
}
