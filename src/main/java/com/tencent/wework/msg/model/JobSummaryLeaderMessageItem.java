/*
 * Renders a leader job-summary card. Refresh copies title, info lines, button text, rank, party id
 * and the party and use-info arrays from the parsed entity into public fields. The getters and
 * getSummary then read those cached fields, so they show the state of the last successful refresh.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.RefreshResult;

public class JobSummaryLeaderMessageItem extends MessageItem<WwRichmessage.JobSummaryLeaderMsg> {
    /**
     * Tag used for every log line in this class.
     */
    public final String cardViewTag = "MessageListSummaryTeamInternalCardView";

    /**
     * All texts start empty and stay so until a refresh with an entity.
     */
    public String title2 = "", info1 = "", info2 = "", info3 = "", info4 = "", btnText2 = "";
    public int rank = 0;
    /**
     * Stays -1 until a refresh copies the entity's party id.
     */
    public long partyId = -1L;
    /**
     * Both lists stay null when the matching array is absent or empty, and a later refresh with
     * empty arrays does not reset them.
     */
    public ArrayList<WwRichmessage.JobSummaryPartyInfo> partyInfos = null;
    public ArrayList<WwRichmessage.JobSummarySuperAdminUseInfo> useInfos = null;

    @Override
    public RefreshResult doRefreshContent() {
        final RefreshResult result = new RefreshResult();
        final WwRichmessage.JobSummaryLeaderMsg msg = getMessageEntity();
        if (msg != null) {
            try {
                // The title goes through the display conversion; the other texts use the plain
                // byte conversion.
                title2 = StringUtil.bytesToDisplayString(msg.title);
                info1 = StringUtil.bytesToString(msg.info1);
                info2 = StringUtil.bytesToString(msg.info2);
                info3 = StringUtil.bytesToString(msg.info3);
                info4 = StringUtil.bytesToString(msg.info4);
                btnText2 = StringUtil.bytesToString(msg.btnText);
                rank = msg.rank;
                partyId = msg.partyid;
                if (msg.partyinfos != null && msg.partyinfos.length > 0) {
                    partyInfos = new ArrayList<>();
                    for (WwRichmessage.JobSummaryPartyInfo partyInfo : msg.partyinfos) {
                        partyInfos.add(partyInfo);
                    }
                }
                if (msg.useinfos != null && msg.useinfos.length > 0) {
                    useInfos = new ArrayList<>();
                    for (WwRichmessage.JobSummarySuperAdminUseInfo useInfo : msg.useinfos) {
                        useInfos.add(useInfo);
                    }
                }
                // The summary is the title set just above.
                result.setSummary(getSummary());
            } catch (Throwable e) {
                Logger2.error(cardViewTag, "updateDataItem parse err", e.getMessage());
            }
        }

        return result;
    }

    public String getTitleString() {
        return title2;
    }

    public List<WwRichmessage.JobSummarySuperAdminUseInfo> getChartData() {
        return useInfos;
    }

    public long getPartId() {
        return partyId;
    }

    @Override
    public CharSequence getSummary() {
        WwRichmessage.JobSummaryLeaderMsg leaderMsg = getMessageEntity();
        // Without an entity the summary is empty; otherwise it is the title cached at the last
        // refresh, not reparsed.
        if (leaderMsg == null) {
            Logger2.error(cardViewTag, "getSummary null entity");
            return "";
        }
        return getTitleString();
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.JobSummaryLeaderMsg.parseFrom(content);
    }

    @Override
    public int getViewType(boolean outgoing) {
        // View type 134 whatever the direction.
        return 134;
    }

    /**
     * Same value as getTitleString.
     */
    public String getmTitle() {
        return this.title2;
    }

    public String getmInfo1() {
        return this.info1;
    }

    public String getmInfo2() {
        return this.info2;
    }

    public String getmInfo3() {
        return this.info3;
    }

    public String getmInfo4() {
        return this.info4;
    }

    public String getmAction() {
        return this.btnText2;
    }

}
