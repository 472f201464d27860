/*
 * Callback contract for an EBML reader. It asks getElementType and isLevel1Element how to treat an
 * id, reports master elements as start and end pairs, and reports leaf elements by value type.
 * binaryElement gets the input and size instead of a decoded value.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Receives the elements read from an EBML stream.
 */
public interface EbmlEventListener {
    void endMasterElement(int id) throws ParserException;

    void integerElement(int id, long value) throws ParserException;

    void binaryElement(int id, int contentSize, ExtractorInput input) throws IOException, InterruptedException;

    void stringElement(int id, String value) throws ParserException;

    boolean isLevel1Element(int id);

    void floatElement(int id, double value) throws ParserException;

    /**
     * contentPosition and contentSize locate the body of the master element in the stream.
     */
    void startMasterElement(int id, long contentPosition, long contentSize) throws ParserException;

    int getElementType(int id);
}
