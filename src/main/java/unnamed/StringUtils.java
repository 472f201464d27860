/*
 * Static text helpers: hex encoding of bytes, array concatenation, joining values with bars or a
 * separator, null-tolerant length and emptiness checks, line-break and space normalisation, UTF-8
 * conversion, and a SpannableStringBuilder carrying an icon span. The methods are stateless and
 * independent. The only shared state is the UTF8 charset, which both conversion directions use.
 * Most methods turn null input into an empty result instead of throwing.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.wework.common.utils.WwUtil;

import java.nio.charset.Charset;

public class StringUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 字节转16进制
     */
    public static String bytesToHex(byte[] paramArrayOfByte) {
        // Each byte becomes exactly two uppercase hex digits, so {0x0A, (byte) 0xFF} gives "0AFF".
        // Masking with 0xFF keeps negative bytes in 0..255 instead of sign-extending them, and
        // single digits are padded with "0". A null array throws NullPointerException.
        StringBuffer localStringBuffer = new StringBuffer();
        int i = 0;
        while (i < paramArrayOfByte.length) {
            String str = Integer.toHexString(paramArrayOfByte[i] & 0xFF);
            if (str.length() == 1) {
                str = "0" + str;
            }
            localStringBuffer.append(str.toUpperCase());
            i += 1;
        }
        return localStringBuffer.toString();
    }

    /**
     * Works in two passes: the first sums the lengths to size the result exactly, and the second
     * copies each array in argument order. For example, {"a"} and {"b","c"} give {"a","b","c"}. A
     * null inner array throws NullPointerException.
     */
    public static String[] concatArrays(String[]... paramVarArgs) {
        String[][] localObject = paramVarArgs;
        int j = localObject.length;
        int i = 0;
        int k = 0;
        String[] arrayOfString;
        while (i < j) {
            arrayOfString = localObject[i];
            k += arrayOfString.length;
            i += 1;
        }
        String[] result = new String[k];
        k = 0;
        int m = localObject.length;
        i = 0;
        while (i < m) {
            arrayOfString = localObject[i];
            System.arraycopy(arrayOfString, 0, result, k, arrayOfString.length);
            k += arrayOfString.length;
            i += 1;
        }
        return result;
    }

    /**
     * Every element is preceded by "|", so the result starts with a bar and has none at the end:
     * {"a", null} gives "|a|(null)". A Throwable contributes its getMessage() text rather than
     * toString(). Null or empty input gives "".
     */
    public static String joinWithBar(Object[] paramArrayOfObject) {
        if ((paramArrayOfObject == null) || (paramArrayOfObject.length == 0)) {
            return "";
        }
        StringBuffer localStringBuffer = new StringBuffer();
        Object[] localObject = paramArrayOfObject;
        int j = localObject.length;
        int i = 0;
        while (i < j) {
            Object item = localObject[i];
            localStringBuffer.append("|");
            if (item != null) {
                if ((item instanceof Throwable)) {
                    localStringBuffer.append(((Throwable) item).getMessage());
                } else {
                    localStringBuffer.append(item.toString());
                }
            } else {
                localStringBuffer.append("(null)");
            }
            i += 1;
        }
        return localStringBuffer.toString();
    }

    public static String joinArgs(Object... paramVarArgs) {
        return joinWithBar(paramVarArgs);
    }

    /**
     * Builds the optional prefix plus a count capped at paramInt2, and appends paramString2 only
     * when the cap is hit. For example, (120, 99, "(", "+") gives "(99+" and (5, 99, "(", "+")
     * gives "(5". A count of 0 returns "" with no prefix, while a negative count returns the
     * prefix alone.
     */
    public static String buildLimitedText(int paramInt1, int paramInt2, String paramString1, String paramString2) {
        if (paramInt1 == 0) {
            return "";
        }
        StringBuilder localStringBuilder = new StringBuilder();
        if (paramString1 != null) {
            localStringBuilder.append(paramString1);
        }
        if (paramInt1 > paramInt2) {
            localStringBuilder.append(paramInt2);
            if (paramString2 != null) {
                localStringBuilder.append(paramString2);
            }
        } else if (paramInt1 > 0) {
            localStringBuilder.append(paramInt1);
        }
        return localStringBuilder.toString();
    }

    public static int safeLength(CharSequence paramCharSequence) {
        if (TextUtils.isEmpty(paramCharSequence)) {
            return 0;
        }
        return paramCharSequence.length();
    }


    public static String lineSeparator() {
        return System.getProperty("line.separator");
    }

    public static CharSequence nullToEmpty(CharSequence paramCharSequence) {
        if (TextUtils.isEmpty(paramCharSequence)) {
            return "";
        }
        return paramCharSequence;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** The UTF-8 text of the bytes, trimmed; "" for none. */
    public static String trimToEmpty(byte[] bytes) {
        return bytes == null ? "" : fromUtf8Bytes(bytes).trim();
    }

    /**
     * 是否为空，不过多了一个 null 为 true 的判断。
     */
    public static boolean isBlank(CharSequence paramCharSequence) {
        // TextUtils.getTrimmedLength ignores leading and trailing characters at or below ' ', so
        // null, "" and " \n" all count as blank.
        return TextUtils.getTrimmedLength(nullToEmpty(paramCharSequence)) < 1;
    }

    /**
     * 判断是否为空的
     */
    public static boolean isWhitespaceOnly(String paramString) {
        // Unlike isBlank, null returns false here. "" and strings made only of whitespace return
        // true, because the pattern allows zero characters.
        if (paramString == null) {
            return false;
        }
        return paramString.matches("^[\\s\\t]*$");
    }

    public static boolean isNullOrEmpty(CharSequence paramCharSequence) {
        return isEmptyOrNull(paramCharSequence, false);
    }

    /**
     * With paramBoolean true the text is trimmed first, so "  " counts as empty. With false, only
     * null or an exact match of "" counts as empty.
     */
    public static boolean isEmptyOrNull(CharSequence paramCharSequence, boolean paramBoolean) {
        if (paramBoolean) {
            if ((paramCharSequence == null) || ("".equals(paramCharSequence.toString().trim()))) {
                return true;
            }
        } else if ((paramCharSequence == null) || ("".equals(paramCharSequence))) {
            return true;
        }
        return false;
    }

    /**
     * 用指定符号拼接
     */
    public static String joinWithSeparator(Object[] paramArrayOfObject, String paramString) {
        // The separator goes only between elements, never after the last, so {1, 2, 3} with ","
        // gives "1,2,3". StringBuffer writes null elements as "null", and a null array gives "".
        int j = 0;
        StringBuffer localStringBuffer = new StringBuffer();
        if (paramArrayOfObject != null) {
            while (j < paramArrayOfObject.length) {
                localStringBuffer.append(paramArrayOfObject[j]);
                if (j != paramArrayOfObject.length - 1) {
                    localStringBuffer.append(paramString);
                }
                j += 1;
            }
        }
        return localStringBuffer.toString();
    }

    /**
     * 添加一个 Span
     */
    public static SpannableStringBuilder appendSpannedIcon(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // Null text gives an empty builder. Otherwise the text is copied as a plain string, so any
        // spans it already carried are dropped.
        SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder();
        if (paramCharSequence == null) {
            return localSpannableStringBuilder;
        }
        Object localObject = paramCharSequence.toString();
        paramCharSequence = (CharSequence) localObject;
        if (localObject == null) {
            paramCharSequence = "";
        }
        localSpannableStringBuilder.append(paramCharSequence);
        // A zero paramInt1 means no icon, and the text comes back alone. Otherwise a space and a
        // placeholder "x" are appended, and the span built from WwUtil.getDrawable(paramInt1)
        // covers only the "x". For text "ab", the space sits at index 2 and the span runs from 3
        // to 4.
        if (paramInt1 != 0) {
            localSpannableStringBuilder.append(" ");
            localSpannableStringBuilder.append("x");
            localObject = new ResizableImageSpan(WwUtil.getDrawable(paramInt1), paramInt2, paramInt3);
            paramInt1 = paramCharSequence.length();
            paramInt2 = paramCharSequence.length();
            localSpannableStringBuilder.setSpan(localObject, paramInt1 + 1, paramInt2 + 1 + 1, 33);
        }
        return localSpannableStringBuilder;
    }

    public static String removeLineBreaks(String paramString) {
        return replaceLineBreaks(paramString, "");
    }

    @NonNull
    public static String replaceLineBreaks(String paramString1, String paramString2) {
        String str = paramString2;
        if (paramString2 == null) {
            str = "";
        }
        if (paramString1 != null) {
            StringBuilder localStringBuilder = new StringBuilder();
            int m = paramString1.length();
            int i = 0;
            while (i < m) {
                int n = i + 1;
                char c = paramString1.charAt(i);
                int j = 1;
                int k = j;
                // k is the number of characters consumed in this step. It is 2 only for a '\r'
                // directly followed by '\n', otherwise 1; the bounds check keeps the look-ahead
                // inside the string.
                if (n < m) {
                    k = j;
                    if (c == '\r') {
                        k = j;
                        if (paramString1.charAt(n) == '\n') {
                            k = 2;
                        }
                    }
                }
                if (c == '\r') {
                    i += k;
                    localStringBuilder.append(str);
                } else if ((c == '\n') || (c == 8233) || (c == '\f')) {
                    i += k;
                    localStringBuilder.append(str);
                } else {
                    i += k;
                    localStringBuilder.append(c);
                }
            }
            return localStringBuilder.toString();
        }
        return "";
    }

    /**
     * The pattern matches a run of one or more spaces followed by another space, so only runs of
     * two or more collapse. For example, "a   b" gives "a b", while tabs and single spaces are
     * left as they are.
     */
    public static String collapseSpaces(CharSequence paramCharSequence) {
        if (paramCharSequence == null) {
            return "";
        }
        return paramCharSequence.toString().replaceAll(" + ", " ");
    }

    public static String toStringSafe(CharSequence paramCharSequence) {
        if (paramCharSequence == null) {
            return "";
        }
        return paramCharSequence.toString();
    }

    @NonNull
    public static byte[] toUtf8Bytes(String paramString) {
        if (paramString == null) {
            return new byte[0];
        }
        return paramString.getBytes(UTF8);
    }

    @NonNull
    public static String fromUtf8Bytes(byte[] paramArrayOfByte) {
        if (paramArrayOfByte == null) {
            return "";
        }
        return new String(paramArrayOfByte, UTF8);
    }

    /** The same as {@link #fromUtf8Bytes}, under the name the app feature cards call. */
    @NonNull
    public static String utf8String(byte[] bytes) {
        return fromUtf8Bytes(bytes);
    }

    @NonNull
    public static String[] fromUtf8BytesArray(byte[][] paramArrayOfByte) {
        if (paramArrayOfByte == null) {
            return new String[0];
        }
        // The output has the same length and order as the input, and a null element becomes ""
        // through fromUtf8Bytes.
        String[] arrayOfString = new String[paramArrayOfByte.length];
        byte[][] arrayOfByte = paramArrayOfByte;
        int j = arrayOfByte.length;
        int i = 0;
        int k = 0;
        while (i < j) {
            byte[] item = arrayOfByte[i];
            arrayOfString[k] = fromUtf8Bytes(item);
            i += 1;
            k += 1;
        }
        return arrayOfString;
    }

    /** The UTF-8 text of the bytes; "" for none. */
    public static String safeString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, UTF8);
    }

    /** The text followed by the light text in the given colour, sized relative to the text (1: the same size). */
    public static CharSequence buildLightText(CharSequence text, CharSequence lightText, int lightColor, float lightSize) {
        return TextSpanHelper.appendSuffix(nullToEmpty(text), nullToEmpty(lightText), lightColor, lightSize);
    }
}
