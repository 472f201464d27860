package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The screens' watermarks show what the corp's watermark settings give: here the corp's own wording. */
@RunWith(RobolectricTestRunner.class)
public class WaterMaskTextTest {
    /** The texts are kept for the process; each test starts from none, as a fresh app does. */
    @Before
    public void freshTexts() {
        WaterMaskProcessor.textMasks = null;
    }

    @After
    public void clearConfig() {
        ShadowProfile.corpConfig = null;
        WaterMaskProcessor.textMasks = null;
    }

    @Test
    public void watermarkShowsTheCorpsWording() {
        Corpinfo.CorpConfig config = new Corpinfo.CorpConfig();
        config.watermarkingWording = "Internal only".getBytes(StandardCharsets.UTF_8);
        ShadowProfile.corpConfig = config;

        assertEquals("[[Internal only]]", Arrays.deepToString(WaterMaskTextProvider.getWaterMaskTexts()));
    }
}
