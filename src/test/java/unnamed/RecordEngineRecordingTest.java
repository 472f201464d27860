package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.tencent.wework.audio.AudioConfig;
import com.tencent.wework.audio.MediaRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.time.Duration;

/** With the microphone allowed, one recording runs at a time into its file; a recorder failure frees the engine and tells the caller once. */
@RunWith(RobolectricTestRunner.class)
public class RecordEngineRecordingTest {
    @After
    public void tearDown() {
        RecordEngine.instance = null;
    }

    @Test
    public void recordsOneAtATimeAndReportsAFailureOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String path = new File(app.getCacheDir(), "record.amr").getPath();
        int[] errors = new int[2];
        RecordCallback first = new RecordCallback() {
            @Override public void onData(int data) { }
            @Override public void onError() { errors[0]++; }
        };
        RecordCallback second = new RecordCallback() {
            @Override public void onData(int data) { }
            @Override public void onError() { errors[1]++; }
        };
        AudioFormatParams format = new AudioFormatParams();
        format.channelCount = 1;

        RecordEngine engine = RecordEngine.getInstance();
        engine.startRecord(path, new RecordParams(), first, 0, format);
        MediaRecorder recorder = engine.recorder;
        ShadowMediaRecorder platform = shadowOf(recorder.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, platform.getState());
        assertEquals(path, platform.getOutputPath());

        engine.startRecord(path + "2", new RecordParams(), second, 0, format);
        assertSame(recorder, engine.recorder);

        platform.getErrorListener().onError(recorder.recorder, 1, 0);
        platform.getErrorListener().onError(recorder.recorder, 1, 0);
        assertNull(engine.recorder);
        assertEquals(1, errors[0]);
        assertEquals(0, errors[1]);
    }

    @Test
    public void aStoppedRecordingReportsNoMoreAndLetsItsRecorderGo() throws Exception {
        MediaRecorder recorder = new MediaRecorder(AudioConfig.RECMODE.DEFAULT, 0, 1, 0);
        int[] reports = new int[1];
        recorder.setOnDataListener((data, totalToken) -> reports[0]++);
        recorder.setAudioSource(1);
        recorder.setOutputFormat(3);
        recorder.setAudioEncoder(1);
        recorder.setOutputFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "stop.amr").getPath());
        recorder.prepare();
        recorder.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, reports[0]);

        recorder.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, reports[0]);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder.recorder).getState());
    }
}
