/*
 * Reads from an upstream DataSource3 and copies every byte it reads into a DataSink, so open, read
 * and close act on both together. close always reaches the sink, even when the upstream close
 * throws.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.base.Preconditions;

import java.io.IOException;

public final class TeeDataSource implements DataSource3 {
    public final DataSource3 source;
    public final DataSink sink;

    public TeeDataSource(DataSource3 upstream, DataSink sink2) {
        Preconditions.checkNotNull(upstream);
        this.source = upstream;
        Preconditions.checkNotNull(sink2);
        this.sink = sink2;
    }

    public long open(DataSpec dataSpec) throws IOException {
        long length = this.source.open(dataSpec);
        // If the spec's length is -1 and the upstream reports a length, the sink is opened with a copy
        // of the spec carrying that length in place of -1. Otherwise the sink gets the original
        // spec.
        if (dataSpec.length == -1 && length != -1) {
            dataSpec = new DataSpec(dataSpec.uri, dataSpec.absoluteStreamPosition, dataSpec.position, length, dataSpec.key, dataSpec.flags);
        }
        this.sink.open(dataSpec);
        return length;
    }

    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int num = this.source.read(buffer, offset, readLength);
        if (num > 0) {
            this.sink.write(buffer, offset, num);
        }
        return num;
    }

    public Uri getUri() {
        return this.source.getUri();
    }

    public void close() throws IOException {
        try {
            this.source.close();
        } finally {
            this.sink.close();
        }
    }
}
