package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;

/**
 * Options of a message send or forward: the rich text that goes with it, its meeting and quote
 * parts, the checks to run or skip, how a forward is split and sent, and where it comes from and
 * goes to.
 */
public class SendOptions {
    public int contentType;
    public int deployType;
    public int forwardFromType;
    public int sourceType;
    public int targetType;
    public String filePath;
    public ConversationID conversationId;
    public WwRichmessage.MailCardExtension mailCardExtension;
    public WwRichmessage.MailFileExtension fileExtension;

    private WwRichmessageBase.RichMessage richMessage;
    private WwRichmessageBase.RichMessage forwardText;
    private WwRichmessageBase.RichMessage followMessage;
    private WwMessage.ExtraMeetingMsg meetingMsg;
    private WwMessage.ExtraQuoteMessage quoteMessage;
    private Object callback;
    private boolean hasRichMessage;
    private boolean useRichMessage;
    private boolean hasForwardText;
    private boolean hasMeeting;
    private boolean quoteFlag;
    private boolean extraFlag;
    private boolean appointTime;
    private boolean compress;
    private boolean uploaded;
    private boolean altSend;
    private boolean applyEnabled;
    private long applyId;
    private boolean forwardAttached;
    private boolean converted = true;
    private boolean multiple;
    private boolean splitForward = true;
    private boolean serialForward;
    private boolean followMessageSent;
    private boolean receipt;
    private boolean forceReceipt;
    private boolean hd;
    private boolean rawSend;
    private boolean serialSend;
    private boolean skipCheck;
    private boolean checkEnabled = true;
    private boolean nativeSend = true;
    private int shareAuth;
    private int timestamp;
    /** Where a forward comes from: 1 an interconnected chat, 2 a SaaS message. */
    public int scene;
    private WwRichmessageBase.RichMessage inputRichMessage;
    private boolean aborted;
    private boolean hidden;
    private boolean ding;

    public SendOptions() {
    }

    public SendOptions(WwRichmessageBase.RichMessage richMessage) {
        setRichMessage(richMessage);
    }

    public WwRichmessageBase.RichMessage getRichMessage() {
        return richMessage;
    }

    public void setRichMessage(WwRichmessageBase.RichMessage richMessage) {
        this.richMessage = richMessage;
        this.hasRichMessage = richMessage != null;
    }

    /** The text sent after the forwarded items: the rich message the options were made with. */
    public WwRichmessageBase.RichMessage getExtraMessage() {
        return richMessage;
    }

    public WwRichmessageBase.RichMessage getExtraInfo() {
        return richMessage;
    }

    public void setHasRichMessage(boolean hasRichMessage) {
        this.hasRichMessage = hasRichMessage;
    }

    public void setUseRichMessage(boolean useRichMessage) {
        this.useRichMessage = useRichMessage;
    }

    public WwRichmessageBase.RichMessage getForwardText() {
        return hasForwardText ? forwardText : null;
    }

    public void setForwardText(WwRichmessageBase.RichMessage forwardText) {
        this.forwardText = forwardText;
    }

    public void setHasForwardText(boolean hasForwardText) {
        this.hasForwardText = hasForwardText;
    }

    /** The message that follows a forward; null when there is none or it was sent. */
    public WwRichmessageBase.RichMessage getFollowMessage() {
        return followMessageSent ? null : followMessage;
    }

    public void setFollowMessageSent(boolean followMessageSent) {
        this.followMessageSent = followMessageSent;
    }

    public WwMessage.ExtraMeetingMsg getMeetingMsg() {
        return meetingMsg;
    }

    public void setMeetingMsg(WwMessage.ExtraMeetingMsg meetingMsg) {
        this.meetingMsg = meetingMsg;
    }

    public void setMeetingMessage(WwMessage.ExtraMeetingMsg meetingMsg) {
        setMeetingMsg(meetingMsg);
    }

    public boolean hasMeetingMsg() {
        return meetingMsg != null;
    }

    public boolean hasMeeting() {
        return hasMeeting;
    }

    public void setHasMeeting(boolean hasMeeting) {
        this.hasMeeting = hasMeeting;
    }

    public void setQuoteFlag(boolean quoteFlag) {
        this.quoteFlag = quoteFlag;
    }

    public void setQuoteMessage(WwMessage.ExtraQuoteMessage quoteMessage) {
        this.quoteMessage = quoteMessage;
    }

    public boolean hasExtraFlag() {
        return extraFlag;
    }

    public void setExtraMarked(boolean extraMarked) {
        this.extraFlag = extraMarked;
    }

    public void setAppointTime(boolean appointTime) {
        this.appointTime = appointTime;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /** The time the message is set for, in seconds; 0 for none. */
    public long getClockTime() {
        return timestamp;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public boolean isHd() {
        return hd;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setAltSend(boolean altSend) {
        this.altSend = altSend;
    }

    public void setApplyEnabled(boolean applyEnabled) {
        this.applyEnabled = applyEnabled;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setForwardAttached(boolean forwardAttached) {
        this.forwardAttached = forwardAttached;
    }

    /** The send forwards messages (the forward screen set it): its result is reported as a forward's. */
    public boolean isForwardAttached() {
        return forwardAttached;
    }

    public void setConverted(boolean converted) {
        this.converted = converted;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setSplitForward(boolean splitForward) {
        this.splitForward = splitForward;
    }

    public boolean isSerialForward() {
        return serialForward;
    }

    public void setSerialForward(boolean serialForward) {
        this.serialForward = serialForward;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public boolean hasReceipt() {
        return receipt;
    }

    public boolean isForceReceipt() {
        return forceReceipt;
    }

    public boolean isRawSend() {
        return rawSend;
    }

    public boolean isSerialSend() {
        return serialSend;
    }

    public boolean isSkipCheck() {
        return skipCheck;
    }

    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public boolean isNativeSend() {
        return nativeSend;
    }

    public int getShareAuth() {
        return shareAuth;
    }

    public void setFileAuth(int fileAuth) {
        this.shareAuth = fileAuth;
    }

    /** The text typed with a forward, sent once after the forwarded messages. */
    public WwRichmessageBase.RichMessage getInputRichMessage() {
        return inputRichMessage;
    }

    public void setInputRichMessage(WwRichmessageBase.RichMessage inputRichMessage) {
        this.inputRichMessage = inputRichMessage;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isDing() {
        return ding;
    }

    public boolean hasQuote() {
        return quoteFlag;
    }

    public WwMessage.ExtraQuoteMessage getQuoteMessage() {
        return quoteMessage;
    }
}
