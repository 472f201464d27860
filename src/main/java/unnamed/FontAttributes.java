/*
 * The colour that FontLoader hands on with a font's other settings.
 */
package unnamed;

import com.itextpdf.text.BaseColor;

public class FontAttributes extends BaseColor {
    public FontAttributes(int red, int green, int blue) {
        super(red, green, blue);
    }
}
