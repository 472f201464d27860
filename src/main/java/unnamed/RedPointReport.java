package unnamed;

import com.tencent.wework.common.utils.StatisticsUtil;

/** One report of a setting entry's red dot: shown ("expo") or tapped ("click"), with its server case and entry key. */
public class RedPointReport {
    private String mAction;
    private long mCaseId;
    private String mItemId;

    public void setAction(String action) {
        mAction = action;
    }

    public void setCaseId(long caseId) {
        mCaseId = caseId;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    /** Sends the report to the statistics. */
    public void report() {
        StatisticsUtil.reportKv("red_point", mAction, mCaseId, mItemId);
    }
}
