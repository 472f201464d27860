/*
 * Renders a red envelope message. A refresh parses the raw message content into redEnvelopeContent
 * and picks the view type from the envelope type and direction. It then sets the summary from the
 * shared generator only when that text is non-empty.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;

import unnamed.Logger2;
import unnamed.PayServiceHolder;
import unnamed.RefreshResult;
import unnamed.StringRes2;

public class GeneralRedPacketMessageItem extends MessageItem {

    @Override
    public RefreshResult doRefreshContent() {

        final RefreshResult result = new RefreshResult();
        generateRedEnvelopeMsgContent();
        final CharSequence summary = MessageItem.generateRedEnvelopeSummary(this.getMessageInfo());
        // An empty generated summary leaves any earlier summary in place.
        if (!StringUtil.isEmpty(summary)) {
            setSummary(summary);
        }
        return result;
    }


    /**
     * Stores the parsed payload and sets viewType: hongbaotype 2 maps to 37 when outgoing
     * and 38 when incoming, any other type to 35 or 36. On parse failure both fields keep their
     * old values, but sourceLabel is still set.
     */
    private void generateRedEnvelopeMsgContent() {
        try {
            WwRedenvelopes.HongBaoMsgContent redEnvelopeMsg = WwRedenvelopes.HongBaoMsgContent.parseFrom(this.originalMessage.getInfo().content);
            redEnvelopeContent = redEnvelopeMsg;

            // 按红包类型和收发方向设置子类型
            if (redEnvelopeMsg.hongbaotype == 2) {
                viewType = isOutgoing() ? 37 : 38;
            } else {
                viewType = isOutgoing() ? 35 : 36;
            }
            if (isOutgoing()) {
                // Each refresh that parses an outgoing envelope reports pay status true to the pay
                // service.
                PayServiceHolder.get().updatePayStatus(true);
            }
        } catch (final Exception exception) {
            Logger2.warn("GeneralRedPacketMessageItem", "generateRedEnvelopeMsgContent error", exception.getMessage());
        }
        sourceLabel = WwUtil.getStringRes(StringRes2.redPacketSummary);
    }


    @Override
    public CharSequence getQuoteSummary() {
        String str;
        WwRedenvelopes.HongBaoMsgContent redEnvelopeMsg = getRedEnvelopeMsg();
        if (redEnvelopeMsg != null) {
            str = StringUtil.decodeBytes(redEnvelopeMsg.wishing);
        } else {
            str = null;
        }
        // Shows the wishing text, falling back to the generic red packet label when there is no
        // envelope or the text is blank.
        return StringUtil.isBlank(str) ? WwUtil.getStringRes(StringRes2.redPacketSummary) : str;
    }

    @Override
    public CharSequence getReceiptDetailSummary() {
        // Never null; missing content becomes an empty string.
        return StringUtil.nullToEmpty(this.getContent());
    }
}
