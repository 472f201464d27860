/*
 * Abstract row base for a virtual new-member invite notice; it keeps the invitee's and inviter's
 * names and avatar URLs plus the invite time for subclasses to read.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MessageListVirtualInviteNewMemberBaseItemView extends MessageListBaseItemView {
    public String inviteeName = null;
    public String inviteeHeadUrl = null;
    public String inviterName = null;
    public String inviterHeadUrl = null;
    public long inviteTime = 0L;

    /**
     * Maps the member card's stub to the content view stub and its clickable body to the shared
     * clickable id, so that subclasses can match clicks against enterBodyViewId.
     */
    public interface InviteMemberIds extends ItemViewIds {
        public static final int enterHeadViewId = ResIds.CONTENT_VIEW_STUB;
        public static final int enterBodyViewId = ItemViewIds.clickableViewId;
    }

    public MessageListVirtualInviteNewMemberBaseItemView(Context context) {
        super(context);
    }

    /**
     * The argument order differs from the field order: str2 is the inviter name and str3 is the
     * invitee avatar URL.
     */
    public void setInviteMemberInfo(String str, String str2, String str3, String str4, long j) {
        this.inviteeName = str;
        this.inviteeHeadUrl = str3;
        this.inviterName = str2;
        this.inviterHeadUrl = str4;
        this.inviteTime = j;
    }

    @Override
    public abstract int getType();

    public MessageListVirtualInviteNewMemberBaseItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
