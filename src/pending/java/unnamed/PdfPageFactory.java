/*
 * Each call parses the whole source again and builds a PdfPageImpl from the requested page's
 * object, its reference, its content and the reader's resources.
 */
package unnamed;

import com.itextpdf.text.ExceptionConverter;

public class PdfPageFactory {
    public static PdfPage createPage(PdfSource source, int pageNumber) {
        // Page numbers are 1-based; zero or a negative number fails before any parsing.
        if (pageNumber < 1) {
            throw new IllegalArgumentException(MessageBundle.getMessage("the.page.number.must.be.gt.eq.1"));
        }
        try {
            PdfDocumentReader reader = new PdfDocumentReader(source);
            reader.parse();
            PdfDocumentReader.PdfPageInfo pageInfo = reader.getPageInfo(pageNumber);
            return new PdfPageImpl(
                    pageInfo.page,
                    pageInfo.reference,
                    pageInfo.getContent(true),
                    reader.getResources(true)
            );
        } catch (Exception e) {
            // Any failure in parsing or page lookup is rethrown unchecked, wrapped in iText's
            // ExceptionConverter.
            throw new ExceptionConverter(e);
        }
    }
}
