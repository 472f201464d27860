/*
 * Renders a super-admin job-summary card. Refresh copies the title, info lines, button text, party
 * id and use infos from the parsed entity into public fields, then sets the summary. getSummary
 * and the getters read those cached fields.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.RefreshResult;

public class JobSummarySuperAdminMessageItem extends MessageItem<WwRichmessage.JobSummarySuperAdminMsg> {
    public String title3 = "", info1 = "", info2 = "", info3 = "", btnText3 = "";
    public long partyId = -1L;
    public ArrayList<WwRichmessage.JobSummaryPartyInfo> partyInfos = null;
    /**
     * Null until a refresh with an entity, which then builds a new list holding every use info
     * each time.
     */
    public List<WwRichmessage.JobSummarySuperAdminUseInfo> useInfos = null;

    @Override
    public RefreshResult doRefreshContent() {
        WwRichmessage.JobSummarySuperAdminMsg msg = getMessageEntity();
        if (msg != null) {
            title3 = MessageTextUtil.bytesToString(msg.title);
            info1 = MessageTextUtil.bytesToString(msg.info1);
            info2 = MessageTextUtil.bytesToString(msg.info2);
            info3 = MessageTextUtil.bytesToString(msg.info3);
            btnText3 = MessageTextUtil.bytesToString(msg.btnText);
            partyId = msg.partyid;

            useInfos = new ArrayList<>();
            Collections.addAll(useInfos, msg.useinfos);
        }
        RefreshResult result = new RefreshResult();
        // The summary is set even without an entity, in which case getSummary gives an empty
        // string.
        result.setSummary(getSummary());
        return result;
    }

    @Override
    public CharSequence getSummary() {
        WwRichmessage.JobSummarySuperAdminMsg msg = getMessageEntity();
        if (msg == null) {
            Logger2.error("JobSummarySuperAdminMessageItem", "getSummary null entity");
            return "";
        }
        // The title cached at the last refresh.
        return getTitleString();
    }

    public String getTitleString() {
        return title3;
    }

    @Override
    public MessageNano parseMessage(byte[] content) throws InvalidProtocolBufferNanoException {
        return WwRichmessage.JobSummarySuperAdminMsg.parseFrom(content);
    }

    @Override
    public int getViewType(boolean outgoing) {
        // View type 133 whatever the direction.
        return 133;
    }

    public List<WwRichmessage.JobSummarySuperAdminUseInfo> getChartData() {
        return useInfos;
    }

    @Override
    public String getTitle() {
        // Same cached title as getTitleString.
        return title3;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getBtnText() {
        return btnText3;
    }
}
