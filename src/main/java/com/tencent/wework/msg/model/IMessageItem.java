/*
 * Contract a message item adds on top of IMsgItem. It covers clock state, mention counts and
 * announcement fields, plus the summaries used for receipts, quotes, search, forwarding, preview
 * and input. It also exposes the source conversation type and the H5 string form of the item.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.msg.api.IMsgItem;

import unnamed.ViewCounter;

public interface IMessageItem extends IMsgItem {

    CharSequence getClockDesc();

    int getClockState();

    int getAtAllCount();

    boolean isAnnouncementSecurity();

    String getAnnouncementSenderName();

    int getAtMeCount();

    String getAnnouncementNewUrl();

    String getAnnouncementPicUrl();

    String getAnnouncementFinalUrl();

    String getAnnouncementID();

    int getAnnouncementAttachmentCount();

    String getAnnouncementTitle();

    String getAnnouncementAbstract();

    CharSequence getReceiptDetailSummary();

    @Override
    CharSequence getQuoteSummary();

    @Override
    CharSequence getSearchSummary();

    boolean isSupportMergeForward();

    boolean isSupportOriginalForward();

    ResourceKey getForwardSummary();

    CharSequence getPreviewContent();
    CharSequence getInputContent();

    int getSourceConversationType();
    /**
     * Implementations shown return a String here and may ignore either argument.
     */
    CharSequence getH5RepresentString(ViewCounter viewCounter, int from);
}
