package com.tencent.weworklocal.voip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;

import com.tencent.wecomponent.MK;
import com.tencent.weworklocal.voip.api.IVoiceMsgLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import unnamed.VoiceMsgRecorder;
import unnamed.VoicePlayerManager;
import unnamed.VoiceRecordParams;

/** A voice message is recorded into the file the voice player plays it from, until the recording stops. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMsgLocalApiImplTest {
    @Test
    public void recordsIntoTheMessagesVoiceFileUntilStopped() {
        IVoiceMsgLocal voiceMsg = MK.service(IVoiceMsgLocal.class);
        VoiceRecordParams params = new VoiceRecordParams();
        params.msgId = "voice-msg-1";

        voiceMsg.startRecord(params);
        MediaRecorder recorder = ReflectionHelpers.getField(VoiceMsgRecorder.getInstance(), "mRecorder");
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(VoicePlayerManager.getInstance().getVoiceMsgFilePath("voice-msg-1"), shadow.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());

        voiceMsg.stopRecord();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
    }
}
