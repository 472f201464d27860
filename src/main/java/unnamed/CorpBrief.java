package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.GrandLogin;

/** A corp as a recommendation's brief names it: its name and its member count. */
public class CorpBrief {
    private final GrandLogin.CorpBriefInfo info;

    public CorpBrief(GrandLogin.CorpBriefInfo info) {
        this.info = info == null ? new GrandLogin.CorpBriefInfo() : info;
    }

    /** The short name, else the full name. */
    public String getName() {
        return TextUtils.isEmpty(info.corpName) ? (info.corpFullName == null ? "" : info.corpFullName) : info.corpName;
    }

    /** The brief carries no member count in this protocol, so there is none to show: 0. */
    public int getMemberCount() {
        return 0;
    }
}
