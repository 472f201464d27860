/*
 * Extracts an audio stream as one unseekable track. sniff decides whether the input matches by
 * skipping ID3 tags and checking a run of sync words, and init declares the single track. read
 * then feeds raw chunks of up to 200 bytes to AudioFrameReader. The started flag makes the first
 * read after construction or a seek open a packet at timestampOffset.
 */
package unnamed;

import java.io.IOException;

public final class Mp3Extractor implements StreamExtractor {
    public static final int id3TagInt = ByteCodes.fromString("ID3");
    public boolean started;
    public final long timestampOffset;

    public final ParsableByteArray buffer;

    public final AudioFrameReader reader;


    public Mp3Extractor() {
        this(0);
    }
    @Override
    public void seek(long position, long timeUs) {
        started = false;
        reader.seek();
    }
    public Mp3Extractor(long timestampOffset) {
        this.timestampOffset = timestampOffset;
        reader = new AudioFrameReader(true);
        buffer = new ParsableByteArray(200);
    }

    @Override
    public boolean sniff(StreamInput input) throws IOException, InterruptedException {
      ParsableByteArray scratch = new ParsableByteArray(10);
      BitArrayReader scratchBits = new BitArrayReader(scratch.data);

      /* Skip all metadata. */
      int startPos = 0;
      while (true) {
        input.peekFully(scratch.data, 0, 10);
        scratch.setPosition(0);
        if (scratch.readUnsignedInt24() != id3TagInt) {
          break;
        }
        // Skips the three bytes after the tag marker, then reads the synch-safe body length. The
        // whole tag spans 10 header bytes plus that length, so a tag of length 100 moves startPos
        // to 110.
        scratch.skipBytes(3);
        int length = scratch.readSynchSafeInt();
        startPos += 10 + length;
        input.advancePeekPosition(length);
      }
      input.resetPeekPosition();
      input.advancePeekPosition(startPos);

      int headerPos = startPos;
      int validFramesCount = 0;
      int candidateSynchIndex = 0;
      while (true) {
        input.peekFully(scratch.data, 0, 2);
        scratch.setPosition(0);
        int syncBytes = scratch.readUnsignedShort();
        // On a mismatch the counters reset and scanning resumes one byte later; after 8192 bytes
        // past the tags without success, the input is rejected.
        if ((syncBytes & 0xFFF6) != 0xFFF0) {
          validFramesCount = 0;
          candidateSynchIndex = 0;
          input.resetPeekPosition();
          if (++headerPos - startPos >= 8192) {
            return false;
          }
          input.advancePeekPosition(headerPos);
        } else {
          candidateSynchIndex++;
          // validFramesCount sums frame sizes in bytes, so success needs at least four consecutive
          // sync words covering more than 188 bytes.
          if (candidateSynchIndex >= 4 && validFramesCount > 188) {
            return true;
          }
          input.peekFully(scratch.data, 0, 4);
          scratchBits = new BitArrayReader(scratch.data);
          scratchBits.skipBits(14);
          int frameSize = scratchBits.readBits(13);
          if (frameSize <= 6) {
            return false;
          }
          // The 2 and 4 bytes already peeked for this header make up the 6 subtracted, so the peek
          // lands where the next sync word should be.
          input.advancePeekPosition(frameSize - 6);
          validFramesCount += frameSize;
        }
      }

    }

    @Override
    public void init(TrackIdAllocator output) {
        reader.createTracks(output, new PayloadReaderHost.TrackInfo(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public int read(StreamInput input, SeekPosition seekPosition)
        throws IOException, InterruptedException {
        // See how much we can read and peek.
        int readLength = input.read(buffer.data, 0, 200);
        if (readLength == -1) {
            return -1;
        }

        buffer.setPosition(0);
        buffer.setLimit(readLength);
        if (!started) {
            reader.packetStarted(timestampOffset, true);
            started = true;
        }
        reader.consume(buffer);
        return 0;
    }

    @Override
    public void release() {

    }

}
