/*
 * Holds the state of a rich-message input: the message being edited, a switch flag and a result
 * button value, plus a getter that serializes the message to protobuf bytes.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

public class RichInputState
{
    public boolean mSwitchTogle;
    public WwRichmessageBase.RichMessage mInputMessage;
    public int mResultButton;

    public RichInputState() {
        this.mSwitchTogle = false;
    }

    public WwRichmessageBase.RichMessage getInputMessage() {
        return this.mInputMessage;
    }

    /**
     * Returns null when no message is set, and otherwise encodes the message with the nano
     * protobuf serializer.
     */
    public byte[] getInputMessageBytes() {
        return (this.mInputMessage == null) ? null : MessageNano.toByteArray(this.mInputMessage);
    }

    public void setInputMessage(final WwRichmessageBase.RichMessage inputMessage) {
        this.mInputMessage = inputMessage;
    }

    public String toString() {
        return StringUtils.joinArgs("mResultButton", this.mResultButton, "mInputMessage", this.mInputMessage, "mSwitchTogle", this.mSwitchTogle);
    }
}
