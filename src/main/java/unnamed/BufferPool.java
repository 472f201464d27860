/*
 * A pool of buffers a pipeline stage hands out: a consumer takes one with dequeueOutputBuffer
 * (null when none is free) and gives it back with returnBuffer.
 */
package unnamed;

public interface BufferPool<T> {
    T dequeueOutputBuffer();

    void returnBuffer(T buffer);
}
