/*
 * Shows one calendar schedule in detail and lets the user accept, reject, mark undetermined, join,
 * edit, delete or share it. `initData` reads the intent, then `loadEventData` picks a source:
 * email-share params, a mail event, serialized mail reminder bytes, a system calendar event id, or
 * a schedule id fetched from `CalendarService`. Every load ends by setting `mOccurrence`/`mEvent`,
 * running `loadAttendees`, and calling `refreshViews`. `refreshViews` resolves the calendar book
 * and rebuilds every section through `refreshAllViews`. User actions go through `replyEvent`,
 * `removeEvent` or `CalEventDetailHelper.joinEvent`, and their results are published on the
 * `event_topic_calendar_event` topic. Subtopic 100 on that topic, received in `onTPFEvent`,
 * replaces the shown occurrence and refetches it.
 */
package com.tencent.wework.enterprise.todo.calEventDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.ViewGroupLayoutHelper;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.DLPNoPermissionDialog;
import com.tencent.wework.common.views.SingleSelectItem;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.wedoc.utils.CalendarCreateActivity_Params;
import com.tencent.wework.wedoc.utils.CalendarCreateFragment_Params;
import com.tencent.wework.enterprise.api.CalendarEventDetailActivity_Params;
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam;
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor;
import com.tencent.wework.enterprise.todo.calEventDetail.views.CalEventDetailChatMeetingLayout;
import com.tencent.wework.enterprise.todo.calEventDetail.views.CalEventDetailUserPhotoView;
import com.tencent.wework.enterprise.todo.calEventDetail.views.meeting.CalEventTencentMeetingView;
import com.tencent.wework.enterprise.todo.calEventDetail.views.meeting.CalEventWeMeetingView;
import com.tencent.wework.enterprise.todo.calendar.CalendarEmailMemberActivity;
import com.tencent.wework.enterprise.todo.calendar.CalendarParticipantActivity;
import com.tencent.wework.enterprise.todo.calendar.utils.CalendarNotificationManager;
import com.tencent.wework.enterprise.todo.calendar.utils.DecideStatus;
import com.tencent.wework.enterprise.todo.richeditor.RicherEditorJsApiHolder;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.CalendarProtocolService;
import com.tencent.weworklocal.foundation.logic.CalendarService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import unnamed.AiRobotManager;
import unnamed.AttachmentViewHelper;
import unnamed.AttendeeItem;
import unnamed.AttendeeSorter;
import unnamed.AttendeeStatusHelper;
import unnamed.AttendeeStatusResolver;
import unnamed.CalEventActionHelper;
import unnamed.CalEventDetailHelper;
import unnamed.CalEventMeetingViewBinder;
import unnamed.CalEventShareDialog;
import unnamed.CalEventSourceViewHelper;
import unnamed.CalEventTextHelper;
import unnamed.CalendarBook;
import unnamed.CalendarBookManager;
import unnamed.CalendarBookPermission;
import unnamed.CalendarOperationCallback;
import unnamed.CalendarTextFormatter;
import unnamed.CalendarTimeFormatter;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.ColorRes;
import unnamed.ContactFragmentFactory;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CreatorInfoCallback;
import unnamed.CurrentUserHelper;
import unnamed.AppChannelUtil;
import unnamed.CalendarIntentFactory;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.MeetingRouter;
import unnamed.DimenRes3;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LiveManager;
import unnamed.Logger2;
import unnamed.MailEventHelper;
import unnamed.MailOccurrenceHelper;
import unnamed.MailPluginManager;
import unnamed.MeetingCodeManager;
import unnamed.MessageTextUtil;
import unnamed.PendingMethodFactory;
import unnamed.RichEditorJsApiRegistry;
import unnamed.ScheduleHelper;
import unnamed.ScheduleInfoHelper;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes;
import unnamed.SystemCalendarLoader;
import unnamed.SystemCalendarNotifier;
import unnamed.SystemCalendarStore;
import unnamed.SystemReminder;
import unnamed.ThreadUtil;
import unnamed.TimeZoneUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.TraceReportContext;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.ViewUtil;

