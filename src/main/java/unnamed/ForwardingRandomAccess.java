/*
 * RandomAccessSource that passes reads and length through to a delegate. close does nothing, so
 * closing this wrapper leaves the delegate open for its owner to close.
 */
package unnamed;

import java.io.IOException;

public class ForwardingRandomAccess implements RandomAccessSource {

    public final RandomAccessSource delegate;

    public ForwardingRandomAccess(RandomAccessSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public int get(long position) throws IOException {
        return delegate.get(position);
    }

    @Override
    public int readBytes(long position, byte[] bytes, int off, int len) throws IOException {
        return delegate.readBytes(position, bytes, off, len);
    }

    @Override
    public long length() {
        return delegate.length();
    }
}
