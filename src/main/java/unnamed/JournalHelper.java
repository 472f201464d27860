package unnamed;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.common.utils.StringUtil;

/** Recognises the shared journal (work report) links among link messages. */
public class JournalHelper {
    private static final JournalHelper sInstance = new JournalHelper();

    public static JournalHelper getInstance() {
        return sInstance;
    }

    public boolean isJournalLinkMessage(LinkMessageProto.LinkMessage link) {
        if (link == null) {
            return false;
        }
        String url = StringUtil.fromBytes(link.linkUrl);
        return url != null && url.contains("/journal/");
    }
}
