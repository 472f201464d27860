/*
 * Creates a single SCTE-35 metadata track and forwards each section buffer to it as one sample.
 * createTracks must run before consume, because it sets extractorOutput and trackOutput. consume
 * drops input until the extractor output reports a timestamp offset, then sends one extra format
 * carrying that offset, and from then on writes every remaining byte of each buffer at the last
 * timestamp.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Reads SCTE-35 sections and writes them as samples to a track output.
 */
public final class Scte35TrackOutput implements TrackFactory {

    public ExtractorOutput extractorOutput;
    public TrackOutput trackOutput;
    public boolean markerWritten;

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TrackIdAllocator trackIdAllocator,
                             PayloadReaderHost.TrackInfo trackInfo) {
        this.extractorOutput = extractorOutput;
        trackInfo.generateNewId();
        trackOutput = trackIdAllocator.track(trackInfo.getTrackId(), 4);
        trackOutput.format(Format.createSampleFormat(trackInfo.getFormatId(), "application/x-scte35", null, -1, null));
    }

    @Override
    public void consume(ParsableByteArray data) {
        if (!markerWritten) {
            // The timestamp offset is not known yet.
            if (extractorOutput.getTimestampOffsetUs() == -9223372036854775807L) {
                // Data that arrives here is discarded, not buffered, and markerWritten stays false
                // so the check repeats on the next call.
                return;
            }
            // Write format marker.
            trackOutput.format(Format.createSampleFormat(null, "application/x-scte35",
                    extractorOutput.getTimestampOffsetUs()));
            markerWritten = true;
        }
        int sampleSize = data.bytesLeft();
        trackOutput.sampleData(data, sampleSize);
        trackOutput.sampleMetadata(extractorOutput.getLastTimestampUs(), 1,
                sampleSize, 0, null);
    }

}
