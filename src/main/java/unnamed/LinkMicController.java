package unnamed;

import android.app.Activity;

import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAudienceListActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.HashSet;
import java.util.Set;

/**
 * The host's side of mic links: the link-mic button opens the audience list (where he invites or lets viewers on),
 * and each new mic list is compared with the last, so that who joined or left the mic is told to the listener.
 */
public class LinkMicController {
    public interface LinkMicListener {
        void onMemberJoin(GroupliveCgi.MICMember mic);

        void onMemberLeave(GroupliveCgi.MICMember mic);
    }

    /** The latest apply time among the mic requests seen, and the user's own request. */
    public static final class State {
        private int maxApplyTime;
        private long selfMicId;
        private long selfApplyTime;

        public int getMaxApplyTime() {
            return maxApplyTime;
        }

        public void setMaxApplyTime(int maxApplyTime) {
            this.maxApplyTime = maxApplyTime;
        }

        public long getSelfMicId() {
            return selfMicId;
        }

        public void setSelfApplyTime(long selfApplyTime) {
            this.selfApplyTime = selfApplyTime;
        }
    }

    public static final State state = new State();

    private final Activity activity;
    private LinkMicListener listener;

    public LinkMicController(Activity activity) {
        this.activity = activity;
    }

    public void setListener(LinkMicListener listener) {
        this.listener = listener;
    }

    /** Whether the host lets viewers ask for the mic in this live (speech), and whether it is kept as a replay (backup). */
    private boolean speechEnabled;
    private boolean backupEnabled;

    public void setSpeechEnabled(boolean speechEnabled) {
        this.speechEnabled = speechEnabled;
    }

    public void setBackupEnabled(boolean backupEnabled) {
        this.backupEnabled = backupEnabled;
    }

    public void onLinkMicClick(long livingId, GroupliveCgi.GetMICListRsp micList, GroupliveCgi.GetLivingOnlineRsp online, long conversationId) {
        activity.startActivity(CloudLiveAudienceListActivity.Companion.obtainIntent(activity));
    }

    /** Members on the new list and not on the old have joined; those only on the old have left. */
    public void handleMicChange(GroupliveCgi.MICMember[] oldList, GroupliveCgi.MICMember[] newList, long conversationId) {
        if (listener == null) {
            return;
        }
        Set<Long> before = ids(oldList);
        Set<Long> after = ids(newList);
        if (newList != null) {
            for (GroupliveCgi.MICMember member : newList) {
                if (!before.contains(member.id)) {
                    listener.onMemberJoin(member);
                }
            }
        }
        if (oldList != null) {
            for (GroupliveCgi.MICMember member : oldList) {
                if (!after.contains(member.id)) {
                    listener.onMemberLeave(member);
                }
            }
        }
    }

    /** The latest apply time of the list's requests is kept. */
    public void refresh(long livingId, GroupliveCgi.GetMICListRsp micList, GroupliveCgi.GetLivingOnlineRsp online, long conversationId) {
        if (micList == null || micList.members == null || micList.members.micList == null) {
            return;
        }
        for (GroupliveCgi.MICMember member : micList.members.micList) {
            if (member.applyTime > state.getMaxApplyTime()) {
                state.setMaxApplyTime(member.applyTime);
            }
        }
    }

    private static Set<Long> ids(GroupliveCgi.MICMember[] list) {
        Set<Long> ids = new HashSet<>();
        if (list != null) {
            for (GroupliveCgi.MICMember member : list) {
                ids.add(member.id);
            }
        }
        return ids;
    }
}
