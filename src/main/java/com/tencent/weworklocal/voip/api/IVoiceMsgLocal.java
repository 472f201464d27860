/*
 * Declares voice-message path lookup and start/stop recording; the ImplApi annotation names
 * VoiceMsgLocalApiImpl by its full class name.
 */
package com.tencent.weworklocal.voip.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

import unnamed.VoiceRecordParams;

@ImplApi(name = "com.tencent.weworklocal.voip.VoiceMsgLocalApiImpl")
public interface IVoiceMsgLocal extends IApi {
    String getVoiceMsgFilePath(final String txtMsgId);

    void startRecord(final VoiceRecordParams voiceRecordParams);

    void stopRecord();
}
