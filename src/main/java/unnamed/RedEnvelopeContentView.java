package unnamed;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;

/** The red-envelope card of a message row: shows an envelope's content and picks its bottom bubble. */
public interface RedEnvelopeContentView {
    void setRedEnvelopeItem(WwRedenvelopes.HongBaoMsgContent content, UserSceneType sceneType);

    void setRedEnvelopeMessageItemBubble(boolean transparent);
}
