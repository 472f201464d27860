package unnamed;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/**
 * Fits a link message to the conversation it is forwarded to: a conversation of another
 * deployment cannot use this deployment's share key, so the message goes there without it.
 */
public final class LinkMessageHelper {
    private LinkMessageHelper() {
    }

    public static void adjustForTarget(LinkMessageProto.LinkMessage linkMessage, boolean targetOfThisDeployment) {
        if (linkMessage != null && !targetOfThisDeployment) {
            linkMessage.wwShareKey = "";
        }
    }
}
