/*
 * Builds a fresh array of ExoPlayer container extractors on each call, configured from the public
 * flag fields. A FLAC extractor is appended only when its class was found by reflection. The
 * reflective lookup runs once, in the static initializer, so every call shares its result.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.lang.reflect.Constructor;

/**
 * Creates the default set of extractors, plus a FLAC extractor when its class can be loaded.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  /**
   * Null when the FLAC extension class or its no-argument constructor is absent; createExtractors
   * then builds 11 extractors instead of 12.
   */
  public static final Constructor<? extends Extractor> flacExtractorConstructor;

  static {
    // A temporary is used because the final static field may be assigned only once, after the try
    // block has settled.
    Constructor<? extends Extractor> flacExtractorConstructorTemp = null;
    try {
      Class<?> flacExtractorClass =
          Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
      flacExtractorConstructorTemp = flacExtractorClass
          .asSubclass(Extractor.class).getConstructor();
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      // The FLAC extractor is optional.
    }
    flacExtractorConstructor = flacExtractorConstructorTemp;
  }

  /**
   * The flag fields are read on each createExtractors call, so a change applies to arrays built
   * afterwards.
   */
  public int mp4Flags;
  public int adtsFlags;
  public int amrFlags;
  public int wavFlags;
  public int tsFlags;
  /**
   * Defaults to 1 and is passed as the first TsExtractor argument; no other extractor here takes a
   * mode.
   */
  public int tsMode = 1;

  @Override
  public synchronized Extractor[] createExtractors() {
    Extractor[] extractors = new Extractor[flacExtractorConstructor == null ? 11 : 12];
    extractors[0] = new Mp4Extractor(mp4Flags);
    extractors[1] = new AdtsExtractor(adtsFlags);
    extractors[2] = new WavExtractor();
    extractors[3] = new AmrExtractor(amrFlags);
    extractors[4] = new Ac3Extractor();
    extractors[5] = new FlvExtractor();
    extractors[6] = new TsExtractor(tsMode, tsFlags, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES);
    extractors[7] = new OggExtractor();
    extractors[8] = new PsExtractor();
    extractors[9] = new MatroskaExtractor();
    extractors[10] = new Mp3Extractor();
    if (flacExtractorConstructor != null) {
      try {
        // The constructor was found, so a failure to invoke it is rethrown instead of silently
        // dropping FLAC support.
        extractors[11] = flacExtractorConstructor.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }
}
