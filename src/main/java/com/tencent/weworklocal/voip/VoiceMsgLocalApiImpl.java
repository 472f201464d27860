package com.tencent.weworklocal.voip;

import com.tencent.weworklocal.voip.api.IVoiceMsgLocal;

import unnamed.VoiceMsgRecorder;
import unnamed.VoicePlayerManager;
import unnamed.VoiceRecordParams;

/**
 * The class that IVoiceMsgLocal's annotation names. Path lookup goes to VoicePlayerManager, and
 * recording goes to the shared VoiceMsgRecorder instance.
 */
public class VoiceMsgLocalApiImpl implements IVoiceMsgLocal {
    @Override
    public String getVoiceMsgFilePath(String msgId) {
        return VoicePlayerManager.getInstance().getVoiceMsgFilePath(msgId);
    }

    @Override
    public void startRecord(VoiceRecordParams params) {
        VoiceMsgRecorder.getInstance().startRecord(params);
    }

    @Override
    public void stopRecord() {
        VoiceMsgRecorder.getInstance().stopRecord();
    }
}
