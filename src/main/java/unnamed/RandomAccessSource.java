package unnamed;

import java.io.IOException;

/** Bytes read by position: one byte, or a run of them into an array, out of a source of known length. */
public interface RandomAccessSource {
    /** The byte at the position, or -1 past the end. */
    int get(long position) throws IOException;

    /** Reads up to len bytes from the position into bytes at off; the count read, or -1 past the end. */
    int readBytes(long position, byte[] bytes, int off, int len) throws IOException;

    long length();

    void close() throws IOException;
}
