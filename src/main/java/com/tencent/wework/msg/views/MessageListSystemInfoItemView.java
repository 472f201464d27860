/*
 * Renders a system notice row in a message list and turns clickable links inside it into actions.
 * bind copies text and member-id arrays from the message item into fields, and each setContent or
 * setExtraContent call reruns updateContent to rebuild the content and description lines.
 * updateContent may append one action link taken from the message's extra content, and it
 * registers this view as the span click listener. handleMessageIntentSpanClicked first matches the
 * clicked link text against four fixed link strings, then falls back to the extra content type.
 * The matched branch sends a schedule or meeting card, sends a notification, opens a dialog or
 * starts another screen.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DLPNoPermissionDialog;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.logic.CalendarService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.MeetingPluginService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.AiRobotManager;
import unnamed.ViewIds;
import org.jdeferred.DoneCallback;
import unnamed.MessageTextUtil;
import unnamed.CloudDiskService;
import unnamed.DialogUtil;
import unnamed.StringRes2;
import unnamed.WebAppManager;
import unnamed.ToastUtil;
import unnamed.DimenIds;
import unnamed.NetworkSearchService;
import unnamed.UriBuilder;
import unnamed.LinkColors;
import unnamed.PackageUtil;
import unnamed.IntentUtil;
import org.jdeferred.FailCallback;
import unnamed.ColorIds;
import unnamed.MeetingCodeManager;
import unnamed.ListDialogItem;
import unnamed.MessageOperationCallback;
import unnamed.UserManagerProvider;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import unnamed.CorpInfoManager;
import unnamed.ViewUtil;
import unnamed.Logger2;

/**
 * A message-list item that shows a centred notice instead of a bubble; it implements
 * MessageOperationCallback so that clicked links in its text come back to
 * handleMessageIntentSpanClicked.
 */
public class MessageListSystemInfoItemView<T extends MessageItem> extends MessageListBaseItemView<T> implements MessageOperationCallback {
    public MessageListInfoItemView mContentItemView = null;
    public MessageListInfoItemView mTimeItemView = null;
    /**
     * Inflated lazily from a stub by getDescriptionItemView, so it stays null until a non-empty
     * description is first shown.
     */
    public MessageListInfoItemView mDescriptionItemView;
    /**
     * Used only as the DLP dialog's summary; when empty, showDlpForbidDialog falls back to a
     * default string.
     */
    public CharSequence mSummary = null;
    public CharSequence mContent = null;
    public CharSequence mTime = null;
    /**
     * Shown as the description line only when mShowDescription is true; see getDescription.
     */
    public CharSequence mExtraContent;
    /**
     * The next two arrays are filled in bind from the message item and are only read back through
     * their getters.
     */
    public long[] mNeedApplyVids = null;
    public long[] mForbidVids = null;
    /**
     * Set by setExtraContentType and read by getDescription, so the description line depends on
     * the type set before the last updateContent run.
     */
    public boolean mShowDescription;
    /**
     * Rebuilt by updateContent from the local DLP extension and passed to the dialog in
     * showDlpForbidDialog; it is cleared only when that extension is present.
     */
    public ArrayList<String> mDlpForbidTips = new ArrayList<>();
    /**
     * These link strings are resolved once when the class loads, and they serve both as the text
     * of created link spans and as the keys matched in handleMessageIntentSpanClicked, so both
     * uses must keep the same value.
     */
    public static final String LINK_CHAT_ARCHIVE_AGREE = WwUtil.getString(StringRes2.chat_archive_agree_link);
    public static final String LINK_SEND_SCHEDULE_CARD = WwUtil.getString(StringRes2.send_schedule_card_link);
    public static final String LINK_SEND_MEETING_CARD = WwUtil.getString(StringRes2.send_meeting_card_link);
    public static final String LINK_DLP_FORBID_DETAIL = WwUtil.getString(StringRes2.dlp_forbid_detail_link);

    public MessageListSystemInfoItemView(Context context) {
        this(context, null);
    }

