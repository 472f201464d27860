package com.tencent.wework.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;

/**
 * Text helpers of the app: protobuf byte fields to and from UTF-8 text, null-safe checks and
 * comparisons, log strings, and styled text (colours, text appearances, icons) for the screens.
 * Conversions take any value: a byte array is read as UTF-8, other values by their toString.
 */
public class StringUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    protected StringUtil() {
    }

    // ---- values to text ----

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return new String((byte[]) value, StandardCharsets.UTF_8);
        }
        return value.toString();
    }

    private static String textOrEmpty(Object value) {
        String s = text(value);
        return s == null ? "" : s;
    }

    public static String bytesToString(Object value) {
        return textOrEmpty(value);
    }

    public static String fromBytes(Object value) {
        return textOrEmpty(value);
    }

    public static String toUtf8String(Object value) {
        return textOrEmpty(value);
    }

    public static String asString(Object value) {
        return textOrEmpty(value);
    }

    public static String getUtf8String(Object value) {
        return textOrEmpty(value);
    }

    public static String utf8String(Object value) {
        return textOrEmpty(value);
    }

    public static String toText(Object value) {
        return textOrEmpty(value);
    }

    public static String decodeBytes(Object value) {
        return textOrEmpty(value);
    }

    /** The text of the bytes, trimmed when asked. */
    public static String decodeBytes(Object value, boolean trim) {
        String s = textOrEmpty(value);
        return trim ? s.trim() : s;
    }

    public static String bytesToText(Object value) {
        return textOrEmpty(value);
    }

    public static String bytesToStringSafe(Object value) {
        return textOrEmpty(value);
    }

    public static String bytesToStringOrEmpty(Object value) {
        return textOrEmpty(value);
    }

    public static String bytesToDisplayString(Object value) {
        return textOrEmpty(value);
    }

    public static String fromBytesRaw(Object value) {
        return textOrEmpty(value);
    }

    public static String fromBytesTrimmed(Object value) {
        return textOrEmpty(value).trim();
    }

    public static String toStringFromBytes(Object value) {
        return textOrEmpty(value);
    }

    public static String nameBytesToString(Object value) {
        return textOrEmpty(value);
    }

    public static String decodeString(Object value) {
        return textOrEmpty(value);
    }

    public static String decodeUtf8(Object value) {
        return textOrEmpty(value);
    }

    public static String decode(Object value) {
        return textOrEmpty(value);
    }

    public static String decodeSafe(Object value) {
        return textOrEmpty(value);
    }

    public static String decodeOrEmpty(Object value) {
        return textOrEmpty(value);
    }

    public static String encodeBytes(Object value) {
        return textOrEmpty(value);
    }

    public static String getString(Object value) {
        return textOrEmpty(value);
    }

    public static String getStringNonNull(Object value) {
        return textOrEmpty(value);
    }

    public static String stringValue(Object value) {
        return textOrEmpty(value);
    }

    public static String textOf(Object value) {
        return textOrEmpty(value);
    }

    public static String valueOf(Object value) {
        return textOrEmpty(value);
    }

    public static String toIdString(Object value) {
        return textOrEmpty(value);
    }

    public static String toDocTitle(Object value) {
        return textOrEmpty(value);
    }

    public static String toAuthKeyString(Object value) {
        return textOrEmpty(value);
    }

    public static String toAesKeyString(Object value) {
        return textOrEmpty(value);
    }

    public static String toImageParam(Object value) {
        return textOrEmpty(value);
    }

    /** An md5 as the image loader takes it: its bytes. */
    public static byte[] asMd5(Object value) {
        return bytesOrEmpty(value);
    }

    public static String formatMd5(Object value) {
        return textOrEmpty(value);
    }

    public static String toReadableString(Object value) {
        return textOrEmpty(value);
    }

    public static String toDisplayString(Object value) {
        return textOrEmpty(value);
    }

    public static String toDisplayText(Object value) {
        return textOrEmpty(value);
    }

    public static String toSafeString(Object value) {
        return textOrEmpty(value);
    }

    public static String toStringSafe(Object value) {
        return textOrEmpty(value);
    }

    public static String safeToString(Object value) {
        return textOrEmpty(value);
    }

    public static String safeString(Object value) {
        return textOrEmpty(value);
    }

    public static String toStringOrEmpty(Object value) {
        return textOrEmpty(value);
    }

    public static String toNonNullString(Object value) {
        return textOrEmpty(value);
    }

    public static String nonNull(Object value) {
        return textOrEmpty(value);
    }

    public static String nullToEmpty(Object value) {
        return textOrEmpty(value);
    }

    public static String emptyIfNull(Object value) {
        return textOrEmpty(value);
    }

    public static String nullAsEmpty(Object value) {
        return textOrEmpty(value);
    }

    public static String ensureNotNull(Object value) {
        return textOrEmpty(value);
    }

    public static String charSequenceToString(Object value) {
        return textOrEmpty(value);
    }

    public static String toPlainString(Object value) {
        return textOrEmpty(value);
    }

    public static CharSequence toCharSequence(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : textOrEmpty(value);
    }

    public static CharSequence toNonNullSequence(CharSequence value) {
        return value == null ? "" : value;
    }

    public static CharSequence toRichText(CharSequence value) {
        return value == null ? "" : value;
    }

    public static CharSequence toSpannable(CharSequence value) {
        return new SpannableString(value == null ? "" : value);
    }

    /** Text for the log: at most 100 characters of the value, or "null". */
    public static String toLogString(Object value) {
        String s = text(value);
        if (s == null) {
            return "null";
        }
        return s.length() > 100 ? s.substring(0, 100) + "..." : s;
    }

    public static String orDefault(CharSequence value, String fallback) {
        return isEmpty(value) ? fallback : value.toString();
    }

    public static String parseText(Object value) {
        return textOrEmpty(value);
    }

    // ---- text to bytes ----

    private static byte[] bytes(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        return value.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] bytesOrEmpty(Object value) {
        byte[] b = bytes(value);
        return b == null ? new byte[0] : b;
    }

    public static byte[] toBytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] stringToBytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] getBytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] toUtf8Bytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] utf8Bytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] getUtf8Bytes(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] toBytesOrEmpty(Object value) {
        return bytesOrEmpty(value);
    }

    public static byte[] getPathString(Object value) {
        return bytesOrEmpty(value);
    }

    public static String toHexString(Object value) {
        return bytesToHex(bytes(value));
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static byte[] hexStringToBytes(String hex) {
        return hexToBytes(hex);
    }

    /** The value, URL-encoded as UTF-8. */
    public static String encode(Object value) {
        try {
            return URLEncoder.encode(textOrEmpty(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return textOrEmpty(value);
        }
    }

    // ---- checks ----

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length == 0;
        }
        return value.toString().isEmpty();
    }

    /** Empty, or with trim set, nothing but white space. */
    public static boolean isEmpty(CharSequence value, boolean trim) {
        return value == null || (trim ? value.toString().trim().isEmpty() : value.length() == 0);
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyOrNull(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyText(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyString(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyStr(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyBytes(Object value) {
        return isEmpty(value);
    }

    public static boolean E0(Object value) {
        return isEmpty(value);
    }

    public static boolean hasText(Object value) {
        return !isBlank(value);
    }

    public static boolean isBlank(Object value) {
        return value == null || textOrEmpty(value).trim().isEmpty();
    }

    public static boolean isBlankText(Object value) {
        return isBlank(value);
    }

    public static boolean isNullOrBlank(Object value) {
        return isBlank(value);
    }

    public static boolean isNumeric(CharSequence value) {
        return value != null && value.length() > 0 && TextUtils.isDigitsOnly(value);
    }

    public static boolean isAllDigits(CharSequence value) {
        return isNumeric(value);
    }

    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isLetter(CharSequence value) {
        return value != null && value.length() > 0 && isLetter(value.charAt(0));
    }

    /** Eleven digits starting with 1: a mainland mobile number. */
    public static boolean isMobileNumber(CharSequence value) {
        return value != null && value.toString().matches("1\\d{10}");
    }

    public static boolean isUrl(CharSequence value) {
        return isHttpUrl(value);
    }

    public static boolean isHttpUrl(CharSequence value) {
        if (value == null) {
            return false;
        }
        String s = value.toString().toLowerCase(Locale.ROOT);
        return s.startsWith("http://") || s.startsWith("https://");
    }

    public static boolean isLocalPath(CharSequence value) {
        return value != null && (value.toString().startsWith("/") || value.toString().startsWith("file://"));
    }

    public static boolean isLocalFilePath(CharSequence value) {
        return isLocalPath(value);
    }

    /** A file id that is empty or not one: a local path or a web address. */
    public static boolean isInvalidFileId(CharSequence fileId) {
        return isEmpty(fileId) || isLocalPath(fileId) || isHttpUrl(fileId);
    }

    public static boolean startsWith(CharSequence value, String prefix) {
        return value != null && prefix != null && value.toString().startsWith(prefix);
    }

    public static boolean startsWith(CharSequence value, String prefix, boolean ignoreCase) {
        if (value == null || prefix == null) {
            return false;
        }
        return value.toString().regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean containsIgnoreCase(CharSequence value, CharSequence part) {
        if (value == null || part == null) {
            return false;
        }
        return value.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT));
    }

    // ---- comparisons ----

    public static boolean isEqual(Object a, Object b) {
        return TextUtils.equals(text(a), text(b));
    }

    public static boolean equals(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean isSameId(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean isEqualText(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean equalsIgnoreCase(Object a, Object b) {
        String x = text(a);
        String y = text(b);
        return x == null ? y == null : x.equalsIgnoreCase(y);
    }

    public static boolean isEqualIgnoreCase(Object a, Object b) {
        return equalsIgnoreCase(a, b);
    }

    // ---- lengths ----

    public static int length(CharSequence value) {
        return value == null ? 0 : value.length();
    }

    public static int getLength(CharSequence value) {
        return length(value);
    }

    public static int lengthOf(CharSequence value) {
        return length(value);
    }

    public static int getTextLength(CharSequence value) {
        return length(value);
    }

    /** Length counting each character outside Latin-1 as two. */
    public static int getDisplayLength(CharSequence value) {
        if (value == null) {
            return 0;
        }
        int n = 0;
        for (int i = 0; i < value.length(); i++) {
            n += value.charAt(i) > 0xff ? 2 : 1;
        }
        return n;
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- trimming and cutting ----

    public static CharSequence trim(CharSequence value) {
        if (value == null) {
            return "";
        }
        int start = 0;
        int end = value.length();
        while (start < end && Character.isWhitespace(value.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(value.charAt(end - 1))) {
            end--;
        }
        return value.subSequence(start, end);
    }

    public static String trimString(CharSequence value) {
        return trim(value).toString();
    }

    public static String trimToEmpty(CharSequence value) {
        return trim(value).toString();
    }

    public static String trimSpace(CharSequence value) {
        return trim(value).toString();
    }

    public static CharSequence trimContent(CharSequence value, boolean keepLineBreaks) {
        if (value == null) {
            return "";
        }
        return keepLineBreaks ? trim(value) : trim(value.toString().replace('\n', ' '));
    }

    /** A summary line: trimmed, line breaks as spaces. */
    public static CharSequence trimSummary(CharSequence value) {
        return trimContent(value, false);
    }

    public static String truncate(CharSequence value, int max) {
        if (value == null) {
            return "";
        }
        return value.length() <= max ? value.toString() : value.subSequence(0, Math.max(0, max)).toString();
    }

    public static String abbreviate(CharSequence value, int max) {
        if (value == null) {
            return "";
        }
        return value.length() <= max ? value.toString() : value.subSequence(0, Math.max(0, max)) + "...";
    }

    public static CharSequence ellipsize(CharSequence value, int max) {
        if (value == null) {
            return "";
        }
        return value.length() <= max ? value : TextUtils.concat(value.subSequence(0, Math.max(0, max)), "\u2026");
    }

    /** Cut to max characters, ending with the given string resource when cut. */
    public static String ellipsize(CharSequence value, int max, int ellipsisRes) throws java.io.UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        return value.length() <= max ? value.toString()
                : value.subSequence(0, Math.max(0, max)) + AppContextHolder.getContext().getString(ellipsisRes);
    }

    public static CharSequence replace(CharSequence value, CharSequence target, CharSequence replacement) {
        if (value == null || target == null) {
            return value;
        }
        return TextUtils.replace(value, new String[]{target.toString()}, new CharSequence[]{replacement});
    }

    /** The value with its line breaks as spaces and runs of white space as one. */
    public static String normalizeText(CharSequence value) {
        return value == null ? "" : value.toString().replaceAll("\\s+", " ").trim();
    }

    public static String normalize(CharSequence value) {
        return normalizeText(value);
    }

    public static String normalizeName(CharSequence value) {
        return normalizeText(value);
    }

    public static String normalizeTitle(CharSequence value) {
        return normalizeText(value);
    }

    public static String sanitizeTheme(CharSequence value) {
        return normalizeText(value);
    }

    public static String sanitize(CharSequence value) {
        return normalizeText(value);
    }

    public static String formatTitle(CharSequence value) {
        return normalizeText(value);
    }

    public static String formatDisplayName(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    public static String formatInfoText(CharSequence value) {
        return value == null ? "" : value.toString();
    }

    public static String formatNameText(CharSequence value) {
        return value == null ? "" : value.toString();
    }

    public static String formatContent(CharSequence value, boolean keepLineBreaks) {
        return trimContent(value, keepLineBreaks).toString();
    }

    /** Removes the characters the app uses as span placeholders (U+FFF0 to U+FFFF). */
    public static String cleanString(CharSequence value) {
        return value == null ? "" : value.toString().replaceAll("[\\ufff0-\\uffff]", "");
    }

    public static String toLowerCaseSafe(CharSequence value) {
        return value == null ? "" : value.toString().toLowerCase(Locale.ROOT);
    }

    public static String normalizeKey(CharSequence value) {
        return value == null ? "" : value.toString().trim().toLowerCase(Locale.ROOT);
    }

    public static String normalizeUrl(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    public static String stripPrefix(Object value) {
        String s = textOrEmpty(value);
        int colon = s.indexOf(':');
        return colon >= 0 && !s.startsWith("http") ? s.substring(colon + 1) : s;
    }

    public static String decodeHtml(CharSequence value) {
        return value == null ? "" : Html.fromHtml(value.toString(), Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String decodeFilePath(CharSequence value) {
        return value == null ? "" : android.net.Uri.decode(value.toString());
    }

    /** The last path segment of a path or address, without its query. */
    public static String toFileName(CharSequence value) {
        if (value == null) {
            return "";
        }
        String s = value.toString();
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }

    public static File toFile(CharSequence value) {
        if (value != null && value.toString().startsWith("/")) {
            return new File(value.toString());
        }
        return new File(toFileName(value));
    }

    /** A file name with the characters that file systems refuse replaced by '_'. */
    public static CharSequence toSafeFileName(CharSequence value) {
        return value == null ? "" : value.toString().replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static CharSequence toPathSegment(CharSequence value) {
        return toSafeFileName(value);
    }

    public static String formatCorpId(Object value) {
        return textOrEmpty(value).trim();
    }

    /** The number with all but its last keep digits masked. */
    public static CharSequence formatPhone(CharSequence phone, int keep) {
        if (phone == null) {
            return "";
        }
        String s = phone.toString();
        if (s.length() <= keep) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length() - keep; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - keep)).toString();
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.ENGLISH, "%.1fK", bytes / 1024f);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1fM", bytes / 1024f / 1024f);
        }
        return String.format(Locale.ENGLISH, "%.1fG", bytes / 1024f / 1024f / 1024f);
    }

    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    public static String formatTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String buildShareDetailUrl(Object spaceId) {
        return "https://work.weixin.qq.com/wework_admin/wedrive/share?spaceid=" + encode(spaceId);
    }

    public static String buildImageText(Object url, Object size) {
        return "[" + textOrEmpty(url) + " " + textOrEmpty(size) + "]";
    }

    public static String buildImageSizeText(Object url, Object size) {
        return buildImageText(url, size);
    }

    // ---- joining and log lines ----

    public static String lineSeparator() {
        return "\n";
    }

    public static String getLineSeparator() {
        return "\n";
    }

    public static String newLine() {
        return "\n";
    }

    public static String lineBreak() {
        return "\n";
    }

    public static String getSeparator() {
        return "\n";
    }

    private static String joined(Object... values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (Object v : values) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(v instanceof Object[] ? java.util.Arrays.deepToString((Object[]) v) : text(v));
            }
        }
        return sb.toString();
    }

    public static String join(Object... values) {
        return joined(values);
    }

    public static String concat(Object... values) {
        return joined(values);
    }

    public static String v(Object... values) {
        return joined(values);
    }

    public static String formatFields(Object... values) {
        return joined(values);
    }

    public static String formatValues(Object... values) {
        return joined(values);
    }

    public static String formatProgress(Object... values) {
        return joined(values);
    }

    public static String formatKeyValue(Object key, Object value) {
        return text(key) + "=" + text(value);
    }

    public static String arrayToString(Object value) {
        if (value instanceof Object[]) {
            return java.util.Arrays.deepToString((Object[]) value);
        }
        return String.valueOf(value);
    }

    /**
     * The tag's attributes out of the first {@code <tag ...>} in the html: the tag's inner text, and
     * the named attributes (all when names is null).
     */
    public static Pair<String, Map<String, String>> parseHtmlTag(CharSequence html, String tag, List<String> names) {
        Map<String, String> attrs = new LinkedHashMap<>();
        if (html == null || tag == null) {
            return new Pair<>("", attrs);
        }
        Matcher m = Pattern.compile("<" + tag + "\\b([^>]*)>(.*?)</" + tag + ">", Pattern.DOTALL).matcher(html);
        if (!m.find()) {
            return new Pair<>("", attrs);
        }
        Matcher a = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"").matcher(m.group(1));
        while (a.find()) {
            if (names == null || names.contains(a.group(1))) {
                attrs.put(a.group(1), a.group(2));
            }
        }
        return new Pair<>(m.group(2), attrs);
    }

    // ---- styled text ----

    private static CharSequence span(CharSequence text, Object what) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        s.setSpan(what, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private static TextAppearanceSpan appearance(int style) {
        return new TextAppearanceSpan(AppContextHolder.getContext(), style);
    }

    public static CharSequence applyFontSize(CharSequence text, int style) {
        return span(text, appearance(style));
    }

    public static CharSequence applyStyle(CharSequence text, int style) {
        return span(text, appearance(style));
    }

    public static CharSequence applyTextStyle(CharSequence text, int style) {
        return span(text, appearance(style));
    }

    public static CharSequence styled(CharSequence text, int style) {
        return span(text, appearance(style));
    }

    public static CharSequence colorText(CharSequence text, int color) {
        return span(text, new ForegroundColorSpan(color));
    }

    public static CharSequence colorize(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static CharSequence applyColor(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static CharSequence getColouredText(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static CharSequence suffixSpan(CharSequence text, int color) {
        return colorText(text, color);
    }

    public static void setTextColor(SpannableStringBuilder builder, int start, int end, int color) {
        if (builder != null && start < end) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The text with each case-insensitive occurrence of the keywords in the colour. */
    public static CharSequence highlightKeywords(int color, CharSequence text, String... keywords) {
        if (text == null) {
            return "";
        }
        SpannableString s = new SpannableString(text);
        String lower = text.toString().toLowerCase(Locale.ROOT);
        if (keywords != null) {
            for (String k : keywords) {
                if (k == null || k.isEmpty()) {
                    continue;
                }
                String kl = k.toLowerCase(Locale.ROOT);
                for (int i = lower.indexOf(kl); i >= 0; i = lower.indexOf(kl, i + kl.length())) {
                    s.setSpan(new ForegroundColorSpan(color), i, i + kl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return s;
    }

    public static CharSequence highlight(int color, CharSequence text, String keyword) {
        return highlightKeywords(color, text, keyword);
    }

    public static CharSequence highlightName(int color, CharSequence text, String keyword) {
        return highlightKeywords(color, text, keyword);
    }

    public static CharSequence highlightKeyword(int color, CharSequence text, String keyword) {
        return highlightKeywords(color, text, keyword);
    }

    /** The placeholder text shown as the drawable. */
    public static CharSequence createIconSpan(int drawableRes, CharSequence placeholder, int align) {
        Drawable d = AppContextHolder.getContext().getDrawable(drawableRes);
        if (d == null) {
            return placeholder;
        }
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return span(placeholder, new ImageSpan(d, align == 1 ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM));
    }

    public static CharSequence buildIconSpanText(Bitmap icon, CharSequence placeholder, int align) {
        if (icon == null) {
            return placeholder;
        }
        Drawable d = new BitmapDrawable(AppContextHolder.getContext().getResources(), icon);
        d.setBounds(0, 0, icon.getWidth(), icon.getHeight());
        return span(placeholder, new ImageSpan(d, align == 1 ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM));
    }

    /** The drawable followed by the text. */
    public static CharSequence withIcon(int drawableRes, CharSequence text) {
        return TextUtils.concat(createIconSpan(drawableRes, "\ufff8", 1), " ", text == null ? "" : text);
    }

    /** The string resource's text with the suffix after it. */
    public static CharSequence formatString(int resId, CharSequence suffix) {
        return TextUtils.concat(AppContextHolder.getContext().getString(resId), suffix == null ? "" : suffix);
    }

    public static DynamicDrawableSpan[] getDrawableSpans(Spanned text) {
        return text == null ? new DynamicDrawableSpan[0] : text.getSpans(0, text.length(), DynamicDrawableSpan.class);
    }

    public static <T> void removeSpans(android.text.Spannable text, Class<T> type) {
        if (text == null) {
            return;
        }
        for (T span : text.getSpans(0, text.length(), type)) {
            text.removeSpan(span);
        }
    }
}
