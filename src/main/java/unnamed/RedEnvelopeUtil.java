package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;

/** Red envelope texts: the wishing a gift envelope (li shi) carries; "" when there is none. */
public final class RedEnvelopeUtil {
    private RedEnvelopeUtil() {
    }

    public static String getRedEnvelopeWishing(WwRedenvelopes.LiShiMsgContent content) {
        return content == null ? "" : StringUtil.fromBytes(content.wishing);
    }
}
