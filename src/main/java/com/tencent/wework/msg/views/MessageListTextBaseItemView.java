/*
 * An abstract chat-list row that shows one text message and builds on the selectable-text row it
 * extends. It routes clicks on links and intent spans to attendance, scheme, meeting,
 * data-migration, document and browser handlers. Under the text it can show a recognised meeting
 * card, and for AI bot replies it streams markdown through AIBotReplyHelper and manages a
 * collapsible "deep think" panel. Views are looked up lazily and cached in fields, so the getters
 * must be used rather than the raw fields. updateDataItem drives each bind, and a long press
 * builds the action menu only after an asynchronous sensitive-word check stores its result in
 * hasSensitiveWords.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.tencent.wework.common.controller.CommonAppConvMenuActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.model.ViewGroupLayoutHelper;
import com.tencent.wework.common.task.DataMigrationManager;
import com.tencent.wework.common.task.DataMigrationUtil;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseFrameLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.progress.WProgressRing;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.ShowBigTextActivity;
import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.AIMarkDownPrintTaskHelper;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.RichTextMessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.AttendanceService;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AiRobotManager;
import unnamed.AppBrandConfig;
import unnamed.AttendanceManager;
import unnamed.AttendanceServiceProvider;
import unnamed.CalendarConfigHelper;
import unnamed.CollectionManager;
import unnamed.ColorRes;
import unnamed.CorpInfoManager;
import unnamed.CurrentUserHelper;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DocOpenManager;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.FontSizeStyles;
import unnamed.HighLightState;
import unnamed.IntentUtil;
import unnamed.LinkColors;
import unnamed.Logger2;
import unnamed.MarkdownStreamParseHelper;
import unnamed.MarkwonFactory;
import unnamed.MeetingCodeManager;
import unnamed.MessageLinkStyleConfig;
import unnamed.MessageIntentSpanListener;
import unnamed.MessageTextFormatHelper;
import unnamed.OnMessageLinkClickListener;
import unnamed.PackageUtil;
import unnamed.StringRes2;
import unnamed.TextFormatter;
import unnamed.TextStyleExtKt;
import io.noties.markwon.recycler.MarkwonAdapter;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.TpfEventListener;
import unnamed.ToastUtil;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * 消息列表的文本消息抽象Item View
 */
public abstract class MessageListTextBaseItemView extends MessageListSubSelectableTextItemView implements TpfEventListener, MessageIntentSpanListener {
    /**
     * setExtraState registers the row for these topics. The String overload of onTPFEvent handles
     * only the voice-appoint topic here and hands every topic to the superclass first.
     */
    public static final String[] TOPIC_EVENTS = {"event_topic_message_item_operation", "text_message_translate",
            "event_topic_message_item_voice_appoint_mode_change"};

    // 底部信息
    public MessageListItemFooterView messageListFooterView = null;
    // 消息内容 - 主体
    public MessageItemTextView messageContentTV = null;
    // 消息内容容器
    public View messageContentContainer = null;
    public CharSequence contentText = "";
    /**
     * Filled with the text view's own padding on the first getMessageContentTV call. initHandler
     * replaces the Rect before making that call, so the captured values land in the new instance.
     */
    public Rect contentPadding = new Rect();
    /**
     * Created on the first markdown-stream bind and kept for later binds of this row. Its content
     * callback writes into this row's text view, so the plain-text branch of updateDataItem must
     * stop its loop when the row is reused.
     */
    public AIBotReplyHelper aIBotReplyHelper;
    public RecyclerView hScrollMarkdownContentView;
    public MessageTextFormatHelper messageTextFormatHelper;
    /**
     * Reset to 0 each time a markdown-stream bind starts the helper's update loop.
     */
    public int replyProgress;
    // Whether the message matched the sensitive words, from the last menu check.
    public boolean hasSensitiveWords = false;
    /**
     * Stays null until ensureAiDeepThinkLayout(true) inflates the panel from its stub. Calls that
     * pass false only act on an existing panel and never inflate it.
     */
    public LinearLayout aiDeepThinkLayout;
    public ConfigurableTextView aiRobotReplyTitleTv;

    // 会议卡片是否仍在解析中，绑定后需要刷新消息列表
    public boolean pendingMeetingRefresh = false;