// 日程详情页
public class CalendarEventDetailActivity extends SuperActivity implements TopBarView.OnButtonClickedListener,
        View.OnClickListener, CalendarRichEditor.OnPageStateChangedListener, CalendarRichEditor.ContentProvider {
    private static final int EVENT_DETAIL_DEL = 2;
    private static final int EVENT_DETAIL_EDIT = 1;
    private static final int EVENT_DETAIL_SHARE = 0;
    private static final String TAG = "CalendarEventDetailActivity";
    /**
     * Static copy of the occurrence parsed in `parseParams`, so it is shared by every instance of
     * this activity. `onLatestEventFetched` points its event at each freshly fetched detail so
     * both stay in step.
     */
    public static WwCalendar.CalOccurrence sOccurrence;
    /**
     * Topics registered in `onCreate` and unregistered in `onDestroy`. `onTPFEvent` reacts only to
     * subtopic 100 of this topic.
     */
    private static final String[] TOPICS = {"event_topic_calendar_event"};

    private ViewGroup bigShareLayaout;
    /**
     * Restored from the intent by `parseIntent`. It is invoked with the event's index id after
     * params are parsed, and with no arguments on back navigation.
     */
    private CalendarOperationCallback calendarNotificationCallback;
    /**
     * Restored from the intent. It is invoked before a delete request, when an occurrence arrives
     * through `onTPFEvent`, and in `onDestroy` with a null activity when `isCallbackDestroy` is
     * set.
     */
    private CalendarOperationCallback calendarOperationCallback;
    private CalEventDetailChatMeetingLayout chatMeetingLayout;
    /**
     * Remote conversation id from the intent or params, -1 when absent.
     * `loadCalendarBookAndRefresh` uses a positive value to skip the generic book lookup, and it
     * is handed to `CalEventSourceViewHelper`.
     */
    private long converstaionRemoteId;
    private TextView creatorTxt;
    /**
     * True for events from the device's system calendar. It switches deletion to the local
     * calendar store, hides reply and share rows, and changes how all-day start times are
     * computed.
     */
    private boolean isSystemCalEvent;
    private ViewGroup mAcceptTextLayout;
    private ConfigurableTextView mAcceptTextView;
    private ConfigurableTextView mAddressView;
    private View mAttachRemarkDivider;
    private BaseRelativeLayout mAttachmentLayout;
    private View mAttachmentView;
    private BaseRelativeLayout mAttendLayout;
    /**
     * Attendees in sorted order, each holding either a looked-up `User` or an email, name and raw
     * attendee. It is refilled asynchronously by `loadAttendees` and read by `setupAttendeePhotos`
     * and `getAttendeeCount`.
     */
    private List<AttendeeItem> mAttendanceList;
    private ConfigurableTextView mAttendanceNumTextView;
    /**
     * Reply status per attendee. The key is the vid for users, and for email-only attendees it is
     * `Arrays.hashCode` of the email bytes, so both kinds share one table.
     */
    private LongSparseArray<Integer> mAttendanceStatusArray;
    private LinearLayout mAttendeesPhotoLayout;
    private ViewGroup mAudienceContainer;
    private TextView mAudienceTextView;
    private ViewGroup mBottomOptionLayout;
    private CalendarBook mCalendarBook;
    private int mCalendarBookFromType;
    private BaseRelativeLayout mCalendarBookLayout;
    private ConfigurableTextView mCalendarBookTextView;
    private ConfigurableTextView mCalendarRichEditorMore;
    private ImageView mCreatorDetailArrow;
    private BaseRelativeLayout mCreatorInfoLayout;
    private ViewGroup mDecideLayout;
    private LinearLayout mDlpNoPermissionBarLayout;
    private ConfigurableTextView mDlpNoPermissionBarText;
    private DropdownMenu mDropdownMenu;
    /**
     * Non-sender email participants from the event's source info, rebuilt by `setupAttendance`.
     * When non-empty it takes over the attendee row and the participant page from the user list.
     */
    private List<CalendarCgi.ScheduleSourceInfo.EmailParam> mEmailAttendanceList;
    private long mEndTime;
    /**
     * Current schedule detail. Fetches, replies, joins and `onTPFEvent` replace it.
     * `isEventDeleted` and `isCalendarHidden` both treat null as deleted or hidden.
     */
    private CalendarCgi.ScheduleDetail mEvent;
    private CalEventDetailUserPhotoView mEventCreatorPhotoView;
    private ImageView mEventFromItemImg;
    private TextView mEventFromItemView;
    private ViewGroup mEventFromLayout;
    private CalendarRichEditor mEventRemarkTextView;
    private ConfigurableTextView mEventRepeatTypeTextView;
    private ConfigurableTextView mEventTitleText;
    private boolean mIsMeetingSchedule;
    private BaseLinearLayout mJoinCalEventLayout;
    /**
     * Serialized `WwCalendar.CalReminder` from a mail intent. `loadEventData` reads its occurrence
     * before any other id-based source.
     */
    private byte[] mMailData;
    private ConfigurableTextView mMeetingAddrTitleView;
    private LinearLayout mMeetingAddrWrap;
    private ConfigurableTextView mMeetingAddressView;
    private ConfigurableTextView mMeetingRoomTitleView;
    private LinearLayout mMeetingRoomWrap;
    /**
     * Calendar id passed by `createIntentBySource`. `getSourceId` prefers it over `mSouceId`, and
     * `onTPFEvent` clears it so the newly received book id wins.
     */
    private String mNotificationSouceId;
    /**
     * Occurrence being shown. Several helpers (`getEndTime`, `loadCalendarBook`,
     * `setupCalendarBookLayout`) read it without a null check, so they run only after a load has
     * set it.
     */
    public WwCalendar.CalOccurrence mOccurrence;
    private CalendarEventDetailActivity_Params mParams;
    private ViewGroup mRejectTextLayout;
    private ConfigurableTextView mRejectTextView;
    private BaseRelativeLayout mRemarkInfoLayout;
    private BaseRelativeLayout mRemindInfoLayout;
    private ConfigurableTextView mRemindTextView;
    /**
     * Reply status sent by `replyEvent` and mapped by `ScheduleHelper.toDecideStatus` to pick
     * which decide button is highlighted. It is loaded from email or attendee data each time the
     * decide row is shown.
     */
    private int mReplyStatus;
    private String mScheduleId;
    /**
     * Scope passed with replies and deletes. `initFields` sets it to 1. The scope dialogs set 1
     * for the "this one only" choice and 2 for the "all" choice.
     */
    private int mScheduleOPModule;
    private LinearLayout mSmallShareLayout;
    private String mSouceId;
    private long mStartTime;
    /**
     * Start time extra for system events and notifications, -1 when absent. It is handed to
     * `SystemCalendarLoader` and `SystemCalendarNotifier`.
     */
    private long mStytemStartTime;
    /**
     * System calendar event id, -1 when absent. A positive value makes `loadEventData` load from
     * the system calendar.
     */
    private long mSystemEventId;
    private long mSystemRemindId;
    private TextView mTimeInfoTxt;
    private TopBarView mTopBarView;
    private ViewGroup mUndeterminedTextLayout;
    private ConfigurableTextView mUndeterminedTextView;
    /**
     * View type from intent or params. When it is 1, `getStartTime`/`getEndTime` use the event's
     * index times, and `getRealId` returns the current attendee's calendar id if the user is an
     * attendee.
     */
    private int viewType;
    /**
     * Display names longer than this are cut. For example, a 60-character "name <email>" string
     * becomes its first 55 characters followed by "...", 58 characters in all.
     */
    private final int DISPLAY_EMAIL_LENGTH_LIMIT = 55;
    /**
     * Upper bound on photo views added by `setupAttendeePhotos` and `setupEmailAttendees`.
     * `trimAttendeeViews` may remove more of them afterwards.
     */
    private final int ATTENDEE_MAX_PHOTO_COUNT = 5;
    private long attendStartTime = 0L;
    private int fromType = CalendarEventDetailActivity_Params.FROM_CALENDAR_MAIN;
    private String mInviteCode = null;
    private boolean mIsFromNotificationOrDialog = false;
    /**
     * Starts true. It selects the detail-header style in `initTopBarView` and is passed to the
     * participant page.
     */
    private boolean isFromEventList = true;
    /**
     * Set when the remote calendar detail lookup in `loadCalendarBookAndRefresh` returns nothing.
     * With it set, `refreshByCalBookData` no longer returns early on a null book.
     */
    private boolean isFromOthersCalBook = false;
    /**
     * Set just before opening the mail reader from the source row. `onResume` clears it and
     * reloads once, so edits made in mail show on return.
     */
    private boolean mNeedUpdateViewFromMail = false;
    /**
     * Tracks whether the remark editor is collapsed. The "more" toggle created in `onPageInited`
     * flips it on each tap.
     */
    private boolean mIsRichEditorCollapse = false;
    /**
     * Together with a non-empty `funViewRefreshKey`, this enables refreshing and removing the
     * external fun-view observer after replies, joins and on exit.
     */
    private boolean refreshFunViewCardData = false;
    private String funViewRefreshKey = "";
    /**
     * Makes `reportEventEnter` count the entry once per activity instance, even though fetches can
     * repeat.
     */
    private boolean hasReported = false;
    /**
     * Taken from params. When true, `onDestroy` fires the operation callback.
     */
    private boolean isCallbackDestroy = false;
    /**
     * Set by `setupLocation` when the event has location text that is not hidden.
     */
    private boolean hasMeetingRoom = false;
    /**
     * Set by `updateAddressLayout` when meeting room text is present and shown.
     * `adjustMeetingTitleWidth` only aligns the titles when both flags are true.
     */
    private boolean hasMeetingAddress = false;
    /**
     * Becomes true in `onPageInited`. The rich editor rejects content before that, so every
     * content setter checks it.
     */
    private boolean richEditorHasInit = false;
    /**
     * Records that content reached the editor, so `onPageInited` only pushes content if no earlier
     * call already did.
     */
    private boolean richEditorHasSetContent = false;

    /**
     * Shows a one-item menu whose only entry copies the title. Returning false leaves the long
     * click unconsumed.
     */
    private boolean onTitleLongClick(View view) {
        DialogUtil2.MenuBuilder builder = new DialogUtil2.MenuBuilder();
        CalendarEventDetailActivity activity = this;
        builder.addItem(WwUtil.getStringRes(StringRes.copy), () -> activity.copyTitleToClipboard());
        // Each list choice index is forwarded to the builder, which runs the action registered at
        // that position.
        DialogUtil.showListDialog(this, null, builder.getItems(), (di, which) -> onChoiceClick(builder, di, which));
        return false;
    }

    /**
     * Callback from the repeat-scope accept dialog. It stores the chosen status and scope, then
     * sends the reply.
     */
    private void applyReplyStatus(int status, int module) {
        this.mScheduleOPModule = module;
        this.mReplyStatus = status;
        replyAttendance();
    }

    /**
     * Opens the existing conversation by its local id. It is used when the current user is already
     * a member.
     */
    private void openMemberChat(ConversationItem chatItem, View view) {
        SS.reportCount(79503251, "dj_rcxq_im", 1);
        AiRobotManager.get().startActivityById_MessageListActivity(this, chatItem.getLocalId(), -1L, null, false);
    }

    /**
     * Fallback chat action when the user is not in the bound conversation. `CalEventActionHelper`
     * decides which conversation opens.
     */
    private void openMeetingChat(View view) {
        SS.reportCount(79503251, "dj_rcxq_im", 1);
        createReplyHelper().openConversation();
    }

    /**
     * Scans attendees for any whose corp differs from the current one. For example, attendee corps
     * A, A, B seen from corp A stop at the third attendee and mark the chat as cross-corp. A
     * cross-corp chat where outside friends are not allowed only shows a dialog. With no attendees
     * the method does nothing after reporting.
     */
    private void handleChatButtonClick(View view) {
        SS.reportCount(79503251, "dj_rcxq_im", 1);
        boolean isOpenCorpTopic = false;

        if (mEvent != null && !WwUtil.isArrayEmpty(mEvent.attendees)) {
            CalendarCgi.Attendees[] attendees = mEvent.attendees;
            int length = attendees.length;
            int i = 0;
            while (i < length) {
                CalendarCgi.Attendees attendee = attendees[i];
                if (attendee != null && attendee.corpId != CorpManager.get().getCorpId()) {
                    isOpenCorpTopic = true;
                    break;
                }
                ++i;
            }

            if (isOpenCorpTopic && !AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
                DialogUtil2.showDialog(this, WwUtil.getStringRes(StringRes.external_chat_not_allowed), null,
                        WwUtil.getStringRes(StringRes.ok), null, null);
                return;
            }
            createReplyHelper().createGroupChat(false);
        }
    }

    /**
     * The error code is ignored. The button is set from the local conversation first. If that has
     * no members, it is set again from the remote-id lookup, and the second call overrides the
     * first.
     */
    private void onConversationFetched(int err, Conversation conversation) {
        ConversationItem conversationItem = UserManager.get().getConversationItem(new ConversationID(conversation));
        setupChatButton(conversationItem);
        if (conversationItem == null || WwUtil.isEmpty(conversationItem.getMemberIds())) {
            setupChatButton(UserManager.get().getConversationItemByRemoteId(mEvent.sourceInfo.convId));
        }
    }

    /**
     * The list position is ignored. Only the scope chosen in the repeat-scope delete dialog
     * matters before deleting.
     */
    private void onDeleteOptionSelected(int position, int module) {
        this.mScheduleOPModule = module;
        removeEvent();
    }

    /**
     * A null book leaves the current book and views untouched. Otherwise the book's title and
     * color are copied into the occurrence, which `setupCalendarBookLayout` reads for system
     * events. Failures while reading the detail are only logged.
     */
    private void onCalendarBookLoaded(CalendarBook calendarBook) {
        if (calendarBook != null) {
            this.mCalendarBook = calendarBook;
            this.mCalendarBookFromType = calendarBook.getFromType();
            try {
                if (this.mCalendarBook != null) {
                    mOccurrence.calendarTitle = MessageTextUtil.fromBytes(this.mCalendarBook.getDetail().title);
                    mOccurrence.color = this.mCalendarBook.getDetail().color;
                    Logger2.info(TAG, "refreshCalendarBook**** ", mOccurrence.calendarTitle);
                    refreshByCalBookData();
                }
            } catch (Throwable e) {
                Logger2.warn(TAG, "refreshCalendarBook", e.getMessage());
            }
        }
    }

    /**
     * Builds the intent used from a system calendar notification. `parseIntent` reads these
     * extras, and `loadEventData` then takes the system-event path because the event id is
     * positive.
     */
    public static Intent createNotificationIntent(long id, long startTime, long remindId) {
        Intent intent = new Intent();
        intent.setClass(WwUtil.appContext, CalendarEventDetailActivity.class);
        intent.addFlags(0x10000000);
        intent.putExtra("extra_key_event_id", id);
        intent.putExtra("extra_key_remind_id", remindId);
        intent.putExtra("extra_key_system_start_time", startTime);
        intent.putExtra("extra_key_source_is_from_notification_or_dialog", true);
        intent.putExtra("extra_key_is_from_system", true);
        return intent;
    }

    /**
     * Unlike the other factories, it carries the params parcel and a meeting flag and adds no
     * extra intent flag.
     */
    public static Intent createIntent(CalendarEventDetailActivity_Params data, boolean isMeetingEvent) {
        Intent intent = new Intent(WwUtil.appContext, CalendarEventDetailActivity.class);
        intent.putExtra("extra_key_calendar_schedule_data", data);
        intent.putExtra("extra_key_is_meeting", isMeetingEvent);
        return intent;
    }

    /**
     * Base intent for opening by schedule id. With no system event id, `loadEventData` fetches the
     * schedule from the server by this id.
     */
    public static Intent createIntentBySid(String schedule) {
        Intent intent = new Intent();
        intent.setClass(WwUtil.appContext, CalendarEventDetailActivity.class);
        intent.addFlags(0x10000000);
        intent.putExtra("extra_key_schedule_sid", schedule);
        return intent;
    }

    /**
     * The callback is wrapped as a `PendingMethod` so it can travel inside the intent.
     * `parseIntent` restores it under the same key.
     */
    public static Intent createIntentWithCallback(String schedule, long conversation, int viewType,
            CalendarOperationCallback callback) {
        Intent intent = createIntentBySid(schedule);
        intent.putExtra("extra_key_calendar_operation_callback", PendingMethodFactory.create(callback));
        intent.putExtra("extra_key_source_remote_conversation_id", conversation);
        intent.putExtra("extra_key_view_type", viewType);
        return intent;
    }

    /**
     * The source id becomes `mNotificationSouceId`, which `getSourceId` prefers when resolving the
     * calendar book.
     */
    public static Intent createIntentBySource(String schedule, String source) {
        Intent intent = createIntentBySid(schedule);
        intent.putExtra("extra_key_source_is_from_notification_or_dialog", true);
        intent.putExtra("extra_key_calendar_source_id", source);
        return intent;
    }

    /**
     * The invite code is used by `onShareClick` when joining, unless the params carry a share
     * code.
     */
    public static Intent createIntentWithInvite(String schedule, String inviteCode, int fromType, int viewType) {
        Intent intent = createIntentBySid(schedule);
        intent.putExtra("extra_key_from_type", fromType);
        intent.putExtra("extra_key_invite_code", inviteCode);
        intent.putExtra("extra_key_view_type", viewType);
        return intent;
    }

    /**
     * `MeetingCodeManager` may handle the params itself, and then nothing is started. A null
     * context falls back to the application context, and the activity is started in a new task.
     */
    public static void start(Context context, TraceReportContext traceReportContext,
            CalendarEventDetailActivity_Params data) {
        if (MeetingCodeManager.get().checkStartMeetingDetail(data)) {
            return;
        }
        if (context == null) {
            context = WwUtil.appContext;
        }
        Intent intent = new Intent(context, CalendarEventDetailActivity.class);
        intent.putExtra("extra_key_calendar_schedule_data", data);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    /**
     * The data holds a serialized `CalReminder`, which `loadEventData` parses before any id-based
     * source.
     */
    public static Intent createMailIntent(byte[] data, long reminderId, int startTime) {
        Intent intent = new Intent();
        intent.setClass(WwUtil.appContext, CalendarEventDetailActivity.class);
        intent.addFlags(0x10000000);
        intent.putExtra("extra_key_mail_data", data);
        intent.putExtra("extra_key_remind_time", reminderId);
        intent.putExtra("extra_key_system_start_time", startTime);
        intent.putExtra("extra_key_source_is_from_notification_or_dialog", true);
        return intent;
    }

    /**
     * Same as the params-only `start`, but the callback is also attached, wrapped as a
     * `PendingMethod`.
     */
    public static void start(Context context, CalendarEventDetailActivity_Params data,
            CalendarOperationCallback callback) {
        if (MeetingCodeManager.get().checkStartMeetingDetail(data)) {
            return;
        }
        if (context == null) {
            context = WwUtil.appContext;
        }
        Intent intent = new Intent(context, CalendarEventDetailActivity.class);
        intent.putExtra("extra_key_calendar_schedule_data", data);
        intent.putExtra("extra_key_calendar_operation_callback", PendingMethodFactory.create(callback));
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    public static void start(Context context, CalendarEventDetailActivity_Params data) {
        start(context, null, data);
    }

    /**
     * Runs on the UI thread after a system-calendar delete. On success it publishes subtopic 103,
     * which `removeEvent` also publishes for server deletes, and closes the page.
     */
    private void onDeleteResult(boolean success) {
        if (success) {
            ToastUtil.show(WwUtil.getStringRes(StringRes.delete_success), 0);
            WwUtil.getEventCenter().publish("event_topic_calendar_event", 103, 0, 0, null);
            finish();
        } else {
            ToastUtil.show(WwUtil.getStringRes(StringRes.delete_failed), 0);
        }
        dismissProgress();
    }

    /**
     * Deletes the system calendar row whose id is the event's index id, truncated to int. Any
     * affected row counts as success. It runs off the UI thread (see `loadDetailAsync`) and posts
     * the result back.
     */
    private void checkEventExists(CalendarCgi.ScheduleDetail event) {
        boolean success = SystemCalendarStore.getInstance().deleteEvent((int) event.idxinfo.id) > 0L;
        CalendarEventDetailActivity activity = this;
        ThreadUtil.runOnUiThread(() -> activity.onDeleteResult(success));
    }

    /**
     * Server fetch result. On success the detail is parsed, its times are adjusted to the shown
     * start, and the static occurrence is synced. Parse errors are swallowed, so the old `mEvent`
     * stays. Views refresh right away and again once `loadAttendees` completes.
     */
    private void onLatestEventFetched(boolean coreData, int err, byte[] caldata) {
        Logger2.info(TAG, "fetchLatestEvent onResult errorCode", err, "data size", WwUtil.byteLength(caldata));
        if (err == 0 && caldata != null) {
            try {
                mEvent = CalendarCgi.ScheduleDetail.parseFrom(caldata);
                ScheduleHelper.INSTANCE.adjustTime(mEvent, getStartTime());
                if (sOccurrence != null) {
                    sOccurrence.event = mEvent;
                }
                Logger2.info(TAG, "fetchLatestEvent onResult starttime", mEvent.idxinfo.starttime,
                        "endtime", mEvent.idxinfo.endtime);
                // 修改日程后刷新详情时，用服务器数据替换本地读取的数据
                if (mParams != null && mParams.needUpdateOccurence && mEvent != null) {
                    WwCalendar.CalOccurrence occurrence = mOccurrence;
                    occurrence.event = mEvent;
                    occurrence.starttime = mEvent.idxinfo.starttime;
                    occurrence.endtime = mEvent.idxinfo.endtime;
                }
                // Reporting and the DLP bar run only when the fetch parsed successfully.
                reportEventEnter();
                checkDlpStatus();
            } catch (Exception e) {
            }
        }
        loadAttendees(new RefreshCallback() {
            @Override
            public void onComplete() {
                refreshViews(coreData);
            }
        });
        refreshViews(coreData);
    }

    /**
     * System calendar load result. It cancels the matching notification when opened from one,
     * tells the notifier the event was opened, then refreshes now and again after attendees load.
     */
    private void onOccurrenceLoaded(WwCalendar.CalOccurrence occurrence, long remindId) {
        this.mOccurrence = occurrence;
        if (mIsFromNotificationOrDialog) {
            CalendarNotificationManager.INSTANCE.cancelSystemEventNotification(remindId);
        }
        if (this.mOccurrence != null) {
            mEvent = this.mOccurrence.event;
        }
        SystemCalendarNotifier.INSTANCE.onOpened(mStytemStartTime);
        loadAttendees(new RefreshCallback() {
            @Override
            public void onComplete() {
                refreshViewsDefault();
            }
        });
        refreshViewsDefault();
    }

    /**
     * A parse failure leaves the event null. `onFetchEventByStrIdResult` then skips the update but
     * still refreshes whatever is loaded.
     */
    private void onEventFetchedById(int err, byte[] data) {
        Logger2.info(TAG, "fetchLatestEventByStrId", err, data);
        CalendarCgi.ScheduleDetail event = null;
        try {
            event = CalendarCgi.ScheduleDetail.parseFrom(data);
        } catch (Exception e) {
        }
        onFetchEventByStrIdResult(err, "", event);
    }

    /**
     * Callback from the repeat-scope reject dialog. It stores the chosen status and scope, then
     * sends the reject.
     */
    private void onRejectOptionSelected(int status, int module) {
        this.mScheduleOPModule = module;
        this.mReplyStatus = status;
        onRejectEvent();
    }

    /**
     * Callback from the repeat-scope undetermined dialog. It stores the chosen status and scope,
     * then sends the reply.
     */
    private void onAttendanceOptionSelected(int status, int module) {
        this.mScheduleOPModule = module;
        this.mReplyStatus = status;
        replyAttendance();
    }

    /**
     * Last step of joining. It takes the current user's calendar id from the refreshed attendees
     * as the source id, replaces the event, and reloads. The progress started by the join is
     * dismissed first, so a parse error only logs.
     */
    private void onJoinEventFetched(int err, byte[] data) {
        dismissProgress();
        try {
            CalendarCgi.ScheduleDetail detail = CalendarCgi.ScheduleDetail.parseFrom(data);
            CalendarCgi.Attendees[] attendees = detail.attendees;
            if (attendees.length > 0) {
                for (CalendarCgi.Attendees attendee : attendees) {
                    if (attendee.vid == CorpManager.get().getCurrentVid()) {
                        mSouceId = MessageTextUtil.fromBytes(attendee.calId);
                        break;
                    }
                }
            }
            mEvent = detail;
            reloadEventView();
            SS.reportCount(79503251, "cal_detail_join", 1);
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
    }

    /**
     * Runs after `syncCalendar` finishes, whatever its error code, and refetches the joined
     * schedule. Meeting calendars pass true so the service uses its meeting fetch.
     */
    private void fetchEventAfterSync(int err) {
        boolean isMeetingCalendar = mCalendarBook != null
                && CalendarBookManager.isMeetingCalendar(mCalendarBook.getDetail());
        CalendarEventDetailActivity activity = this;
        CalendarService.getService().fetchEvent(MessageTextUtil.fromBytes(mEvent.scheduleId),
                (errCode, data) -> activity.onJoinEventFetched(errCode, data), isMeetingCalendar);
    }

    /**
     * Converts system reminders to the event's format, which is negative seconds. For example, a
     * 15-minute reminder becomes -900. An empty list keeps the old reminder times. The refresh is
     * posted to the UI thread because loading runs in the background.
     */
    private void onRemindersLoaded(ArrayList reminderList) {
        if (WwUtil.isEmpty(reminderList)) {
            return;
        }
        int size = reminderList.size();
        int[] reminderTimes = new int[size];
        for (int i = 0; i < size; i++) {
            reminderTimes[i] = -((SystemReminder) reminderList.get(i)).getMinutes() * 60;
        }
        mOccurrence.event.remindertime = reminderTimes;
        CalendarEventDetailActivity activity = this;
        ThreadUtil.runOnUiThread(() -> activity.refreshRemindInfo());
    }

    /**
     * Started from `parseParams` on a background thread for system events. It looks reminders up
     * by the event's index id.
     */
    private void loadRemindersAsync() {
        CalendarEventDetailActivity activity = this;
        SystemCalendarLoader.INSTANCE.loadReminders(mOccurrence.event.idxinfo.id,
                list -> activity.onRemindersLoaded(list));
    }

    /**
     * Despite the name, this handler joins the event. A non-empty share code from params wins over
     * the intent's invite code. For example, with an empty share code and invite code "x", it
     * joins with "x".
     */
    private void onShareClick(View view) {
        String shareCode = mParams == null ? null : MessageTextUtil.fromBytes(mParams.shareCode);
        String inviteCode = TextUtils.isEmpty(shareCode) ? mInviteCode : shareCode;
        String docId = mParams == null ? "" : MessageTextUtil.fromBytes(mParams.docId);
        CalendarEventDetailActivity activity = this;
        CalEventDetailHelper.joinEvent(this, mEvent, inviteCode, docId,
                (errCode, errMsg, event) -> activity.onModifyResult(errCode, errMsg, event));
    }

    /**
     * A non-empty name is shown. For WeWork books the row's visibility is then decided only by
     * whether the book is subscribed and visible, overriding the name check.
     */
    private void updateCalendarBookName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mCalendarBookTextView.setText(name);
            mCalendarBookLayout.setVisibility(View.VISIBLE);
        }
        if (CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook)) {
            if (CalendarBookManager.isSubscribed(mCalendarBook)
                    && CalendarBookPermission.INSTANCE.isVisible(mCalendarBook.getDetail())) {
                mCalendarBookLayout.setVisibility(View.VISIBLE);
            } else {
                mCalendarBookLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the live stream. Any failure is logged along with whether the living parameter was
     * null.
     */
    private void onLivingClick(CalendarCgi.ScheduleSourceInfo.LivingParam livingParam, View view) {
        try {
            LiveManager.get().jumpToDetailOrLivingRoom(this, livingParam.livingid);
        } catch (Exception e) {
            Logger2.warn(TAG, "jumpToDetailOrLivingRoom", livingParam == null, e);
        }
    }

    /**
     * When this page was opened from the mail plugin, finishing returns to the mail. Otherwise the
     * mail reader opens only if the plugin is on, and the flag set here makes `onResume` reload
     * afterwards.
     */
    private void onEmailSourceClick(View view) {
        SS.reportCount(79503251, "cal_detail_withemail_click", 1);
        if (fromType == CalendarEventDetailActivity_Params.FROM_CALENDAR_MAIL_PLUGIN) {
            finish();
            return;
        }
        String mailId = mEvent.sourceInfo.relativeId;
        Logger2.info(TAG, "mEventFromLayout click mailId is ", mailId);
        Logger2.info(TAG, "mEventFromLayout click scheduleId is ", MessageTextUtil.fromBytes(mEvent.scheduleId));
        if (MailPluginManager.get().isMailPluginOpen()) {
            mNeedUpdateViewFromMail = true;
            MailPluginManager.get().goToReadMailFromCalendar(this, mailId,
                    MessageTextUtil.fromBytes(mEvent.scheduleId), 0);
        }
    }

    private void copyTitleToClipboard() {
        WwUtil.copyToClipboard("message_text", mEventTitleText.getText().toString());
        ToastUtil.show(StringRes.copied, 1);
    }

    /**
     * Hidden-detail books show the "busy" text instead of the subject. The long-click listener is
     * set again on every refresh.
     */
    private void refreshTitle() {
        if (mEvent == null) {
            return;
        }
        if (CalendarBookManager.isDetailHidden(mCalendarBook)) {
            mEventTitleText.setText(WwUtil.getStringRes(StringRes.busy));
        } else {
            mEventTitleText.setText(CalEventTextHelper.INSTANCE.formatTitle(MessageTextUtil.fromBytes(mEvent.subject)));
        }
        CalendarEventDetailActivity activity = this;
        mEventTitleText.setOnLongClickListener(view -> activity.onTitleLongClick(view));
    }

    /**
     * Builds the small color dot used in front of the calendar book name. It is 5dp wide and
     * tinted with the book color.
     */
    private Drawable createColorDrawable(int color) {
        GradientDrawable drawable = (GradientDrawable) WwUtil.getDrawable(DrawableRes.color_dot);
        drawable.setBounds(0, 0, WwUtil.dp2px(5.0F), 0);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Times are in milliseconds from `getStartTime`/`getEndTime`, and the all-day flag changes how
     * the range is formatted.
     */
    private void refreshTimeInfo() {
        boolean isAllDay = ScheduleHelper.isAllDay(mEvent);
        long startTime = getStartTime();
        long endTime = getEndTime();
        mTimeInfoTxt.setText(CalendarTimeFormatter.INSTANCE.formatRange(startTime, endTime, isAllDay));
    }

    @Override
    public String getRichContent() {
        if (mEvent != null) {
            return MessageTextUtil.fromBytes(mEvent.richContent);
        }
        return "";
    }

    private String getCurrentMailAccount() {
        String mail = CalEventTextHelper.INSTANCE.getMailAccount(mCalendarBook);
        Logger2.info(TAG, "###### getCurMail: " + mail);
        return mail;
    }

    /**
     * System events never show a creator. Other events show it unless the book is a WeWork book
     * whose details are hidden.
     */
    private boolean shouldShowCreatorInfo(int attendeesCount) {
        if (isSystemCalEvent) {
            return false;
        }
        return !CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook)
                || !CalendarBookManager.isDetailHidden(mCalendarBook);
    }

    /**
     * Converts seconds to milliseconds, for example 1700000000 to 1700000000000. It falls back to
     * the event's index end when the occurrence end is 0 or `viewType` is 1. It needs a non-null
     * occurrence.
     */
    private long getEndTime() {
        long endTime = mOccurrence.endtime * 1000L;
        if (mOccurrence.event != null && mOccurrence.event.idxinfo != null && (endTime == 0L || viewType == 1)) {
            endTime = mOccurrence.event.idxinfo.endtime * 1000L;
        }
        return endTime;
    }

    /**
     * The checks run in order and the first match hides the decide row: email share, deleted,
     * system, mail sender, meeting or webinar source. On WeWork books the user must also be an
     * attendee, and either the book creator or viewing a team book. Mail events then need the user
     * to be a receiver with a pending reply.
     */
    private boolean shouldShowApplyLayout() {
        if (isFromEmailShare()) {
            Logger2.info(TAG, "shouldShowApplyLayout", "isFromEmailShare");
            return false;
        }
        if (isEventDeleted()) {
            Logger2.info(TAG, "shouldShowApplyLayout", "EventDeleted");
            return false;
        }
        if (isSystemCalEvent) {
            Logger2.info(TAG, "shouldShowApplyLayout", "SystemCalEvent");
            return false;
        }
        if (isEmailCreator()) {
            Logger2.info(TAG, "shouldShowApplyLayout", "EmailCreator");
            return false;
        }
        if (isMeetingSource()) {
            Logger2.info(TAG, "shouldShowApplyLayout", "SyncFromMeeting");
            return false;
        }
        if (isWebinarSource()) {
            Logger2.info(TAG, "shouldShowApplyLayout", "isSyncFromWebinar");
            return false;
        }
        if (isCalendarBookEditable()) {
            if (!ScheduleHelper.INSTANCE.isEventAttendance(mEvent)) {
                Logger2.info(TAG, "shouldShowApplyLayout", "FromWeWork", "isEventAttendance");
                return false;
            }
            if (!isCalendarBookCreator() && !CalendarBookManager.Companion.isTeamCalendarBook(mCalendarBook)) {
                Logger2.info(TAG, "shouldShowApplyLayout", "FromWeWork",
                        "isCalendarBookCreator() && !CalendarBookManager.Companion.isTeamCalendarBook(mCalendarBook)");
                return false;
            }
        }
        if (MailEventHelper.Companion.isMailEvent(mOccurrence)) {
            Logger2.info(TAG, "shouldShowApplyLayout", "FromMail");
            return showApplyLayoutForMail();
        }
        Logger2.info(TAG, "shouldShowApplyLayout", "isFromEmailShare");
        return true;
    }

    /**
     * Builds the clickable "view detail" link used in the DLP bar. The highlight is cleared on tap
     * so no tinted block stays behind, and the link color is drawn without an underline.
     */
    private SpannableString buildClickableSpan(View.OnClickListener listener) {
        SpannableString spannableString = new SpannableString(getString(StringRes.dlp_view_detail));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(WwUtil.getColor(ColorRes.link_text));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Email shares never allow deleting, while mail events and system events always do.
     * Mail-source events never do. Team books allow it for the creator or an attendee when not
     * hidden. Otherwise a creator or attendee on a visible book can delete. For example, someone
     * who is neither, viewing a visible shared book with write access, also gets true.
     */
    private boolean canDeleteEvent() {
        if (isFromEmailShare()) {
            return false;
        }
        MailEventHelper.Companion mailHelper = MailEventHelper.Companion;
        if (mailHelper.isMailEvent(mOccurrence)) {
            return true;
        }
        if (isSystemCalEvent) {
            return true;
        }
        if (isMailSourceType()) {
            return false;
        }
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        if (CalendarBookManager.Companion.isTeamCalendarBook(mCalendarBook)) {
            return (helper.isEventCreator(mEvent) || helper.isEventAttendance(mEvent)) && !isCalendarHidden();
        }
        if (!helper.isEventCreator(mEvent) && !helper.isEventAttendance(mEvent) || isCalendarHidden()) {
            if (helper.isEventCreator(mEvent) && mailHelper.canModify(mEvent)) {
                return true;
            }
            if (mCalendarBook != null && !CalendarBookPermission.INSTANCE.isShared(mCalendarBook.getDetail())
                    && helper.isEventAttendance(mEvent) && mailHelper.canModify(mEvent)) {
                return true;
            }
            if (!isCalendarHidden()) {
                if (mCalendarBook != null && CalendarBookPermission.INSTANCE.isShared(mCalendarBook.getDetail())
                        && CalendarBookManager.canWrite(mCalendarBook)) {
                    return true;
                }
                if (isCalendarBookCreator()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The notification-supplied calendar id takes priority over the one derived from the event.
     */
    public String getSourceId() {
        if (!TextUtils.isEmpty(mNotificationSouceId)) {
            return mNotificationSouceId;
        }
        return mSouceId;
    }

    /**
     * Meeting-room events and email shares are never editable, while system events always are.
     * Mail events need the hide bit clear and a book that allows mail edits. On a writable book: a
     * creator vid of 0 blocks editing, the book owner who is an attendee is blocked, and public
     * books need the event creator to be the book creator. Non-writable books end in false.
     */
    private boolean canEditEvent() {
        if (isTxMeetingRoom()) {
            return false;
        }
        if (isFromEmailShare()) {
            return false;
        }
        if (isSystemCalEvent) {
            return true;
        }
        if (MailEventHelper.Companion.isMailEvent(mOccurrence)) {
            if (WwUtil.hasFlag(mEvent.flag, 8192)) {
                return false;
            }
            return CalendarBookManager.canEditMailEvent(mCalendarBook);
        }
        if (isMailSourceType()) {
            return false;
        }
        if (isCalendarHidden()) {
            return false;
        }
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        if (helper.isEventCreator(mEvent)) {
            return true;
        }
        if (mCalendarBook != null && mCalendarBook.getDetail() != null) {
            if (CalendarBookManager.canWrite(mCalendarBook)) {
                ScheduleInfoHelper infoHelper = ScheduleInfoHelper.INSTANCE;
                if (infoHelper.getCreatorVid(mEvent) == 0L) {
                    return false;
                }
                if (mCalendarBook.getDetail().createVid == CorpManager.get().getVid()
                        && helper.isEventAttendance(mEvent)) {
                    return false;
                }
                return !CalendarBookManager.isPublicBook(mCalendarBook.getDetail())
                        || infoHelper.getCreatorVid(mEvent) == mCalendarBook.getDetail().createVid;
            }
            helper.isCreatedBy(mCalendarBook.getDetail().createVid, mEvent);
        }
        return false;
    }

    @Override
    public void onPageInited(String data) {
        try {
            Logger2.debug(TAG, "onPageInited");
            richEditorHasInit = true;
            if (!richEditorHasSetContent) {
                setupRichEditorContent();
            }
            JSONObject json = new JSONObject(data);
            Logger2.debug("RichEditorData", json.toString());
            boolean needShowMore = json.getBoolean("needShowMore");
            json.getInt("contentHeight");

            // The listener below captures these same layout params and edits them on every toggle.
            ViewGroup.LayoutParams d = mEventRemarkTextView.getLayoutParams();
            if (needShowMore) {
                mEventRemarkTextView.collapse();
                mIsRichEditorCollapse = true;
            } else {
                d.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mEventRemarkTextView.setLayoutParams(d);
            }
            mCalendarRichEditorMore.setVisibility(needShowMore ? View.VISIBLE : View.GONE);
            // Each tap flips between expanded and collapsed, resetting the height to wrap content
            // and swapping the label between "collapse" and "show more".
            mCalendarRichEditorMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsRichEditorCollapse) {
                        mIsRichEditorCollapse = false;
                        d.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mEventRemarkTextView.setLayoutParams(d);
                        mEventRemarkTextView.expand();
                        mCalendarRichEditorMore.setText(WwUtil.getStringRes(StringRes.collapse));
                    } else {
                        mIsRichEditorCollapse = true;
                        d.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mEventRemarkTextView.setLayoutParams(d);
                        mEventRemarkTextView.collapse();
                        mCalendarRichEditorMore.setText(WwUtil.getStringRes(StringRes.show_more));
                    }
                }
            });
        } catch (Exception e) {
            Logger2.warn(TAG, e);
        }
    }

    /**
     * When viewing as an attendee, it returns the current user's own calendar id from the attendee
     * list. With no matching attendee, or in any other view, it returns the event's source id.
     * With no event it returns the empty string.
     */
    public String getRealId() {
        if (mEvent == null) {
            return "";
        }
        if (isViewAsAttendee()) {
            if (mEvent != null && !WwUtil.isArrayEmpty(mEvent.attendees)) {
                for (CalendarCgi.Attendees attendee : mEvent.attendees) {
                    if (attendee.vid == CorpManager.get().getVid()) {
                        return MessageTextUtil.fromBytes(attendee.calId);
                    }
                }
            }
        }
        return MessageTextUtil.fromBytes(mEvent.sourceId);
    }

    /**
     * System events never share. Mail events and email shares always can. Other events can unless
     * the book hides details.
     */
    private boolean shouldShowShareLayout() {
        if (isSystemCalEvent) {
            return false;
        }
        if (!MailEventHelper.Companion.isMailEvent(mOccurrence) && !isFromEmailShare()) {
            return !CalendarBookManager.isDetailHidden(mCalendarBook);
        }
        return true;
    }

    /**
     * Converts seconds to milliseconds. Without an occurrence it uses the event's index start, or
     * 0 with no event. System all-day events snap to the first value of `TimeZoneUtil`'s all-day
     * range. When the result is 0, or `viewType` is 1, the event's index start replaces it.
     */
    private long getStartTime() {
        if (mOccurrence == null) {
            Logger2.info(TAG, "getStartTime - mOccurrence == null : ", mEvent != null);
            if (mEvent != null) {
                return mEvent.idxinfo.starttime * 1000L;
            }
            return 0L;
        }

        long startTime = mOccurrence.starttime * 1000L;
        if (isSystemCalEvent && ScheduleHelper.isAllDay(mEvent)) {
            startTime = TimeZoneUtil.getAllDayRange(startTime)[0];
        }
        if (mOccurrence.event != null && mOccurrence.event.idxinfo != null && (viewType == 1 || startTime == 0L)) {
            startTime = mOccurrence.event.idxinfo.starttime * 1000L;
        }
        return startTime;
    }

    /**
     * Only a receiver of the mail invitation whose occurrence still needs a reply sees the decide
     * row.
     */
    private boolean showApplyLayoutForMail() {
        if (!isEmailReceiver()) {
            return false;
        }
        Logger2.info(TAG, "showShowApplyLayoutForMail", "MailReceiver");
        return isMailOccurrence();
    }

    /**
     * A non-zero DLP result shows the no-permission dialog and stops. If the DLP data is missing,
     * the exception is only logged and editing still opens. The occurrence sent to the edit page
     * comes from `buildOccurrenceForSave`, which also writes the calendar book into it.
     */
    private void goToEdit() {
        try {
            Common.CheckDLPResult dlpResult = mEvent.scheduleDetailForLocal.checkDlpResult;
            Logger2.debug(TAG, "goToEdit", "checkDlpResult resultCode ", dlpResult.resultCode);
            if (dlpResult.resultCode != 0) {
                DLPNoPermissionDialog.show(this, getString(StringRes.dlp_edit_title), dlpResult.checkFailMsgs);
                return;
            }
        } catch (Exception e) {
            Logger2.error(TAG, "goToEdit", "error", e);
        }
        CalendarCreateActivity_Params params = new CalendarCreateActivity_Params();
        params.switchPage = "calendar_create_page";
        params.fragmentParams = new CalendarCreateFragment_Params(MessageNano.toByteArray(buildOccurrenceForSave()), true, 0L, false, null, 12);
        MeetingRouter.getInstance().start_CalendarCreateActivity(this, params);
    }

    /**
     * The shared repeat-scope dialog handles the choice when it can, and then this method returns.
     * Otherwise a two-item fallback maps index 0 to scope 1 with status 3 and index 1 to scope 2
     * with status 2. Any other index keeps the previous scope and status, and the reply is still
     * sent.
     */
    private void showAcceptDialog() {
        CalendarEventDetailActivity activity = this;
        if (AttendeeStatusHelper.showRepeatScopeDialog(this, mEvent, isCalendarBookEditable(),
                StringRes.accept_scope_title, StringRes.accept_scope_this, StringRes.accept_scope_all,
                (status, module) -> activity.applyReplyStatus(status, module))) {
            return;
        }
        ArrayList<SingleSelectItem> items = new ArrayList<>();
        SingleSelectItem item = new SingleSelectItem();
        item.setmTitle(WwUtil.getStringRes(StringRes.accept_this_only));
        items.add(item);
        item = new SingleSelectItem();
        item.setmTitle(WwUtil.getStringRes(StringRes.accept_all));
        items.add(item);
        DialogUtil.showSingleChoiceDialog(this, WwUtil.getStringRes(StringRes.select_scope), items, 0,
                WwUtil.getStringRes(StringRes.ok), WwUtil.getStringRes(StringRes.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            int selected = DialogUtil.getSelectedIndex();
                            if (selected == 0) {
                                mScheduleOPModule = 1;
                                mReplyStatus = 3;
                            } else if (selected == 1) {
                                mScheduleOPModule = 2;
                                mReplyStatus = 2;
                            }
                            replyAttendance();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            d.dismiss();
                        }
                    }
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        // Tapping a row toggles its radio button and records the index that the
                        // positive button reads.
                        RadioButton rb = (RadioButton) view.findViewById(IdRes.radio_button);
                        if (rb != null) {
                            rb.setChecked(!rb.isChecked());
                            DialogUtil.setSelectedIndex(index);
                        }
                    }
                }, null, true);
    }

    /**
     * True only when the event exists and has flag bit 4. The result is passed to the reminder
     * formatter.
     */
    private boolean isEventFlag4Set() {
        if (mEvent == null) {
            return false;
        }
        return WwUtil.hasFlag(mEvent.flag, 4);
    }

    /**
     * The member-chat action is used only when the logged-in user is among the conversation
     * members. Otherwise the button opens the chat through `CalEventActionHelper`. The button text
     * is the same in every branch.
     */
    private void setupChatButton(ConversationItem item) {
        boolean isShow = false;
        if (item != null && !WwUtil.isEmpty(item.getMemberIds())) {
            long loginUserId = CorpManager.get().getLoginUserId();
            Iterator<Long> iterator = item.getMemberIds().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(loginUserId)) {
                    isShow = true;
                    break;
                }
            }
        }

        CalendarEventDetailActivity activity = this;
        if (isShow) {
            if (item.isGroup()) {
                chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.enter_chat));
            } else {
                chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.enter_chat));
            }
            chatMeetingLayout.setChatBtnOnclick(view -> activity.openMemberChat(item, view));
        } else {
            chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.enter_chat));
            chatMeetingLayout.setChatBtnOnclick(view -> activity.openMeetingChat(view));
        }
    }

    /**
     * True only for a non-empty room password. `setupBottomOptions` hides the join row in that
     * case.
     */
    private boolean hasTxMeetingPassword() {
        if (mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.txmeeting != null
                && mEvent.sourceInfo.txmeeting.opt != null) {
            String roomPassword = mEvent.sourceInfo.txmeeting.opt.roomPassword;
            if (roomPassword != null) {
                return !roomPassword.isEmpty();
            }
        }
        return false;
    }

    /**
     * For a deleted or missing event, publishes subtopic 105 and shows an alert whose button
     * closes the page.
     */
    private void showDeletedDialog() {
        if (isEventDeleted()) {
            WwUtil.getEventCenter().publish("event_topic_calendar_event", 105, 0, 0, null);
            DialogUtil.showAlert(this, null, WwUtil.getStringRes(StringRes.event_deleted), null, 2,
                    WwUtil.getStringRes(StringRes.got_it), null, false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            CalendarEventDetailActivity.this.finish();
                        }
                    });
        }
    }

    // 加载参会成员的信息
    private void loadAttendees(RefreshCallback refreshCallback) {
        // Prepares the occurrence before any status lookup reads it. The lists are cleared right
        // away, so views drawn before the callback see no attendees.
        AttendeeStatusHelper.prepareOccurrence(mOccurrence);
        mAttendanceStatusArray.clear();
        mAttendanceList.clear();

        // With no attendees, fresh empty collections replace the old ones and the callback runs
        // synchronously.
        if (mEvent == null || mEvent.attendees == null || mEvent.attendees.length <= 0) {
            mAttendanceList = new ArrayList<>();
            mAttendanceStatusArray = new LongSparseArray<>();
            if (refreshCallback != null) {
                refreshCallback.onComplete();
            }
            return;
        }

        long[] users = new long[mEvent.attendees.length];
        List<AttendeeItem> attendeeList = new ArrayList<>();
        int index = 0;
        for (CalendarCgi.Attendees attendee : mEvent.attendees) {
            // Attendees with no vid but an email are email-only. Their status comes from the
            // resolver for this occurrence's start, or from the raw status when there is no
            // occurrence.
            if (attendee.vid <= 0L && !WwUtil.isBytesEmpty(attendee.email)) {
                attendeeList.add(new AttendeeItem(attendee, null, attendee.name, MessageTextUtil.fromBytes(attendee.email)));
                // 邮件参与人没有vid，用邮箱的哈希值作为状态表的键
                attendee.vid = Arrays.hashCode(attendee.email);
                int status = mOccurrence == null ? attendee.status
                        : AttendeeStatusResolver.INSTANCE.getStatus(mOccurrence.starttime, attendee);
                mAttendanceStatusArray.put(attendee.vid, status);
            } else {
                // Only attendees with a vid go into the user lookup array. The status for every
                // attendee is recorded before sorting, because the sorter orders by these
                // statuses.
                users[index] = attendee.vid;
                mAttendanceStatusArray.put(attendee.vid, AttendeeStatusHelper.getStatus(attendee));
                ++index;
            }
        }
        attendStartTime = System.currentTimeMillis();
        List<CalendarCgi.Attendees> tmpList = AttendeeSorter.INSTANCE.sort(Arrays.asList(mEvent.attendees),
                mAttendanceStatusArray);

        HashMap<Long, User> userHashMap = new HashMap<>();
        // The cache-preferred lookup returns users, which are mapped by remote id, and the sorted
        // attendees are rebuilt in order.
        UserManager.get().getUsersFromCachePreferred(users, new Callback2<User[], Boolean>() {
            @Override
            public void onResult(User[] userArray, Boolean success) {
                for (User item : userArray) {
                    userHashMap.put(item.getRemoteId(), item);
                }
                for (CalendarCgi.Attendees attendee : tmpList) {
                    // An attendee is treated as email-only when its vid is unset or still equals
                    // the email hash set above. Resetting it to 0 restores the raw vid, so a later
                    // call hashes it again instead of looking up the hash as a user.
                    if (!WwUtil.isBytesEmpty(attendee.email)
                            && (attendee.vid <= 0L || attendee.vid == Arrays.hashCode(attendee.email))) {
                        attendee.vid = 0L;
                        mAttendanceList.add(new AttendeeItem(attendee, null, attendee.name,
                                MessageTextUtil.fromBytes(attendee.email)));
                        continue;
                    }
                    // A vid with no returned user still gets an item, with a null user. The photo
                    // row then draws it without a head image.
                    mAttendanceList.add(new AttendeeItem(null, userHashMap.get(attendee.vid), null, null));
                }
                if (refreshCallback != null) {
                    refreshCallback.onComplete();
                }
            }
        });
    }

    /**
     * Nothing happens if the layout has chat turned off. The group-chat label needs more members
     * than the threshold, which is 2 when the creator attends and 1 otherwise. For example, 3
     * members with the creator attending show "group chat", while 2 show "enter chat".
     */
    private void setupAttendeeChatButton(int memberCount) {
        if (!chatMeetingLayout.isChatEnabled()) {
            return;
        }
        int threshold = CalEventDetailHelper.isCreatorAttending(mEvent) ? 2 : 1;
        if (CalEventDetailHelper.isChatDisabled(mEvent)) {
            chatMeetingLayout.setChatBtnVisible(false);
            return;
        }
        if (memberCount > threshold) {
            chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.group_chat));
        } else {
            chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.enter_chat));
        }
        CalendarEventDetailActivity activity = this;
        chatMeetingLayout.setChatBtnOnclick(view -> activity.handleChatButtonClick(view));
        // When the event is bound to a conversation, a type-1 chat room from another corp hides
        // the button. Otherwise the local conversation is fetched and `onConversationFetched`
        // rebinds the button.
        if (mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.convId > 0L) {
            CalendarCgi.ScheduleSourceInfo.ChatRoomParam chatRoomParam = mEvent.sourceInfo.chatRoomParam;
            if (chatRoomParam != null && chatRoomParam.roomType == 1
                    && CorpManager.get().getCorpId() != mEvent.sourceInfo.chatRoomParam.corpid) {
                chatMeetingLayout.setChatBtnVisible(false);
                return;
            }
            chatMeetingLayout.setChatBtnTxt(WwUtil.getStringRes(StringRes.enter_chat));
            UserManager.get().fetchLocalConversationByKey(new ConversationID(1, mEvent.sourceInfo.convId),
                    (err, conversation) -> activity.onConversationFetched(err, conversation));
        }
    }

    /**
     * Must run before `parseIntent`, which may already refresh views and clear these lists. The
     * default scope is 1, the single-occurrence value.
     */
    private void initFields() {
        mAttendanceList = new ArrayList<>();
        mAttendanceStatusArray = new LongSparseArray<>();
        mEmailAttendanceList = new ArrayList<>();
        mScheduleOPModule = 1;
    }

    /**
     * Non-creators get the plain delete confirmation. Creators of an event with attendees get a
     * confirmation that mentions them, and other creators get the plain one. Both confirmations
     * call `removeEvent`.
     */
    private void showRejectOrDeleteDialog() {
        if (mEvent == null) {
            return;
        }
        if (!ScheduleHelper.INSTANCE.isEventCreator(mEvent)) {
            showDeleteDialog();
            return;
        }
        if (mEvent.attendees != null && mEvent.attendees.length >= 1) {
            DialogUtil2.showDialog(this, null, WwUtil.getStringRes(StringRes.delete_with_attendees_confirm),
                    WwUtil.getStringRes(StringRes.delete), WwUtil.getStringRes(StringRes.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (which != DialogInterface.BUTTON_NEGATIVE) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    removeEvent();
                                }
                            } else {
                                d.dismiss();
                            }
                        }
                    });
            return;
        }
        showDeleteDialog();
    }

    /**
     * True when the current account created the calendar book. A missing book returns false.
     */
    public boolean isCalendarBookCreator() {
        if (mCalendarBook == null) {
            return false;
        }
        return MK.service(IAccount.class).isSelf(mCalendarBook.getDetail().createVid);
    }

    /**
     * Despite the name, this asks for the delete scope of a recurring event. Index 0 sets scope 1
     * and index 1 sets scope 2, then the delete confirmation follows.
     */
    private void showReplyDialog() {
        CalendarEventDetailActivity activity = this;
        if (AttendeeStatusHelper.showRepeatScopeDialog(this, mEvent, isCalendarBookEditable(),
                StringRes.delete_scope_title, StringRes.delete_scope_this, StringRes.delete_scope_all,
                (position, module) -> activity.onDeleteOptionSelected(position, module))) {
            return;
        }
        ArrayList<SingleSelectItem> items = new ArrayList<>();
        SingleSelectItem item = new SingleSelectItem();
        item.setmTitle(WwUtil.getStringRes(StringRes.delete_this_only));
        items.add(item);
        item = new SingleSelectItem();
        item.setmTitle(WwUtil.getStringRes(StringRes.delete_all));
        items.add(item);
        DialogUtil.showSingleChoiceDialog(this, WwUtil.getStringRes(StringRes.select_scope), items, 0,
                WwUtil.getStringRes(StringRes.ok), WwUtil.getStringRes(StringRes.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            int selected = DialogUtil.getSelectedIndex();
                            if (selected == 0) {
                                mScheduleOPModule = 1;
                            } else if (selected == 1) {
                                mScheduleOPModule = 2;
                            }
                            showRejectOrDeleteDialog();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            d.dismiss();
                        }
                    }
                }, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        RadioButton rb = (RadioButton) view.findViewById(IdRes.radio_button);
                        if (rb != null) {
                            rb.setChecked(!rb.isChecked());
                            DialogUtil.setSelectedIndex(index);
                        }
                    }
                }, null, true);
    }

    /**
     * True only for mail events where the current mail account appears as a sender in the source
     * emails. An unknown account returns false.
     */
    private boolean isEmailCreator() {
        if (!MailEventHelper.Companion.isMailEvent(mOccurrence)) {
            return false;
        }
        if (mOccurrence.event != null && mOccurrence.event.sourceInfo != null
                && !WwUtil.isArrayEmpty(mOccurrence.event.sourceInfo.emails)) {
            String email = getCurrentMailAccount();
            if (TextUtils.isEmpty(email)) {
                return false;
            }
            for (CalendarCgi.ScheduleSourceInfo.EmailParam item : mOccurrence.event.sourceInfo.emails) {
                if (item.isSender && !WwUtil.isBytesEmpty(item.email)
                        && TextUtils.equals(MessageTextUtil.fromBytes(item.email), email)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing event counts as deleted. Otherwise the result is the event's 4096 flag bit.
     */
    public boolean isEventDeleted() {
        if (mEvent == null) {
            return true;
        }
        return WwUtil.hasFlag(mEvent.flag, 4096);
    }

    /**
     * Missing events, and WeWork books without write access, count as hidden. Otherwise the result
     * is the event's 8192 flag bit.
     */
    public boolean isCalendarHidden() {
        if (mEvent == null) {
            return true;
        }
        if (CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook)
                && !CalendarBookManager.canWrite(mCalendarBook)) {
            return true;
        }
        return WwUtil.hasFlag(mEvent.flag, 8192);
    }

    /**
     * Recurring events on WeWork books ask for a scope first. Everything else replies with scope 1
     * and status 2 straight away.
     */
    private void onAcceptEvent() {
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        Logger2.info(TAG, "onAcceptEvent: ", helper.isRecurring(mEvent));
        if (helper.isRecurring(mEvent) && isCalendarBookEditable()) {
            showAcceptDialog();
        } else {
            mScheduleOPModule = 1;
            mReplyStatus = 2;
            replyAttendance();
        }
    }

    /**
     * Only recurring events that are neither system nor mail events ask for a delete scope. All
     * others go straight to the delete confirmation.
     */
    private void onDeleteClick() {
        if (ScheduleHelper.INSTANCE.isRecurring(mEvent) && !isSystemCalEvent
                && !MailEventHelper.Companion.isMailEvent(mOccurrence)) {
            showReplyDialog();
        } else {
            showRejectOrDeleteDialog();
        }
    }

    /**
     * If the occurrence has no book, a stub is built from the stored book type and `getRealId`, so
     * the manager can look it up. The result arrives in `onCalendarBookLoaded`.
     */
    private void loadCalendarBook() {
        if (mOccurrence.calendarBook == null) {
            mOccurrence.calendarBook = new WwCalendar.CalCalendarBook();
            mOccurrence.calendarBook.type = mCalendarBookFromType;
            mOccurrence.calendarBook.id = MessageTextUtil.toBytes(getRealId());
        }
        CalendarEventDetailActivity activity = this;
        CalendarBookManager.Companion.fetchCalendarBook(mOccurrence,
                calendarBook -> activity.onCalendarBookLoaded(calendarBook));
    }

    /**
     * Join result. On success the event is replaced, the calendar is synced, and then refetched.
     * Error code 110002 with a message shows the DLP dialog. Any other error shows the message, or
     * a generic failure text when the message is empty.
     */
    private void onModifyResult(int errCode, String errMsg, CalendarCgi.ScheduleDetail event) {
        if (errCode == 0) {
            ToastUtil.showSuccess(WwUtil.getStringRes(StringRes.join_success));
            try {
                mEvent = event;
                refreshFunViewCard();
            } catch (Exception e) {
                Logger2.error(TAG, "setOptionsLayout", "transform ModScheduleRsp fail");
            }
            CalendarEventDetailActivity activity = this;
            CalendarService.getService().syncCalendar(err -> activity.fetchEventAfterSync(err));
        } else if (errCode == 110002 && !MessageTextUtil.isBlank(errMsg)) {
            dismissProgress();
            DLPNoPermissionDialog.showWithMessages(this, WwUtil.getStringRes(StringRes.dlp_join_title),
                    Arrays.asList(new String[]{errMsg}));
        } else {
            dismissProgress();
            ToastUtil.showError(MessageTextUtil.isEmpty(errMsg) ? WwUtil.getStringRes(StringRes.request_failed) : errMsg);
        }
    }

    /**
     * Builds a fresh occurrence around the fetched detail. `adjustTime` runs first, so
     * `getStartTime` still sees the previous occurrence. The intent's start and end times are used
     * only when both are positive; for example, a start of 0 falls back to the index times.
     */
    private void onFetchEventByStrIdResult(int err, String data, CalendarCgi.ScheduleDetail calData) {
        Logger2.info(TAG, "fetchLatestEventByStrId", err, calData);
        if (err == 0 && calData != null) {
            try {
                mEvent = calData;
                ScheduleHelper.INSTANCE.adjustTime(mEvent, getStartTime());
                mOccurrence = new WwCalendar.CalOccurrence();
                AttendeeStatusHelper.prepareOccurrence(mOccurrence);
                mOccurrence.event = mEvent;
                if (mEvent != null && mEvent.idxinfo != null) {
                    CalendarCgi.ScheduleIndex idxinfo = mEvent.idxinfo;
                    if (mStartTime > 0L && mEndTime > 0L) {
                        mOccurrence.starttime = mStartTime;
                        mOccurrence.endtime = mEndTime;
                    } else {
                        mOccurrence.starttime = idxinfo.starttime;
                        mOccurrence.endtime = idxinfo.endtime;
                    }
                    if (mIsFromNotificationOrDialog) {
                        CalendarNotificationManager.INSTANCE.cancelScheduleNotification(
                                MessageTextUtil.fromBytes(idxinfo.scheduleId));
                    }
                }
                // A schedule fetched by id is never a system event. An empty real id falls back to
                // the default calendar id.
                isSystemCalEvent = false;
                mSouceId = getRealId();
                if (TextUtils.isEmpty(mSouceId)) {
                    mSouceId = CalendarBookManager.Companion.getDefaultCalendarId();
                }
                // The editor only takes content after page init. Otherwise `onPageInited` pushes
                // it later.
                if (richEditorHasInit) {
                    richEditorHasSetContent = true;
                    mEventRemarkTextView.setHtml(MessageTextUtil.fromBytes(mEvent.richContent));
                }
            } catch (Exception e) {
            }
        }
        loadAttendees(new RefreshCallback() {
            @Override
            public void onComplete() {
                refreshViewsDefault();
            }
        });
        refreshViewsDefault();
    }

    /**
     * Source type 10, which `setupEventFrom` also labels as a live stream.
     */
    private boolean isLivingEvent() {
        return mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.sourceType == 10;
    }

    /**
     * On success it publishes subtopic 104 and closes the page. A failure only shows a toast, and
     * the page stays open.
     */
    private void onRejectEvent() {
        Logger2.info(TAG, "onRejectEvent: ");
        replyEvent(new ICommonResultDataCallback() {
            @Override
            public void onResult(int err, byte[] data) {
                Logger2.info(TAG, "onRejectEvent: ", err, WwUtil.isBytesEmpty(data));
                if (err == 0) {
                    WwUtil.getEventCenter().publish("event_topic_calendar_event", 104, 0, 0, null);
                    refreshFunViewCard();
                    CalendarEventDetailActivity.this.finish();
                } else {
                    ToastUtil.show(StringRes.reply_failed, 0);
                }
            }
        });
    }

    /**
     * True when the current mail account is listed among the non-sender emails.
     */
    private boolean isEmailReceiver() {
        String email = getCurrentMailAccount();
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        if (mOccurrence != null && mOccurrence.event != null && mOccurrence.event.sourceInfo != null
                && mOccurrence.event.sourceInfo.emails != null) {
            for (CalendarCgi.ScheduleSourceInfo.EmailParam item : mOccurrence.event.sourceInfo.emails) {
                if (!item.isSender && !WwUtil.isBytesEmpty(item.email)
                        && TextUtils.equals(MessageTextUtil.fromBytes(item.email), email)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Missing extras default to -1 for ids and times, 0 for the view type, and false for flags.
     * When params are present, a meeting schedule that `MeetingCodeManager` takes over closes this
     * page. Otherwise the params are parsed and views refresh at once.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        calendarNotificationCallback = PendingMethod.fromIntent(intent, "extra_key_calendar_notifcation_callback");
        calendarOperationCallback = PendingMethod.fromIntent(intent, "extra_key_calendar_operation_callback");
        converstaionRemoteId = intent.getLongExtra("extra_key_source_remote_conversation_id", -1L);
        mScheduleId = intent.getStringExtra("extra_key_schedule_sid");
        mInviteCode = intent.getStringExtra("extra_key_invite_code");
        mSystemEventId = intent.getLongExtra("extra_key_event_id", -1L);
        viewType = intent.getIntExtra("extra_key_view_type", 0);
        mMailData = intent.getByteArrayExtra("extra_key_mail_data");
        mSystemRemindId = intent.getLongExtra("extra_key_remind_id", -1L);
        mStytemStartTime = intent.getLongExtra("extra_key_system_start_time", -1L);
        mNotificationSouceId = intent.getStringExtra("extra_key_calendar_source_id");
        mIsMeetingSchedule = intent.getBooleanExtra("extra_key_is_meeting", false);
        fromType = intent.getIntExtra("extra_key_from_type", CalendarEventDetailActivity_Params.FROM_CALENDAR_MAIN);
        mIsFromNotificationOrDialog = intent.getBooleanExtra("extra_key_source_is_from_notification_or_dialog", false);
        isSystemCalEvent = intent.getBooleanExtra("extra_key_is_from_system", false);
        mStartTime = intent.getLongExtra("extra_key_start_time", 0L);
        mEndTime = intent.getLongExtra("extra_key_end_time", 0L);
        // 邀请码不写入日志，只记录是否存在
        Logger2.info(TAG, "parseData", converstaionRemoteId, mScheduleId, mSystemEventId,
                !TextUtils.isEmpty(mInviteCode), mSystemRemindId, mStytemStartTime, mSouceId, mNotificationSouceId,
                WwUtil.isBytesEmpty(mMailData));
        CalendarEventDetailActivity_Params params = (CalendarEventDetailActivity_Params) intent
                .getParcelableExtra("extra_key_calendar_schedule_data");
        mParams = params;
        if (params != null) {
            if (mIsMeetingSchedule && MeetingCodeManager.get().checkStartMeetingDetail(params)) {
                finish();
                return;
            }
            parseParams(params);
            refreshViews(false);
        }
    }

    /**
     * Rebuilds every section from `mEvent` and `mCalendarBook`. `adjustMeetingTitleWidth` must
     * follow `updateAddressLayout` and `setupLocation`, because it reads the flags those two set.
     */
    private void refreshAllViews() {
        refreshTitle();
        setupEventFrom();
        refreshTimeInfo();
        setupAttachments();
        setupItemView();
        setupAttendance();
        updateAddressLayout();
        setupLocation();
        adjustMeetingTitleWidth();
        setupRemind();
        setupRemark();
        setupRepeatInfo();
        setupBottomOptions();
        showDeletedDialog();
        setupDropdownMenu();
        setupCreatorInfo();
        setupRichEditorContent();
    }

    /**
     * Compares schedule ids as strings. Any null along the way makes the comparison fail and
     * return false.
     */
    private boolean isSameSchedule(WwCalendar.CalOccurrence occurrence1, WwCalendar.CalOccurrence occurrence2) {
        try {
            return StringUtil.isEqual(StringUtil.bytesToString(occurrence2.event.scheduleId),
                    StringUtil.bytesToString(occurrence1.event.scheduleId));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Refreshes only the sections that depend on the calendar book.
     */
    private void refreshByCalBookData() {
        if (mCalendarBook == null && !isFromOthersCalBook) {
            return;
        }
        Logger2.info(TAG, "refreshByCalBookData: ", mCalendarBook.getFromType(), mCalendarBook.getDetail());
        refreshTitle();
        setupCalendarBookLayout();
        setupBottomOptions();
        setupRemind();
    }

    private boolean isMailSourceType() {
        return mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.sourceType == 3;
    }

    private boolean isMeetingSource() {
        return mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.sourceType == 1;
    }

    /**
     * Does nothing until both an occurrence and an event exist. `coreData` chooses how the book is
     * resolved: through the occurrence lookup, or the source-id path in
     * `loadCalendarBookAndRefresh`.
     */
    private void refreshViews(boolean coreData) {
        if (mOccurrence != null && mEvent != null) {
            if (coreData) {
                loadCalendarBook();
            } else {
                loadCalendarBookAndRefresh();
            }
            refreshAllViews();
        }
    }

    private boolean isWebinarSource() {
        return mEvent != null && mEvent.sourceInfo != null && mEvent.sourceInfo.sourceType == 15;
    }

    /**
     * Reads the status recorded for the current mail account. An unknown account or no emails
     * leaves `mReplyStatus` unchanged.
     */
    private void loadReplyStatusFromEmail() {
        if (mEvent != null && mEvent.sourceInfo != null && !WwUtil.isArrayEmpty(mEvent.sourceInfo.emails)) {
            String email = getCurrentMailAccount();
            if (TextUtils.isEmpty(email)) {
                return;
            }
            for (CalendarCgi.ScheduleSourceInfo.EmailParam item : mEvent.sourceInfo.emails) {
                if (TextUtils.equals(MessageTextUtil.fromBytes(item.email), email)) {
                    mReplyStatus = item.status;
                    return;
                }
            }
        }
    }

    /**
     * Runs after the email lookup and overrides it when found. The status table is checked first,
     * then the raw attendee list.
     */
    private void loadReplyStatusFromAttendance() {
        if (mAttendanceStatusArray != null) {
            Integer status = mAttendanceStatusArray.get(CurrentUserHelper.getCurrentVid());
            if (status != null) {
                mReplyStatus = status;
                return;
            }
        }
        CalendarCgi.Attendees[] attendees = mEvent.attendees;
        if (attendees != null && attendees.length > 0) {
            for (CalendarCgi.Attendees attendee : attendees) {
                if (attendee.vid == MK.service(IAccount.class).getCurrentVid()) {
                    mReplyStatus = AttendeeStatusHelper.getStatus(attendee);
                    return;
                }
            }
        }
    }

    @Override
    public void bindView() {
        super.bindView();
        mTopBarView = (TopBarView) findViewById(IdRes.top_bar);
        mTimeInfoTxt = (TextView) findViewById(IdRes.time_info);
        mEventTitleText = (ConfigurableTextView) findViewById(IdRes.event_title);
        mAddressView = (ConfigurableTextView) findViewById(IdRes.address);
        mMeetingAddressView = (ConfigurableTextView) findViewById(IdRes.meeting_address);
        mEventRepeatTypeTextView = (ConfigurableTextView) findViewById(IdRes.repeat_type);
        mAcceptTextView = (ConfigurableTextView) findViewById(IdRes.accept_text);
        mRejectTextView = (ConfigurableTextView) findViewById(IdRes.reject_text);
        mUndeterminedTextView = (ConfigurableTextView) findViewById(IdRes.undetermined_text);
        mAcceptTextLayout = (ViewGroup) findViewById(IdRes.accept_layout);
        mRejectTextLayout = (ViewGroup) findViewById(IdRes.reject_layout);
        mUndeterminedTextLayout = (ViewGroup) findViewById(IdRes.undetermined_layout);
        mAttendanceNumTextView = (ConfigurableTextView) findViewById(IdRes.attendance_num);
        mAttendLayout = (BaseRelativeLayout) findViewById(IdRes.attend_layout);
        mRemindTextView = (ConfigurableTextView) findViewById(IdRes.remind_text);
        mRemindInfoLayout = (BaseRelativeLayout) findViewById(IdRes.remind_layout);
        mEventCreatorPhotoView = (CalEventDetailUserPhotoView) findViewById(IdRes.creator_photo);
        mCreatorInfoLayout = (BaseRelativeLayout) findViewById(IdRes.creator_info_layout);
        mAttendeesPhotoLayout = (LinearLayout) findViewById(IdRes.attendees_photo_layout);
        mAudienceContainer = (ViewGroup) findViewById(IdRes.audience_container);
        mAudienceTextView = (TextView) findViewById(IdRes.audience_text);
        creatorTxt = (TextView) findViewById(IdRes.creator_text);
        mEventRemarkTextView = (CalendarRichEditor) findViewById(IdRes.remark_editor);
        mCalendarRichEditorMore = (ConfigurableTextView) findViewById(IdRes.rich_editor_more);
        mRemarkInfoLayout = (BaseRelativeLayout) findViewById(IdRes.remark_layout);
        mEventFromLayout = (ViewGroup) findViewById(IdRes.event_from_layout);
        mEventFromItemView = (TextView) findViewById(IdRes.event_from_text);
        mEventFromItemImg = (ImageView) findViewById(IdRes.event_from_arrow);
        mCalendarBookTextView = (ConfigurableTextView) findViewById(IdRes.calendar_book_text);
        mCalendarBookLayout = (BaseRelativeLayout) findViewById(IdRes.calendar_book_layout);
        mCreatorDetailArrow = (ImageView) findViewById(IdRes.creator_detail_arrow);
        mAttachmentLayout = (BaseRelativeLayout) findViewById(IdRes.attachment_layout);
        mBottomOptionLayout = (ViewGroup) findViewById(IdRes.bottom_option_layout);
        mMeetingRoomTitleView = (ConfigurableTextView) findViewById(IdRes.meeting_room_title);
        mMeetingAddrTitleView = (ConfigurableTextView) findViewById(IdRes.meeting_addr_title);
        mMeetingAddrWrap = (LinearLayout) findViewById(IdRes.meeting_addr_wrap);
        mMeetingRoomWrap = (LinearLayout) findViewById(IdRes.meeting_room_wrap);
        mDecideLayout = (ViewGroup) findViewById(IdRes.decide_layout);
        mSmallShareLayout = (LinearLayout) findViewById(IdRes.small_share_layout);
        chatMeetingLayout = (CalEventDetailChatMeetingLayout) findViewById(IdRes.chat_meeting_layout);
        bigShareLayaout = (ViewGroup) findViewById(IdRes.big_share_layout);
        mJoinCalEventLayout = (BaseLinearLayout) findViewById(IdRes.join_layout);
        mAttachRemarkDivider = findViewById(IdRes.attach_remark_divider);
        mDlpNoPermissionBarLayout = (LinearLayout) findViewById(IdRes.dlp_bar_layout);
        mDlpNoPermissionBarText = (ConfigurableTextView) findViewById(IdRes.dlp_bar_text);
    }

    /**
     * Meeting type 1 marks a meeting-room event, and `canEditEvent` refuses to edit those.
     */
    private boolean isTxMeetingRoom() {
        return mOccurrence != null && mOccurrence.event != null && mOccurrence.event.sourceInfo != null
                && mOccurrence.event.sourceInfo.txmeeting != null
                && mOccurrence.event.sourceInfo.txmeeting.meetingType == 1;
    }

    private void refreshFunViewCard() {
        if (refreshFunViewCardData && !MessageTextUtil.isEmpty(funViewRefreshKey)) {
            AiRobotManager.get().refreshFunViewTree(funViewRefreshKey);
        }
    }

    /**
     * Only when opened with `fromType` 6, it reopens the calendar list at the event's start time
     * before leaving.
     */
    private void backToTodoList() {
        if (fromType == 6) {
            long startTime = 0L;
            if (mEvent != null && mEvent.idxinfo != null) {
                startTime = mEvent.idxinfo.starttime;
            }
            TodoListFragment_ToDoListParam param = new TodoListFragment_ToDoListParam(6, startTime);
            WwUtil.startActivityFromApp(CalendarIntentFactory.createCalendarIntent(false, true, param.from));
        }
    }

    /**
     * Needs a network connection. The operation callback fires before the request. System events
     * are deleted from the local calendar store once storage permission is granted; an
     * already-granted check deletes at once. Other events send the saved occurrence, or empty
     * bytes when there is none, with the chosen scope.
     */
    private void removeEvent() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(StringRes.network_unavailable, 0);
            return;
        }
        if (calendarOperationCallback != null) {
            calendarOperationCallback.onCallback(this, new Object[0]);
        }
        showProgress(WwUtil.getStringRes(StringRes.deleting));
        if (isSystemCalEvent) {
            if (StoragePermissionHelper.checkOrRequest(WwUtil.appContext, false,
                    new StoragePermissionHelper.PermissionCallback() {
                        @Override
                        public void call(boolean granted) {
                            if (granted) {
                                loadDetailAsync(mEvent);
                            } else {
                                dismissProgress();
                            }
                        }
                    })) {
                loadDetailAsync(mEvent);
            }
        } else {
            WwCalendar.CalOccurrence occurrence = buildOccurrenceForSave();
            byte[] data = occurrence == null ? new byte[0] : MessageNano.toByteArray(occurrence);
            // On success it publishes subtopic 103, so lists drop the event, and closes. On
            // failure the page stays open.
            CalendarService.getService().removeEvent(data, mScheduleOPModule, new ICommonStringCallback() {
                @Override
                public void onResult(int errCode, String scheduleId) {
                    Logger2.info(TAG, "CalendarService.getService().removeEvent: ", errCode);
                    dismissProgress();
                    if (errCode == 0) {
                        WwUtil.getEventCenter().publish("event_topic_calendar_event", 103, 0, 0, null);
                        ToastUtil.show(WwUtil.getStringRes(StringRes.delete_success), 0);
                        finish();
                    } else {
                        ToastUtil.show(WwUtil.getStringRes(StringRes.delete_failed), 0);
                    }
                }
            }, false);
        }
    }

    /**
     * Email-based events with email participants open the email member list. All others open the
     * participant page with the recurrence, ended state and edit permission. Its start time is set
     * from the occurrence, or 0.
     */
    private void jumpToAttendanceDetailPage() {
        Logger2.info(TAG, "jumpToAttendanceDetailPage: ");
        CalendarCgi.ScheduleSourceInfo sourceInfo = mEvent.sourceInfo;
        if (sourceInfo != null && sourceInfo.emails != null && !WwUtil.isEmpty(mEmailAttendanceList)
                && (isMailSourceType() || MailEventHelper.Companion.isMailEvent(mOccurrence) || isFromEmailShare()
                || isFromWebinarOrMail())) {
            WwUtil.startActivityFromApp(CalendarEmailMemberActivity.Companion.createIntent(this, mEvent.sourceInfo.emails));
            return;
        }
        CalendarParticipantActivity.Companion companion = CalendarParticipantActivity.Companion;
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        Intent intent = companion.createIntent(this, mEvent.attendees, helper.isRecurring(mEvent),
                helper.isOccurrenceEnded(mOccurrence), isFromEventList, canEditEvent(), mOccurrence);
        companion.setStartTime(mOccurrence == null ? 0L : mOccurrence.starttime);
        WwUtil.startActivityFromApp(intent);
    }

    /**
     * Confirming calls `removeEvent`. Cancelling only dismisses the dialog.
     */
    private void showDeleteDialog() {
        DialogUtil2.showDialog(this, null, WwUtil.getStringRes(StringRes.delete_confirm),
                WwUtil.getStringRes(StringRes.delete), WwUtil.getStringRes(StringRes.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which != DialogInterface.BUTTON_NEGATIVE) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                removeEvent();
                            }
                        } else {
                            d.dismiss();
                        }
                    }
                });
    }

    private void removeFunViewObserver() {
        if (refreshFunViewCardData && !MessageTextUtil.isEmpty(funViewRefreshKey)) {
            AiRobotManager.get().removeFunViewDataObserver(funViewRefreshKey);
        }
    }

    /**
     * Copies the flags from the params, then parses the occurrence when data is present. The
     * parsed occurrence also becomes the shared static copy. System events load their reminders in
     * the background. The notification callback receives the event's index id. Any failure is
     * swallowed, leaving the fields already copied.
     */
    private void parseParams(CalendarEventDetailActivity_Params params) {
        try {
            isSystemCalEvent = params.isSystemCalEvent;
            fromType = params.fromType;
            converstaionRemoteId = params.conversationRemoteId;
            refreshFunViewCardData = params.refreshFunViewCardData;
            funViewRefreshKey = params.funViewRefreshKey;
            isCallbackDestroy = params.isCallbackDestroy;
            viewType = params.viewType;
            if (!WwUtil.isBytesEmpty(params.data)) {
                mOccurrence = WwCalendar.CalOccurrence.parseFrom(params.data);
                AttendeeStatusHelper.prepareOccurrence(mOccurrence);
                sOccurrence = mOccurrence;
                if (isSystemCalEvent) {
                    CalendarEventDetailActivity activity = this;
                    ThreadUtil.runInBackground(() -> activity.loadRemindersAsync());
                }
            }
            mEvent = mOccurrence == null ? null : mOccurrence.event;
            if (calendarNotificationCallback != null && mEvent != null) {
                CalendarCgi.ScheduleIndex index = mEvent.idxinfo;
                if (index != null) {
                    Logger2.info(TAG, "parseData event starttime", index.starttime, "endtime",
                            mEvent.idxinfo.endtime, "id", mEvent.idxinfo.id);
                    calendarNotificationCallback.onCallback(this, new Object[]{mEvent.idxinfo.id});
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Despite the field name, `hasMeetingRoom` tracks whether location text is shown.
     */
    private void setupLocation() {
        byte[] location = mEvent.location;
        if (location != null && location.length > 0 && !CalendarBookManager.isDetailHidden(mCalendarBook)) {
            mAddressView.setVisibility(View.VISIBLE);
            mMeetingAddrWrap.setVisibility(View.VISIBLE);
            mAddressView.setText(MessageTextUtil.fromBytes(mEvent.location));
            hasMeetingRoom = true;
        } else {
            mMeetingAddrWrap.setVisibility(View.GONE);
            mAddressView.setVisibility(View.GONE);
            hasMeetingRoom = false;
        }
    }

    /**
     * The attachment view is created once and added with a -0.5dp bottom margin. Later refreshes
     * only update it. The row is hidden when there are no items or the book hides details.
     */
    private void setupAttachments() {
        Logger2.info(TAG, "setAttachments");
        if (mEvent != null && mEvent.attach != null && mEvent.attach.items != null
                && !WwUtil.isArrayEmpty(mEvent.attach.items) && !CalendarBookManager.isDetailHidden(mCalendarBook)) {
            Logger2.info(TAG, "setAttachments", WwUtil.arraySize(mEvent.attach.items));
            mAttachmentLayout.setVisibility(View.VISIBLE);
            ArrayList<WwOpenapi.RichTextMsgAttach> list = new ArrayList<>(Arrays.asList(mEvent.attach.items));
            if (mAttachmentView == null) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
                params.leftMargin = WwUtil.getDimensionPixelSize(DimenRes3.attachment_margin_left);
                params.bottomMargin = -WwUtil.dp2px(0.5F);
                mAttachmentView = AttachmentViewHelper.createView(this, list, false);
                mAttachmentLayout.addView(mAttachmentView, params);
                return;
            }
            AttachmentViewHelper.updateView(mAttachmentView, list);
            return;
        }
        mAttachmentLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context, AttributeSet attrSet) {
        initFields();
        parseIntent();
        loadEventData();
        loadCalendarBookAndRefresh();
        mEventRemarkTextView.setEditable(false);
        RichEditorJsApiRegistry.INSTANCE.register(mEventRemarkTextView, new RicherEditorJsApiHolder(mEventRemarkTextView));
        mEventRemarkTextView.setVerticalScrollBarEnabled(false);
        mEventRemarkTextView.setHorizontalScrollBarEnabled(false);
        mEventRemarkTextView.setOnPageStateChangedListener(this);
    }

    /**
     * The detail-header style is used when opened from the event list outside personal-mode corps,
     * with icons chosen for dark or light mode. Otherwise the standard top bar colors are used.
     */
    public void initTopBarView() {
        mTopBarView.setOnButtonClickedListener(this);
        if (isFromEventList && !CorpInfoManager.get().isCurrentPersonalModeCorp()) {
            int bgColor = WwUtil.getColor(ColorRes.detail_header_bg);
            adjustSystemStatusBar(null, Integer.valueOf(bgColor), Boolean.valueOf(!WwUtil.isDarkMode()));
            mTopBarView.setButton(1, WwUtil.isDarkMode() ? DrawableRes.ic_back : DrawableRes.ic_back_light, 0);
            mTopBarView.setButton(8, WwUtil.isDarkMode() ? DrawableRes.ic_more : DrawableRes.ic_more_light, 0);
            mTopBarView.setTitleColor(WwUtil.getColor(ColorRes.detail_header_title));
            mTopBarView.setLeftButtonBackground(DrawableRes.top_bar_button_bg_transparent);
            mTopBarView.setRightButtonBackground(DrawableRes.top_bar_button_bg_transparent);
            mTopBarView.setBackgroundColor(bgColor);
        } else {
            adjustSystemStatusBar(null, Integer.valueOf(WwUtil.getColor(ColorRes.top_bar_bg)), null);
            mTopBarView.setButton(1, DrawableRes.ic_back, 0);
            mTopBarView.setButton(8, DrawableRes.ic_more, 0);
            mTopBarView.setBackgroundColor(WwUtil.getColor(ColorRes.top_bar_bg));
            mTopBarView.setTitleColor(WwUtil.getResources().getColor(ColorRes.top_bar_title));
            mTopBarView.setLeftButtonBackground(DrawableRes.top_bar_button_bg);
            mTopBarView.setRightButtonBackground(DrawableRes.top_bar_button_bg);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initTopBarView();
        setupDropdownMenu();
        setupBottomOptions();
        checkDlpStatus();
        mAttendLayout.setOnClickListener(this);
        mAcceptTextLayout.setOnClickListener(this);
        mRejectTextLayout.setOnClickListener(this);
        mUndeterminedTextLayout.setOnClickListener(this);
        findViewById(IdRes.event_detail_content).post(new Runnable() {
            @Override
            public void run() {
                setupRemarkDivider();
            }
        });
        mEventRemarkTextView.setBackgroundColor(0);
        // 备注默认显示十行的高度
        ViewGroup.LayoutParams layoutParams = mEventRemarkTextView.getLayoutParams();
        layoutParams.height = Math.round(mEventRemarkTextView.getLineHeight() * 10L * getResources().getConfiguration().fontScale);
        mEventRemarkTextView.setLayoutParams(layoutParams);
    }

    /**
     * Lays the row out at full screen width and removes the last photo while the count's right
     * edge is past the title's left edge. It stops once they clear or no photos remain.
     */
    private void trimAttendeeViews() {
        if (mAttendLayout == null) {
            return;
        }
        View title = mAttendLayout.findViewById(IdRes.attend_title);
        View num = mAttendLayout.findViewById(IdRes.attendance_num);
        if (title == null || num == null) {
            return;
        }
        // 头像与人数文本重叠时，逐个移除末尾的头像
        while (mAttendeesPhotoLayout.getChildCount() > 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(WwUtil.getScreenWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(WwUtil.getScreenHeight(), View.MeasureSpec.AT_MOST);
            mAttendLayout.measure(widthSpec, heightSpec);
            mAttendLayout.layout(0, 0, mAttendLayout.getMeasuredWidth(), mAttendLayout.getMeasuredHeight());
            if (num.getRight() <= title.getLeft()) {
                return;
            }
            mAttendeesPhotoLayout.removeViewAt(mAttendeesPhotoLayout.getChildCount() - 1);
        }
    }

    /**
     * Compares the total with the photos shown before trimming. For example, 8 attendees with 5
     * photos use the "more" format, and 3 with 3 use the plain count.
     */
    private void setAttendNum(int num) {
        if (num <= 0) {
            mAttendanceNumTextView.setVisibility(View.GONE);
            return;
        }
        mAttendanceNumTextView.setVisibility(View.VISIBLE);
        Logger2.info(TAG, "setAttendNum", num, mAttendeesPhotoLayout.getChildCount());
        if (num > mAttendeesPhotoLayout.getChildCount()) {
            mAttendanceNumTextView.setText(WwUtil.getFormattedString(StringRes.attendee_count_more, Integer.valueOf(num)));
        } else {
            mAttendanceNumTextView.setText(WwUtil.getFormattedString(StringRes.attendee_count, Integer.valueOf(num)));
        }
    }

    /**
     * Runs only when both the room and address rows are present. Once laid out, the narrower title
     * takes the wider width; for example, 80px and 120px both become 120px. Before layout the
     * widths are 0, so both rows become invisible.
     */
    private void adjustMeetingTitleWidth() {
        if (hasMeetingRoom && hasMeetingAddress) {
            if (mMeetingAddressView != null && mMeetingAddrTitleView != null && mMeetingAddressView.getWidth() > 0
                    && mMeetingAddrTitleView.getWidth() > 0) {
                int roomTitleWidth = mMeetingRoomTitleView.getWidth();
                int addrTitleWidth = mMeetingAddrTitleView.getWidth();
                Logger2.info(TAG, "adjust", "roomTitleLen", roomTitleWidth, "addrTitleLen", addrTitleWidth);
                if (roomTitleWidth < addrTitleWidth) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mMeetingRoomTitleView.getLayoutParams();
                    lp.width = addrTitleWidth;
                    mMeetingRoomTitleView.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mMeetingAddrTitleView.getLayoutParams();
                    lp.width = roomTitleWidth;
                    mMeetingAddrTitleView.setLayoutParams(lp);
                }
                mMeetingAddressView.setVisibility(View.VISIBLE);
                mAddressView.setVisibility(View.VISIBLE);
                return;
            }
            mMeetingRoomWrap.setVisibility(View.INVISIBLE);
            mMeetingAddrWrap.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws up to five attendees. Users show their head image and status, and email-only attendees
     * show their name and email with the hashed-email status. A missing status counts as 0. The
     * creator's photo also takes its own status from this row.
     */
    private void setupAttendeePhotos() {
        mAttendeesPhotoLayout.removeAllViews();
        for (AttendeeItem item : mAttendanceList) {
            if (mAttendeesPhotoLayout.getChildCount() >= ATTENDEE_MAX_PHOTO_COUNT) {
                break;
            }
            User user = item.getUser();
            CalEventDetailUserPhotoView photoView = new CalEventDetailUserPhotoView(this);
            Integer status = null;
            if (mAttendanceStatusArray != null && user != null) {
                photoView.setHeadUrl(user.getHeadUrl());
                status = mAttendanceStatusArray.get(user.getRemoteId());
            } else if (item.getEmail() != null) {
                photoView.setText(item.getName() != null && item.getEmail() != null
                        ? WwUtil.getFormattedString(StringRes.name_with_email, item.getName(), item.getEmail())
                        : item.getName() != null ? item.getName() : item.getEmail());
                if (item.getAttendee() != null) {
                    status = mAttendanceStatusArray.get(Arrays.hashCode(item.getAttendee().email));
                }
            }
            if (status == null) {
                status = 0;
            }
            photoView.setStatus(status.intValue(), mOccurrence);
            if (user != null && user.getRemoteId() == ScheduleInfoHelper.INSTANCE.getCreatorVid(mEvent)) {
                mEventCreatorPhotoView.setStatus(status.intValue(), mOccurrence);
            }
            mAttendeesPhotoLayout.addView(photoView);
        }
        setAttendNum(mAttendanceList.size());
        trimAttendeeViews();
    }

    /**
     * Shows the shared divider when either the remark or the attachment section is visible.
     */
    private void setupRemarkDivider() {
        ViewGroupLayoutHelper.setupDividers(WwUtil.dp2px(15.0F), mRemarkInfoLayout, mAttachmentLayout);
        ViewUtil.setVisibleIf(mAttachRemarkDivider,
                ViewUtil.isVisible(mRemarkInfoLayout) || ViewUtil.isVisible(mAttachmentLayout));
    }

    /**
     * The user attendee row shows when there are attendees and details are visible. For
     * email-based events the non-sender email list is rebuilt, and when non-empty it replaces the
     * row's photos and chat button.
     */
    private void setupAttendance() {
        chatMeetingLayout.setData(mEvent, mCalendarBook, getAttendeeCount(), isFromEmailShare(), isTxMeetingRoom());
        if (getAttendeeCount() > 0 && !CalendarBookManager.isDetailHidden(mCalendarBook)) {
            mAttendLayout.setVisibility(View.VISIBLE);
            setupAttendeeChatButton(getAttendeeCount());
            setupAttendeePhotos();
        } else {
            mAttendLayout.setVisibility(View.GONE);
        }

        CalendarCgi.ScheduleSourceInfo sourceInfo = mEvent.sourceInfo;
        if (sourceInfo != null && sourceInfo.emails != null && !WwUtil.isArrayEmpty(sourceInfo.emails)
                && (isMailSourceType() || MailEventHelper.Companion.isMailEvent(mOccurrence) || isFromEmailShare()
                || isFromWebinarOrMail())) {
            mEmailAttendanceList.clear();
            for (int i = 0; i < mEvent.sourceInfo.emails.length; i++) {
                if (!mEvent.sourceInfo.emails[i].isSender) {
                    mEmailAttendanceList.add(mEvent.sourceInfo.emails[i]);
                }
            }
            if (!WwUtil.isEmpty(mEmailAttendanceList)) {
                mAttendLayout.setVisibility(View.VISIBLE);
                setupAttendeeChatButton(mEmailAttendanceList.size());
                setupEmailAttendees();
            }
        }
    }

    /**
     * Used for the protocol reply path. It reuses the occurrence, or a new one, sets its times
     * from the event index, and stores it back into `mOccurrence`.
     */
    private WwCalendar.CalOccurrence buildOccurrence() {
        WwCalendar.CalOccurrence occurrence = this.mOccurrence != null ? this.mOccurrence : new WwCalendar.CalOccurrence();
        if (mCalendarBook != null) {
            mEvent.sourceId = mCalendarBook.getDetail().calId;
        }
        occurrence.starttime = mEvent.idxinfo.starttime;
        occurrence.endtime = mEvent.idxinfo.endtime;
        occurrence.event = mEvent;
        if (isFromEmailShare()) {
            this.mOccurrence.calendarBook = new WwCalendar.CalCalendarBook();
            this.mOccurrence.calendarBook.type = 3;
        }
        this.mOccurrence = occurrence;
        return occurrence;
    }

    /**
     * A creator ends with `canJoin` false whether attending or not, so the join row is for
     * non-creators who are not attending yet. Without the join row, the decide row follows
     * `shouldShowApplyLayout`, and sharing uses the small button next to it or the big one alone.
     * The bottom bar hides when every row is hidden.
     */
    private void setupBottomOptions() {
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        boolean canJoin;
        if (helper.isEventCreator(mEvent)) {
            canJoin = helper.isJoinOpen(mEvent) && !helper.isEventAttendance(mEvent);
            if (!helper.isEventAttendance(mEvent)) {
                canJoin = false;
            }
        } else {
            canJoin = !helper.isEventAttendance(mEvent);
        }
        if (helper.canJoin(mEvent) && canJoin && !isFromWebinarOrMail()
                && !CalendarBookManager.isDetailHidden(mCalendarBook) && !hasTxMeetingPassword()) {
            mJoinCalEventLayout.setVisibility(View.VISIBLE);
            SS.reportCount(79503251, "cal_detail_show_join", 1);
            mSmallShareLayout.setVisibility(View.VISIBLE);
            mDecideLayout.setVisibility(View.GONE);
            bigShareLayaout.setVisibility(View.GONE);
        } else {
            mJoinCalEventLayout.setVisibility(View.GONE);
            boolean showApply = shouldShowApplyLayout();
            mDecideLayout.setVisibility(showApply ? View.VISIBLE : View.GONE);
            bigShareLayaout.setVisibility(View.GONE);
            mSmallShareLayout.setVisibility(View.GONE);
            if (shouldShowShareLayout()) {
                if (showApply) {
                    mSmallShareLayout.setVisibility(View.VISIBLE);
                } else {
                    bigShareLayaout.setVisibility(View.VISIBLE);
                }
            }
        }

        // The reply status is reloaded only when the decide row is visible, so the highlighted
        // choice matches the latest data.
        if (mDecideLayout.getVisibility() == View.VISIBLE) {
            loadReplyStatusFromEmail();
            loadReplyStatusFromAttendance();
            setAttendanceStatusLayout();
        }
        if (!ViewUtil.isVisible(bigShareLayaout) && !ViewUtil.isVisible(mDecideLayout)
                && !ViewUtil.isVisible(mSmallShareLayout) && !ViewUtil.isVisible(mJoinCalEventLayout)) {
            ViewUtil.setGone(mBottomOptionLayout);
        } else {
            ViewUtil.setVisible(mBottomOptionLayout);
        }

        CalendarEventDetailActivity activity = this;
        // Both share buttons open the share dialog. The join row calls `onShareClick`, which joins
        // the event.
        bigShareLayaout.setOnClickListener(view -> activity.onDjButtonClick(view));
        mSmallShareLayout.setOnClickListener(view -> activity.onDjClick(view));
        mJoinCalEventLayout.setOnClickListener(view -> activity.onShareClick(view));
    }

    /**
     * Writes the book's calendar id into the event and a rebuilt book reference into the
     * occurrence before returning it for save, delete or reply. Without an occurrence it returns
     * null.
     */
    private WwCalendar.CalOccurrence buildOccurrenceForSave() {
        if (mOccurrence != null) {
            if (mCalendarBook != null) {
                mEvent.sourceId = mCalendarBook.getDetail().calId;
                WwCalendar.CalCalendarBook book = new WwCalendar.CalCalendarBook();
                book.accountId = MessageTextUtil.toBytes(mCalendarBook.getAccountId());
                book.id = mCalendarBook.getDetail().calId;
                book.type = mCalendarBook.getFromType();
                mOccurrence.calendarBook = book;
            }
            mOccurrence.event = mEvent;
            return mOccurrence;
        }
        return null;
    }

    /**
     * With no source id, no conversation id, and not opened from a conversation, the book comes
     * from the occurrence lookup, falling back to the user's own calendar. Otherwise the source id
     * is taken from the event if needed. A local book is used when one exists, else the calendar
     * detail is requested from the server.
     */
    private void loadCalendarBookAndRefresh() {
        if (TextUtils.isEmpty(getSourceId()) && converstaionRemoteId <= 0L
                && fromType != CalendarEventDetailActivity_Params.FROM_CALENDAR_CONVERSATION) {
            CalendarBookManager.Companion.fetchCalendarBook(mOccurrence,
                    new CalendarBookManager.Companion.CalendarBookCallback() {
                        @Override
                        public void onResult(CalendarBook calendarBook) {
                            CalendarBook book = calendarBook == null
                                    ? new CalendarBook(CalendarService.getService().GetCalendarById(
                                    String.valueOf(CorpManager.get().getVid())), CalendarBook.SourceType.weWork())
                                    : calendarBook;
                            mCalendarBook = book;
                            mCalendarBookFromType = mCalendarBook.getFromType();
                            refreshByCalBookData();
                        }
                    });
        } else {
            if (TextUtils.isEmpty(getSourceId()) && mEvent != null) {
                mSouceId = MessageTextUtil.fromBytes(mEvent.sourceId);
            }
            // An empty serialized result means the book is not cached locally, so the remote list
            // request below runs.
            if (MessageNano.toByteArray(CalendarService.getService().GetCalendarById(getSourceId())).length == 0
                    && !MessageTextUtil.isBlank(mSouceId)) {
                CalendarCgi.GetCalendarDetailListReq req = new CalendarCgi.GetCalendarDetailListReq();
                req.calId = new byte[][]{MessageTextUtil.toBytes(mSouceId)};
                CalendarService.getService().GetCalendarDetailList(req,
                        new CalendarService.GetCalendarDetailListCallback() {
                            @Override
                            public void onResult(int ret, String errMsg, CalendarCgi.GetCalendarDetailListRsp response) {
                                Logger2.info(TAG, "GetCalendarDetailList mSouceId:" + mSouceId + " err:" + ret
                                        + " errMsg:" + errMsg);
                                if (ret == 0 && response != null && response.details != null
                                        && response.details.length > 0) {
                                    CalendarCgi.CalendarDetail detail = response.details[0];
                                    mCalendarBook = new CalendarBook(detail, CalendarBook.SourceType.weWork());
                                    mCalendarBookFromType = mCalendarBook.getFromType();
                                    refreshByCalBookData();
                                    return;
                                }
                                // No remote detail either. The flag lets later book refreshes
                                // proceed without a book.
                                isFromOthersCalBook = true;
                            }
                        });
            } else {
                mCalendarBook = new CalendarBook(CalendarService.getService().GetCalendarById(getSourceId()),
                        CalendarBook.SourceType.weWork());
                mCalendarBookFromType = mCalendarBook.getFromType();
                refreshByCalBookData();
            }
        }
    }

    /**
     * A non-zero DLP result shows the bar with a link that opens the failure messages. Missing DLP
     * data throws and hides the bar.
     */
    private void checkDlpStatus() {
        try {
            Common.CheckDLPResult dlpResult = mEvent.scheduleDetailForLocal.checkDlpResult;
            Logger2.debug(TAG, "checkDlpStatusBar", "checkDlpResult resultCode ", dlpResult.resultCode);
            if (dlpResult.resultCode != 0) {
                mDlpNoPermissionBarLayout.setVisibility(View.VISIBLE);
                String warningMsg = getString(StringRes.dlp_no_permission);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(warningMsg);
                CalendarEventDetailActivity activity = this;
                builder.append(buildClickableSpan(view -> activity.onDlpLinkClick(dlpResult, view)));
                mDlpNoPermissionBarText.setText(builder);
                mDlpNoPermissionBarText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mDlpNoPermissionBarLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mDlpNoPermissionBarLayout.setVisibility(View.GONE);
            Logger2.error(TAG, "checkDlpStatusBar", "error", e);
        }
    }

    /**
     * Starts hidden and picks one source. System events use the occurrence's stored title and
     * color. Email shares use the name and color from the params. Another user's book shows the
     * title with the owner's name. Any other book loads its display name asynchronously.
     */
    private void setupCalendarBookLayout() {
        mCalendarBookLayout.setVisibility(View.GONE);
        mCalendarBookLayout.setBottomDividerPadding(WwUtil.dp2px(15.0F));
        CalendarBookManager.Companion bookManager = CalendarBookManager.Companion;
        if (isSystemCalEvent && !TextUtils.isEmpty(mOccurrence.calendarTitle)) {
            mCalendarBookLayout.setVisibility(View.VISIBLE);
            mCalendarBookTextView.setText(mOccurrence.calendarTitle);
            mCalendarBookTextView.setCompoundDrawablesWithIntrinsicBounds(createColorDrawable(
                    bookManager.resolveColor(mOccurrence.color, CalendarBook.SourceType.system())), null, null, null);
        } else if (isFromEmailShare()) {
            if (!WwUtil.isBytesEmpty(mParams.calendarName)) {
                mCalendarBookLayout.setVisibility(View.VISIBLE);
                mCalendarBookTextView.setText(MessageTextUtil.fromBytes(mParams.calendarName));
                mCalendarBookTextView.setCompoundDrawablesWithIntrinsicBounds(createColorDrawable(
                        bookManager.resolveColor(mParams.calendarColor, CalendarBook.SourceType.emailShare())),
                        null, null, null);
            }
        } else if (bookManager.isOtherUserBook(mCalendarBook)) {
            mCalendarBookLayout.setVisibility(View.VISIBLE);
            mCalendarBookTextView.setText(WwUtil.getFormattedString(StringRes.book_title_with_owner,
                    MessageTextUtil.fromBytes(mCalendarBook.getDetail().title), mCalendarBook.getOwnerName()));
            mCalendarBookTextView.setCompoundDrawablesWithIntrinsicBounds(
                    createColorDrawable(bookManager.getColor(mCalendarBook)), null, null, null);
        } else if (mCalendarBook != null) {
            CalendarEventDetailActivity activity = this;
            CalendarBookPermission.INSTANCE.loadDisplayName(mCalendarBook.getDetail(),
                    name -> activity.updateCalendarBookName(name));
            mCalendarBookTextView.setCompoundDrawablesWithIntrinsicBounds(
                    createColorDrawable(bookManager.getColor(mCalendarBook)), null, null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1000) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackClick() {
        backToTodoList();
        super.onBackClick();
        if (calendarNotificationCallback != null) {
            calendarNotificationCallback.onCallback(this, new Object[0]);
        }
    }

    @Override
    public void onClick(View view) {
        if (mEvent == null) {
            return;
        }
        int id = view.getId();
        CalendarEventDetailActivity activity = this;
        if (id == IdRes.attend_layout) {
            jumpToAttendanceDetailPage();
        } else if (id == IdRes.accept_layout) {
            onAcceptEvent();
        } else if (id == IdRes.reject_layout) {
            if (!AttendeeStatusHelper.showRepeatScopeDialog(this, mEvent, isCalendarBookEditable(),
                    StringRes.reject_scope_title, StringRes.reject_scope_this, StringRes.reject_scope_all,
                    (status, module) -> activity.onRejectOptionSelected(status, module))) {
                mReplyStatus = 4;
                onRejectEvent();
            }
        } else if (id == IdRes.undetermined_layout && !AttendeeStatusHelper.showRepeatScopeDialog(this, mEvent,
                isCalendarBookEditable(), StringRes.undetermined_scope_title, StringRes.undetermined_scope_this,
                StringRes.undetermined_scope_all, (status, module) -> activity.onAttendanceOptionSelected(status, module))) {
            mReplyStatus = 1;
            replyAttendance();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WwUtil.getEventCenter().register(this, TOPICS);
        SS.reportCount(79503251, "cal_detail", 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFunViewObserver();
        WwUtil.getEventCenter().unregister(this, TOPICS);
        if (isCallbackDestroy && calendarOperationCallback != null) {
            Logger2.info(TAG, "CalendarEventDetailActivity", "callback destory!");
            calendarOperationCallback.onCallback(null, new Object[0]);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            CalendarEventDetailActivity_Params params = (CalendarEventDetailActivity_Params) intent
                    .getParcelableExtra("extra_key_calendar_schedule_data");
            if (params != null && !WwUtil.isBytesEmpty(params.data)) {
                try {
                    if (isSameSchedule(WwCalendar.CalOccurrence.parseFrom(params.data), mOccurrence)) {
                        return;
                    }
                    parseParams(params);
                    refreshViewsDefault();
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedUpdateViewFromMail) {
            mNeedUpdateViewFromMail = false;
            reloadEventView();
        }
    }

    @Override
    public void onTPFEvent(String topic, int subtopic, int msg, int bookFromType, Object cgiInfo) {
        super.onTPFEvent(topic, subtopic, msg, bookFromType, cgiInfo);
        if (TextUtils.equals(topic, "event_topic_calendar_event") && subtopic == 100 && cgiInfo != null) {
            try {
                if (calendarOperationCallback != null) {
                    calendarOperationCallback.onCallback(this, new Object[0]);
                }
                WwCalendar.CalOccurrence occurrence = WwCalendar.CalOccurrence.parseFrom((byte[]) cgiInfo);
                boolean isSystem = bookFromType == CalendarBook.SourceType.SYSTEM;
                isSystemCalEvent = isSystem;
                mCalendarBookFromType = bookFromType;
                if (occurrence != null) {
                    mEvent = occurrence.event;
                    mOccurrence = occurrence;
                    CalendarCgi.ScheduleIndex idxinfo = mEvent.idxinfo;
                    if (idxinfo != null && (msg == 101 || isSystem)) {
                        occurrence.starttime = idxinfo.starttime;
                        occurrence.endtime = idxinfo.endtime;
                    }
                    mNotificationSouceId = null;
                    mSouceId = MessageTextUtil.fromBytes(occurrence.calendarBook.id);
                }
            } catch (Exception e) {
            }
            fetchLatestEvent(true);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int button) {
        if (button != 1) {
            if (button == 8 && mDropdownMenu != null) {
                mDropdownMenu.show(view);
            }
        } else {
            if (calendarNotificationCallback != null) {
                calendarNotificationCallback.onCallback(this, new Object[0]);
            }
            removeFunViewObserver();
            backToTodoList();
            finish();
        }
    }

    /**
     * Hidden until the creator name arrives. The row becomes clickable with an arrow only when a
     * `User` is also returned, so email-only creators cannot be opened.
     */
    private void setupCreatorInfo() {
        mCreatorInfoLayout.setBottomDividerPadding(WwUtil.dp2px(15.0F));
        mCreatorInfoLayout.setVisibility(View.GONE);
        mCreatorDetailArrow.setVisibility(View.GONE);
        if (shouldShowCreatorInfo(getAttendeeCount())) {
            ScheduleHelper.INSTANCE.loadCreatorInfo(0L, mEvent, new CreatorInfoCallback() {
                // Opens the creator's contact page with this schedule's id attached. A null intent
                // means nothing opens.
                private void openCreatorDetail(User user, View view) {
                    Contact.OperateExtraParam param = new Contact.OperateExtraParam();
                    param.scheduleid = mEvent.scheduleId;
                    ContactDetailActivity_Params activityParams = new ContactDetailActivity_Params();
                    activityParams.fromPage = 2;
                    activityParams.operateExtraParam = param;
                    FriendAddType friendAddType = new FriendAddType(173);
                    Intent intent = ContactFragmentFactory.get().obtainIntent_ContactDetailActivity(
                            CalendarEventDetailActivity.this, user, activityParams,
                            UserManagerProvider.get().getUserSceneType(user), friendAddType, null, false);
                    if (intent != null) {
                        WwUtil.startActivitySafelyNewTask(CalendarEventDetailActivity.this, intent);
                    }
                }

                @Override
                public void onCreatorLoaded(String creator, User user) {
                    if (!TextUtils.isEmpty(creator)) {
                        mCreatorInfoLayout.setVisibility(View.VISIBLE);
                        mEventCreatorPhotoView.setText(creator);
                        creatorTxt.setText(creator);
                    }
                    if (user != null) {
                        mCreatorInfoLayout.setClickable(true);
                        mCreatorInfoLayout.setOnClickListener(view -> openCreatorDetail(user, view));
                        mCreatorDetailArrow.setVisibility(View.VISIBLE);
                    } else {
                        mCreatorDetailArrow.setVisibility(View.GONE);
                        mCreatorInfoLayout.setClickable(false);
                    }
                }

                @Override
                public void onHeadUrlLoaded(String headUrl) {
                    mEventCreatorPhotoView.setHeadUrl(headUrl);
                }
            });
        }
    }

    /**
     * All three buttons are first reset to enabled with neutral icons and color. The current
     * status then gets its checked icon and color and is disabled, so the same reply cannot be
     * sent twice. A status outside the three leaves everything neutral.
     */
    private void setAttendanceStatusLayout() {
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        Logger2.info(TAG, "setAttendanceStatusLayout: isEventCreator(): " + helper.isEventCreator(mEvent)
                + " isEventAttendance(): " + helper.isEventAttendance(mEvent) + " isEventDeleted(): " + isEventDeleted());
        ViewUtil.setEnabledIfChanged(mAcceptTextView, true);
        ViewUtil.setEnabledIfChanged(mUndeterminedTextView, true);
        ViewUtil.setEnabledIfChanged(mRejectTextView, true);
        int color = WwUtil.getColor(ColorRes.decide_text);
        mRejectTextView.setTextColor(color);
        mAcceptTextView.setTextColor(color);
        mUndeterminedTextView.setTextColor(color);

        Drawable iconUndetermined = WwUtil.getTintedDrawable(DrawableRes.ic_undetermined, color);
        Drawable iconAccept = WwUtil.getTintedDrawable(DrawableRes.ic_accept, color);
        Drawable iconReject = WwUtil.getTintedDrawable(DrawableRes.ic_reject, color);
        mRejectTextView.setCompoundDrawablesWithIntrinsicBounds(iconReject, null, null, null);
        mAcceptTextView.setCompoundDrawablesWithIntrinsicBounds(iconAccept, null, null, null);
        mUndeterminedTextView.setCompoundDrawablesWithIntrinsicBounds(iconUndetermined, null, null, null);
        DecideStatus status = ScheduleHelper.toDecideStatus(mReplyStatus);
        if (status == DecideStatus.ACCEPT) {
            mAcceptTextView.setText(WwUtil.getStringRes(StringRes.accepted));
            ViewUtil.setEnabledIfChanged(mAcceptTextView, false);
            mRejectTextView.setText(WwUtil.getStringRes(StringRes.reject));
            mAcceptTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_accept_checked, 0, 0, 0);
            mUndeterminedTextView.setCompoundDrawablesWithIntrinsicBounds(iconUndetermined, null, null, null);
            mAcceptTextView.setTextColor(WwUtil.getColor(ColorRes.accept_text));
            mRejectTextView.setCompoundDrawablesWithIntrinsicBounds(iconReject, null, null, null);
        } else if (status == DecideStatus.REFUSE) {
            mRejectTextView.setText(WwUtil.getStringRes(StringRes.rejected));
            ViewUtil.setEnabledIfChanged(mRejectTextView, false);
            mAcceptTextView.setText(WwUtil.getStringRes(StringRes.accept));
            mRejectTextView.setTextColor(WwUtil.getColor(ColorRes.reject_text));
            mRejectTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_reject_checked, 0, 0, 0);
            mAcceptTextView.setCompoundDrawablesWithIntrinsicBounds(iconAccept, null, null, null);
            mUndeterminedTextView.setCompoundDrawablesWithIntrinsicBounds(iconUndetermined, null, null, null);
        } else if (status == DecideStatus.UNDECIDE) {
            mAcceptTextView.setText(WwUtil.getStringRes(StringRes.accept));
            mRejectTextView.setText(WwUtil.getStringRes(StringRes.reject));
            mUndeterminedTextView.setTextColor(WwUtil.getColor(ColorRes.undetermined_text));
            mUndeterminedTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_undetermined_checked, 0, 0, 0);
            mRejectTextView.setCompoundDrawablesWithIntrinsicBounds(iconReject, null, null, null);
            mAcceptTextView.setCompoundDrawablesWithIntrinsicBounds(iconAccept, null, null, null);
            ViewUtil.setEnabledIfChanged(mUndeterminedTextView, false);
        }
    }

    /**
     * Needs a network connection. WeWork books go through `CalendarService` with the saved
     * occurrence and scope. Other books use the protocol service with `buildOccurrence` and no
     * scope.
     */
    private void replyEvent(ICommonResultDataCallback callback) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(StringRes.network_unavailable, 0);
            return;
        }
        Logger2.info(TAG, "doReplyEvent: ", mScheduleOPModule, mReplyStatus);
        if (isCalendarBookEditable()) {
            WwCalendar.CalOccurrence occurrence = buildOccurrenceForSave();
            byte[] data = occurrence == null ? new byte[0] : MessageNano.toByteArray(occurrence);
            CalendarService.getService().replyEvent(data, mScheduleOPModule, mReplyStatus,
                    (errCode, result) -> onReplyResult(callback, errCode, result));
        } else {
            CalendarProtocolService.getService().ReplyEvent(buildOccurrence(), mReplyStatus, callback);
        }
    }

    /**
     * Rebuilt on each refresh. Item ids 0 and 2 map to edit and delete in the click listener. With
     * no items the more button becomes invisible but keeps its space.
     */
    private void setupDropdownMenu() {
        mDropdownMenu = new DropdownMenu(this, WwUtil.dp2px(50.0F));
        mDropdownMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int itemId = (int) id;
                if (itemId == 0) {
                    goToEdit();
                } else if (itemId == 2) {
                    onDeleteClick();
                }
            }
        });
        List<DropdownMenu.ItemData> menuItems = new ArrayList<>();
        if (canEditEvent()) {
            menuItems.add(new DropdownMenu.ItemData(0, WwUtil.getStringRes(StringRes.edit), 0));
        }
        if (canDeleteEvent()) {
            menuItems.add(new DropdownMenu.ItemData(0, WwUtil.getStringRes(StringRes.delete_event), 2));
        }
        mTopBarView.getButton(8).setVisibility(menuItems.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        mDropdownMenu.setData(menuItems);
    }

    /**
     * Counts the first successful entry once, reporting 1 for the creator, 2 for an attendee and 3
     * for anyone else.
     */
    private void reportEventEnter() {
        if (hasReported) {
            return;
        }
        if (mEvent == null) {
            return;
        }
        ScheduleHelper helper = ScheduleHelper.INSTANCE;
        if (helper.isEventCreator(mEvent)) {
            SS.reportCount(79503251, "cal_detail_enter", 1);
        } else if (helper.isEventAttendance(mEvent)) {
            SS.reportCount(79503251, "cal_detail_enter", 2);
        } else {
            SS.reportCount(79503251, "cal_detail_enter", 3);
        }
        hasReported = true;
    }

    /**
     * Entries whose name and email are both empty are skipped without using a photo slot. The
     * count still uses the full list size. The sender's status is also shown on the creator photo.
     */
    private void setupEmailAttendees() {
        mAttendeesPhotoLayout.removeAllViews();
        for (CalendarCgi.ScheduleSourceInfo.EmailParam item : mEmailAttendanceList) {
            if (mAttendeesPhotoLayout.getChildCount() >= ATTENDEE_MAX_PHOTO_COUNT) {
                break;
            }
            String displayName;
            if (!WwUtil.isBytesEmpty(item.name) && !WwUtil.isBytesEmpty(item.email)) {
                displayName = WwUtil.getFormattedString(StringRes.name_with_email, MessageTextUtil.fromBytes(item.name),
                        MessageTextUtil.fromBytes(item.email));
            } else if (!WwUtil.isBytesEmpty(item.name)) {
                displayName = MessageTextUtil.fromBytes(item.name);
            } else if (!WwUtil.isBytesEmpty(item.email)) {
                displayName = MessageTextUtil.fromBytes(item.email);
            } else {
                displayName = "";
            }
            if (MessageTextUtil.isBlank(displayName)) {
                continue;
            }
            if (displayName.length() > DISPLAY_EMAIL_LENGTH_LIMIT) {
                displayName = TextUtils.substring(displayName, 0, DISPLAY_EMAIL_LENGTH_LIMIT).concat("...");
            }
            CalEventDetailUserPhotoView photoView = new CalEventDetailUserPhotoView(this);
            photoView.setText(displayName);
            photoView.setStatus(item.status, mOccurrence);
            if (item.isSender) {
                mEventCreatorPhotoView.setStatus(item.status, mOccurrence);
            }
            mAttendeesPhotoLayout.addView(photoView);
        }
        setAttendNum(mEmailAttendanceList.size());
        trimAttendeeViews();
    }

    /**
     * The first match decides the source: email share (drawn from params, needs an occurrence),
     * mail event, mail reminder bytes, no ids at all, a positive system id, or else the schedule
     * id. Only the email-share path gives the occurrence a stub book of type 3 after drawing.
     */
    private void loadEventData() {
        if (isFromEmailShare()) {
            refreshViews(false);
            setupCalendarBookLayout();
            mOccurrence.calendarBook = new WwCalendar.CalCalendarBook();
            mOccurrence.calendarBook.type = 3;
            return;
        }
        if (MailEventHelper.Companion.isMailEvent(mOccurrence)) {
            reloadEventView();
            return;
        }
        if (!WwUtil.isBytesEmpty(mMailData)) {
            try {
                // A bad reminder blob is swallowed. The reload then uses whatever occurrence was
                // already set.
                mOccurrence = WwCalendar.CalReminder.parseFrom(mMailData).occurrence;
                mEvent = mOccurrence.event;
            } catch (Exception e) {
            }
            reloadEventView();
            if (mIsFromNotificationOrDialog) {
                CalendarNotificationManager.INSTANCE.cancelOccurrenceNotification(mOccurrence);
            }
            return;
        }
        if (TextUtils.isEmpty(mScheduleId) && mSystemEventId < 0L) {
            reloadEventView();
            return;
        }
        if (mSystemEventId > 0L) {
            if (mIsFromNotificationOrDialog) {
                CalendarNotificationManager.INSTANCE.cancelSystemEventNotification(mSystemRemindId);
            }
            loadSystemEvent();
            return;
        }
        fetchEventByScheduleId();
    }

    /**
     * No source info, or source type 0, leaves the row as it is. Meeting, live stream and mail
     * sources get fixed labels. Creators of type 2 or 7 events hand the row to
     * `CalEventSourceViewHelper`. Type 8 shows a disabled app label. Mail-created events link to
     * the mail only when the plugin is on and the user is involved.
     */
    private void setupEventFrom() {
        CalendarCgi.ScheduleSourceInfo sourceInfo = mEvent.sourceInfo;
        if (sourceInfo == null || sourceInfo.sourceType == 0) {
            return;
        }
        Logger2.info(TAG, "setEventFromTv: ", sourceInfo.sourceType);
        int sourceType = mEvent.sourceInfo.sourceType;
        if (sourceType == 1) {
            mEventFromItemView.setText(WwUtil.getStringRes(StringRes.from_meeting));
            try {
                mEventFromLayout.setVisibility(View.VISIBLE);
                mEventFromItemImg.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        } else if (sourceType == 10) {
            mEventFromItemView.setText(WwUtil.getStringRes(StringRes.from_living));
            try {
                CalendarCgi.ScheduleSourceInfo.LivingParam livingParam = mEvent.sourceInfo.living;
                mEventFromLayout.setVisibility(View.VISIBLE);
                CalendarEventDetailActivity activity = this;
                mEventFromLayout.setOnClickListener(view -> activity.onLivingClick(livingParam, view));
            } catch (Exception e) {
                Logger2.warn(TAG, e);
            }
        } else if (isMailSourceType()) {
            mEventFromItemView.setText(WwUtil.getStringRes(StringRes.from_mail));
            mEventFromItemImg.setVisibility(View.GONE);
            mEventFromLayout.setVisibility(View.VISIBLE);
        } else {
            ScheduleHelper helper = ScheduleHelper.INSTANCE;
            if (helper.isEventCreator(mEvent)) {
                int creatorSourceType = mEvent.sourceInfo.sourceType;
                if (creatorSourceType == 2 || creatorSourceType == 7) {
                    new CalEventSourceViewHelper(mEventFromLayout, mEventFromItemView, chatMeetingLayout)
                            .bind(this, mEvent, converstaionRemoteId);
                    return;
                }
            }
            if (mEvent.sourceInfo.sourceType == 8) {
                mEventFromLayout.setVisibility(View.VISIBLE);
                mEventFromItemView.setEnabled(false);
                mEventFromItemImg.setVisibility(View.GONE);
                mEventFromItemView.setVisibility(View.VISIBLE);
                mEventFromItemView.setText(WwUtil.getStringRes(StringRes.from_app));
            } else if (helper.isFromMail(mEvent)) {
                mEventFromLayout.setVisibility(View.VISIBLE);
                mEventFromItemView.setText(WwUtil.getStringRes(StringRes.from_mail));
                boolean jumpEnable = MailPluginManager.get().isMailPluginOpen()
                        && (helper.isEventCreator(mEvent) || helper.isEventAttendance(mEvent));
                mEventFromItemImg.setVisibility(jumpEnable ? View.VISIBLE : View.INVISIBLE);
                if (jumpEnable) {
                    SS.reportCount(79503251, "cal_detail_withemail", 1);
                    CalendarEventDetailActivity activity = this;
                    mEventFromLayout.setOnClickListener(view -> activity.onEmailSourceClick(view));
                }
            }
        }
    }

    /**
     * Occurrence times, in seconds and cast to int, are passed so the meeting room text can depend
     * on the occurrence. Without an occurrence both are 0. System events and hidden books never
     * show it.
     */
    private void updateAddressLayout() {
        int startTime;
        int endTime;
        if (mOccurrence != null) {
            startTime = (int) mOccurrence.starttime;
            endTime = (int) mOccurrence.endtime;
        } else {
            endTime = 0;
            startTime = 0;
        }
        String address = CalEventTextHelper.INSTANCE.getMeetingRoomText(mEvent, startTime, endTime);
        if (!TextUtils.isEmpty(address) && !CalendarBookManager.isDetailHidden(mCalendarBook) && !isSystemCalEvent) {
            mMeetingRoomWrap.setVisibility(View.VISIBLE);
            mMeetingAddressView.setVisibility(View.VISIBLE);
            mMeetingAddressView.setText(address);
            hasMeetingAddress = true;
        } else {
            mMeetingRoomWrap.setVisibility(View.GONE);
            mMeetingAddressView.setVisibility(View.GONE);
            hasMeetingAddress = false;
        }
    }

    /**
     * Only non-mail, non-system events with an index are fetched from the server, and
     * `onLatestEventFetched` finishes the refresh. Other events refresh from local data, and with
     * no event the deleted dialog appears.
     */
    private void fetchLatestEvent(boolean coreData) {
        if (!MailEventHelper.Companion.isMailEvent(mOccurrence) && !isSystemCalEvent) {
            if (mEvent != null && mEvent.idxinfo != null) {
                String sid = MessageTextUtil.fromBytes(mEvent.scheduleId);
                ScheduleInfoHelper.INSTANCE.log(TAG, "fetchLatestEvent scheduleId", mEvent);
                boolean isMeetingCalendar = mCalendarBook != null
                        && CalendarBookManager.isMeetingCalendar(mCalendarBook.getDetail());
                CalendarEventDetailActivity activity = this;
                CalendarService.getService().fetchEvent(sid,
                        (err, data) -> activity.onLatestEventFetched(coreData, err, data), isMeetingCalendar);
                return;
            }
        }
        if (mEvent != null) {
            loadAttendees(new RefreshCallback() {
                @Override
                public void onComplete() {
                    refreshViews(coreData);
                }
            });
            refreshViews(coreData);
        } else {
            showDeletedDialog();
        }
    }

    /**
     * Binds the meeting panels from the current event and book, giving them an action helper built
     * from the current state.
     */
    private void setupItemView() {
        Logger2.info(TAG, "setItemView: " + CalendarBookManager.isDetailHidden(mCalendarBook));
        new CalEventMeetingViewBinder((CalEventWeMeetingView) findViewById(IdRes.we_meeting_view),
                (CalEventTencentMeetingView) findViewById(IdRes.tencent_meeting_view))
                .bind(mEvent, mCalendarBook, isSystemCalEvent, isFromEmailShare(), createReplyHelper());
    }

    /**
     * Plain content only controls the remark section's visibility. The text itself goes through
     * `setupRichEditorContent`.
     */
    private void setupRemark() {
        byte[] content = mEvent.content;
        if (content != null && content.length > 0 && !CalendarBookManager.isDetailHidden(mCalendarBook)) {
            mRemarkInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mRemarkInfoLayout.setVisibility(View.GONE);
        }
    }

    private void fetchEventByScheduleId() {
        Logger2.info(TAG, "fetchLatestEventByStrId form schedule id");
        CalendarEventDetailActivity activity = this;
        CalendarService.getService().fetchEvent(mScheduleId, (err, data) -> activity.onEventFetchedById(err, data),
                mIsMeetingSchedule);
    }

    /**
     * Hidden first. WeWork books that `ScheduleHelper` says cannot show reminders stay hidden.
     * Otherwise reminders show when present, details are visible and the event is not a live
     * stream.
     */
    private void setupRemind() {
        mRemindInfoLayout.setVisibility(View.GONE);
        mRemindInfoLayout.setBottomDividerPadding(WwUtil.dp2px(15.0F));
        if (CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook)
                && !ScheduleHelper.INSTANCE.canShowRemind(mEvent, mCalendarBook)) {
            mRemindInfoLayout.setVisibility(View.GONE);
        } else {
            int[] remindertime = mEvent.remindertime;
            if (remindertime != null && remindertime.length > 0 && !CalendarBookManager.isDetailHidden(mCalendarBook)
                    && !isLivingEvent()) {
                mRemindInfoLayout.setVisibility(View.VISIBLE);
                mRemindTextView.setText(CalendarTextFormatter.formatReminders(ScheduleHelper.isAllDay(mEvent),
                        isEventFlag4Set(), mEvent.remindertime, false, false));
            }
        }
    }

    /**
     * The share dialog opens only with an occurrence and event. Its WeWork option is off for
     * shared events or books.
     */
    private void showFeatureDialog() {
        SS.reportCount(79503251, "dj_rcxq_djzf", 1);
        CalEventShareDialog shareDialog = new CalEventShareDialog(this, mOccurrence);
        if (mOccurrence != null && mOccurrence.event != null) {
            shareDialog.show(CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook) && !isFromWebinarOrMail());
        }
    }

    /**
     * The repeat row shows only when flag bit 8 is set, repeat info exists and details are
     * visible. It is formatted against the event's index start.
     */
    private void setupRepeatInfo() {
        if (WwUtil.hasFlag(mEvent.flag, 8)) {
            CalendarCgi.ScheduleExtra extrainfo = mEvent.extrainfo;
            if (extrainfo != null && extrainfo.repeatinfo != null && !CalendarBookManager.isDetailHidden(mCalendarBook)) {
                Logger2.info(TAG, "日程重复周期信息 ", mEvent.extrainfo.repeatinfo.toString(), " , ",
                        mEvent.idxinfo.starttime);
                mEventRepeatTypeTextView.setVisibility(View.VISIBLE);
                mEventRepeatTypeTextView.setText(CalendarTextFormatter.formatRepeat(mEvent.extrainfo.repeatinfo,
                        mEvent.idxinfo.starttime, false, false));
                return;
            }
        }
        mEventRepeatTypeTextView.setVisibility(View.GONE);
    }

    /**
     * The first non-empty source wins: resolved attendees, then email participants, then the raw
     * attendee array, then 0.
     */
    private int getAttendeeCount() {
        if (!WwUtil.isEmpty(mAttendanceList)) {
            return mAttendanceList.size();
        }
        if (!WwUtil.isEmpty(mEmailAttendanceList)) {
            return mEmailAttendanceList.size();
        }
        if (mEvent != null) {
            return WwUtil.arraySize(mEvent.attendees);
        }
        return 0;
    }

    /**
     * Before page init it does nothing but log, and `onPageInited` calls it again. HTML rich
     * content is used only for WeWork books. Otherwise plain content is shown as text, and an
     * event with neither hides the editor.
     */
    private void setupRichEditorContent() {
        if (richEditorHasInit && mEvent != null && mEvent.richContent.length > 0
                && CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook)) {
            mEventRemarkTextView.setVisibility(View.VISIBLE);
            mEventRemarkTextView.setHtml(MessageTextUtil.fromBytes(mEvent.richContent));
            richEditorHasSetContent = true;
        } else if (richEditorHasInit && mEvent != null && mEvent.content.length > 0) {
            richEditorHasSetContent = true;
            mEventRemarkTextView.setVisibility(View.VISIBLE);
            mEventRemarkTextView.setText(MessageTextUtil.fromBytes(mEvent.content));
        } else if (richEditorHasInit) {
            mEventRemarkTextView.setVisibility(View.GONE);
        }
        Logger2.debug(TAG, "setRichHtmlData");
    }

    public static void onChoiceClick(DialogUtil2.MenuBuilder builder, DialogInterface dialogInterface, int which) {
        builder.performClick(which);
    }

    private void onDlpLinkClick(Common.CheckDLPResult dlpResult, View view) {
        DLPNoPermissionDialog.show(this, getString(StringRes.dlp_detail_title), dlpResult.checkFailMsgs);
    }

    /**
     * Adapts the service callback to the caller's `ICommonResultDataCallback`.
     */
    public static void onReplyResult(ICommonResultDataCallback callback, int errCode, byte[] data) {
        callback.onResult(errCode, data);
    }

    private void refreshRemindInfo() {
        setupRemind();
    }

    private void onDjClick(View view) {
        showFeatureDialog();
    }

    private void onDjButtonClick(View view) {
        showFeatureDialog();
    }

    /**
     * Built from the current fields on each call, so it uses whichever event, occurrence and book
     * are set at that moment.
     */
    private CalEventActionHelper createReplyHelper() {
        return new CalEventActionHelper(mEvent, mOccurrence, this, mCalendarBook, isFromEmailShare());
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public String getContentPadding() {
        return "0px 0px 0px 0px";
    }

    private boolean isFromEmailShare() {
        return mParams != null && mParams.isFromEmailShare;
    }

    @Override
    public void onPageFinished() {
    }

    /**
     * Reply and scope behavior counts a book as editable exactly when it is a WeWork book.
     */
    private boolean isCalendarBookEditable() {
        return CalendarBookManager.Companion.isWeWorkCalendarBook(mCalendarBook);
    }

    private boolean isFromWebinarOrMail() {
        return CalendarBookManager.isSharedEvent(mEvent) || CalendarBookManager.isSharedBook(mCalendarBook);
    }

    private boolean isMailOccurrence() {
        return mOccurrence != null && MailOccurrenceHelper.needReply(mOccurrence);
    }

    /**
     * Refresh that resolves the book through the source-id path.
     */
    private void refreshViewsDefault() {
        refreshViews(false);
    }

    /**
     * `getRealId` uses this to return the attendee's own calendar id.
     */
    private boolean isViewAsAttendee() {
        return viewType == 1 && ScheduleHelper.INSTANCE.isEventAttendance(mEvent);
    }

    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onContentChanged() {
    }

    @Override
    public int getToolbarHeight() {
        return 48;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutRes.activity_calendar_event_detail);
        return null;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Runs `checkEventExists` on a background thread. That method deletes the system calendar row
     * and reports back on the UI thread.
     */
    private void loadDetailAsync(CalendarCgi.ScheduleDetail event) {
        CalendarEventDetailActivity activity = this;
        ThreadUtil.runInBackground(() -> activity.checkEventExists(event));
    }

    /**
     * On success it publishes subtopic 106. Returned data replaces the event when it parses, and
     * then the page reloads. A success with no data leaves the page as it is.
     */
    private void replyAttendance() {
        replyEvent(new ICommonResultDataCallback() {
            @Override
            public void onResult(int err, byte[] data) {
                Logger2.info(TAG, "onAttendanceReply: ", err, WwUtil.isBytesEmpty(data));
                if (err == 0) {
                    WwUtil.getEventCenter().publish("event_topic_calendar_event", 106, 0, 0, null);
                    if (data != null) {
                        try {
                            CalendarCgi.ScheduleDetail event = CalendarCgi.ScheduleDetail.parseFrom(data);
                            if (event != null) {
                                mEvent = event;
                            }
                        } catch (Exception e) {
                            Logger2.info(TAG, "onAttendanceReply onResult: ", e.getMessage());
                        }
                        reloadEventView();
                        refreshFunViewCard();
                    }
                } else {
                    ToastUtil.show(StringRes.reply_failed, 0);
                }
            }
        });
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    /**
     * Full reload through `fetchLatestEvent` without the core-data book lookup.
     */
    private void reloadEventView() {
        fetchLatestEvent(false);
    }

    /**
     * Loads the system occurrence for the stored start time and event id. The result arrives in
     * `onOccurrenceLoaded`.
     */
    private void loadSystemEvent() {
        CalendarEventDetailActivity activity = this;
        SystemCalendarLoader.INSTANCE.loadOccurrence(mStytemStartTime, mSystemEventId,
                (occurrence, remindId) -> activity.onOccurrenceLoaded(occurrence, remindId));
    }

    /**
     * Completion hook for `loadAttendees`. It runs synchronously when there are no attendees,
     * otherwise after the user lookup returns.
     */
    public interface RefreshCallback {
        void onComplete();
    }
}
