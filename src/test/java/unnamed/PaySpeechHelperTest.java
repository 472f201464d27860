package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCorppayment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** A payment's voice announcement: its speech is saved, and the prefix plays before it, one sound at a time. */
@RunWith(RobolectricTestRunner.class)
public class PaySpeechHelperTest {

    @After
    public void tearDown() {
        PaySpeechHelper.speechQueue.clear();
        VoicePlayerManager.getInstance().stopPlay();
    }

    @Test
    public void speechPlaysAfterThePrefix() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
        WwCorppayment.WWPaySpeechData data = new WwCorppayment.WWPaySpeechData();
        data.downloadSucc = true;
        data.params = new WwCorppayment.WWPaySpeechParams();
        data.params.transid = new byte[]{0x12, 0x34};
        data.params.payTtsSrc = 1;
        data.ttsData = new byte[]{'#', '!', 'A', 'M', 'R', '\n'};

        assertTrue(PaySpeechHelper.playSpeech(MessageNano.toByteArray(data)));

        String path = PaySpeechHelper.getSpeechFilePath(data.params.transid);
        assertArrayEquals(data.ttsData, Files.readAllBytes(Paths.get(path)));
        assertTrue(VoicePlayerManager.getInstance().isPlaying());
        assertEquals(path, PaySpeechHelper.speechQueue.peek());

        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS);
        assertTrue(PaySpeechHelper.speechQueue.isEmpty());
        assertTrue(VoicePlayerManager.getInstance().isPlaying());
    }
}
