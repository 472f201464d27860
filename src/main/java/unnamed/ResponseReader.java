package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads a mail server's (IMAP) response line token by token: single bytes, spaces, and the
 * "nstring" values of an address record (NIL, a quoted string or a {n} literal).
 */
public class ResponseReader {
    private final byte[] buffer;
    private int index;

    public ResponseReader(String response) {
        this.buffer = response.getBytes(StandardCharsets.UTF_8);
    }

    public void skipSpaces() {
        while (index < buffer.length && (buffer[index] == ' ' || buffer[index] == '\t')) {
            index++;
        }
    }

    /** The next byte, consumed; -1 at the end. */
    public int readByte() {
        return index < buffer.length ? buffer[index++] : -1;
    }

    /** The next byte, left unread; -1 at the end. */
    public int peekByte() {
        return index < buffer.length ? buffer[index] : -1;
    }

    /** NIL gives null; a quoted string its text without the quotes and escapes; a {n} literal its n bytes. */
    public String readNString() {
        skipSpaces();
        if (index >= buffer.length) {
            return null;
        }
        if (buffer[index] == '"') {
            index++;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            while (index < buffer.length && buffer[index] != '"') {
                if (buffer[index] == '\\' && index + 1 < buffer.length) {
                    index++;
                }
                out.write(buffer[index++]);
            }
            index++;
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        if (buffer[index] == '{') {
            int close = index;
            while (close < buffer.length && buffer[close] != '}') {
                close++;
            }
            int length = Integer.parseInt(new String(buffer, index + 1, close - index - 1, StandardCharsets.US_ASCII).trim());
            index = close + 1;
            while (index < buffer.length && (buffer[index] == '\r' || buffer[index] == '\n')) {
                index++;
            }
            String literal = new String(buffer, index, Math.min(length, buffer.length - index), StandardCharsets.UTF_8);
            index = Math.min(buffer.length, index + length);
            return literal;
        }
        int start = index;
        while (index < buffer.length && buffer[index] != ' ' && buffer[index] != ')' && buffer[index] != '(') {
            index++;
        }
        String atom = new String(buffer, start, index - start, StandardCharsets.US_ASCII);
        return "NIL".equalsIgnoreCase(atom) ? null : atom;
    }

    /** What is left unread, for an error message. */
    public String getRemaining() {
        return new String(buffer, index, buffer.length - index, StandardCharsets.UTF_8);
    }
}
