/*
 * Serializes values into a chain of OutputBuffer segments, each holding a byte array, an offset
 * where its unsent bytes begin and a write position. Every writer fills the current array from
 * position, calls OutputSizeTracker.flushBuffer or writeSegment to drain bytes once the array is
 * full, and keeps sizeTracker.totalBytes equal to the bytes produced. The length-prefixed string
 * writers reserve header space first and let VarintEncoder.encodeString write the payload. They
 * measure the payload from the growth of totalBytes, then fill the header. If encoding moved on to
 * another segment, flush drains the whole chain from the first buffer.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWireWriter {
    /**
     * Walks the segment list from buffer through next. Each segment with bytes between offset and
     * position hands them to writeSegment, and its position becomes the value writeSegment
     * returns. Segments with nothing pending are skipped, and the walk ends after the segment
     * whose next is null.
     */
    public static void flush(OutputBuffer buffer, OutputSizeTracker tracker) throws IOException {
        OutputBuffer curr = buffer;
        while (true) {
            int pos = curr.position;
            int off = curr.offset;
            int len = pos - off;
            if (len > 0) {
                curr.position = tracker.writeSegment(curr, curr.buffer, off, len);
            }
            OutputBuffer nextBuff = curr.next;
            if (nextBuff == null) {
                return;
            }
            curr = nextBuff;
        }
    }

    /**
     * Writes each char as its low eight bits, one byte per char, so chars above 255 keep only
     * those bits. An empty string leaves buffer and totalBytes untouched.
     */
    public static OutputBuffer writeString(String value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int len = value.length();
        if (len == 0) {
            return buffer;
        }
        OutputBuffer out = buffer;
        int pos = out.position;
        byte[] array = out.buffer;
        int len2 = array.length;
        // The full char count is added before writing, since every char becomes exactly one byte
        // whichever path runs below.
        sizeTracker.totalBytes += len;
        int fromI = 0;
        // When the string does not fit, the array is filled to its end, offset through the end is
        // drained with flushBuffer, and writing continues at the position it returns, draining
        // again each time the end is reached. Example: array length 10, offset 0, position 8,
        // value "abcd": a and b go to 8 and 9, bytes 0..9 are flushed, then c and d follow from
        // the returned position.
        if (pos + len > len2) {
            int off = out.offset;
            int fromLen = len2 - off;
            int toLen = len2 - pos;
            int fromILen = len - toLen;
            while (toLen-- > 0) {
                array[pos] = (byte) value.charAt(fromI);
                pos++;
                fromI++;
            }
            pos = sizeTracker.flushBuffer(array, off, fromLen);
            while (fromILen-- > 0) {
                if (pos == len2) {
                    pos = sizeTracker.flushBuffer(array, off, fromLen);
                }
                array[pos] = (byte) value.charAt(fromI);
                pos++;
                fromI++;
            }
        } else {
            while (fromI < len) {
                array[pos] = (byte) value.charAt(fromI);
                fromI++;
                pos++;
            }
        }
        // Only position moves; the same buffer object is returned on every path.
        out.position = pos;
        return buffer;
    }

    /**
     * Writes the decimal text from Double.toString, so 1.5 becomes the three bytes of "1.5". That
     * text is ASCII, so writeString's byte cast keeps every char intact.
     */
    public static OutputBuffer writeDouble(double value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        writeString(Double.toString(value), sizeTracker, buffer);
        return buffer;
    }

    /**
     * Same as writeDouble with Float.toString text. writeString's return value is not needed
     * because it always returns the buffer it was given.
     */
    public static OutputBuffer writeFloat(float value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        writeString(Float.toString(value), sizeTracker, buffer);
        return buffer;
    }

    /**
     * Writes value through VarintEncoder without a field tag, in one step that never splits across
     * segments. The size is added to totalBytes before the fit check against the end of the array.
     */
    public static OutputBuffer writeInt32NoTag(int value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        byte[] bArr;
        // Integer.MIN_VALUE uses its own precomputed bytes because -value overflows back to
        // Integer.MIN_VALUE and cannot be sized through its magnitude.
        if (value == Integer.MIN_VALUE) {
            bArr = VarintEncoder.INT_MIN_ENCODED;
            int encodedSize = bArr.length;
            sizeTracker.totalBytes += encodedSize;
            int pos = buffer.position;
            byte[] array = buffer.buffer;
            if (pos + encodedSize > array.length) {
                OutputBuffer out = buffer;
                int off = out.offset;
                sizeTracker.flushBuffer(array, off, pos - off);
                throw null;
            }
            System.arraycopy(bArr, 0, array, pos, encodedSize);
            buffer.position += encodedSize;
            return buffer;
        }
        // A negative value is sized as its magnitude plus one byte; for example -5 takes
        // computeInt32Size(5) + 1 bytes.
        int encodedSize2 = value < 0 ? VarintEncoder.computeInt32Size(-value) + 1 : VarintEncoder.computeInt32Size(value);
        sizeTracker.totalBytes += encodedSize2;
        int pos2 = buffer.position;
        byte[] array2 = buffer.buffer;
        if (pos2 + encodedSize2 > array2.length) {
            OutputBuffer out2 = buffer;
            int off2 = out2.offset;
            sizeTracker.flushBuffer(array2, off2, pos2 - off2);
            throw null;
        }
        VarintEncoder.encodeInt32(value, pos2, encodedSize2, array2);
        buffer.position += encodedSize2;
        return buffer;
    }

    /**
     * Mirrors writeInt32NoTag for long values. Long.MIN_VALUE uses LONG_MIN_ENCODED because
     * negating it overflows, and other negatives take the magnitude's size plus one byte.
     */
    public static OutputBuffer writeInt64NoTag(long value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        byte[] bArr;
        if (value == Long.MIN_VALUE) {
            bArr = VarintEncoder.LONG_MIN_ENCODED;
            int encodedSize = bArr.length;
            sizeTracker.totalBytes += encodedSize;
            int pos = buffer.position;
            byte[] array = buffer.buffer;
            if (pos + encodedSize > array.length) {
                OutputBuffer out = buffer;
                int off = out.offset;
                sizeTracker.flushBuffer(array, off, pos - off);
                throw null;
            }
            System.arraycopy(bArr, 0, array, pos, encodedSize);
            buffer.position += encodedSize;
            return buffer;
        }
        int encodedSize2 = value < 0 ? VarintEncoder.computeInt64Size(-value) + 1 : VarintEncoder.computeInt64Size(value);
        sizeTracker.totalBytes += encodedSize2;
        int pos2 = buffer.position;
        byte[] array2 = buffer.buffer;
        if (pos2 + encodedSize2 > array2.length) {
            OutputBuffer out2 = buffer;
            int off2 = out2.offset;
            sizeTracker.flushBuffer(array2, off2, pos2 - off2);
            throw null;
        }
        VarintEncoder.encodeInt64(value, pos2, encodedSize2, array2);
        buffer.position += encodedSize2;
        return buffer;
    }

    /**
     * Encodes each char as one, two or three UTF-8 bytes. out.position marks the first byte not
     * yet counted in totalBytes. Every flush and the final return first add pos - out.position, so
     * the total grows by exactly the bytes written.
     */
    public static OutputBuffer writeStringUtf8(String value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int i = value.length();
        if (i == 0) {
            return buffer;
        }
        OutputBuffer out = buffer;
        byte[] array = out.buffer;
        int len = array.length;
        int pos = out.position;
        int i2 = 0;
        while (true) {
            int i3 = i2 + 1;
            char c = value.charAt(i2);
            // Chars below 128 take one byte. When the array is full, the pending bytes are counted
            // and drained, and the char goes to the position flushBuffer returns.
            if (c < 128) {
                if (pos != len) {
                    array[pos] = (byte) c;
                    pos++;
                } else {
                    sizeTracker.totalBytes += pos - out.position;
                    int flushedPos = sizeTracker.flushBuffer(array, out.offset, pos - out.offset);
                    out.position = flushedPos;
                    pos = flushedPos + 1;
                    array[flushedPos] = (byte) c;
                }
            } else if (c < 2048) {
                if (pos + 2 > len) {
                    sizeTracker.totalBytes += pos - out.position;
                    int flushedPos2 = sizeTracker.flushBuffer(array, out.offset, pos - out.offset);
                    out.position = flushedPos2;
                    pos = flushedPos2;
                }
                int pos2 = pos + 1;
                array[pos] = (byte) (((c >> 6) & 31) | 192);
                array[pos2] = (byte) ((c & '?') | 128);
                pos = pos2 + 1;
            } else {
                // Other chars take three bytes: the top four bits under 224, then two six-bit
                // groups under 128. The '\f' literal is a shift of 12.
                if (pos + 3 > len) {
                    sizeTracker.totalBytes += pos - out.position;
                    int flushedPos3 = sizeTracker.flushBuffer(array, out.offset, pos - out.offset);
                    out.position = flushedPos3;
                    pos = flushedPos3;
                }
                int pos3 = pos + 1;
                array[pos] = (byte) ((c >> '\f') | 224);
                array[pos3] = (byte) (((c >> 6) & 63) | 128);
                array[pos3 + 1] = (byte) ((c & '?') | 128);
                pos = pos3 + 1 + 1;
            }
            // i3 is the index of the next char; the loop runs at least once because empty input
            // returned early.
            if (i3 < i) {
                i2 = i3;
            } else {
                sizeTracker.totalBytes += pos - out.position;
                out.position = pos;
                return buffer;
            }
        }
    }

    /**
     * Writes a string behind a two-byte header that writeLengthHeader fills with the encoded byte
     * count, passing longVarint along. The fit check assumes at least one byte per char plus the
     * two header bytes.
     */
    public static OutputBuffer writeStringWithLength(String value, boolean longVarint, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int totalStart = sizeTracker.totalBytes;
        int len = value.length();
        int pos = buffer.position;
        byte[] array = buffer.buffer;
        int i = pos + 2;
        if (i + len > array.length) {
            OutputBuffer out = buffer;
            int off = out.offset;
            sizeTracker.flushBuffer(array, off, pos - off);
            throw null;
        } else if (len == 0) {
            VarintEncoder.writeLengthHeader(0, array, i - 2, longVarint);
            buffer.position = i;
            sizeTracker.totalBytes += 2;
            return buffer;
        } else {
            OutputBuffer out2 = buffer;
            // Encoding starts just past the reserved header. Its byte count is the growth of
            // totalBytes since entry, measured before the header's own two bytes are counted.
            out2.position = i;
            OutputBuffer stringEncodesInParts = VarintEncoder.encodeString(value, 0, len, sizeTracker, out2);
            int encodedBytes = sizeTracker.totalBytes - totalStart;
            VarintEncoder.writeLengthHeader(encodedBytes, out2.buffer, i - 2, longVarint);
            sizeTracker.totalBytes += 2;
            OutputBuffer out3 = buffer;
            // If encodeString returned a segment other than buffer, the string spilled across
            // segments, and every segment from the first buffer on is drained, header included.
            if (stringEncodesInParts != out3) {
                flush(out3, sizeTracker);
            }
            return buffer;
        }
    }

    /**
     * Writes a string slice behind a single length byte. writeStringContent calls it only for
     * fewer than 43 chars: at three bytes per char at most, that is 42 × 3 = 126 bytes, below 128,
     * so the plain byte cast stores the exact length.
     */
    public static OutputBuffer writeLengthPrefixedShort(String value, int start, int len, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int totalStart = sizeTracker.totalBytes;
        int pos = buffer.position;
        int lenPos = pos + 1;
        byte[] array = buffer.buffer;
        if (lenPos + len > array.length) {
            OutputBuffer out = buffer;
            int off = out.offset;
            sizeTracker.flushBuffer(array, off, pos - off);
            throw null;
        }
        buffer.position = lenPos;
        OutputBuffer stringEncodesInParts = VarintEncoder.encodeString(value, start, len, sizeTracker, buffer);
        OutputBuffer out2 = buffer;
        // The length byte sits in the first buffer's array just before the payload. It is counted
        // after the measurement, so the length does not include itself.
        out2.buffer[lenPos - 1] = (byte) (sizeTracker.totalBytes - totalStart);
        sizeTracker.totalBytes++;
        if (stringEncodesInParts != out2) {
            flush(out2, sizeTracker);
        }
        return buffer;
    }

    /**
     * Writes a slice behind a varint length for which lenSize bytes are reserved, sized for the
     * worst case of three bytes per char. lenLimit is the smallest length that needs all lenSize
     * bytes (128 for two), so a shorter encoding can drop one byte.
     */
    public static OutputBuffer writeLengthPrefixedWide(String value, int start, int len, int lenLimit, int lenSize, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int totalStart = sizeTracker.totalBytes;
        int pos = buffer.position;
        byte[] array = buffer.buffer;
        int lenPos = pos + lenSize;
        if (lenPos + len > array.length) {
            OutputBuffer out = buffer;
            int off = out.offset;
            sizeTracker.flushBuffer(array, off, pos - off);
            throw null;
        }
        buffer.position = lenPos;
        OutputBuffer stringEncodesInParts = VarintEncoder.encodeString(value, start, len, sizeTracker, buffer);
        int encodedLength = sizeTracker.totalBytes - totalStart;
        if (encodedLength < lenLimit) {
            // the length needs one byte less than was reserved for it
            if (stringEncodesInParts == buffer && lenSize == 2) {
                // When the payload stayed in this buffer and two bytes were reserved, the payload
                // slides left by one so that a single header byte at pos suffices. lenSize and
                // position then drop by one, and the code below writes that byte. Example: 50
                // ASCII chars give encodedLength 50 < 128, so 50 is stored at pos.
                byte[] array2 = buffer.buffer;
                System.arraycopy(array2, lenPos, array2, lenPos - 1, buffer.position - lenPos);
                lenSize--;
                buffer.position--;
            } else {
                // In the other cases the header becomes lenSize - 1 bytes written from pos + 1,
                // leaving the byte at pos outside the varint.
                sizeTracker.totalBytes += lenSize - 1;
                int varintStart = pos + 1;
                int varintPos = varintStart;
                int len2 = encodedLength;
                int lenSize2 = lenSize - 1;
                // Each byte but the last holds seven low bits with the 128 continuation bit; the
                // remainder becomes the final byte.
                while (--lenSize2 > 0) {
                    buffer.buffer[varintPos] = (byte) ((len2 & 127) | 128);
                    len2 >>>= 7;
                    varintPos++;
                }
                byte[] array3 = buffer.buffer;
                array3[varintPos] = (byte) len2;
                int off2 = buffer.offset;
                // The bytes from offset up to pos and those from varintStart on are handed over as
                // separate ranges, skipping the byte at pos. When pos equals offset only the
                // second range exists.
                if (pos == off2) {
                    sizeTracker.writeSegment(buffer, array3, varintStart, buffer.position - varintStart);
                    throw null;
                }
                sizeTracker.copyBytes(array3, off2, pos - off2, array3, varintStart, buffer.position - varintStart);
                throw null;
            }
        }
        // Header bytes are counted only after encodedLength was measured. The varint fills exactly
        // lenSize bytes, low seven bits first, with 128 on every byte but the last; for example
        // 300 in two bytes is 172, then 2.
        sizeTracker.totalBytes += lenSize;
        int pos2 = pos;
        while (--lenSize > 0) {
            buffer.buffer[pos2] = (byte) ((encodedLength & 127) | 128);
            encodedLength >>>= 7;
            pos2++;
        }
        buffer.buffer[pos2] = (byte) encodedLength;
        // Drains the chain when encoding spilled into further segments, as writeStringWithLength
        // does.
        if (stringEncodesInParts != buffer) {
            flush(buffer, sizeTracker);
        }
        return buffer;
    }

    /**
     * Writes a length-prefixed string, choosing the header size from the char count so that three
     * bytes per char still fit. 5461 × 3 = 16383 < 16384 for two bytes, 699050 × 3 = 2097150 <
     * 2^21 for three, and 89478485 × 3 = 268435455 < 2^28 for four; longer strings get five. Each
     * lenLimit is 2^(7 × (lenSize − 1)).
     */
    public static OutputBuffer writeStringContent(String value, OutputSizeTracker sizeTracker, OutputBuffer buffer) throws IOException {
        int len = value.length();
        // An empty string is just the single length byte 0.
        if (len == 0) {
            int pos = buffer.position;
            byte[] array = buffer.buffer;
            if (pos == array.length) {
                OutputBuffer out = buffer;
                int off = out.offset;
                sizeTracker.flushBuffer(array, off, pos - off);
                throw null;
            }
            buffer.position = pos + 1;
            array[pos] = 0;
            sizeTracker.totalBytes++;
            return buffer;
        } else if (len < 43) {
            writeLengthPrefixedShort(value, 0, len, sizeTracker, buffer);
            return buffer;
        } else if (len < 5462) {
            writeLengthPrefixedWide(value, 0, len, 128, 2, sizeTracker, buffer);
            return buffer;
        } else if (len < 699051) {
            writeLengthPrefixedWide(value, 0, len, 16384, 3, sizeTracker, buffer);
            return buffer;
        } else if (len < 89478486) {
            writeLengthPrefixedWide(value, 0, len, 2097152, 4, sizeTracker, buffer);
            return buffer;
        } else {
            writeLengthPrefixedWide(value, 0, len, 268435456, 5, sizeTracker, buffer);
            return buffer;
        }
    }
}
