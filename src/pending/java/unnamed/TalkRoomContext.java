/*
 * Adapts the TalkRoomEngineContext interface onto the one v3engine held in the engine field, which
 * is built together with the object. Forwarding methods pass byte arrays straight through and
 * return the engine's int code unchanged. Three methods first pack plain arguments into small nano
 * protobuf messages and send the serialized bytes. Arguments the engine calls do not take, such as
 * config, force or memberIds, are dropped, and the remaining methods return fixed values without
 * touching the engine. No call order is checked here, so any ordering between startUp, open and
 * close is left to v3engine.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.mm.plugin.talkroom.component.nano.EngineJniProtocals;
import com.tencent.mm.plugin.talkroom.component.v2engine;
import com.tencent.mm.plugin.talkroom.component.v3engine;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class TalkRoomContext implements TalkRoomEngineContext {
  /**
   * Public and created eagerly, so every forwarding method talks to this same instance and callers
   * can also reach it directly.
   */
  public v3engine engine = new v3engine();

  public TalkRoomContext() {
    AppLog.info("TMTalkRoomContext", "construct");
  }

  @Override
  public byte[] getStatisticsData() {
    // Returns a new zero-length array on each call, never null, so callers can read its length
    // without a null check.
    return new byte[0];
  }

  @Override
  public int setAudioMode(int mode) {
    return 0;
  }

  @Override
  public int open(v2engine.ILiveConEngineCallback callback, LiveSessionConfig config, byte[] data) {
    // The LiveSessionConfig is not forwarded: only the callback and the raw data reach Open, and
    // Open's return code is passed back as is.
    return this.engine.Open(callback, data);
  }

  @Override
  public int initLive(boolean enabled, byte[] data) {
    // The enabled flag is ignored, so initLive(true, d) and initLive(false, d) make the same
    // engine call.
    return this.engine.initLive(data);
  }

  @Override
  public String previewBeforeOpen() {
    return this.engine.PreviewBeforeOpen();
  }

  @Override
  public int close(boolean force) {
    // force has no effect: both values end in the same Close call.
    return this.engine.Close();
  }

  @Override
  public int initAudio(v2engine.INativeAudioCallBack callback, int mode, ByteBuffer recordBuffer, ByteBuffer playBuffer, boolean useHardware, int sampleRate, int channels, int bitsPerSample, int frameSize, int recordSource, int playStream, int recordVolume, int playVolume, int bufferSize, int latency, int delay, boolean enableEchoCancel, boolean enableNoiseSuppress, int echoCancelMode, int noiseSuppressMode, int gainControlMode) {
    return -1;
  }

  @Override
  public boolean isSupportFaceBeauty() {
    return this.engine.IsSupportFaceBeauty();
  }

  @Override
  public void sendData(byte[] data, short type, int length) {
  }

  @Override
  public int setParam(int key, long value) {
    return 0;
  }

  @Override
  public int sendVideoFrame(int format, ByteBuffer buffer, int width, int height, int rotation, int flags) {
    return 0;
  }

  @Override
  public int fixCameraCaptureConfig(String text, int code, int level, int flags) {
    // Copies the four arguments into a CameraCaptureConfig message, serializes it with
    // MessageNano.toByteArray and hands the bytes to the engine, returning the engine's result
    // code.
    CameraCaptureConfig captureConfig = new CameraCaptureConfig();
    captureConfig.text = text;
    captureConfig.code = code;
    captureConfig.level = level;
    captureConfig.flags = flags;
    return this.engine.FixCameraCaptureConfig(MessageNano.toByteArray(captureConfig));
  }

  @Override
  public void setFaceBeautyLevel(byte[] data) {
    this.engine.SetFaceBeautyLevel(data);
  }

  @Override
  public int openLive(v2engine.ILiveConEngineCallback callback, LiveSessionConfig config, byte[] data) {
    return 0;
  }

  @Override
  public int sendVideoData(int format, byte[] data, int width, int height, int rotation, int flags) {
    return 0;
  }

  @Override
  public void pause() {
  }

  @Override
  public boolean isMemberActive(int memberId) {
    return false;
  }

  @Override
  public void openEnableLowLight() {
    this.engine.OpenEnableLowLight();
  }

  @Override
  public int watchVideo(byte[] data) {
    return this.engine.WatchVideo(data);
  }

  @Override
  public void updateConfig(byte[] data) {
  }

  @Override
  public void resume() {
  }

  @Override
  public int getAudioState() {
    return -1;
  }

  @Override
  public void setMicMute(boolean mute) {
  }

  @Override
  public void onNetworkChange(int networkType) {
  }

  @Override
  public int setFrontOrBackCamera(byte[] data) {
    return this.engine.SetFrontOrBackCamera(data);
  }

  @Override
  public int startUp() {
    return this.engine.StartUp();
  }

  @Override
  public int getRecordData(byte[] data, int length, AtomicInteger outLength, AtomicInteger outFlags) {
    return 0;
  }

  @Override
  public boolean isMicMuted() {
    return false;
  }

  @Override
  public void setSpeakerOn(boolean on) {
    SpeakerModeParam speakerParam = new SpeakerModeParam();
    // The flag is inverted on the wire: setSpeakerOn(true) sends value 0 and setSpeakerOn(false)
    // sends 1. This is the reverse of the mapping used by pauseOrResumeAudio below.
    speakerParam.value = !on ? 1 : 0;
    this.engine.SetSpeakerMode(MessageNano.toByteArray(speakerParam));
  }

  @Override
  public void startOrStopSpeaker(byte[] data) {
    this.engine.StartOrStopSpeaker(data);
  }

  @Override
  public void enableAudio(boolean enabled) {
  }

  @Override
  public int getMemberCount() {
    return -1;
  }

  @Override
  public boolean isVideoOpened() {
    return false;
  }

  @Override
  public void setEngineConfig(EngineConfig engineConfig, int flags) {
  }

  @Override
  public int startAudio(byte[] data) {
    return this.engine.StartAudio(data);
  }

  @Override
  public void setVolume(int volume) {
  }

  @Override
  public void setAudioRoute(int route) {
  }

  @Override
  public void reset() {
  }

  @Override
  public int setMemberMuted(int memberId, boolean muted) {
    return 0;
  }

  @Override
  public void setListener(TalkRoomListener listener, String roomId) {
  }

  @Override
  public void setConfig(String config) {
  }

  @Override
  public void onMemberChanged(int[] memberIds, byte[] data, int count) {
    // Only the byte payload reaches the engine; memberIds and count are not passed on, so the
    // engine sees only what is encoded in data.
    this.engine.OnMemberChanged(data);
  }

  @Override
  public int requestVideo(byte[] data) {
    return this.engine.RequestVideo(data);
  }

  @Override
  public int isFrontCamera() {
    return this.engine.IsFrontCamera();
  }

  @Override
  public int startVideo(byte[] data) {
    return this.engine.StartVideo(data);
  }

  @Override
  public int getEngineState() {
    return -1;
  }

  @Override
  public int uninitLive() {
    return this.engine.uninitLive();
  }

  @Override
  public int setRenderCallback(TalkRoomEngine.Callback callback, int flags) {
    return 0;
  }

  @Override
  public EngineJniProtocals.QosReport getQosReport() {
    return null;
  }

  @Override
  public int pauseOrResumeAudio(boolean pause) {
    AudioPauseParam pauseParam = new AudioPauseParam();
    // Maps pause to 1 and resume to 0 before serializing, then returns the engine's code
    // unchanged.
    pauseParam.value = pause ? 1 : 0;
    return this.engine.PauseOrResumeAudio(MessageNano.toByteArray(pauseParam));
  }

  @Override
  public boolean isSpeaking() {
    return false;
  }

  @Override
  public int stopVideo(byte[] data) {
    return this.engine.StopVideo(data);
  }
}
