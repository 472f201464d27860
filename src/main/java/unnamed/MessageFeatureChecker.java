package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

/**
 * The message module's features as the other modules reach them (one instance). Members are
 * added here as their callers join the build.
 */
public final class MessageFeatureChecker {
    private static final MessageFeatureChecker INSTANCE = new MessageFeatureChecker();

    private MessageFeatureChecker() {
    }

    public static MessageFeatureChecker getInstance() {
        return INSTANCE;
    }

    public static MessageFeatureChecker get() {
        return INSTANCE;
    }

    /** Shows a document message's thumbnail (its thumb url) in the view. */
    public void setDocThumb(PhotoImageView imageView, WwRichmessage.TcntDocumentMessage documentMessage) {
        imageView.setImage(StringUtil.bytesToString(documentMessage.docThumbUrl));
    }

    /** The remark typed on the forward picker, from its result intent; null when none was typed. */
    public WwRichmessageBase.RichMessage parseRichMessage(android.content.Intent intent) {
        return ContactSelectRouter.getInstance().getForwardInputTextFromIntent(intent);
    }
}