    /**
     * Link colours are applied to the content view at construction, so a subclass that overrides
     * getLinkForegroundColor or getLinkBackgroundColor changes them here.
     */
    public MessageListSystemInfoItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getContentItemView().setLinkColor(getLinkForegroundColor(), getLinkBackgroundColor());
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public View inflateContentView(LayoutInflater layoutInflater) {
        // The system info layout is inflated and attached to this view, while the view from the
        // superclass is what gets returned.
        View view = super.inflateContentView(layoutInflater);
        layoutInflater.inflate(LayoutIds.message_list_system_info_item, this);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Passing null selects the default horizontal margin resource.
        setContentMargin(null);
    }

    /**
     * Sends a meeting card into the current conversation for a notice whose invite-room extension
     * has invite type 8 and a meeting parameter; notices that fail these checks do nothing. Work
     * happens asynchronously through the meeting plugin service, and every failure path that is
     * reached shows the generic operation-failed toast.
     */
    public void doSendMeetingCard() {
        try {
            if (!(getMessage() == null || getMessage().getInfo() == null || getMessage().getInfo().extraContent == null || !getMessage().getInfo().extraContent.hasExtension(WwMessage.eXTRAINVITEROOM))) {
                WwMessage.ExtraInviteRoomMessage extraInviteRoomMessage = getMessage().getInfo().extraContent.getExtension(WwMessage.eXTRAINVITEROOM);
                if (extraInviteRoomMessage != null) {
                    if (extraInviteRoomMessage.inviteType == 8 && extraInviteRoomMessage.meetingParam != null) {
                        WwMessage.MeetingCardParam meetingCardParam = null;
                        try {
                            // A parse failure is only logged; meetingCardParam stays null, and the
                            // check below then skips the request without any toast.
                            meetingCardParam = WwMessage.MeetingCardParam.parseFrom(extraInviteRoomMessage.meetingParam);
                        } catch (Exception e) {
                            Logger2.error("MessageListSystemInfoItemView", "doSendMeetingCard", e);
                        }
                        MeetingPluginService service = MeetingPluginService.getService();
                        if (service != null && meetingCardParam != null) {
                            TencentMeetingProtocol.GetTmMeetingCardReq getTmMeetingCardReq = new TencentMeetingProtocol.GetTmMeetingCardReq();
                            getTmMeetingCardReq.cardtype = 7;
                            // The meeting id is converted to its unsigned 64-bit decimal string
                            // and sent as bytes.
                            getTmMeetingCardReq.meetingid = MeetingCodeManager.getInstance().toUint64String(meetingCardParam.meetingid).getBytes();
                            service.GetMeetingMsg(getTmMeetingCardReq).done(new DoneCallback<TencentMeetingProtocol.GetTmMeetingCardRsp>() {
                                @Override
                                public void onDone(TencentMeetingProtocol.GetTmMeetingCardRsp getTmMeetingCardRsp) {
                                    if (getTmMeetingCardRsp != null) {
                                        // A temporary message item is built from the returned
                                        // content type and bytes, and its extra content is then
                                        // replaced by a fresh one that carries only the two
                                        // imunion fields from the response.
                                        IMsgItem buildTemp = MessageItem.buildTemp(getTmMeetingCardRsp.contentType, getTmMeetingCardRsp.content);
                                        WwMessage.Message info = buildTemp.getMessage().getInfo();
                                        WwMessage.ExtraContent extraContent = new WwMessage.ExtraContent();
                                        extraContent.setExtension(WwMessage.imunionContenttype, getTmMeetingCardRsp.imunionContenttype);
                                        extraContent.setExtension(WwMessage.imunionContentbuff, getTmMeetingCardRsp.imunionContentbuff);
                                        info.extraContent = extraContent;
                                        buildTemp.getMessage().setInfo(info);
                                        // The conversation is looked up by this view's local id at
                                        // response time, because the view may have been rebound
                                        // since the request started.
                                        ConversationItem conversationItem = ConversationEngine.getInstance().findConversationItem(MessageListSystemInfoItemView.this.conversationLocalId);
                                        if (conversationItem == null) {
                                            ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                                            return;
                                        }
                                        MessageManager.sendMessage(MessageListSystemInfoItemView.this.getContext(), conversationItem.getConversation(), buildTemp.getMessage(), null, new ISendMessageCallback() {
                                            @Override
                                            public void onProgress(Message message, long j, long j2) {
                                            }

                                            @Override
                                            public void onResult(int i, Conversation conversation, Message message) {
                                                if (i != 0) {
                                                    ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                                                }
                                            }
                                        });
                                        return;
                                    }
                                    Logger2.info("MessageListSystemInfoItemView", "GetMeetingMsg", "resp is null!");
                                    ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                                }
                            }).fail(new FailCallback<CgiError>() {
                                @Override
                                public void onFail(CgiError cgiError) {
                                    ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e2) {
            Logger2.error("MessageListSystemInfoItemView", "doSendMeetingCard", e2);
            ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
        }
    }

    /**
     * Returns null when the stub has not been inflated yet and create is false, so callers pass
     * whether a description is actually present.
     */
    public final MessageListInfoItemView getDescriptionItemView(boolean create) {
        if (mDescriptionItemView == null && create) {
            // the description view is inflated on demand from its stub
            mDescriptionItemView = (MessageListInfoItemView) ViewUtil.inflateViewStub(this, ViewIds.description_stub, ViewIds.description_view);
            // Link colours are applied once, at the time the stub is inflated.
            mDescriptionItemView.setLinkColor(getLinkForegroundColor(), getLinkBackgroundColor());
        }
        return mDescriptionItemView;
    }

    /**
     * Wraps a schedule in a calendar notice card message and serialises it into a temporary item
     * of content type 516; a null schedule becomes an empty ScheduleDetail rather than failing.
     */
    public final IMsgItem buildScheduleCardItem(CalendarCgi.ScheduleDetail scheduleDetail) {
        WwCalendar.CalEventNoticeCardMessage cardMessage = new WwCalendar.CalEventNoticeCardMessage();
        cardMessage.event = scheduleDetail == null ? new CalendarCgi.ScheduleDetail() : scheduleDetail;
        cardMessage.setExtension(WwCalendar.msgSource, 1);
        return MessageItem.buildTemp(516, MessageNano.toByteArray(cardMessage));
    }

    /**
     * Sends the schedule card to the conversation found by getConversationItemById; when no
     * conversation is found, nothing is sent and no toast is shown.
     */
    public final void sendScheduleCard(CalendarCgi.ScheduleDetail scheduleDetail) {
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItemById(conversationLocalId);
        if (conversationItem != null) {
            MessageManager.sendMessage(getContext(), conversationItem.getConversation(), buildScheduleCardItem(scheduleDetail).getMessage(), null, new ISendMessageCallback() {
                @Override
                public void onResult(int i, Conversation conversation, Message message) {
                    if (i != 0) {
                        ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                    } else {
                        ToastUtil.showText(WwUtil.getString(StringRes2.send_success), 0);
                    }
                }

                @Override
                public void onProgress(Message message, long j, long j2) {
                }
            });
        }
    }

    /**
     * Static hop used by the fetchEvent callback in fetchLatestEventByStrId to reach the instance
     * send method.
     */
    public static void dispatchScheduleCard(MessageListSystemInfoItemView view, CalendarCgi.ScheduleDetail scheduleDetail) {
        view.sendScheduleCard(scheduleDetail);
    }

    /**
     * Opens the cloud disk from the drive control message's app activity; the log records whether
     * that message is null, and the click handler swallows the exception thrown when it is.
     */
    public final void jumpToQydisk() {
        Logger2.info("MessageListSystemInfoItemView", "Jump to Qydisk, weDriveCtrlMsg is null: ", Boolean.valueOf(getMessageItem().getWeDriveCtrlMessage() == null));
        CloudDiskService.getInstance().jumpToQydiskFromCard(getActivity(), MessageTextUtil.bytesToString(getMessageItem().getWeDriveCtrlMessage().appActivity));
    }

    /**
     * The same value is used for left and right margins, and top and bottom are set to zero; e.g.
     * setContentMargin(16) gives 16px on each side. The margins change only when the content view
     * sits in a RelativeLayout, but single-line mode is always turned off first.
     */
    public void setContentMargin(Integer num) {
        getContentItemView().setContentSingleLine(false);
        if (getContentItemView().getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) getContentItemView().getLayoutParams()).setMargins(num == null ? WwUtil.getDimensionPixelSize(DimenIds.system_info_horizontal_margin) : num.intValue(), 0, num == null ? WwUtil.getDimensionPixelSize(DimenIds.system_info_horizontal_margin) : num.intValue(), 0);
        }
    }

    /**
     * Reads the schedule id from an invite-room extension of invite type 5, fetches the latest
     * version of that event, and sends it as a schedule card. A missing or empty id returns at
     * once. A nonzero result, null data or a protobuf parse error ends the flow without a toast.
     */
    public void fetchLatestEventByStrId() {
        String scheduleId;
        if (!(getMessage() == null || getMessage().getInfo() == null || getMessage().getInfo().extraContent == null || !getMessage().getInfo().extraContent.hasExtension(WwMessage.eXTRAINVITEROOM))) {
            WwMessage.ExtraInviteRoomMessage extraInviteRoomMessage = getMessage().getInfo().extraContent.getExtension(WwMessage.eXTRAINVITEROOM);
            if (extraInviteRoomMessage.inviteType == 5) {
                scheduleId = MessageTextUtil.bytesToString(extraInviteRoomMessage.scheduleId);
            } else {
                scheduleId = null;
            }
        } else {
            scheduleId = null;
        }
        if (TextUtils.isEmpty(scheduleId)) {
            return;
        }
        CalendarService.getService().fetchEvent(scheduleId, new ICommonResultDataCallback() {
            @Override
            public void onResult(int i, byte[] bArr) {
                Logger2.debug("MessageListSystemInfoItemView", "fetchLatestEventByStrId", Integer.valueOf(i), bArr);
                if (i == 0 && bArr != null) {
                    try {
                        CalendarCgi.ScheduleDetail scheduleDetail = CalendarCgi.ScheduleDetail.parseFrom(bArr);
                        MessageListSystemInfoItemView.dispatchScheduleCard(MessageListSystemInfoItemView.this, scheduleDetail);
                    } catch (InvalidProtocolBufferNanoException e) {
                    }
                }
            }
        }, false);
    }

    /**
     * Requires a resolved conversation and a message with info; otherwise the click does nothing.
     * The result code picks between the sent and failed toasts.
     */
    public final void sendChatArchiveAgreeNotify() {
        ConversationItem conversationItem = ConversationEngine.getInstance().findConversationItem(conversationLocalId);
        if (conversationItem != null && conversationItem.getConversation() != null && getMessage() != null && getMessage().getInfo() != null) {
            ConversationService.getService().SendChatArchiveAgreeNotify(conversationItem.getConversation(), new ICommonResultCallback() {
                @Override
                public void onResult(int i) {
                    if (i == 0) {
                        ToastUtil.showText(WwUtil.getString(StringRes2.notify_sent), 0);
                    } else {
                        ToastUtil.showText(WwUtil.getString(StringRes2.operation_failed), 0);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds both text lines from mContent, the description and the message's extra content. It
     * runs on every setContent and setExtraContent call, so bind runs it twice. An empty content
     * hides the whole row with GONE.
     */
    public void updateContent() {
        if (TextUtils.isEmpty(this.mContent)) {
            ViewUtil.setVisibility(this, 8);
        } else {
            ViewUtil.show(this);
            getContentItemView().setContent(this.mContent);
        }
        // The description view is inflated only when there is text to show, and otherwise only its
        // existing visibility is changed.
        boolean hasDescription = !TextUtils.isEmpty(getDescription());
        if (ViewUtil.setVisible(getDescriptionItemView(hasDescription), hasDescription)) {
            getDescriptionItemView(hasDescription).setContent(getDescription());
        }
        // Collects at most one action link; the DLP link is checked last, so it replaces a
        // schedule or meeting link when both extensions are present.
        CharSequence charSequence = "";
        if (!(getMessage() == null || getMessage().getInfo() == null || getMessage().getInfo().extraContent == null)) {
            if (getMessage().getInfo().extraContent.hasExtension(WwMessage.eXTRAINVITEROOM)) {
                WwMessage.ExtraInviteRoomMessage extraInviteRoomMessage = getMessage().getInfo().extraContent.getExtension(WwMessage.eXTRAINVITEROOM);
                if (extraInviteRoomMessage != null && extraInviteRoomMessage.inviteType == 5) {
                    charSequence = IntentUtil.createLink(LINK_SEND_SCHEDULE_CARD);
                } else if (extraInviteRoomMessage.inviteType == 8) {
                    charSequence = IntentUtil.createLink(LINK_SEND_MEETING_CARD);
                }
            }
            if (getMessage().getInfo().extraContent.hasExtension(WwMessage.reqForLocal)) {
                WwMessage.ExtraContantForLocal extraContantForLocal = getMessage().getInfo().extraContent.getExtension(WwMessage.reqForLocal);
                this.mDlpForbidTips.clear();
                if (!(extraContantForLocal == null || extraContantForLocal.localDlpForbid == null)) {
                    for (byte[] bArr : extraContantForLocal.localDlpForbid.tips) {
                        // Each tip is decoded with the platform default charset.
                        this.mDlpForbidTips.add(new String(bArr));
                    }
                    charSequence = IntentUtil.createLink(LINK_DLP_FORBID_DETAIL);
                }
            }
        }
        // When a link was chosen, the separator and the link are appended to the content and, if
        // shown, to the description, and this view becomes the span click listener so that
        // handleMessageIntentSpanClicked receives the click.
        if (!PackageUtil.isEmpty(charSequence.toString())) {
            charSequence = TextUtils.concat(WwUtil.getString(StringRes2.link_separator), charSequence);
            getContentItemView().setContent(TextUtils.concat(getContent(), charSequence));
            getContentItemView().setMessageIntentSpanClickLisener(this);
            if (ViewUtil.setVisible(getDescriptionItemView(hasDescription), hasDescription)) {
                getDescriptionItemView(hasDescription).setContent(TextUtils.concat(getDescription(), charSequence));
                getDescriptionItemView(hasDescription).setMessageIntentSpanClickLisener(this);
            }
        } else if (ViewUtil.setVisible(getDescriptionItemView(hasDescription), hasDescription)) {
            getDescriptionItemView(hasDescription).setMessageIntentSpanClickLisener(null);
        }
    }

    /**
     * The time view is looked up once and cached; setContent on it is called without a null check.
     */
    public final void updateTime() {
        if (this.mTimeItemView == null) {
            this.mTimeItemView = (MessageListInfoItemView) findViewById(ViewIds.time_view);
        }
        this.mTimeItemView.setContent(this.mTime);
    }

    /**
     * Lazily finds and caches the content view by ContentItemViewId.CONTENT; the constructor
     * depends on this lookup succeeding.
     */
    public final MessageListInfoItemView getContentItemView() {
        if (this.mContentItemView == null) {
            this.mContentItemView = (MessageListInfoItemView) findViewById(ContentItemViewId.CONTENT);
        }
        return this.mContentItemView;
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        // The auto-link mask is set before the content so that it applies when updateContent sets
        // the text.
        super.bind(conversationItem, messageItem);
        setAutoLinkMask(messageItem.getAutoLinkMask());
        setmNeedApplyVids(messageItem.getSystemNeedAppluVids());
        setmForbidVids(messageItem.getSystemNeedForbidVids());
        setContent(messageItem.getContent());
        setExtraContent(messageItem.getExtraContent());
        setSummary(messageItem.getSummary());
    }

    public void setAutoLinkMask(int i) {
        getContentItemView().setAutoLinkMask(i);
    }

    public void setContent(CharSequence charSequence) {
        this.mContent = charSequence;
        updateContent();
    }

    public void setExtraContent(CharSequence charSequence) {
        this.mExtraContent = charSequence;
        updateContent();
    }

    /**
     * Type 107 turns the description line on and leaves the content listener unchanged. Types 100
     * to 105, 109, 113 and 120 turn the description off and register this view for content link
     * clicks. All other types only turn the description off.
     */
    @Override
    public void setExtraContentType(int i) {
        super.setExtraContentType(i);
        if (i != 107) {
            this.mShowDescription = false;
            if (!(i == 109 || i == 113 || i == 120)) {
                switch (i) {
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                        break;
                    default:
                        return;
                }
            }
            getContentItemView().setMessageIntentSpanClickLisener(this);
            return;
        }
        // type 107 shows the extra content as the description line
        this.mShowDescription = true;
    }

    public void setSummary(CharSequence charSequence) {
        this.mSummary = charSequence;
    }

    @Override
    public void setTime(String str) {
        super.setTime(str);
        this.mTime = str;
        updateTime();
    }

    public final void showDlpForbidDialog() {
        // Shows the collected DLP tips, with a default summary when mSummary is empty.
        DLPNoPermissionDialog.show(getActivity(), TextUtils.isEmpty(mSummary) ? WwUtil.getString(StringRes2.dlp_forbid_default_summary) : mSummary.toString(), mDlpForbidTips);
    }

    public final CharSequence getContent() {
        return mContent;
    }

    public final CharSequence getDescription() {
        // Returns an empty string unless the extra content type was 107, so updateContent treats
        // the description as absent.
        return mShowDescription ? mExtraContent : "";
    }

    public int getLinkBackgroundColor() {
        return LinkColors.background;
    }

    public int getLinkForegroundColor() {
        return WwUtil.getColor(ColorIds.system_info_link);
    }

    private void setmNeedApplyVids(long[] jArr) {
        this.mNeedApplyVids = jArr;
    }

    private void setmForbidVids(long[] jArr) {
        this.mForbidVids = jArr;
    }

    public long[] getmForbidVids() {
        return mForbidVids;
    }

    public long[] getmNeedApplyVids() {
        return mNeedApplyVids;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String str) {
        Logger2.info("MessageListSystemInfoItemView", "handleMessageIntentSpanClicked", str);
        if (TextUtils.equals(str, LINK_CHAT_ARCHIVE_AGREE)) {
            sendChatArchiveAgreeNotify();
            return true;
        } else if (TextUtils.equals(str, LINK_SEND_SCHEDULE_CARD)) {
            fetchLatestEventByStrId();
            return true;
        } else if (TextUtils.equals(str, LINK_SEND_MEETING_CARD)) {
            doSendMeetingCard();
            return true;
        } else if (TextUtils.equals(str, LINK_DLP_FORBID_DETAIL)) {
            showDlpForbidDialog();
            return true;
        } else {
            // Falls back to the extra content type set through setExtraContentType when the link
            // text matches none of the constants.
            switch (this.extraContentType) {
                case 100:
                    // Both this branch and case 101 cast the context to Activity, so the view must
                    // be hosted in one.
                    CorpInfoManager.getInstance().showInviteDialog(EnterpriseService.getInstance().getCurrentEnterpriseEntity(), (Activity) getContext());
                    return true;
                case 101:
                    String title = IntentUtil.getTitle(intent);
                    // The URL from the intent is decoded, then the current user's vid is added as
                    // a vid query parameter; authType is only logged.
                    String decodedUrl = Uri.decode(IntentUtil.getUrl(intent));
                    int authType = IntentUtil.getAuthType(intent);
                    String urlWithVid = UriBuilder.parse(decodedUrl).appendQueryParameter("vid", String.valueOf(CurrentUserHelper.getVid())).toString();
                    Logger2.info("MessageListSystemInfoItemView", "handleMessageIntentSpanClicked", "title", title, "url", urlWithVid, "authType", Integer.valueOf(authType));
                    WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity((Activity) getContext(), title, urlWithVid);
                    return true;
                case 102:
                    ConversationItem conversationItem = getConversationItem();
                    if (conversationItem == null) {
                        return true;
                    }
                    // Only single chats trigger the friend-add flow, which resolves the remote
                    // user first and starts it only when a user is returned.
                    if (conversationItem.isSingleChat()) {
                        UserManagerProvider.getInstance().getUserByIdWithConversation(conversationItem.getRemoteId(), conversationItem.getId(), new IGetUserByIdCallback() {
                            @Override
                            public void onResult(int i, User[] userArr) {
                                User user = WwUtil.firstOrNull(userArr);
                                if (user != null) {
                                    NetworkSearchService.getInstance().startFriendAddVerifyActivity(MessageListSystemInfoItemView.this.getContext(), user, 104, -1);
                                }
                            }
                        });
                    }
                    return true;
                case 103:
                    ConversationItem conversationItem2 = getConversationItem();
                    if (conversationItem2 == null) {
                        return true;
                    }
                    ConversationEngine.getInstance().openRemoteUserProfile((SuperActivity) getContext(), conversationItem2.getRemoteId());
                    return true;
                case 104:
                    // Item ids 0 and 1 are what onListItemClick switches on, so the two entries
                    // and the branches below must change together.
                    List<ListDialogItem> arrayList = new ArrayList<>();
                    arrayList.add(new ListDialogItem(WwUtil.getString(StringRes2.remove_member), 0));
                    arrayList.add(new ListDialogItem(WwUtil.getString(StringRes2.disable_qr_code), 1));
                    String str2 = "";
                    try {
                        str2 = MessageItem.generateMessageSummary(getMessageItem().getConversationId(), getMessageItem().getOriginalMessage().getInfo(), false, "").toString();
                    } catch (Throwable th) {
                        // the dialog title stays empty when no summary can be built
                    }
                    DialogUtil.showListDialog(getContext(), str2, arrayList, new CustomListDialog.OnListItemClickListener() {
                        @Override
                        public void onListItemClick(ListDialogItem listDialogItem) {
                            if (listDialogItem != null) {
                                int i = listDialogItem.id;
                                if (i != 0) {
                                    if (i == 1) {
                                        // Disabling the QR code checks connectivity first and only
                                        // logs the result code.
                                        if (!NetworkUtil.isNetworkConnected()) {
                                            ToastUtil.showById(StringRes2.network_unavailable, 2);
                                            return;
                                        }
                                        ConversationItem currentItem = MessageListSystemInfoItemView.this.getConversationItem();
                                        ConversationEngine.getConversationService().OperateConversationQRCode(currentItem.getConversation(), 1, MessageListSystemInfoItemView.this.getMessageItem().getRoomCode(), new ISuccessCallback() {
                                            @Override
                                            public void onResult(int i) {
                                                Logger2.debug("MessageListSystemInfoItemView", "OperateConversationQRCode errorCode: " + i);
                                            }
                                        });
                                    }
                                } else if (!NetworkUtil.isNetworkConnected()) {
                                    ToastUtil.showById(StringRes2.remove_member_failed, 2);
                                } else {
                                    // The group engine is pointed at the message's conversation
                                    // before removing the invited member, since removeMembers acts
                                    // on the engine's current conversation.
                                    GroupSettingEngine.getInstance().setConversation(MessageListSystemInfoItemView.this.getMessageItem().getConversationId());
                                    GroupSettingEngine.getInstance().removeMembers(MessageListSystemInfoItemView.this.getContext(), MessageListSystemInfoItemView.this.getMessageItem().getInviteMemberId(), new IRemoveMembersCallback() {
                                        @Override
                                        public void onResult(int i, Conversation conversation, String str) {
                                            Logger2.error("MessageListSystemInfoItemView", "delete member err " + i);
                                            // A result of -1 shows the rejected toast, any other
                                            // nonzero result shows the failure toast, and 0 shows
                                            // the success toast.
                                            if (i == -1) {
                                                ToastUtil.showById(StringRes2.remove_member_rejected, 2);
                                            } else if (i != 0) {
                                                ToastUtil.showById(StringRes2.remove_member_failed, 2);
                                            } else {
                                                ToastUtil.showById(StringRes2.remove_member_success, 1);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }, null);
                    return true;
                case 109:
                    // Starts token verification with false as its flag.
                    CorpManager.getInstance().startTokenVerify_TokenVerifyJumper(getContext(), false);
                    return true;
                case 120:
                    try {
                        jumpToQydisk();
                    } catch (Exception e) {
                        // a message without drive data is ignored
                    }
                    return true;
                default:
                    return true;
            }
        }
    }

    /**
     * Holds the id used by getContentItemView; CONTENT and contentViewId name the same value.
     */
    public interface ContentItemViewId extends MessageListBaseItemView.ItemViewIds {
        int CONTENT = ViewIds.content_view;
        int contentViewId = CONTENT;
    }
}
