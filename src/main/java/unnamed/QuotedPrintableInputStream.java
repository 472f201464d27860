/*
 * Decodes one byte per read() call over a two-byte PushbackInputStream. An escape of '=' plus two
 * hex digits yields that byte, and '=' before a line end is a soft break that yields the next
 * decoded byte instead. Spaces are handed out one at a time while the run ahead is counted. Bytes
 * that do not form an escape are pushed back and passed through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

// Decodes quoted-printable data read from the wrapped stream.
public class QuotedPrintableInputStream extends FilterInputStream {
    /**
     * Holds the two bytes after '='; if they are not hex, both are pushed back and read again as
     * plain data.
     */
    public byte[] hexBuffer = new byte[2];
    /**
     * Spaces already taken from the stream but not yet returned; read() hands these out before
     * reading further.
     */
    public int pendingSpaces = 0;
    public QuotedPrintableInputStream(InputStream inputStream) {
        // Capacity 2 is needed because a failed escape pushes back both bytes of hexBuffer at
        // once.
        super(new PushbackInputStream(inputStream, 2));
    }

    @Override
    public int available() throws IOException {
        return this.in.available();
    }

    @Override
    public int read() throws IOException {
        if (pendingSpaces > 0) {
            pendingSpaces--;
            return ' ';
        }
        int c = in.read();
        if (c == ' ') {
            // no transformation is needed here, but an upcoming newline will
            // cause the spaces up to be thrown out, so we have to check.
            while ((c = in.read()) == ' ')
                pendingSpaces++;
            // A space run that ends a line is dropped, and the line-end byte or -1 is returned in
            // place of the first space. Example: a, two spaces, CR, LF reads back as a, CR, LF.
            if (c == '\r' || c == '\n' || c == -1) {
                // if c is '\r', '\n' or -1, then all pending spaces will be
                // skipped, and c will be returned at the subsequent call to
                // read().
                pendingSpaces = 0;
                return c;
            } else {
                // pushback c since spaces are significant.
                ((PushbackInputStream)in).unread(c);
                // Example: a, three spaces, b gives a and a space here, then two pending spaces,
                // then b.
                return ' ';
            }
        } else if (c == '=') {
            c = in.read();
            if (c == '\n') {
                // A soft break yields no byte of its own, so read() recurses for the next decoded
                // byte.
                return read(); // soft line break
            } else if (c == '\r') {
                // When CR is not followed by LF, the following byte is pushed back, so a lone CR
                // is also treated as a soft break.
                if ((c = in.read()) != '\n')
                    ((PushbackInputStream)in).unread(c);

                return read(); // soft line break
            } else if (c == -1) {
                return -1;
            } // falls through
            try {
                hexBuffer[0] = (byte)c;
                hexBuffer[1] = (byte)(c = in.read());
                if (c == -1) {
                    ((PushbackInputStream)in).unread(hexBuffer, 0, 1);
                    return '=';
                }
                // Example: '=' followed by '4' and '1' parses as 0x41, so read() returns 65.
                return HexCodec.parseInt(hexBuffer, 0, 2, 16);
            } catch (NumberFormatException e) {
            }

            ((PushbackInputStream)in).unread(hexBuffer);
            // A non-hex pair is pushed back in order and the '=' itself is returned, so the data
            // passes through undecoded.
            return '=';
        } else {
            return c;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int i = 0;
        while (i < len) {
            int c = this.read();
            if (c != -1) {
                b[off + i] = (byte)c;
            } else {
                // At end of stream, the count read so far is returned, and -1 only when nothing
                // was read; len 0 returns 0 without reading.
                return i != 0 ? i : -1;
            }
            ++i;
        }
        return i;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
