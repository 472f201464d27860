/*
 * Builds iText fonts through a shared FontCreator; every method ends in createFontWithOptions,
 * which passes all the settings on to fontFactory.createFont.
 */
package unnamed;

import com.itextpdf.text.Font;

public final class FontLoader {
    public static FontCreator fontFactory = new FontCreator();
    /**
     * createDefaultFont reads these static defaults on each call, so changing them affects every
     * later default font.
     */
    public static String defaultEncoding = "Cp1252";
    public static boolean embedded = false;

    public static Font createFontWithEncoding(String fontName, String fontEncoding, boolean embedded, float size, int style) {
        return createFontWithOptions(fontName, fontEncoding, embedded, size, style, null);
    }

    public static Font createDefaultFont(String fontName, float size, int style, FontAttributes attributes) {
        return createFontWithOptions(fontName, defaultEncoding, embedded, size, style, attributes);
    }

    public static Font createFontWithOptions(String fontName, String fontEncoding, boolean embedded, float size, int style, FontAttributes attributes) {
        return fontFactory.createFont(fontName, fontEncoding, embedded, size, style, attributes);
    }
}