    /**
     * Maps a message remote id to whether its deep-think body is expanded. The title tap writes
     * the user's choice here, and refreshDeepThinkExpandState reads it and seeds true for ids it
     * has not seen. The map belongs to the view instance, so a recycled row keeps entries for
     * messages it showed earlier.
     */
    public final HashMap<Long, Boolean> deepThingExpandMap = new HashMap<>();
    public View placeholderView;

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String url) {
        boolean result = false;
        try {
            final ExtraLinkProto.ExtraMessageLink link = MessageItem.parseAsExtraMessageLink(getMessageItem().getOriginalMessage());
            if (link != null && link.items != null && link.items.length == 1 && link.items[0].linkType == 8) {
                openFaceAttendance();
            } else {
                // An empty URL cannot match any scheme, so the click is reported as unhandled.
                if (StringUtil.isEmpty(IntentUtil.getUrl(intent))) {
                    return result;
                } else if ("wxwork".equalsIgnoreCase(Uri.parse(IntentUtil.getUrl(intent)).getScheme())
                        && "jump".equalsIgnoreCase(Uri.parse(IntentUtil.getUrl(intent)).getHost())) {
                    AppBrandConfig.get().handleSchemeJumpTo(getContext(), IntentUtil.getUrl(intent));
                } else if (MeetingCodeManager.get().isTencentMeetingCode(IntentUtil.getUrl(intent))) {
                    MeetingCodeManager.get().handleShowMeetingActionSheetIntentSpan(intent);
                } else if ("wxworklocalnew".equalsIgnoreCase(Uri.parse(IntentUtil.getUrl(intent)).getScheme())
                        && "gotooldappmigration".equalsIgnoreCase(Uri.parse(IntentUtil.getUrl(intent)).getHost())) {
                    // The from-new-app flag and the statistics event are recorded before the
                    // installed check, so both happen even when the method then returns false.
                    DataMigrationUtil.setFromNewAppFlag(getActivity());

                    /*
                     * stat
                     */
                    SS.StatisticsReporter.reportEvent("wwlocal_migration_click_message_tips");

                    // If the old app package is not installed there is nowhere to migrate from, so
                    // the method returns false without showing anything.
                    if (!PackageUtil.isInstalled(DataMigrationUtil.appPackage, WwUtil.appContext.getPackageName())) {
                        return result;
                    }
                    int appMigrationState = DataMigrationUtil.readAppMigrationState(WwUtil.appContext);
                    long localMsgSendTime = FileUtil.readLong(DataMigrationUtil.NEW_APP_MIGRATION_GUIDE_MSG_INSERT_TIME);
                    Logger2.d("MessageListTextBaseItemView", "appMigrationState ", appMigrationState);
                    Logger2.w("MessageListTextBaseItemView", "data migration time msg send time ", localMsgSendTime);

                    // The stored migration state is compared with the enum's ordinal. There are
                    // three outcomes: a finished migration shows a toast; a guide message older
                    // than 604800000 ms (seven days) shows a timeout dialog; otherwise the old app
                    // is launched or the user is asked to upgrade it.
                    if (appMigrationState == DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal()) {
                        ToastUtil.showText(WwUtil.getString(StringRes2.data_migration_msg_hint), 0);
                    } else if (System.currentTimeMillis() - localMsgSendTime > 604800000L) {
                        // The timeout dialog has a single button. which == -1 is
                        // DialogInterface.BUTTON_POSITIVE, which only dismisses the dialog.
                        DialogUtil2.showDialog(getActivity(), null, "", WwUtil.getString(StringRes2.back_up_message_timeout), 2, WwUtil.getString(StringRes2.string_yes), "", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == -1) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        // Only an old app at least at the version this check accepts can take the
                        // record-transfer activity launch. Older installs get the upgrade prompt
                        // instead.
                        if (DataMigrationUtil.isOldAppVersionAtLeast10W()) {
                            new DataMigrationManager(getActivity(), null).launchActivity(DataMigrationUtil.appPackage, DataMigrationUtil.recordTransferActivity);
                        } else {
                            DialogUtil2.showDialog(getActivity(), null, "", WwUtil.getString(StringRes2.exe_upgrade_for_data_migration_hint), 2, WwUtil.getString(StringRes2.exe_upgrade_go_upgrade), WwUtil.getString(StringRes2.exe_upgrade_later), false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // -1 is the positive button and opens the upgrade page in the
                                    // web launcher. -2 is the negative button and only dismisses
                                    // the dialog.
                                    if (which == -1) {
                                        JsWebLauncher.launch(getActivity(), "", DataMigrationUtil.getUpgradeUrl());
                                    } else if (which == -2) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    return result;
                }
            }
            // Reached only after a handling branch has run. The dialogs and launches are
            // asynchronous, so true means the click was consumed, not that any migration finished.
            result = true;
        } catch (Throwable e) {
            // ignored.
        }

        return result;
    }

    public void setAutoLinkMaskValue(int v) {
        // A hidden text view, for example while the markdown list is shown in its place, keeps its
        // previous mask.
        if (ViewUtil.isVisible(getMessageContentTV())) {
            getMessageContentTV().applyAutoLinkMask(v);
        }
    }

    /**
     * Shows a hint alert when no attendance service exists or the current corp info's bOpenFace
     * flag is false. Otherwise it asks the attendance service for the current user's face record,
     * and the answer goes to handleAttendanceFace.
     */
    public final void openFaceAttendance() {
        if (AttendanceServiceProvider.getAttendanceService() == null || !CorpInfoManager.get().getCurrentCorpInfo().bOpenFace) {
            DialogUtil.showAlert(getActivity(), "", WwUtil.getString(StringRes2.exe_switch_face_tips), WwUtil.getString(StringRes2.exe_alert_dialog_okay), null);
        } else {
            final long currentDstUserId = CurrentUserHelper.getCurrentVid();
            AttendanceService.getService().getUserFace(new long[]{currentDstUserId}, CurrentUserHelper.getCurrentCorpId(), true, (code, data) -> {
                handleAttendanceFace(code, data);
            });
        }
    }

    /**
     * Takes the first comma-separated entry of data and the part after its first colon as the face
     * id. For example "k:123,x:9" gives "123". Null data or an entry without a colon throws inside
     * the try and leaves the id null, which leads to the add-face flow instead of the detail page.
     */
    private void handleAttendanceFace(int code, String data) {
        String facerId = null;
        try {

            String desc = data.split(",")[0];
            facerId =  desc.split(":")[1];
        } catch (Exception e) {
        }
        if (!StringUtil.isEmpty(facerId)) {
            AttendanceManager.get().startAttendanceFaceDetail(getActivity(), CurrentUserHelper.getCurrentVid(), facerId);
        } else {
            // The add-face flow needs a FragmentActivity host; with any other host nothing
            // happens.
            if (getActivity() instanceof FragmentActivity) {
                // The Kotlin callback must return Unit, hence the null return. On success the
                // detail page opens with a null face id.
                AttendanceManager.get().start_AttendanceFaceAddFragment(((FragmentActivity) getActivity()), CurrentUserHelper.getCurrentVid(), CurrentUserHelper.getCurrentCorpId(), true, isSuccess -> {
                    if (isSuccess) {
                        AttendanceManager.get().startAttendanceFaceDetail(getActivity(), CurrentUserHelper.getCurrentVid(), null);
                    }

                    return null;
                });
            }
        }
    }

    /**
     * 会议卡片的展示类型是否为 3
     */
    public final boolean isAttendanceMeetingCard(MessageItem messageItem) {
        // Any missing link in the message, message or info chain yields null here and so false.
        ExtendableMessageNano extendableMessageNano = (messageItem == null || messageItem.getMessage() == null
                || messageItem.getMessage().getInfo() == null) ? null : messageItem.getMessage().getInfo().extraContent;

        boolean isAttendance = false;
        if (extendableMessageNano != null) {
            // The extension is read as a nano proto. A missing meeting extension or a showType
            // other than 3 leaves the result false.
            WwMessage.ExtraMeetingMsg meetingMsg = (WwMessage.ExtraMeetingMsg) extendableMessageNano.getExtension(WwMessage.meetingCardMsg);
            if (meetingMsg != null && meetingMsg.showType == 3) {
                isAttendance = true;
            }
        }
        return isAttendance;
    }

    private void bindMeetingCard(WwMessage.ExtraMeetingMsg extraMeetingMsg, MessageItem messageItem, MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> messageListMeetingDetailBaseItemView) {
        // Builds a temporary item from the card's own content type and content, then copies the
        // host message's ids and raw message into it. The card view then acts on the same
        // conversation and message as the text row.
        MessageItem item = MessageItem.buildTemp(extraMeetingMsg.contentType, extraMeetingMsg.content);
        item.setConversationId(messageItem.getConversationId());
        item.setRemoteId(messageItem.getRemoteId());
        item.setRemoteConversationId(messageItem.getRemoteConversationId());
        item.setSenderId(messageItem.getSenderId());
        item.setLocalId(messageItem.getLocalId());
        item.setSubId(messageItem.getSubId());
        item.setMessage(messageItem.getMessage());

        // Only content types 581 and 516 are shown as a card; any other type hides it. A long
        // press on the card runs the row's own long-press action, so the menu matches that of the
        // text.
        if (extraMeetingMsg.contentType == 581 || extraMeetingMsg.contentType == 516) {
            messageListMeetingDetailBaseItemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onItemLongClickAction();
                }
            });
            messageListMeetingDetailBaseItemView.setMessageItem(item);
            messageListMeetingDetailBaseItemView.updateDataItem(getConversationItem(), item);
            messageListMeetingDetailBaseItemView.setVisibility(View.VISIBLE);
            refreshBackground();
        } else {
            messageListMeetingDetailBaseItemView.setVisibility(View.GONE);
        }

        // Set when an earlier bind showed the loading state. Once the card resolves, a list update
        // is published after 600 ms so the list lays out the taller row. The flag is cleared on
        // every call, so each loading phase triggers at most one refresh.
        if (pendingMeetingRefresh) {
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WwUtil.getEventCenter().publish("topic_message_list_update",
                            117,
                            0, 0, MessageListTextBaseItemView.this.conversationLocalId);
                }
            }, 600L);
        }
        pendingMeetingRefresh = false;
    }

    private MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> getMeetingUrlReviewMeetingCardView() {
        // The card view is fetched through the meeting-card stub. Anything that is not a
        // MessageListMeetingDetailBaseItemView gives null, and the caller then hides the whole
        // meeting area.
        View view = ViewUtil.findOrInflateView(this, ViewIds.meeting_card_stub, ViewIds.meeting_card_view, 0);
        if (view instanceof MessageListMeetingDetailBaseItemView) {
            return (MessageListMeetingDetailBaseItemView) WwUtil.cast(view);
        }
        return null;
    }

    public void setMeetingUrlReviewStud(MessageItem data) {
        // Decides what shows in the meeting area under the text: nothing, a loading placeholder,
        // or the resolved card. Every path that does not show something sets the outer layout to
        // GONE, so a recycled row never keeps a stale card. Any exception is logged and also hides
        // the outer layout.
        try {
            updateBackground();
            BaseFrameLayout meetingUrlOutLayout = findViewById(ViewIds.meeting_url_layout);
            if (meetingUrlOutLayout == null) {
                return;
            }
            // With this config option set, recognised meeting cards are hidden, except attendance
            // cards (showType 3).
            if (CalendarConfigHelper.get().getConfigOptionBooleanValue("hide_txhy_meeting_recognize") && !isAttendanceMeetingCard(data)) {
                meetingUrlOutLayout.setVisibility(View.GONE);
                return;
            }
            ExtendableMessageNano extendableMessageNano = null;
            if (data.getMessage() != null) {
                extendableMessageNano = data.getMessage().getInfo().extraContent;
            }

            if (extendableMessageNano == null || !extendableMessageNano.hasExtension(WwMessage.meetingCardMsg)) {
                meetingUrlOutLayout.setVisibility(View.GONE);
                return;
            }
            meetingUrlOutLayout.setVisibility(View.VISIBLE);
            meetingUrlOutLayout.setWidthLimit(WwUtil.getMaxMessageWidth());
            // The loading placeholder uses the same stub as the card view but a different id. It
            // is shown only while the card is still resolving.
            View parentView = ViewUtil.findOrInflateView(this,
                    ViewIds.meeting_card_stub,
                    ViewIds.meeting_card_loading,
                    0);

            MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> meetingUrlReviewMeetingCardView = getMeetingUrlReviewMeetingCardView();
            WwMessage.ExtraMeetingMsg extraMeetingMsg = (WwMessage.ExtraMeetingMsg) extendableMessageNano.getExtension(WwMessage.meetingCardMsg);

            if (meetingUrlReviewMeetingCardView == null) {
                parentView.setVisibility(View.GONE);
                meetingUrlOutLayout.setVisibility(View.GONE);
                return;
            }

            // Even when the extension exists, the meeting code manager can decide that this
            // message should not use the card style. In that case both the card and the outer
            // layout are hidden.
            boolean needShowCard = MeetingCodeManager.get().checkRecognizedTextMsgShowCardStyle(data.getMessage());
            Logger2.d("MessageListTextBaseItemView", "needShowCard", needShowCard, extraMeetingMsg.localResolveStatus, data.getRemoteId());
            if (!needShowCard) {
                meetingUrlReviewMeetingCardView.setVisibility(View.GONE);
                meetingUrlOutLayout.setVisibility(View.GONE);
                return;
            }

            // A localResolveStatus of 0 shows the placeholder and sets pendingMeetingRefresh, so a
            // later bind with status 1 binds the card and schedules a list refresh. Any other
            // status hides the placeholder and the outer layout.
            if (extraMeetingMsg.localResolveStatus == 0) {
                parentView.setVisibility(View.VISIBLE);
                meetingUrlReviewMeetingCardView.setVisibility(View.GONE);
                pendingMeetingRefresh = true;
                refreshBackground();
            } else if (extraMeetingMsg.localResolveStatus == 1) {
                parentView.setVisibility(View.GONE);
                bindMeetingCard(extraMeetingMsg, data, meetingUrlReviewMeetingCardView);
            } else {
                parentView.setVisibility(View.GONE);
                meetingUrlOutLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger2.e("MessageListTextBaseItemView", "setMeetingUrlReviewStud error", e.getMessage());
            BaseFrameLayout meetingUrlOutLayout = findViewById(ViewIds.meeting_url_layout);
            if (meetingUrlOutLayout != null) {
                meetingUrlOutLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 自己发送的消息更新背景
     */
    public void updateBackground() {
        if (isSelfSender()) {
            Drawable selfBg = WwUtil.getDrawable(DrawableRes.chat_im_bubble_self_bg);
            messageContentTV.setBackground(selfBg);
        }
    }

    /**
     * Called after the meeting card loads or binds and at the end of updateDataItem, so the self
     * bubble background is set again after those view changes.
     */
    public void refreshBackground() {
        if (isSelfSender()) {
            Drawable selfBg = WwUtil.getDrawable(DrawableRes.chat_im_bubble_self_bg);
            messageContentTV.setBackground(selfBg);
        }
    }

    public MessageListTextBaseItemView(Context context) {
        super(context);
    }


    /** A long press on the text (its span-click handling hands it to showMoreMenu) opens the text's menu. */
    @Override
    public void showMoreMenu() {
        // The superclass runs first, then resetFloatMenu may show the float menu once the
        // asynchronous sensitive-word check answers.
        super.showMoreMenu();
        resetFloatMenu();
    }

    @Override
    public void resetFloatMenu() {
        if (!canMultiSelectDownload()) {
            return;
        }

        if (getMessageItem() == null) {
            return;
        }
        super.resetFloatMenu();

        if (supportsFloatMenu()) {
            return;
        }

        ConversationEngine.getConversationService().CheckMessageMatchSensitiveWords(getMessageItem().getMessageInfo(), new ICommonBooleanCallback() {
            @Override
            public void onResult(boolean isResult) {
                hasSensitiveWords = isResult;
                Logger2.v("MessageListTextBaseItemView", "1\uff0c\u9996\u5148\u83b7\u53d6\u654f\u611f\u4fe1\u606f");
                // The sensitive-word result decides whether the share/favorite item is added, see
                // buildOperationMenu.
                ListDialogHelper.ActionSheetItemBuilder list = buildOperationMenuFor(MessageListTextBaseItemView.this, isResult);
                showFloatMenuWithView(getClickableView(), list);
            }
        });
    }

    @Override
    public void doFavorite() {
        // After the superclass, the message's extra content is also stored as a single text
        // favorite, with null turned into an empty string. The view's context is cast to Activity.
        super.doFavorite();
        if (getMessageItem() != null) {
            CollectionManager.get().addSingleFavoriteItemAsTextMessage((Activity) getContext(),
                    conversationLocalId,
                    StringUtil.nullToEmpty(getMessageItem().getExtraContent()));
        }
    }

    @Override
    public void initHandler(Context context, AttributeSet attrs) {
        super.initHandler(context, attrs);


        contentPadding = new Rect();
        getMessageContentTV().setOnMessageIntentSpanLisener(this);
        getMessageContentTV().setIOnMessageLinkClickListener(new OnMessageLinkClickListener(getActivity()) {
            @Override
            public void onWebUrlLinkClick(String url) {
                Logger2.d("MessageListTextBaseItemView", "onWebUrlLinkClick url: ", url);
                // Document URLs of the kinds checked here are opened by DocOpenManager, with a
                // start time recorded just before opening. Conversations that ask for the browser
                // get openUrl(url, true). All other links use the listener's default web handling.
                if (DocOpenManager.get().isMailDocUrl(url) || DocOpenManager.get().isTcnt2DocUrl(url) || DocOpenManager.get().isTencentOfficeUrl(url) || TextFormatter.HtmlFormatter.isDocUrl(url)) {
                    // mail doc/newtcnt doc url
                    DocOpenManager.get().setStartTime(System.currentTimeMillis());
                    DocOpenManager.get().openDoc(url, MessageListTextBaseItemView.this.conversationLocalId, WwUtil.getTopActivity());
                } else if (MessageListTextBaseItemView.this.getConversationItem() != null
                        && MessageListTextBaseItemView.this.getConversationItem().shouldOpenInBrowser()) {
                    super.openUrl(url, true);
                } else {
                    super.onWebUrlLinkClick(url);
                }
            }
        });
    }

    @Override
    public boolean canMultiSelectDownload() {
        if (AttendanceManager.get().isAttendanceMessage(senderId)) {
            return false;
        }
        if ((getConversationItem() != null && getConversationItem().isAppConversation() && conversationRemoteId == 10041L)) {
            return false;
        }
        MessageItem messageItem = getMessageItem();

        if(messageItem != null && messageItem.isWeworkNotifyMessage()) {
            //通知消息不支持操作
            return false;
        }
        return super.canMultiSelectDownload();
    }

    @Override
    public int[] getAllSelectOperationTypes() {
        // The list is built by concatenating in a fixed order: default types, 100, 101, 102, 130,
        // the optional types, then 105, 109, 999, and 108 plus the translate type when translation
        // is supported. For example, with the calendar enabled and translation off it is the
        // default types followed by 100, 101, 102, 130, 125, 114, 105, 109, 999.
        int types[] = super.getDefaultMoreOperationTypes();
        types = Ints.concat(types, new int[]{100, 101, 102, 130},
                getOptionalMoreOperationType(),
                new int[]{105, 109, 999}
        );
        if (isTranslateSupported()) {
            types = Ints.concat(types,
                    new int[]{
                            108,
                            getTranslateOperationType()
                    }
            );

        }

        return types;
    }

    @Override
    public int[] getSubSelecttedOperationTypes() {
        // For a sub-selection the list uses 129 where the full selection uses 130. It has no 105,
        // 109 or 999, and adds only 108 when translation is supported.
        int types[] = new int[]{100, 101, 102, 129};
        types = Ints.concat(types, getSubSelectOptionalMoreOperationType());
        if (isTranslateSupported()) {
            types = Ints.concat(types,
                    new int[]{
                            108
                    }
            );
        }

        return types;
    }

    private int[] getOptionalMoreOperationType() {
        // isDeepThinkEnabled returns false here, so only the calendar flag matters: it gives 125
        // and 114, and otherwise the list is empty.
        if (CalendarConfigHelper.get().calendarEnabled() && isDeepThinkEnabled()) {
            return new int[]{125, 114, 128};
        } else if (CalendarConfigHelper.get().calendarEnabled()) {
            return new int[]{125, 114};
        } else if (isDeepThinkEnabled()) {
            return new int[]{114, 128};
        }

        return new int[0];
    }

    private boolean isDeepThinkEnabled() {
        return false;
    }

    private int[] getSubSelectOptionalMoreOperationType() {
        // The same table as getOptionalMoreOperationType, for the sub-selection menu.
        if (CalendarConfigHelper.get().calendarEnabled() && isDeepThinkEnabled()) {
            return new int[]{125, 114, 128};
        } else if (CalendarConfigHelper.get().calendarEnabled()) {
            return new int[]{125, 114};
        } else if (isDeepThinkEnabled()) {
            return new int[]{114, 128};
        }
        return new int[0];
    }

    @Override
    public void updateDataItem(final ConversationItem convi, final MessageItem mi) {
        // The superclass binds first. Then come the link mask and colours, the AI reply styling,
        // the search highlight, one of three content paths, the highlight clean-up, and finally
        // the background and reply title. The content path is markdown streaming; plain text; or a
        // thinking message that is not stream-parsed.
        super.updateDataItem(convi, mi);

        setAutoLinkMaskValue(mi.getAutoLinkMask());

        if (AIBotReplyHelper.hasFlushExtension(mi.getMessage())) {
            // Messages with the flush extension use the AI bot title colour for links. All others
            // get the normal link colours back, which matters because rows are reused.
            getMessageContentTV().setLinkColor(WwUtil.getColor(ColorRes.aibot_title), LinkColors.pressedColor);
        } else {
            getMessageContentTV().setLinkColor(LinkColors.normalColor, LinkColors.pressedColor);
            setAutoLinkMaskValue(mi.getAutoLinkMask());
        }
        if (AIBotReplyHelper.hasFlushExtension(mi.getMessage())) {
            // Flush-extension replies get mask 256, fixed padding of 18, 10, 12 and 10 dp, and the
            // AI reply font style.
            getMessageContentTV().applyAutoLinkMask(256);
            getMessageContentTV().setPadding(WwUtil.dp2px(18.0F), WwUtil.dp2px(10.0F), WwUtil.dp2px(12.0F), WwUtil.dp2px(10.0F));
            TextStyleExtKt.applyFontStyle(getMessageContentTV(), FontSizeStyles.aiReply);
        }
        // Highlighting applies only to the row whose remote id matches the shared highlight state.
        // Other rows clear the key, so a reused row does not keep a highlight from an earlier
        // message.
        if (HighLightState.highlightRemoteId == remoteId) { // 跳转来的消息，高亮显示关键字
            getMessageContentTV().setHighLightKey(HighLightState.highlightKey);

            getMessageTextFormatHelper().setHighLightEnabled(true);
        } else {  // 这里需要再重置一次
            getMessageContentTV().setHighLightKey("");
        }

        boolean refreshRobotReplyContent = false;
        // The deep-think panel is hidden up front without being inflated. Only the thinking paths
        // below show it again.
        hideDeepThinkLayout();
        if (AIBotReplyHelper.isUseMarkdownStreamParse(mi.getMessage())) {
            refreshRobotReplyContent = true;
            // With the recycler markdown flag on, the reply is drawn by the horizontal markdown
            // list and the text view is hidden. The list can be null in layouts without it.
            if (FeatureFlags2.useRecyclerMarkdown) {
                getMessageContentTV().setVisibility(View.GONE);
                ViewGroup hScrollMarkdownContentView = getHScrollMarkdownContentView();
                if (hScrollMarkdownContentView != null) {
                    hScrollMarkdownContentView.setVisibility(View.VISIBLE);
                }
            }
            if (aIBotReplyHelper == null) {
                // The reply margin is put on the avatar side: on the right for self-sent rows, on
                // the left for the others. The width offset passed to the helper is 56 dp plus
                // that margin, so with a 10 px margin it is dp2px(56) + 10.
                Rect replyMessageMargin;
                if (isSelfSender()) {
                    replyMessageMargin = new Rect(0, 0, ViewGroupLayoutHelper.getAvatarMargin(), 0);
                } else {
                    replyMessageMargin = new Rect(ViewGroupLayoutHelper.getAvatarMargin(), 0, 0, 0);
                }

                // The helper's padding is the text view's padding plus its margin on edge 2, with
                // top and bottom set to 0.
                Rect padding = ViewUtil.getPaddingRect(getMessageContentTV());
                padding.right += ViewUtil.getMarginByEdge(getMessageContentTV(), 2);
                padding.bottom = padding.top = 0;
                aIBotReplyHelper = new AIBotReplyHelper(getMessageContentTV(),
                        getHScrollMarkdownContentView(),
                        getAiRobotReplyTitleView(),
                        WwUtil.dp2px(56.0F) + (isSelfSender() ? replyMessageMargin.right : replyMessageMargin.left),
                        WwUtil.dp2px(40.0F),
                        replyMessageMargin,
                        padding,
                        ensureAiDeepThinkLayout(true),
                        FeatureFlags2.useRecyclerMarkdown,
                        new Function1<CharSequence, Unit>() {
                            @Override
                            public Unit invoke(CharSequence newContentText) {
                                // Called for each new chunk of content. Auto links come back with
                                // the message's mask unless the message is a thinking message,
                                // which keeps links off. The text then goes through the normal
                                // formatter.
                                if (!AIBotReplyHelper.isThinkingMsg(getMessage())) {
                                    getMessageContentTV().applyAutoLinkMask(mi.getAutoLinkMask());
                                }
                                setContent(newContentText);
                                AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
                                return null;
                            }
                        }
                );
                aIBotReplyHelper.setOnContentUpdated(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Streaming changes the text height, so layout is requested, and the
                        // deep-think expand state is refreshed for the new content.
                        requestLayout();
                        refreshDeepThinkStatic(MessageListTextBaseItemView.this);
                        AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
                        return null;
                    }
                });
            }
            if (AIBotReplyHelper.isThinkingMsg(getMessage())) {
                // Thinking messages turn auto links off through both setters before the deep-think
                // panel is rendered and its expand state applied.
                getMessageContentTV().setAutoLinkMask(0);
                getMessageContentTV().setAutoLinkMaskCompat(0);
                updateDeepThinkContent(getMessageItem());
                refreshDeepThinkExpandState();
            }
            replyProgress = 0;
            // Each stream bind resets the progress and restarts the loop with no delay.
            aIBotReplyHelper.startLoopUpdate(mi, 0L);
        } else if (!AIBotReplyHelper.isThinkingMsg(getMessage())) {
            // The helper is reused between binds, so a loop left over from a message this row
            // showed earlier is stopped before plain text is set.
            if (aIBotReplyHelper != null) {
                aIBotReplyHelper.stopLoopUpdate();
            }
            Logger2.i("MessageListTextBaseItemView", "updateDataItem messageID", getMessageID(), getMessageContentTV().getId(), mi.getContent());
            hideDeepThinkLayout();
            AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
            setContent(mi.getContent());
        } else {
            // A thinking message that is not stream-parsed is rendered as markdown once. The
            // helper loop keeps running every 75 ms while the print task for this message is still
            // printing, and stops when it is not.
            updateMarkdownContent(mi);
            if (aIBotReplyHelper != null) {
                if (AIMarkDownPrintTaskHelper.INSTANCE.isPrinting(getMessage())) {
                    if (FeatureFlags2.isLogEnabled()) {
                        String startTag = AIMarkDownPrintTaskHelper.INSTANCE.getResultText(getMessage(), getMessageItem().getContent()).toString();
                        Logger2.i("MessageListTextBaseItemView", "mAIBotReplyHelper startReplyLoop", StringUtil.abbreviate(startTag, 20));
                    }
                    aIBotReplyHelper.startLoopUpdate(getMessageItem(), 75L);
                } else {
                    if (FeatureFlags2.isLogEnabled()) {
                        String startTag = AIMarkDownPrintTaskHelper.INSTANCE.getResultText(getMessage(), getMessageItem().getContent()).toString();
                        Logger2.i("MessageListTextBaseItemView", "mAIBotReplyHelper stopReplyLoop", StringUtil.abbreviate(startTag, 20));
                    }
                    aIBotReplyHelper.stopLoopUpdate();
                }
            }
            refreshRobotReplyContent = true;
        }

        if (refreshRobotReplyContent) {
            AIBotReplyHelper.updateTextVisibility(getMessageContentTV(), getMessage());
        }
        if (HighLightState.highlightRemoteId == remoteId) {
            Logger2.d("MessageListTextBaseItemView", "updateDataItem 3 ", remoteId, HighLightState.highlightRemoteId, HighLightState.highlightKey);
            // Once the highlight key is empty, the shared highlight id is reset to 0 so later
            // binds no longer match it. Highlighting is then turned off.
            if (StringUtil.isEmpty(HighLightState.highlightKey)) {
                HighLightState.highlightRemoteId = 0L;
                getMessageTextFormatHelper().setHighLightEnabled(false);
            }
        } else {  // 这里需要再重置一次
            getMessageTextFormatHelper().setHighLightEnabled(false);
        }

        // Notification messages keep their background, and no AI reply title is updated for them.
        if (!mi.isWeworkNotifyMessage()) {
            refreshBackground();
            updateAiRobotReplyTitle(mi);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only in the app conversation with remote id 10041 does a tap on the content view open
        // CommonAppConvMenuActivity, with arguments 10041 and 100. The view's context is cast to
        // Activity for that.
        if (v.getId() == MessageListBaseItemView.ItemViewIds.contentViewId) {
            if ((getConversationItem() != null && getConversationItem().isAppConversation() && conversationRemoteId == 10041L)) {
                CommonAppConvMenuActivity.start(((Activity) v.getContext()), 10041L, 100);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The text view's max width was fixed when it was first looked up, so it is computed again
        // after a configuration change.
        getMessageContentTV().setMaxWidth(getMessageTextViewMaxWidth());
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        Logger2.d("MessageListTextBaseItemView", "onDoubleTap");
        // The message id is built from local id and sub id, with the conversation local id added.
        // The current text is opened full screen with -1 and the sent flag, and returning true
        // consumes the double tap.
        MessageID messageID = new MessageID(localId, subId);
        messageID.setConversationLocalId(conversationLocalId);

        // 调整成显示大字体
        ShowBigTextActivity.start(getContext(), messageContentTV.getText(), -1, messageID, isSent());
        return true;

    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean consume = false;
        // A long press on the content text is always consumed and opens the float menu. Long
        // presses on any other view go to the superclass.
        if (v.getId() == ViewIdConstants.CONTENT_TEXT_ID) {
            consume = true;

            resetFloatMenu();
        }

        return consume || super.onLongClick(v);
    }

    public MessageTextFormatHelper getMessageTextFormatHelper() {
        // Created on first use. The host forwards to this view's current getters, so the helper
        // always sees the item that is bound now, not the one bound when it was created.
        if (messageTextFormatHelper == null) {
            messageTextFormatHelper = new MessageTextFormatHelper(new MessageTextFormatHelper.Host() {
                @Override
                public ConversationItem getConversationItem() {
                    return MessageListTextBaseItemView.this.getConversationItem();
                }

                @Override
                public MessageItemTextView getTextView() {
                    return MessageListTextBaseItemView.this.getMessageContentTV();
                }

                @Override
                public MessageItem getMessageItem() {
                    return MessageListTextBaseItemView.this.getMessageItem();
                }
            });
        }
        return messageTextFormatHelper;
    }

    /**
     * The list that renders a markdown reply, looked up once. Can return null (rows without it). The callers that
     * change its visibility null-check it first.
     */
    public final RecyclerView getHScrollMarkdownContentView() {
        if (hScrollMarkdownContentView == null) {
            // When the list is found, a long press on it runs the row's long-press action. If it
            // is not found the field stays null and the lookup is tried again on the next call.
            hScrollMarkdownContentView = (RecyclerView) findViewById(ViewIds.message_hscroll_markdown_content);
            if (hScrollMarkdownContentView != null) {
                hScrollMarkdownContentView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return onItemLongClickAction();
                    }
                });
            }
        }
        return hScrollMarkdownContentView;
    }

    @Override
    public final MessageItemTextView getMessageContentTV() {
        // The first call finds the content text view and sets it up once: the long-click and
        // gesture handlers, a copy of its padding, the user scene for the current conversation,
        // its max width and its invalid-location bounds. The view is assumed to exist in the
        // layout.
        if (messageContentTV == null) {
            messageContentTV = (MessageItemTextView) findViewById(ViewIdConstants.CONTENT_TEXT_ID);
            messageContentTV.setOnLongClickListener(this);
            messageContentTV.setGestureDetector(getGestureDetector());
            contentPadding.left = messageContentTV.getPaddingLeft();
            contentPadding.top = messageContentTV.getPaddingTop();
            contentPadding.right = messageContentTV.getPaddingRight();
            contentPadding.bottom = messageContentTV.getPaddingBottom();
            messageContentTV.setUserSceneType(new UserSceneType(conversationLocalId));

            messageContentTV.setInvalidLocationToJudge(getBottomInvalidLocation(), getTopInvalidLocation());
            messageContentTV.setMaxWidth(getMessageTextViewMaxWidth());
            // The provider makes the text view ask for the bounds each time it judges a location,
            // instead of keeping only the values set just above.
            messageContentTV.setInvalidLocationToJudgeProvider(new MessageItemTextView.InvalidLocationProvider() {
                @Override
                public void provide(AtomicInteger bottom, AtomicInteger top) {
                    // The two AtomicIntegers act as out parameters; if either is null, neither is
                    // written.
                    if (bottom != null && top != null) {
                        int tbottomInvalidLocation = getBottomInvalidLocation();
                        int ttopInvalidLocation = getTopInvalidLocation();
                        bottom.set(tbottomInvalidLocation);
                        top.set(ttopInvalidLocation);
                    }
                }
            });
        }
        return messageContentTV;
    }

    public int getMessageTextViewMaxWidth() {
        // Overridable; used both at the first lookup of the text view and after a configuration
        // change.
        return WwUtil.getMaxMessageWidth();
    }

    public final View getMessageContentContainerView() {
        // Looked up once and cached; stays null and is looked up again if the layout has no
        // container.
        if (messageContentContainer == null) {
            messageContentContainer = findViewById(ViewIdConstants.CONTENT_CONTAINER_ID);
        }
        return messageContentContainer;
    }

    public void setContent(CharSequence content) {
        // Text always goes through the format helper, tagged with the conversation type.
        getMessageTextFormatHelper().setFormattedText(content, getConvType());
    }

    public String getConvType() {
        // The message is looked up by conversation local id, local id and sub id, then its
        // conversation is found. The result is one of four tags; for example an external group
        // gives "external_group_chat". It is empty when the message or conversation is not found
        // or the conversation is neither a single chat nor a group.
        String convType = "";
        MessageBaseItem messageItem = MessageManager.getInstance().getMessageItemByType(conversationLocalId, localId, subId);
        if (messageItem != null) {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(messageItem.getConversationId());
            if (conversationItem != null) {
                boolean bIsExternal = conversationItem.isExternal();
                if (bIsExternal) {
                    if (conversationItem.isSingleChat()) {
                        convType = "external_single_chat";
                    } else if (conversationItem.isGroup()) {
                        convType = "external_group_chat";
                    }
                } else {
                    if (conversationItem.isSingleChat()) {
                        convType = "internal_single_chat";
                    } else if (conversationItem.isGroup()) {
                        convType = "internal_group_chat";
                    }
                }
            }
        }
        return convType;
    }

    @Override
    public abstract int getType();

    @Override
    public boolean isAiBotReply() {
        return AIBotReplyHelper.isAIBotReply(getMessage());
    }

    /** A robot's message (a group robot's, or an AI bot's reply) names the rules the robot keeps. */
    public boolean shouldShowRobotCompliance() {
        return isGroupRobotUser() || isAiBotReply();
    }

    /** An AI bot's reply answers under the service agreement; other robots under the standard. */
    public boolean isRobotComplianceAgreement() {
        return isAiBotReply();
    }

    /** Shows which rules the robot of this message keeps. */
    public void showRobotCompliance() {
        String tip = WwUtil.getString(isRobotComplianceAgreement() ? StringRes2.robot_compliance_standard_agreement : StringRes2.robot_compliance_standard);
        DialogUtil.showAlert(getActivity(), "", tip, WwUtil.getString(StringRes2.exe_alert_dialog_okay), null);
    }

    /**
     * Static access for the anonymous listeners in ensureAiDeepThinkLayout and the helper
     * callbacks.
     */
    public static HashMap getExpandStateMap(MessageListTextBaseItemView messageListTextBaseItemView) {
        return messageListTextBaseItemView.deepThingExpandMap;
    }

    public static void refreshDeepThinkStatic(MessageListTextBaseItemView messageListTextBaseItemView) {
        messageListTextBaseItemView.refreshDeepThinkExpandState();
    }

    @Override
    public ListDialogHelper.ActionSheetItemBuilder getAllSelectOperationListData() {
        return buildOperationMenu(hasSensitiveWords);
    }

    public static ListDialogHelper.ActionSheetItemBuilder buildOperationMenuFor(MessageListTextBaseItemView messageListTextBaseItemView, boolean isResult) {
        return messageListTextBaseItemView.buildOperationMenu(isResult);
    }

    private ListDialogHelper.ActionSheetItemBuilder buildOperationMenu(boolean isResult) {
        getMessageItem();

        // Items are added in a fixed order, so menu position follows this code. Copy comes first.
        // Content type 78 stops after copy. After that come forward, draft quote, share/favorite,
        // DLP, robot compliance, multi-select, calendar, revoke, translate, delete, more, smart
        // bot and the debug item.
        ListDialogHelper.ActionSheetItemBuilder list = new ListDialogHelper.ActionSheetItemBuilder();
        // 复制
        if (canCopy()) {
            list.addItem(DrawableRes.system_copy,
                    WwUtil.getString(StringRes2.settings_privacy),
                    new Runnable() {
                        @Override
                        public void run() {
                            onCopy();

                            ToastUtil.showById(StringRes2.exe_copy_tips, 1);
                        }
                    });
        }
        if (getMessageContentType() == 78) {
            return list;
        }

        // 转发
        list.addItem(DrawableRes.right_menu_transfer_icon,
                WwUtil.getString(StringRes2.exe_forward),
                new Runnable() {
                    @Override
                    public void run() {
                        startForward();
                    }

                });
        addDraftQuoteOperation(list);
        // The share item appears only when the sensitive-word check matched or the message was
        // sent. When run, content type 37 is added to favorites and any other type goes to the DLP
        // forward flow; a null item does nothing.
        if (isResult || isSent()) {

            list.addItem(DrawableRes.right_menu_share_docs_icon,
                    WwUtil.getString(StringRes2.im_share_title),
                    new Runnable() {
                        @Override
                        public void run() {
                            MessageBaseItem mi = getMessageItem();
                            if (mi != null) {
                                if (mi.getContentType() == 37) {
                                    doFavorite();

                                } else {
                                    showDlpForward();
                                }
                            }
                        }

                    });
        }

        addDlpMenuItem(list);
        // 机器人协议
        if (shouldShowRobotCompliance()) {
            String tip = isRobotComplianceAgreement() ? WwUtil.getString(StringRes2.robot_compliance_standard_agreement) : WwUtil.getString(StringRes2.robot_compliance_standard);
            list.addItem(DrawableRes.robot_icon,
                    tip,
                    new Runnable() {
                        @Override
                        public void run() {
                            showRobotCompliance();
                        }
                    }
            );
        }

        list.addItem(DrawableRes.right_menu_multiple_choices_icon,
                WwUtil.getString(StringRes2.notice_multi_select),
                new Runnable() {
                    @Override
                    public void run() {
                        // Multi-select enters the selection state through showRecallState(true).
                        showRecallState(true);

                    }
                });

        if (canCreateCalendar()) {
            // 去日历
            list.addItem(DrawableRes.right_menu_calendar_icon,
                    MessageListBaseItemView.getCalendarString(),
                    new Runnable() {
                        @Override
                        public void run() {
                            onTodoAction();
                        }
                    });
        }

        // 撤回
        if (canRevoke()) {
            list.addItem(DrawableRes.right_menu_revoke_icon,
                    WwUtil.getString(StringRes2.message_action_revoke),
                    new Runnable() {
                        @Override
                        public void run() {
                            doRevoke();
                        }
                    });
        }

        // 翻译
        addRevokeOrTranslateMenu(list);

        // 删除自己消息
        if (canDeleteFlag()) {
            list.addItem(DrawableRes.right_menu_delete_icon,
                    WwUtil.getString(StringRes2.delete_message),
                    new Runnable() {
                        @Override
                        public void run() {
                            onDeleteRightMouse();
                        }
                    });

        }

        addMoreOperations(list);

        addSmartBotMenuItem(list);

        // The message-retrieval item appears only in debug builds or with the debug menu flag.
        if (WwUtil.isDebug || FeatureFlags2.showDebugMenu) {
            list.addTextItem(WwUtil.getString(StringRes2.attend_get_msg), new Runnable() {
                @Override
                public void run() {
                    onMessageRetrieved();
                }
            });
        }

        return list;
    }

    @Override
    public View getHighlightView() {
        return getMessageContentTV();
    }

    @Override
    public void setExtraState(int sentStatus, CharSequence sendingProgress, boolean isGroup,
                              boolean needShowRight, CharSequence avatarUrl,
                              int role, Message message, boolean joint, boolean hasVoice, int progress, long receiptReadCount,
                              boolean needShowEdTip, int continuousMessageCount, boolean isWeWorkUser, int msgRelationStatus,
                              boolean isTop, boolean isBottom) {
        super.setExtraState(sentStatus, sendingProgress, isGroup, needShowRight, avatarUrl, role, message, joint, hasVoice,
                progress, receiptReadCount, needShowEdTip, continuousMessageCount, isWeWorkUser, msgRelationStatus, isTop, isBottom);
        // After the superclass state is applied, the send status is shown and the row registers
        // for TOPIC_EVENTS. This happens on every call.
        setCommonStatus(sentStatus);
        WwUtil.getEventCenter().register(this, TOPIC_EVENTS);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // The detector is created on the first touch, and its result for each event is returned as
        // this view's result.
        if (gestureDetector == null) {
            gestureDetector = MessageListSubSelectableTextItemView.createGestureDetector(getContext(), this, this);
        }
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        // Typed events are handed to the dispatcher with this row as target.
        TpfEventDispatcher.dispatch(this, evt);
    }

    @Override
    public void onTPFEvent(String topic,
                           int code,
                           int arg1,
                           int arg2,
                           Object param) {
        // The superclass sees every topic first. Code 110 on the voice-appoint topic, with a
        // String param and a rich-text item that has an appointment, reloads this conversation's
        // messages after 500 ms.
        super.onTPFEvent(topic, code, arg1, arg2, param);
        if (TextUtils.equals(topic, "event_topic_message_item_voice_appoint_mode_change")) {
            if (code == 110) {
                Logger2.d("MessageListTextBaseItemView", "onTPFEvent", "EVENT_CODE_ADD_SCHEDULE_OR_MEETING");
                if (param instanceof String && getMessageItem() != null && getMessageItem() instanceof RichTextMessageItem
                        && ((RichTextMessageItem) (getMessageItem())).getMakeAppointment() != null) {
                    ThreadUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MessageManager.getInstance().refreshMessages(MessageListTextBaseItemView.this.conversationLocalId);
                        }
                    }, 500L);
                }
            }
        }
    }

    private void updateDeepThinkContent(MessageItem messageItem) {
        // Only thinking messages show the panel, and ensureAiDeepThinkLayout gets isExpand only
        // for them, so other messages never inflate it. The panel needs both the thinking check
        // and a true result from setVisibleIf. The title comes from the thinking notice and its
        // layout is hidden when the title is blank. Non-blank content is rendered as markdown and
        // also given to the format helper as source text. Blank content clears the text and hides
        // the whole panel.
        if(messageItem == null) return;
        boolean isExpand = AIBotReplyHelper.isThinkingMsg(messageItem.getMessage());
        String deepThinkTitle;
        CharSequence deepThinkContent;
        if (AIBotReplyHelper.isThinkingMsg(messageItem.getMessage()) && ViewUtil.setVisibleIf(ensureAiDeepThinkLayout(isExpand), isExpand)) {
            deepThinkTitle = AIBotReplyHelper.getThinkingNotice(messageItem);
        } else {
            ViewUtil.setGone(ensureAiDeepThinkLayout(false));
            return;
        }

        deepThinkContent = AIBotReplyHelper.getPrintText(messageItem);

        View titleLayout = getAiDeepThinkTitleLayout();
        if (!StringUtil.isBlank(deepThinkTitle)) {
            TextView state = getAiDeepThinkTitleTv();
            if (state != null) {
                ViewUtil.setVisible(titleLayout);
                state.setText(deepThinkTitle);
            }
        } else {
            ViewUtil.setGone(titleLayout);
        }

        TextView contentTv = getAiDeepThinkContentTv();
        if (contentTv != null) {
            if (!StringUtil.isBlankText(deepThinkContent)) {
                if (contentTv.getContext() != null) {
                    MessageLinkStyleConfig config = new MessageLinkStyleConfig(true, MarkdownStreamParseHelper.createViewIcon(contentTv), AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity()), MarkdownStreamParseHelper.createLinkClickListener());
                    MarkwonFactory.createCommonBuilder(
                            contentTv.getContext(),
                            contentTv,
                            config
                    ).build().setMarkdown(contentTv, deepThinkContent.toString());
                    getMessageTextFormatHelper().setSourceText(new StringBuilder(deepThinkContent));
                }
            } else {
                contentTv.setText("");
                ViewUtil.setGone(ensureAiDeepThinkLayout(false));
            }
        }
    }

    private void updateMarkdownContent(MessageItem messageItem) {
        // Does nothing without a message. Otherwise it updates the deep-think panel, its expand
        // state and icon, then shows the reply either in the markdown list or in the text view,
        // hiding the other one.
        if (messageItem == null || messageItem.getMessage() == null) {
            return;
        }
        MessageItemTextView contentTv = getMessageContentTV();
        if (contentTv != null) {

            CharSequence replyText = AIBotReplyHelper.getMarkdownText(getMessage(), messageItem.getContent());
            Logger2.i("MessageListTextBaseItemView", "checkMarkdownStreamMessage", messageItem.getMessageID(), contentTv, replyText);
            updateDeepThinkContent(messageItem);
            refreshDeepThinkExpandState();
            refreshDeepThinkIcon();
            if (FeatureFlags2.useRecyclerMarkdown) {
                contentTv.setVisibility(View.GONE);
                RecyclerView recyclerView = getHScrollMarkdownContentView();
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // A Markwon adapter is attached to the list, given the reply as markdown (null
                    // becomes empty), and told that its data changed so the rows redraw.
                    MarkwonAdapter adapter = MarkwonFactory.attachRecycler(
                            recyclerView.getContext(),
                            recyclerView,
                            MarkdownStreamParseHelper.createLongClickProvider(recyclerView)
                    );
                    adapter.setMarkdown(MarkwonFactory.createDrawableBuilder(
                            recyclerView.getContext(), recyclerView,
                            MarkdownStreamParseHelper.createSizedIcon((float) WwUtil.dp2px(16.0F)),
                            AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity())
                    ).build().markwon(), StringUtil.nullToEmpty(replyText).toString());
                    adapter.notifyDataSetChanged();
                }
            } else {
                contentTv.setVisibility(View.VISIBLE);
                if (getHScrollMarkdownContentView() != null) {
                    getHScrollMarkdownContentView().setVisibility(View.GONE);
                }
                // The text-view path turns auto links off so links come only from the markdown
                // renderer.
                contentTv.setAutoLinkMask(0);
                contentTv.setAutoLinkMaskCompat(0);
                if (contentTv.getContext() != null) {
                    // An empty reply text on a message that is no longer replying falls back to
                    // the raw content through setContent. Otherwise the reply is rendered as
                    // markdown, and that markdown is also the helper's source text.
                    if (TextUtils.isEmpty(replyText) && !AIBotReplyHelper.isReplying(getMessage())) {
                        setContent(messageItem.getContent());
                    } else {
                        MessageLinkStyleConfig config = new MessageLinkStyleConfig(false, MarkdownStreamParseHelper.createViewIcon(contentTv), AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity()), MarkdownStreamParseHelper.createLinkClickListener());
                        MarkwonFactory.createCommonBuilder(
                                contentTv.getContext(),
                                contentTv,
                                config
                        ).build().setMarkdown(contentTv, StringUtil.nullToEmpty(replyText));
                        getMessageTextFormatHelper().setSourceText(replyText);
                    }
                }
            }
        }
    }

    private View getAiDeepThinkTitleLayout() {
        // Inflates the panel when needed and returns its title layout, or null when the panel
        // could not be made.
        if (aiDeepThinkLayout == null) {
            ensureAiDeepThinkLayout(true);
        }
        return (aiDeepThinkLayout != null) ? aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_title_layout) : null;
    }

    private ConfigurableTextView getAiDeepThinkTitleTv() {
        // Returns null when the panel is missing or the title view is not a ConfigurableTextView.
        if (aiDeepThinkLayout == null) {
            ensureAiDeepThinkLayout(true);
        }
        if (aiDeepThinkLayout != null) {
            View view = aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_title);
            if (view instanceof ConfigurableTextView) {
                return ((ConfigurableTextView) view);
            }
        }
        return null;
    }

    private ConfigurableTextView getAiDeepThinkContentTv() {
        // Returns null when the panel is missing or the content view is not a
        // ConfigurableTextView.
        if (aiDeepThinkLayout == null) {
            ensureAiDeepThinkLayout(true);
        }
        if (aiDeepThinkLayout != null) {
            View view = aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_content);
            if (view instanceof ConfigurableTextView) {
                return ((ConfigurableTextView) view);
            }
        }
        return null;
    }

    private ConfigurableTextView getAiRobotReplyTitleView() {
        // The reply title is inflated from its stub once and hidden at once. It is cached only if
        // it is a ConfigurableTextView; otherwise the lookup is repeated on later calls.
        if (aiRobotReplyTitleTv == null) {
            View view = ViewUtil.findOrInflateSimple(this, ViewIds.ai_robot_reply_title_stub, ViewIds.ai_robot_reply_title);
            if (view != null) {
                ViewUtil.setGone(view);
                if (view instanceof ConfigurableTextView) {
                    aiRobotReplyTitleTv = ((ConfigurableTextView) WwUtil.cast(view));
                }
            }
        }
        return aiRobotReplyTitleTv;
    }

    private void updateAiRobotReplyTitle(MessageItem mi) {
        if (mi == null) {
            return;
        }
        String titleString = AIBotReplyHelper.getQuotaTitle(mi);
        // The title shows only for flush-extension messages with a non-blank quota title that are
        // still replying. In every other case an already inflated title is hidden; it is never
        // inflated just to hide it.
        if (AIBotReplyHelper.hasFlushExtension(mi.getMessage()) && !StringUtil.isBlank(titleString) && AIBotReplyHelper.isReplying(mi.getMessage())) {
            TextView robotReplyTitleView = getAiRobotReplyTitleView();
            if (robotReplyTitleView != null) {
                ViewUtil.setVisible(robotReplyTitleView);
                robotReplyTitleView.setText(titleString);
            }
        } else {
            if (aiRobotReplyTitleTv != null) {
                ViewUtil.setGone(aiRobotReplyTitleTv);
            }
        }
    }

    /**
     * The ring shows whenever isReplying is true and the arrow whenever it is false; exactly one
     * of the two is visible.
     */
    private void refreshDeepThinkIcon() {
        // Passing true inflates the panel if it is not there yet.
        LinearLayout contentView = ensureAiDeepThinkLayout(true);
        if (contentView != null) {
            ImageView imageView = contentView.findViewById(ViewIds.ai_deep_think_arrow);
            WProgressRing progressRing = contentView.findViewById(ViewIds.ai_deep_think_progress);
            if (!AIBotReplyHelper.isReplying(getMessage())) {
                ViewUtil.setVisibleIf(imageView, true);
                ViewUtil.setVisibleIf(progressRing, false);
            } else {
                ViewUtil.setVisibleIf(imageView, false);
                ViewUtil.setVisibleIf(progressRing, true);
            }
        }
    }

    public final void hideDeepThinkLayout() {
        // Passing false means a panel that was never inflated stays that way, and the call then
        // has nothing to hide.
        ViewUtil.setGone(ensureAiDeepThinkLayout(false));
    }

    private void refreshDeepThinkExpandState() {
        // Needs a conversation, its conversation object and a message item. Ids not yet in the map
        // are seeded as expanded, so a message's first display shows the body. Afterwards the
        // stored choice wins.
        if(getConversationItem() == null || getConversationItem().getConversation() == null || getMessageItem() == null) return;
        boolean isExpand;
        if (getMessageItem() != null) {
            if (!AIBotReplyHelper.isReplying(getMessage()) || AIBotReplyHelper.isReplying(getMessage())) {
                isExpand = true;
                if (!deepThingExpandMap.containsKey(getMessageItem().getRemoteId())) {
                    deepThingExpandMap.put(getMessageItem().getRemoteId(), true);
                }
            } else {
                isExpand = false;
            }

            if(deepThingExpandMap.containsKey(getMessageItem().getRemoteId())) {
                isExpand = deepThingExpandMap.get(getMessageItem().getRemoteId());
            }
        } else {
            isExpand = false;
        }

        boolean isVisible = ViewUtil.isVisible(getAiDeepThinkBodyView(false));
        // When the body already matches the wanted state nothing changes, so rebinding does not
        // redo the work.
        if(isVisible == isExpand) return;
        Logger2.i("MessageListTextBaseItemView", "getAiDeepThinkLayoutView isExpand", isExpand, "isVisible", isVisible, getConversationItem().getRemoteId(), getMessageID());
        ViewUtil.setVisibleIf(getAiDeepThinkBodyView(isExpand), isExpand);

        LinearLayout contentView = ensureAiDeepThinkLayout(true);
        if (contentView != null) {
            ImageView imageView = contentView.findViewById(ViewIds.ai_deep_think_arrow);
            if (imageView != null) {
                // The arrow shows the open image when expanded and the close image when collapsed.
                imageView.setImageResource(!isExpand ? DrawableRes.deep_think_close : DrawableRes.deep_think_open);
            }
        }
    }

    private LinearLayout ensureAiDeepThinkLayout(boolean isExpand) {
        // Inflates only when there is no panel yet and isExpand is true. At first the panel is
        // visible only while the message is both replying and thinking.
        if (aiDeepThinkLayout == null && isExpand) {
            View aiContentLayout = ViewUtil.findOrInflateSimple(
                    this,
                    ViewIds.ai_deep_think_stub,
                    ViewIds.ai_deep_think_layout
            );
            Logger2.i("MessageListTextBaseItemView", "getAiDeepThinkLayoutView inflated");
            if (aiContentLayout != null) {
                ViewUtil.setVisibleIf(aiContentLayout, AIBotReplyHelper.isReplying(getMessage()) && AIBotReplyHelper.isThinkingMsg(getMessage()));
                if (aiContentLayout instanceof LinearLayout) {
                    // The field is set before the calls below. refreshDeepThinkIcon and
                    // refreshDeepThinkExpandState call back into this method with true, and
                    // because the field is already set they do not inflate a second time.
                    aiDeepThinkLayout = (LinearLayout) WwUtil.cast(aiContentLayout);
                }
                View titleLayout = aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_title_layout);
                View contentTv = getAiDeepThinkBodyView(isExpand);
                ImageView imageView = aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_arrow);
                WProgressRing progressRing = aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_progress);

                refreshDeepThinkIcon();

                //init click
                aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_content).setOnLongClickListener((View v) -> {
                    return onAiDeepThinkLongClick(v);
                });
                refreshDeepThinkExpandState();

                // Taps are ignored while the progress ring shows, that is while the reply is still
                // coming. Each tap toggles the body, reports an expand or fold event, stores the
                // new state under the message's remote id, and updates the arrow. For example,
                // with the body visible, isCollapse is true, the body is hidden, false is stored
                // and the close arrow is shown.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aiDeepThinkLayout != null) {
                            if (ViewUtil.isVisible(progressRing)) {
                                return;
                            }
                            boolean isCollapse = ViewUtil.isVisible(contentTv);
                            if(ViewUtil.setVisibleIf(contentTv, !isCollapse)) {
                                SS.report(79506779, "expand_thinking", 1);
                            } else {
                                SS.report(79506779, "fold_thinking", 1);
                            }

                            if (getMessage() != null && getMessage().getInfo() != null) {
                                getExpandStateMap(MessageListTextBaseItemView.this).put(getMessage().getInfo().remoteId, !isCollapse);
                            }
                            if (imageView != null) {
                                imageView.setImageResource(isCollapse ? DrawableRes.deep_think_close : DrawableRes.deep_think_open);
                            }
                        }
                    }
                };
                if (titleLayout != null) {
                    titleLayout.setOnClickListener(listener);
                }
            }
        }
        return aiDeepThinkLayout;
    }

    private View getAiDeepThinkBodyView(boolean createOrNot) {
        // With false this never inflates the panel, and it returns null when the panel does not
        // exist.
        if (aiDeepThinkLayout == null) {
            ensureAiDeepThinkLayout(createOrNot);
        }
        return (aiDeepThinkLayout != null) ? aiDeepThinkLayout.findViewById(ViewIds.ai_deep_think_body) : null;
    }

    private boolean onAiDeepThinkLongClick(View v) {
        // A long press on the deep-think content behaves like a long press on the row.
        Logger2.d("MessageListTextBaseItemView", "deep_think_content textview onLongClick: ");
        return onItemLongClickAction();
    }

    /**
     * The ids of the children shared by text-message layouts. It extends the base item ids, so
     * those ids can be reached through the same type. CONTENT_TEXT_ID is both the id used to look
     * up the text view and the id onLongClick checks.
     */
    public interface ViewIdConstants extends MessageListBaseItemView.ItemViewIds {

        int CONTENT_TEXT_ID = ViewIds.message_content_text;

        int CONTENT_CONTAINER_ID = ViewIds.message_content_container;

        int CONTENT_EXTRA_ID = ViewIds.message_content_extra;

        int CONTENT_FOOTER_ID = ViewIds.message_content_footer;
    }
}
