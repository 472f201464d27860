package unnamed;

/** What a voice recording is for: the message whose voice file it is written to (IVoiceMsgLocal.startRecord). */
public class VoiceRecordParams {
    public String msgId;
}
