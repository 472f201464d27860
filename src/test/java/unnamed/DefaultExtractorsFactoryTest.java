package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default extractors: one of each container, in order, with no FLAC extension to load here. */
@RunWith(RobolectricTestRunner.class)
public class DefaultExtractorsFactoryTest {
    @Test
    public void createsEachContainersExtractor() {
        Extractor[] extractors = new DefaultExtractorsFactory().createExtractors();
        assertEquals(11, extractors.length);
        assertTrue(extractors[0] instanceof Mp4Extractor);
        assertTrue(extractors[6] instanceof TsExtractor);
        assertTrue(extractors[10] instanceof Mp3Extractor);
    }
}
