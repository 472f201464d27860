package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * A source of bytes for the media player: opened on a spec, read in chunks and closed.
 */
public interface DataSource3 {
    /** Opens the source for the spec; answers the length that can be read, or -1 when it is not known. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to readLength bytes into buffer at offset; answers how many were read, or -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /** The URI that was opened, or null before open. */
    Uri getUri();

    void close() throws IOException;
}
