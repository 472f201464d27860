package unnamed;

import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.util.ArrayList;
import java.util.List;

/** One member's or department's right on a disk space, as the space's member list shows it. */
public class AuthEntry {
    /** The type of the entry that stands for the whole corp. */
    public static final int TYPE_CORP_ALL = 3;

    private final QyDiskProto.AuthInfo member;
    private final boolean selected;

    public AuthEntry(QyDiskProto.AuthInfo member, boolean selected) {
        this.member = member;
        this.selected = selected;
    }

    public static AuthEntry fromAuthInfo(QyDiskProto.AuthInfo info, boolean selected) {
        return new AuthEntry(info, selected);
    }

    /** Every entry of the space's list. */
    public static List<AuthEntry> listAll(QyDiskProto.NewAuthList authList) {
        List<AuthEntry> entries = new ArrayList<>();
        if (authList != null && authList.info != null) {
            for (QyDiskProto.AuthInfo info : authList.info) {
                if (info != null) {
                    entries.add(fromAuthInfo(info, false));
                }
            }
        }
        return entries;
    }

    /** The entries of members and departments, without the whole corp's. */
    public static List<AuthEntry> listFiltered(QyDiskProto.NewAuthList authList) {
        List<AuthEntry> entries = new ArrayList<>();
        for (AuthEntry entry : listAll(authList)) {
            if (entry.member.type != TYPE_CORP_ALL) {
                entries.add(entry);
            }
        }
        return entries;
    }

    public QyDiskProto.AuthInfo getMember() {
        return member;
    }

    public boolean isSelected() {
        return selected;
    }
}
