/*
 * Copies the remaining bytes of a ByteBuffer to an OutputStream by the cheapest route available,
 * and always puts the buffer's position back where it was. Heap buffers are written straight from
 * their backing array. For a FileOutputStream, the stream's internal channel is read through
 * UnsafeAccess, using a field offset looked up once at class load. Any other case is copied
 * through a per-thread scratch array that is reused between calls and held only softly, so the
 * garbage collector may reclaim it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Provides utility routines for copying data from ByteBuffers, taking
 * advantage of implementation-specific details where appropriate and available
 * to ensure that overhead and data-copy costs are minimized.
 */
public final class BufferIoUtil
{
    // -------------------------------------------------------------------------
    // OPERATIONS
    // -------------------------------------------------------------------------

    /**
     * Writes a copy of internal data of the given buffer to the given
     * {@link OutputStream}.  The buffer's position is restored afterwards.
     *
     * @param  buf  The buffer from which bytes are to be retrieved.
     * @param  out  The target stream.
     *
     * @throws IOException
     *         If some other I/O error occurs
     */
    public static void writeBuffer(ByteBuffer buf, OutputStream out) throws IOException
    {
        // Saved because the channel and chunked paths advance the position; the finally block
        // restores it even when a write throws.
        int pos = buf.position();

        try
        {
            if (buf.hasArray())
            { // Optimize common case where array is accessible
                // arrayOffset is added because a sliced buffer may start partway into its backing
                // array.
                out.write(
                    buf.array(),
                    buf.arrayOffset() + buf.position(),
                    buf.remaining());
            }
            else if (!writeViaChannel(buf, out))
            {
                // Accumulate data into a temporary buffer which is reused
                // for subsequent calls
                byte[] bytes = getTemporaryBuffer(buf.remaining());
                // Copies in chunks no larger than the scratch array: with a 1024-byte cached array
                // and 1800 bytes remaining, this writes 1024 bytes and then 776.
                while (buf.hasRemaining())
                {
                        int count = Math.min(buf.remaining(), bytes.length);

                        buf.get(bytes, 0, count);
                        out.write(bytes, 0, count);
                }
            }
        }
        finally
        {
            ((Buffer) buf).position(pos);
        }
    }

    // -------------------------------------------------------------------------
    // UTILITY METHODS
    // -------------------------------------------------------------------------

    public static final ThreadLocal<SoftReference<byte[]>> bufferCache =
        new ThreadLocal<SoftReference<byte[]>>();

    /**
     * Declared before channelFieldOffset because static initializers run in text order, and the
     * offset lookup reads this value.
     */
    public static final Class<?> fileOutputStreamClass =
        loadClassOrNull("java.io.FileOutputStream");
    /**
     * Stays -1 when the class or UnsafeAccess is unavailable or the field lookup fails, which
     * turns the channel path off.
     */
    public static final long channelFieldOffset =
        getChannelFieldOffset(fileOutputStreamClass);

    public static byte[] getCachedBuffer()
    {
        SoftReference<byte[]> ref = bufferCache.get();
        // A thread that never cached an array and a cleared soft reference both give null, which
        // forces a new allocation.
        return (ref == null) ? null : ref.get();
    }

    /*
     * Returns the field offset of the channel field in the given class,
     * or -1 if it cannot be determined.
     */
    public static long getChannelFieldOffset(final Class<?> clazz)
    {
        try
        {
            // Any failure, including a missing field, is caught below and returned as -1 instead
            // of escaping from the static initializer.
            if (clazz != null && UnsafeAccess.hasUnsafe())
            {
                Field fd = clazz.getDeclaredField("channel");

                return UnsafeAccess.objectFieldOffset(fd);
            }
            else
            {
                return -1;
            }
        }
        catch (Throwable t)
        {
            return -1;
        }
    }

    public static byte[] getTemporaryBuffer(int size)
    {
        // At least 1024 bytes
        size = Math.max(size, 1024);
        byte[] cached = getCachedBuffer();
        // Example: a 3000-byte request against a cached 1024-byte array allocates 3000 bytes and
        // caches them, while an 1800-byte request keeps the 1024-byte array and is served in
        // chunks.
        if (cached == null ||
            shouldReallocate(size, cached.length))
        {
            cached = new byte[size];
            // Arrays above 16384 bytes serve this call only and never replace the cached array.
            if (size <= 16384)
            {
                setCachedBuffer(cached);
            }
        }
        return cached;
    }

    public static Class<?> loadClassOrNull(final String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            return null;
        }
    }

    public static void setCachedBuffer(byte[] value)
    {
        bufferCache.set(new SoftReference<byte[]>(value));
    }

    public static boolean shouldReallocate(int current, int previous)
    {
        // True only when the old array is less than half the needed size, so moderately smaller
        // arrays are still reused.
        return previous < current && previous < current * 0.50f;
    }

    /*
     * Attempt to write the buffer contents to the given stream's channel.
     */
    public static boolean writeViaChannel(final ByteBuffer buf, OutputStream out) throws IOException
    {
        // A non-negative offset implies fileOutputStreamClass was loaded, because the lookup
        // returns -1 for a null class.
        if (channelFieldOffset >= 0 && fileOutputStreamClass.isInstance(out))
        {
            WritableByteChannel channel = null;

            try
            {
                // A ClassCastException leaves channel null, so the method returns false and the
                // caller falls back to the scratch-array copy.
                channel = (WritableByteChannel)UnsafeAccess.getObject(out, channelFieldOffset);
            }
            catch (ClassCastException ignore)
            {
            }

            if (channel != null)
            {
                // Writing through the channel advances buf's position, which writeBuffer restores
                // afterwards.
                channel.write(buf);
                return true;
            }
        }
        return false;
    }
}
