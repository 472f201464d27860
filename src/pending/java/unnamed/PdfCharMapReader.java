/*
 * Collects a CMap's number-valued mappings into an int-to-code-point table. putMapping decodes the
 * string, takes its first code point (joining a surrogate pair) and stores it under the
 * PdfNumber's value, and getMappedChar looks that value up. Non-number values are ignored.
 */
package unnamed;

import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfString;

public class PdfCharMapReader extends PdfCharMapBase {
	public IntMap charMap;

	public PdfCharMapReader() {
		this.charMap = new IntMap(65537);
	}

	@Override
	public void putMapping(PdfString cidString, PdfObject uniNames) {
		if (uniNames instanceof PdfNumber) {
			String uniString = decodeString(cidString);
			int name;
			if (CodePoints.isSurrogatePairAt(uniString, 0)) {
				name = CodePoints.codePointAt(uniString, 0);
			} else {
				name = uniString.charAt(0);
			}
			charMap.put(((PdfNumber) uniNames).intValue(), name);
		}
	}

	public int getMappedChar(int character) {
		return this.charMap.get(character);
	}
}
