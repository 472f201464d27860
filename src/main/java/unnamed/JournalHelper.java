package unnamed;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwJournal;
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

    /** The journal entry a shared journal link carries in its share context; null when it carries none. */
    public WwJournal.JournalEntry getJournalEntryFromLinkMsg(LinkMessageProto.LinkMessage link) {
        if (link == null || link.shareContext == null || link.shareContext.length == 0) {
            return null;
        }
        try {
            return WwJournal.JournalEntry.parseFrom(link.shareContext);
        } catch (Exception e) {
            Logger2.error("JournalHelper", "getJournalEntryFromLinkMsg", e);
            return null;
        }
    }

    /** The journal's detail screen: the journal module is not in this build (logged; nothing opens). */
    public void startLogDetailActivity(WwJournal.JournalEntry entry, boolean fromMessage) {
        Logger2.error("JournalHelper", "startLogDetailActivity: the journal module is not in this build");
    }
}
