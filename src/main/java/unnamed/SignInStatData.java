package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/**
 * One row of a live's sign-in task list: the task's statistics, its number in the live (the first
 * sign-in is 1), the live's current task info and how many sign-ins the live has had.
 */
public class SignInStatData {
    private final GroupliveCgi.LiveSignInStat stat;
    private final int seq;
    private final GroupliveCgi.GetLivingSignInTaskInfoRsp taskInfo;
    private final int total;

    public SignInStatData(GroupliveCgi.LiveSignInStat stat, int seq, GroupliveCgi.GetLivingSignInTaskInfoRsp taskInfo, int total) {
        this.stat = stat;
        this.seq = seq;
        this.taskInfo = taskInfo;
        this.total = total;
    }

    public GroupliveCgi.LiveSignInStat getStat() {
        return stat;
    }

    public int getSeq() {
        return seq;
    }
}
