package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/** A link message's bytes as a message to the given conversation carries them. */
public final class LinkMessageUtil {
    private LinkMessageUtil() {
    }

    public static byte[] encode(LinkMessageProto.LinkMessage linkMessage, boolean targetOfThisDeployment) {
        if (linkMessage == null) {
            return new byte[0];
        }
        LinkMessageHelper.adjustForTarget(linkMessage, targetOfThisDeployment);
        return MessageNano.toByteArray(linkMessage);
    }
}
