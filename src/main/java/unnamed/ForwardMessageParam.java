package unnamed;

import android.content.Intent;

import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

/** What a forward carries beside its items: the remark typed on the picker and where the forwarded content came from. */
public final class ForwardMessageParam {
    private WwRichmessageBase.RichMessage richMessage;
    private int sourceType;
    private boolean forward;

    public ForwardMessageParam(WwRichmessageBase.RichMessage richMessage) {
        this.richMessage = richMessage;
    }

    public ForwardMessageParam() {
        this(null);
    }

    public void setRichMessage(WwRichmessageBase.RichMessage richMessage) {
        this.richMessage = richMessage;
    }

    /** The remark's text to send after the forwarded content; null when none was typed. */
    public WwRichmessageBase.RichMessage getText() {
        return richMessage;
    }

    /** The text goes along a forward. */
    public void setForward(boolean forward) {
        this.forward = forward;
    }

    public boolean isForward() {
        return forward;
    }

    /** Reads the source type the picker's intent keeps under key (0 when absent). */
    public void readFromIntent(Intent intent, String key) {
        sourceType = intent == null ? 0 : intent.getIntExtra(key, 0);
    }

    public WwRichmessageBase.RichMessage getRichMessage() {
        return richMessage;
    }

    public int getSourceType() {
        return sourceType;
    }
}
