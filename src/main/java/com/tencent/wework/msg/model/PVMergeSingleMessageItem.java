/*
 * Models a single-conversation PV merge record whose entity is a PVMergeSingleConvMsg.
 * doRefreshContent first picks a view type from the message direction. It then copies the record's
 * fields into inherited state, where invite types 5 and 6 override that view type. Last, it builds
 * the summary from a title chosen by invite type followed by sourceLabel. The order matters
 * because the summary reads the sourceLabel that the content step has just set.
 */
package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwPvmerge;

import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.StringRes2;

public class PVMergeSingleMessageItem extends MessageItem<WwPvmerge.PVMergeSingleConvMsg> {
    /**
     * Copies the record wording, invite type, record type, accept/reject device info and
     * valid-platform flag into inherited fields, logs them, and returns the wording. A null record
     * logs a warning, returns an empty string and leaves every field unchanged.
     */
    private CharSequence generatePVMergeSingleConvContent(WwPvmerge.PVMergeSingleConvMsg arg) {
        if (arg == null) {
            Logger2.warn("PVMergeSingleMessageItem", "generatePVMergeSingleConvContent", "arg is null");
            return "";
        }
        this.sourceLabel = arg.recordwording;
        this.inviteType = arg.invitetype;
        this.pvMergeSingleConvRecordType = arg.recordtype;
        this.acceptOrRejectImei = arg.acceptOrRejectImei;
        this.acceptOrRejectPlatform = arg.acceptOrRejectPlatform;
        this.extraFlag = arg.validPlatform;
        if (arg.invitetype == 5 || arg.invitetype == 6) {
            this.viewType = 142;
        }
        String TAG = "PVMergeSingleMessageItem";
        String METHOD = "generatePVMergeSingleConvContent";
        Object[] originObjs = new Object[5];
        originObjs[0] = arg.invitetype;
        originObjs[1] = this.pvMergeSingleConvRecordType;
        originObjs[2] = this.sourceLabel;
        originObjs[3] = this.acceptOrRejectPlatform;
        originObjs[4] = this.acceptOrRejectImei;
        Logger2.warn(TAG, METHOD, originObjs);
        return this.sourceLabel;
    }

    /**
     * Chooses a title string by invite type, with unmatched types using the default title and a
     * null record an empty one, then appends the current sourceLabel.
     */
    private CharSequence generateSummary(WwPvmerge.PVMergeSingleConvMsg arg) {
        String pvSaaSAddFeedTitle = "";
        if (arg != null) {
            if (7 == arg.invitetype) {
                pvSaaSAddFeedTitle = WwUtil.getStringRes(StringRes2.pvmerge_title_invite_type_7);
            } else if (8 == arg.invitetype) {
                pvSaaSAddFeedTitle = WwUtil.getStringRes(StringRes2.pvmerge_title_invite_type_8);
            } else if (1 == arg.invitetype || 3 == arg.invitetype) {
                pvSaaSAddFeedTitle = WwUtil.getStringRes(StringRes2.pvmerge_title_invite_type_1_3);
            } else if (5 == arg.invitetype || 6 == arg.invitetype) {
                pvSaaSAddFeedTitle = WwUtil.getStringRes(StringRes2.pvmerge_title_invite_type_5_6);
            } else {
                pvSaaSAddFeedTitle = WwUtil.getStringRes(StringRes2.pvmerge_title_default);
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(pvSaaSAddFeedTitle);
        ssb.append(this.sourceLabel);
        return ssb;
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult result = new RefreshResult();
        // Set before the content step so the override for invite types 5 and 6 takes precedence.
        this.viewType = isOutgoing() ? 40 : 41;
        generatePVMergeSingleConvContent(getMessageEntity());
        result.add(generateSummary(getMessageEntity()));
        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] messageContent) {
        try {
            // A parse failure is logged and yields null instead of throwing.
            return WwPvmerge.PVMergeSingleConvMsg.parseFrom(messageContent);
        } catch (Exception e) {
            Logger2.error("PVMergeSingleMessageItem", "parseMessage", e);
            return null;
        }
    }
}
