/*
 * FontLoader's font factory: iText's FontFactoryImp, taking the colour as FontAttributes.
 */
package unnamed;

import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactoryImp;

public class FontCreator extends FontFactoryImp {
    public Font createFont(String fontName, String encoding, boolean embedded, float size, int style, FontAttributes attributes) {
        return getFont(fontName, encoding, embedded, size, style, attributes);
    }
}
