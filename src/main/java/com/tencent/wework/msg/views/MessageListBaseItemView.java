/*
 * Base row view for one message in a conversation list. It keeps the ids, status and sender the
 * list binds to it, looks the live message item up again from MessageManager on each use, and
 * builds the long-press menu, revoke, forward, resend, selection and highlight flows around that
 * item. The list binds a row through setIds, setStatus, setUser, setTime and the other setters.
 * Click and long-click handlers then route to the preview, the avatar screens, the float menu or
 * multi-select toggling. Menu entries come from the fixed operationTypes order, filtered by
 * getMoreOperationTypes and each entry's own check, and every entry carries a Runnable. Results
 * that other screens act on are posted as notification-center events, and highlight requests pass
 * through a static id set played by a per-row colour animator.
 */
package com.tencent.wework.msg.views;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.google.common.primitives.Ints;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.common.controller.CommonAppConvMenuActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.model.CommonFloatMenuHelper;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.model.ViewGroupLayoutHelper;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonListCheckBox;
import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.common.views.MiddleEllipsizeTextView;
import com.tencent.wework.setting.controller.debug.WwDebugInfoActivity;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.wedoc.utils.CalendarCreateActivity_Params;
import com.tencent.wework.wedoc.utils.CalendarCreateFragment_Params;
import com.tencent.wework.wedoc.utils.ToDoCreateFragment_ToDoCreateParam;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.ExternalGroupMessageReceiptDetailActivity;
import com.tencent.wework.msg.controller.GroupRobotDetailActivity;
import com.tencent.wework.msg.controller.GroupSettingActivity;
import com.tencent.wework.msg.controller.MessageReceiptDetailActivity;
import com.tencent.wework.msg.controller.ShowBigTextActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.LinkMessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;
import com.tencent.weworklocal.foundation.model.BaseUser;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionFileService;
import unnamed.ActivityRequestCodes;
import unnamed.ContactSyncManager;
import unnamed.MessageLimitDialogManager;
import unnamed.StringUtils;
import unnamed.DocIconResolver;
import unnamed.DocOpenManager;
import unnamed.AppStateManager;
import unnamed.CloudDiskService;
import unnamed.RevokeContentTypes;
import unnamed.ViewMarginUtil;
import unnamed.StringUtil;
import unnamed.ContactPickerHelper;
import unnamed.ListDialogHelper;
import unnamed.ConfigStore;
import unnamed.FriendManager;
import unnamed.IMessageListItemView;
import unnamed.MessagePreviewHelper;
import unnamed.FileCheckDialogListener;
import unnamed.FileCheckDialogs;
import unnamed.SavedDataDelegate;
import unnamed.ActivityTracker;
import unnamed.Logger2;
import unnamed.FileCheckCallback;
import unnamed.MeetingRouter;
import unnamed.ApiUserProfileHelper;
import unnamed.FeatureConfig;
import unnamed.ToastUtil;
import unnamed.CorpModeHelper;
import unnamed.CommonFloatMenuItem;
import unnamed.SelectIntentHelper;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;
import unnamed.UserWrapper;
import unnamed.SpanMovementMethod;
import unnamed.DialogItem;
import unnamed.FloatMenuItemClickListener;
import unnamed.ForwardMessageUtil;
import unnamed.ShareUrlCallback;
import unnamed.ImageLoaderManager;
import unnamed.FileCheckListenerRegistry;
import unnamed.DialogUtil;
import unnamed.FileCheckManager;
import unnamed.AppLogger;
import unnamed.FileSendPolicy;
import unnamed.Base64Utils;
import unnamed.ConversationManager;
import unnamed.MessageLimitDialogListener;
import unnamed.ForwardMessageCache;
import unnamed.TextFormatter;
import unnamed.TPFEventListener;
import unnamed.ConversationItem2;
import unnamed.FeatureSwitches;
import unnamed.FileCheckRequest;
import unnamed.AccountManager;

/**
 * Generic over the concrete MessageItem subtype so getMessageItem returns T; the view is its own
 * click, long-click and Handler callback, and subclasses must implement getType. Layout inflation
 * runs inside the constructor through overridable getters, so subclass overrides of
 * getLayoutResId, getContainerLayoutResId and getWidthLimit execute before the subclass's own
 * field initializers and must not depend on them.
 */
public abstract class MessageListBaseItemView<T extends MessageItem> extends RelativeLayout implements IMessageListItemView, View.OnClickListener, View.OnLongClickListener, Handler.Callback, TPFEventListener {
    /**
     * Remote ids waiting for a highlight blink, shared by every row. The set is created on first
     * add, filled by addClockAnimationId and drained one id at a time by startHighlightIfNeeded,
     * so each request plays at most once, in whichever bound row matches.
     */
    public static HashSet<Long> clockAnimationIds;
    public boolean selectable;
    /**
     * Main-looper handler created in initHandler with this view as its callback; setLoading uses
     * message 100 as a 60-second timer and the send-status methods use message 101.
     */
    public Handler handler;
    public SavedDataDelegate savedDataDelegate;
    public View contentView;
    public boolean isLocationEnabled;
    public boolean isLocationHighlighted;
    public boolean isLocationLocked;
    public MessageListItemViewBottomBar bottomBar;
    /**
     * Remote id of the message whose highlight this row last started; onSetBackground compares it
     * with remoteId to cancel a blink left over from a previous binding.
     */
    public long highlightId;
    public FileCheckCallback sendCheckListener;
    /**
     * Display order of menu operation codes, fixed in the constructor. A code only appears when
     * getMoreOperationTypes also returns it and its check passes; codes with no case in
     * showFloatMenuInternal add nothing.
     */
    public int[] operationTypes;
    public FileCheckDialogListener fileCheckDialogListener;
    public MessageLimitDialogListener messageLimitDialogListener;
    /**
     * Created lazily by getHighlightAnimator(true) and reused for the life of the row.
     */
    public ValueAnimator highlightAnimator;
    public View highlightView;
    /**
     * Last background resource applied to getBackgroundView, cached so onSetBackground only calls
     * setBackgroundResource when the id changes.
     */
    public int backgroundResId;
    /**
     * Fallback used by getMessageItem only when neither MessageManager lookup finds the item; set
     * through setMessageItem.
     */
    private MessageItem messageItem;
    /**
     * Placeholder radius, replaced in the constructor by a dimension resource except when the view
     * is rendered in a layout editor (isInEditMode).
     */
    public int roundCornerRadius = 5;
    public PhotoImageView photoImageView = null;
    public View newMessageTipView = null;
    public CommonListCheckBox checkBox = null;
    public MessageListInfoItemView infoItemView = null;
    public TextView titleView = null;
    public MiddleEllipsizeTextView newTitleView = null;
    public MessageCommonStateView stateView = null;
    public MessageListItemHeaderView headerView = null;
    /**
     * Local ids that the list reports as displayed; isDisplayed checks localId against this
     * collection.
     */
    public Collection<Long> displayedMessageIds = null;
    /**
     * Identity of the bound message, written together by setIds. Every lookup in this class keys
     * on conversationLocalId with localId and subId, so these must be set before any menu, click
     * or revoke path runs.
     */
    public long conversationLocalId = 0L;
    public long localId = 0L;
    public int subId = 0;
    public long remoteId = 0L;
    public long extraId = 0L;
    public long conversationRemoteId = 0L;
    /**
     * Send status as reported by the list: isSending reads 1, isSent 2 and isSendFailed 3; any
     * other value counts as none of these.
     */
    public int status = 0;
    /**
     * Starts at -1. getContentTypeSafely reads the type from the message item again only when this
     * field is 0, so the default -1 is returned unchanged until setContentType is called.
     */
    public int contentType = -1;
    public User user = null;
    public boolean isEditMode = false;
    /**
     * Mirrors whether a row-level click listener is installed; the setOnClickListener override
     * keeps it in step and shouldInterceptTouch reads it.
     */
    public boolean hasClickListener = false;
    /**
     * Besides gating long clicks, a false value makes shouldInterceptTouch swallow touches meant
     * for the row's children.
     */
    public boolean enableLongClick = true;
    public int messageType = -1;
    public long sendTime = 0L;
    public long receiveTime = 0L;
    public long senderId = 0L;
    public int extraContentType = -1;
    public int convType = 0;
    /**
     * Stored by setExtraState; MessageItem.enableDownload(fileState) gates edit mode, the
     * long-press menu and the long-click return value.
     */
    public int fileState = 0;
    /**
     * When true, the highlight animator prefers getTranslateHighlightView over getHighlightView.
     */
    public boolean isTranslateMode = false;

    /**
     * Menu entry that carries its own action. The listener installed by showFloatMenuAt only runs
     * actions of this type, so every entry shown there is built as one.
     */
    public static class FloatMenuItem extends CommonFloatMenuItem {
        public Runnable action;

        public FloatMenuItem() {
        }
    }

    @Override
    public void onItemChanged(ConversationItem item, MessageItem messageItem) {
    }

    @Override
    public void checkDecryptState(ConversationItem item, MessageItem messageItem) {
        if (messageItem == null) {
            return;
        }
        messageItem.isEncryptMessage();
        messageItem.isMessageDecryptSucc();
    }

    /**
     * Clears the pending request on the limit dialog listener rather than closing a dialog
     * directly; does nothing if the listener was never created.
     */
    public void dismissMessageLimitDialog() {
        MessageLimitDialogListener listener = this.messageLimitDialogListener;
        if (listener == null) {
            return;
        }
        listener.setRequest(null);
    }

    /**
     * The progress helpers act only when the view's context is a SuperActivity; in any other
     * context they do nothing.
     */
    public final void dismissProgress2() {
        Context context = getContext();
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).dismissProgress();
        }
    }

    public final void showProgress(String message) {
        Context context = getContext();
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).showProgress(message);
        }
    }

    public final void showProgressWithStyle(String message, int style) {
        Context context = getContext();
        if (context instanceof SuperActivity) {
            ((SuperActivity) context).showProgress(message, style);
        }
    }

    /**
     * Runs when the list re-applies backgrounds, which includes a recycled row being bound to
     * another message.
     */
    @Override
    public void onSetBackground() {
        // A positive highlightId that differs from remoteId means the running blink belongs to the
        // message previously bound here. Cancelling fires onAnimationCancel, which clears the
        // colour. For example highlightId 500 with remoteId 700 cancels, while 700 with 700 lets
        // the blink continue.
        long id = this.highlightId;
        if (id > 0L && id != this.remoteId && getHighlightAnimator(false) != null) {
            AppLogger.d("MessageListBaseItemView", "onSetBackground mHighlightId", this.highlightId, "mRemoteId", this.remoteId);
            getHighlightAnimator(false).cancel();
        }
        // The compare skips redundant work when the resource is unchanged; in this base class
        // getBackgroundResourceId returns the cached value, so only subclasses that override it
        // ever cause a change.
        if (getBackgroundView() != null && getBackgroundResourceId() != this.backgroundResId) {
            getBackgroundView().setBackgroundResource(getBackgroundResourceId());
        }
        this.backgroundResId = getBackgroundResourceId();
        T messageItem = getMessageItem();
        // The row itself also takes the message item's own background, independently of the
        // background view.
        if (messageItem != null) {
            setBackgroundResource(messageItem.getBackgroundResource());
        }
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        int what = message.what;
        return false;
    }

    /**
     * Static forwarding helpers used by the anonymous callbacks below; they add no logic of their
     * own.
     */
    public static void invokeCheckLimitAndSend(MessageListBaseItemView view, MessageItem item) {
        view.checkLimitAndSend(item);
    }

    public static void invokeResendMessage(MessageListBaseItemView view) {
        view.resendMessage();
    }

    public static void invokeShowResendDialog(MessageListBaseItemView view, MessageItem item) {
        view.showExpiredOrResendDialog(item);
    }

    public static void invokeShowRevokeByAdminDialog(MessageListBaseItemView view) {
        view.showRevokeByAdminDialog();
    }

    public static long getHighlightId(MessageListBaseItemView view) {
        return view.highlightId;
    }

    /**
     * Both first-time flags are read and cleared on every call, whichever kind of conversation is
     * asked about, so each returns true only once. For example a first call with false returns
     * true and also consumes the external flag, so a later call with true returns false.
     */
    public static boolean shouldShowRevokeTip(boolean isExternalConversation) {
        boolean shouldShowForAll = ConfigStore.getInstance().getCommonConfig().getBoolean("first_tip_revoke", true);
        if (shouldShowForAll) {
            ConfigStore.getInstance().getCommonConfig().putBoolean("first_tip_revoke", false);
        }
        boolean shouldShowExtern = ConfigStore.getInstance().getCommonConfig().getBoolean("first_tip_revoke_external", true);
        if (shouldShowExtern) {
            ConfigStore.getInstance().getCommonConfig().putBoolean("first_tip_revoke_external", false);
        }
        if (isExternalConversation) {
            return shouldShowExtern;
        }
        return shouldShowForAll;
    }

    /**
     * Single-item sheet for revoking another member's message. Item id 0 is the revoke choice; any
     * other id, or cancelling, only records statistics.
     */
    public final void showRevokeByAdminDialog() {
        List<DialogItem> dlgItems = new ArrayList<>();
        DialogItem dtitem = new DialogItem(WwUtil.getString(R.string.message_list_revoke_by_admin), 0);
        // Only while the first-time flag is set does the item carry the description with the
        // revoke window.
        if (ConfigStore.getInstance().getCommonConfig().getBoolean("first_revoke_member_s_message", true)) {
            long revokeTime = getMaxRevokeNewIntervalForMinute();
            // Windows under 60 minutes are shown in minutes, longer ones in whole hours by integer
            // division, so 90 shows as 1 hour and 150 as 2.
            dtitem.description = revokeTime < 60L ? WwUtil.getFormattedString(R.string.message_list_revoke_by_admin_info_with_config_time_minute, Long.valueOf(revokeTime)) : WwUtil.getFormattedString(R.string.message_list_revoke_by_admin_info_with_config_time_hour, Long.valueOf(revokeTime / 60L));
            dtitem.descriptionColor = WwUtil.getColor(R.color.day_night_color_27);
        }
        dlgItems.add(dtitem);
        ListDialogHelper.showListDialog(getContext(), dlgItems, 1, false, WwUtil.getString(R.string.message_list_revoke_by_admin_warning), 2, new CustomListDialog.OnItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                if (item.id != 0) {
                    SS.reportAction(78502974, "toolbar_more_recall_member_mes_cancel", 1);
                    return;
                }
                SS.reportAction(78502974, "toolbar_more_recall_member_mes_recall", 1);
                ConversationItem convItem = MessageListBaseItemView.this.getConversationItem();
                if (convItem != null) {
                    if (convItem.isCreatorSelf()) {
                        SS.reportAction(78502974, "toolbar_more_recall_member_mes_recall_owner", 1);
                    } else if (convItem.isSelfGroupSubAdmin()) {
                        SS.reportAction(78502974, "toolbar_more_recall_member_mes_recall_admin", 1);
                    }
                }
                // The server revoke runs only when CorpModeHelper.isAvailable() is true; otherwise
                // the choice ends after the statistics. The progress shown here is dismissed in
                // the callback whatever the result code, which is only logged.
                if (CorpModeHelper.isAvailable()) {
                    AppLogger.d("MessageListBaseItemView", "showRevokeByAdmin ManagerRevokeMessage", MessageListBaseItemView.this.getMessageID());
                    SuperActivity.showProgress(MessageListBaseItemView.this.getContext(), "");
                    ConversationService.getService().ManagerRevokeMessage(MessageListBaseItemView.this.getMessage(), new IRevokeMessageCallback() {
                        @Override
                        public void onResult(int result, Message message) {
                            SuperActivity.dismissProgress(MessageListBaseItemView.this.getContext());
                            AppLogger.d("MessageListBaseItemView", "showRevokeByAdmin ManagerRevokeMessage onResult errorCode", result);
                        }
                    });
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SS.reportAction(78502974, "toolbar_more_recall_member_mes_cancel", 1);
            }
        });
        // Cleared right after the dialog is shown, not after a choice, so the description appears
        // only once even if the dialog is cancelled.
        ConfigStore.getInstance().getCommonConfig().putBoolean("first_revoke_member_s_message", false);
    }

    private void revokeMessageInternal(MessageItem item) {
        revokeMessage(item, null);
    }

    /**
     * Revokes through MessageManager and brackets the request with two events on the revoke topic:
     * 102 is posted synchronously as soon as the request is issued, and 103 from the callback
     * whether it succeeded or not. The caller's callback runs first, then a failure toast for any
     * non-zero code.
     */
    public final void revokeMessage(MessageItem item, IRevokeMessageCallback callback) {
        MessageManager.getInstance().revokeMessage(item.getOriginalMessage(), new IRevokeMessageCallback() {
            @Override
            public void onResult(int errorCode, Message message) {
                if (callback != null) {
                    callback.onResult(errorCode, message);
                }
                if (errorCode != 0) {
                    ToastUtil.show(R.string.message_revoke_failed);
                }
                WwUtil.getNotificationCenter().post("topic_message_list_message_revoke", 103, 0, 0, null);
            }
        });
        WwUtil.getNotificationCenter().post("topic_message_list_message_revoke", 102, 0, 0, null);
    }

    /**
     * With the base hasCustomLayout and supportsFloatMenu returning false, a long press only copies
     * debug text and notifies MessageManager; subclasses that return true get the full menu
     * through showFloatMenuInternal.
     */
    public void showFloatMenu(CommonFloatMenuHelper.MenuCallback doublePointMenuListener) {
        if (hasCustomLayout() || supportsFloatMenu()) {
            showFloatMenuInternal(doublePointMenuListener);
            return;
        }
        doDebugCopy();
        MessageManager.onMessageLongClicked(this.localId, this.subId);
    }

    public final boolean showFloatMenuWithView(View anchorView, ListDialogHelper.ActionSheetItemBuilder defaultItems) {
        return showFloatMenuAt(anchorView, defaultItems, null);
    }

    /**
     * Builds the long-press menu. Entry order follows operationTypes, and an entry is added only
     * when its code is in moreOps and its own check passes. The admin revoke entry from
     * addMoreOperations comes after them, and the debug entry is added last, in showFloatMenuAt.
     */
    public final void showFloatMenuInternal(CommonFloatMenuHelper.MenuCallback doublePointMenuListener) {
        // No menu at all when the file state disables downloads, unless a debug build or the debug
        // switch forces it.
        if (!canMultiSelectDownload()) {
            return;
        }
        doDebugCopy();
        MessageManager.onMessageLongClicked(this.localId, this.subId);
        int[] moreOps = getMoreOperationTypes();
        // Add-to-bar (127) depends on quote (108): it is appended only when quoting is offered and
        // canAddToTopBar holds, and its case below checks canAddToTopBar again.
        if (Ints.contains(moreOps, 108) && canAddToTopBar()) {
            moreOps = Ints.concat(moreOps, new int[]{127});
        }
        ListDialogHelper.ActionSheetItemBuilder defaultItems = new ListDialogHelper.ActionSheetItemBuilder();
        // Iterating operationTypes rather than moreOps fixes the order. For example, with the base
        // moreOps {109, 999, 105} the candidates come out as revoke (105), multi-select (999),
        // then delete (109), each still subject to its check.
        for (int index : this.operationTypes) {
            if (Ints.contains(moreOps, index)) {
                switch (index) {
                    case 100:
                        if (canCopy()) {
                            defaultItems.addItem(R.drawable.popbar_copy, WwUtil.getString(R.string.copy), this::onCopy);
                        }
                        break;
                    case 101:
                        if (canForward()) {
                            defaultItems.addItem(R.drawable.popbar_share, WwUtil.getString(R.string.forward), this::onForwardAction);
                        }
                        break;
                    case 102:
                        if (canFavorite()) {
                            defaultItems.addItem(R.drawable.popbar_fav, WwUtil.getString(R.string.make_favorite), this::doFavorite);
                        }
                        break;
                    case 105:
                        if (canRevoke()) {
                            defaultItems.addItem(R.drawable.popbar_recall, WwUtil.getString(R.string.revoke), this::doRevoke);
                        }
                        break;
                    case 108:
                        if (canQuote()) {
                            defaultItems.addItem(R.drawable.popbar_reply, WwUtil.getString(R.string.common_quote), this::onQuoteClicked);
                        }
                        break;
                    case 109:
                        // canDeleteFlag is the negation of canRevoke, so a message shows either
                        // revoke or delete, never both.
                        if (canDeleteFlag()) {
                            defaultItems.addItem(R.drawable.popbar_delete, WwUtil.getString(R.string.delete), this::onDeleteAction);
                        }
                        break;
                    case 111:
                        if (canForwardToCloudDisk()) {
                            // This entry runs onTranslateAction, which is empty in this class, so
                            // a subclass override supplies what it does.
                            defaultItems.addItem(R.drawable.popbar_save, WwUtil.getString(R.string.cloud_disk_forward), this::onTranslateAction);
                        }
                        break;
                    case 112:
                        if (canShowExtra()) {
                            defaultItems.addItem(R.drawable.popbar_ann, WwUtil.getString(R.string.album_preview_paint), this::onExtraAction);
                        }
                        break;
                    case 122:
                        // Silent video play has no check here; it appears whenever a subclass puts
                        // 122 among its more operation types.
                        defaultItems.addItem(R.drawable.popbar_playvideo, WwUtil.getString(R.string.message_list_video_silent_play), new Runnable() {
                            @Override
                            public void run() {
                                MessageListBaseItemView.this.onVideoSilentPlay();
                            }
                        });
                        break;
                    case 125:
                        if (canCreateCalendar()) {
                            defaultItems.addItem(R.drawable.popbar_cal, getCalendarString(), this::onTodoAction);
                        }
                        break;
                    case 127:
                        if (canAddToTopBar()) {
                            defaultItems.addItem(R.drawable.popbar_top, WwUtil.getString(R.string.common_add_to_bar), this::onTopOperation);
                        }
                        break;
                    case 999:
                        if (canMultiSelectOption()) {
                            defaultItems.addItem(R.drawable.popbar_multi_select, getMultiSelectString(), this::onMultiSelectClicked);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        addMoreOperations(defaultItems, moreOps);
        showFloatMenuAt(getClickableView() == null ? this : getClickableView(), defaultItems, doublePointMenuListener);
    }

    public static String getCalendarString() {
        return WwUtil.getString(R.string.calendar_schedule_title);
    }

    private static String getTodoString() {
        return WwUtil.getString(R.string.todo_title);
    }

    public static String getMultiSelectString() {
        return WwUtil.getString(R.string.more_sel);
    }

    /**
     * Returns whether the builder had any titles. This is computed before the debug entry is added
     * and whether or not the shared menu exists, so true does not guarantee that a menu was shown.
     */
    public final boolean showFloatMenuAt(View anchorView, ListDialogHelper.ActionSheetItemBuilder defaultItems, CommonFloatMenuHelper.MenuCallback doublePointMenuListener) {
        boolean result = defaultItems != null && !defaultItems.getTitles().isEmpty();
        // The shared menu comes from a reference that may be empty, in which case nothing is
        // shown.
        CommonFloatMenuHelper menu = (CommonFloatMenuHelper) CommonFloatMenuHelper.Companion.getInstanceRef().get();
        if (result && menu != null) {
            if (WwUtil.isDebug || FeatureSwitches.debugInfo.getValue().booleanValue()) {
                defaultItems.addTextItem(WwUtil.getString(R.string.debug_info), this::onMessageRetrieved);
            }
            // The listener always reports the click as handled; onCollectAction runs only after an
            // entry that had an action.
            menu.setOnItemClickListener(new FloatMenuItemClickListener() {
                @Override
                public boolean onItemClick(int index, @Nullable CommonFloatMenuItem menuItem) {
                    if (menuItem instanceof FloatMenuItem) {
                        Runnable action = ((FloatMenuItem) menuItem).action;
                        if (action != null) {
                            action.run();
                            MessageListBaseItemView.this.onCollectAction();
                        }
                    }
                    return true;
                }
            });
            List menuItems = new ArrayList<>();
            // i2 advances for every title, including skipped ones, so icons and actions stay
            // matched to their titles by index.
            int i2 = 0;
            for (String item : defaultItems.getTitles()) {
                // the forward entry is hidden in this conversation
                if (this.conversationRemoteId != 10230L || !item.equals(WwUtil.getString(R.string.forward))) {
                    FloatMenuItem menuItem = new FloatMenuItem();
                    menuItem.setIcon("", defaultItems.getIcon(i2));
                    menuItem.setText(item);
                    menuItem.action = defaultItems.getAction(i2);
                    menuItems.add(menuItem);
                }
                i2++;
            }
            // the menu belongs to this row's message (a recalled message's menu closes, MessageListFragmentV2Func.onMessageUpdate)
            menu.setMessageId(getMessageItem() == null ? null : getMessageItem().getMessageID());
            menu.show(anchorView, menuItems, 0, doublePointMenuListener);
        }
        return result;
    }

    /**
     * Only in non-release builds with debug copy switched on: copies the item's toString to the
     * clipboard and confirms with a toast.
     */
    public final void doDebugCopy() {
        if (!ActivityRequestCodes.isRelease && ActivityRequestCodes.isDebugCopyEnabled) {
            T messageItem = getMessageItem();
            if (messageItem != null) {
                WwUtil.copyToClipboard("message_debug_label", messageItem.toString());
                ToastUtil.show(R.string.debug_info_copy_to_clipboard);
            }
        }
    }

    /**
     * Debug menu action. It fetches the message again with app info, stores the result on the
     * item, then logs and opens the debug info screen from the callback.
     */
    public void onMessageRetrieved() {
        ConversationService.getService().GetMessageWithAppInfo(getMessage(), (result, message) -> showDebugInfoWithResult(result, message));
    }

    private void showDebugInfoWithResult(int result, Message message) {
        getMessageItem().setOriginalMessage(message);
        Log.i("MessageListBaseItemView", "showDebugInfo():" + getDebugInfo());
        getContext().startActivity(WwDebugInfoActivity.createIntent(getDebugInfo()));
    }

    public final boolean isAlwaysFalse() {
        return false;
    }

    public final void showRecallState(boolean isPrivate) {
        postCollectOperation(isPrivate ? 1 : 0);
    }

    /**
     * Posts event 101 with the operation code. When multi-select is supported, operation 1 sends
     * this row's MessageID with the context hash, operation 2 sends no id but keeps the hash, and
     * any other operation sends hash 0 and no id; when unsupported, the hash goes out with no id.
     * For example showRecallState(true) on a supported row sends operation 1 with its id.
     */
    public final void postCollectOperation(int operation) {
        int hash = getContext().hashCode();
        boolean supported = isMultiSelectSupported();
        MessageID messageID = null;
        if (supported) {
            if (operation != 1) {
                if (operation != 2) {
                    messageID = null;
                    hash = 0;
                }
            } else {
                messageID = new MessageID(this.localId, this.subId);
            }
        }
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 101, operation, hash, messageID);
    }

    /**
     * Static posts of event 100 on the item-operation topic, with the payload given as an array or
     * as the id converted to a string.
     */
    public static void postOperationEvent(Object[] targets, int index) {
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 100, 0, index, targets);
    }

    public static void postOperationEventId(long id, int index) {
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 100, 0, index, String.valueOf(id));
    }

    /**
     * Event 106 carries the message id and the hosting context's hash; nothing is posted when the
     * item cannot be resolved.
     */
    public void postQuoteEvent() {
        MessageBaseItem mb = getMessageItem();
        if (mb != null) {
            WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 106, 0, getContext().hashCode(), mb.getMessageID());
        }
    }

    /**
     * Looks the item up directly from MessageManager by ids, without getMessageItem's fallback;
     * with no item or no original message it only logs.
     */
    public final void doRevoke() {
        MessageItem item = MessageManager.getInstance().getMessageItem(this.conversationLocalId, this.localId, this.subId);
        if (item != null && item.getOriginalMessage() != null) {
            boolean isExtern = ConversationEngine.getInstance().isExternalConversation(this.conversationLocalId);
            long revokeTime = getMaxRevokeNewIntervalForMinute();
            // An expired window produces an explanatory alert and stops. The external text is
            // fixed, while the internal one quotes the configured window in minutes or whole
            // hours, as in showRevokeByAdminDialog.
            if (isRevokeTimeExpired(isExtern)) {
                String info = isExtern ? WwUtil.getString(R.string.message_list_refuse_revoke_external) : revokeTime < 60L ? WwUtil.getFormattedString(R.string.message_list_refuse_revoke_minute, Long.valueOf(revokeTime)) : WwUtil.getFormattedString(R.string.message_list_refuse_revoke, Long.valueOf(revokeTime / 60L));
                DialogUtil.showAlert(getContext(), null, info, WwUtil.getString(R.string.common_ok), null);
                return;
            }
            // Inside the window, the first-time tip may ask for confirmation before the revoke
            // runs.
            confirmRevokeThen(() -> revokeMessageInternal(item));
            return;
        }
        AppLogger.v("MessageListBaseItemView", "doRevoke");
    }

    /**
     * Deletes only on the positive button, which DialogInterface reports as -1.
     */
    public final void onDeleteRightMouse() {
        StatisticsUtil.report(78502618, "delete_right_mouse", 1);
        MessageManager.showDeleteConfirm(getContext(), 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == -1) {
                    MessageListBaseItemView.this.doDelete();
                }
            }
        });
    }

    /**
     * Opens calendar creation with the message's plain-text preview as subject and the current
     * time. The to-do parameters, with the conversation name and room or single type, are attached
     * only when the message id resolves. Any exception along the way is swallowed, so a failure
     * simply opens nothing.
     */
    public void startTodoCreate() {
        SS.report(78502618, "todo_right_mouse", 1);
        try {
            ConversationItem2 convItem = ConversationEngine.getInstance().getConversationItem(this.conversationLocalId);
            String title = convItem.getName();
            List users = new ArrayList<>();
            WwConversation.ConvMember[] members = convItem.getConversation().getMembersFilterAppAndGroupRobot();
            if (members != null) {
                convItem.fetchMissingMembers(convItem.getConversation(), members);
                for (WwConversation.ConvMember val : members) {
                    if (!BaseUser.isInnerCustomerServer(val.userRemoteId)) {
                        users.add(ConversationEngine.getInstance().getUserCached(val.userRemoteId, null, false));
                    }
                }
            }
            // Conversation type 1 maps to the room variant; every other type is treated as single.
            ToDoCreateFragment_ToDoCreateParam.ConvType type = convItem.getConversationType() == 1 ? ToDoCreateFragment_ToDoCreateParam.ConvType.Conv_Room : ToDoCreateFragment_ToDoCreateParam.ConvType.Conv_Single;
            CalendarCreateActivity_Params calendarCreateActivity_Params = new CalendarCreateActivity_Params();
            calendarCreateActivity_Params.switchPage = "calendar_create_page";
            calendarCreateActivity_Params.fragmentParams = new CalendarCreateFragment_Params(null, false, new Date().getTime(), true, getOnCalendarAddSubject(), 1);
            if (getMessageItem() != null && getMessageItem().getMessageID() != null) {
                calendarCreateActivity_Params.todoParams = new ToDoCreateFragment_ToDoCreateParam(getOnCalendarAddSubject(), getMessageItem().getMessageID().getRemoteId(), null, getMessageItem().getMessageID().getConversationLocalId(), -1L, false, title, type, false);
            }
            MeetingRouter.getInstance().start_CalendarCreateActivity(getContext(), calendarCreateActivity_Params);
        } catch (Throwable th) {
            Log.w("MessageListBaseItemView", "startTodoCreate", th);
        }
    }

    /**
     * All forward entry points pass 102 as both the forward kind and the activity request code,
     * and -1 as sub index when no sub-item is meant.
     */
    public final void startForward() {
        startForwardWithSubIndex(-1L);
    }

    public final void startForwardWithSubIndex(long subIndex) {
        int type = 102;
        forwardWithDlpCheck(subIndex, type, null, null);
    }

    /** Forwards once the data-loss check a row needs allows it; the base row has none and forwards at once. */
    public void forwardWithDlpCheck(long subIndex, int type, MessageItem item, Intent intent) {
        startForwardSelect(item, subIndex, type, intent);
    }

    /** Whether the row's content asks for a login check before it opens. */
    public boolean supportsLoginCheck() {
        return false;
    }

    public final void startForwardWithIntent(Intent i) {
        int type = 102;
        startForwardSelect(null, -1L, type, i);
    }

    /**
     * Builds the picker intent in three stages: content-specific extras, a document path that may
     * fetch a share link asynchronously and return early, and the general path that flags nested
     * document messages and launches the contact picker. The type argument becomes the request
     * code of startActivityForResult, and the context must be an Activity for the casts below.
     */
    public final void startForwardSelect(MessageItem item, long subIndex, int type, Intent intent) {
        MessageItem mi;
        Intent i = intent == null ? new Intent() : intent;
        Bundle b = new Bundle();
        // The sub index travels inside a nested bundle under the saved-data key rather than as a
        // top-level extra.
        b.putLong("select_extra_key_select_sub_index", subIndex);
        i.putExtra("select_extra_key_key_saved_data", b);
        // Content type 7 forwards only the message URL; types 14, 19 and 48 instead forward a
        // composite locator plus size and encryption fields.
        int contentType = getContentTypeSafely();
        switch (contentType) {
            case 7:
            case 14:
            case 19:
            case 48:
                T mi1 = getMessageItem();
                if (mi1 != null) {
                    if (contentType == 7) {
                        i.putExtra("select_extra_key_forward_single_pic_msg_url", mi1.getUrl());
                    } else {
                        // The locator is the file id and the encoded AES key joined by a comma.
                        String url = mi1.getFileId() + "," + StringUtil.bytesToString(Base64Utils.encode(mi1.getmAesKey(), 2));
                        i.putExtra("select_extra_key_forward_single_pic_msg_size", mi1.getFileSize());
                        i.putExtra("select_extra_key_forward_single_pic_msg_url", url);
                        i.putExtra("select_extra_key_forward_single_pic_encrypt_enkey", mi1.getFileEncryptKey());
                        i.putExtra("select_extra_key_forward_single_pic_encrypt_randomkey", mi1.getFileRandomKey());
                        i.putExtra("select_extra_key_forward_single_pic_encrypt_sessionid", mi1.getFileSessionId());
                    }
                }
                break;
            case 78:
                T mi2 = getMessageItem();
                // Content type 78 adds thumbnail and title extras from the parsed link; the
                // thumbnail key comes from the string key when isSaas() is true and from the local
                // key otherwise.
                WeAppMessageProto.WeAppMessage message = DocIconResolver.getWeAppMessage(mi2.getLinkMessage());
                if (message != null) {
                    i.putExtra("select_extra_key_forward_wxa_thumb_url", message.thumbUrl);
                    i.putExtra("select_extra_key_forward_wxa_thumb_file_id", message.thumbFileId);
                    i.putExtra("select_extra_key_forward_wxa_thumb_size", message.thumbSize);
                    i.putExtra("select_extra_key_forward_wxa_thumb_aes_key", mi2.isSaas() ? message.thumbAESKey.getBytes() : message.localThumbAESKey);
                    i.putExtra("select_extra_key_forward_wxa_title", message.appName);
                    i.putExtra("select_extra_key_forward_is_wxa", true);
                    i.putExtra("select_extra_key_forward_is_saas", mi2.isSaas());
                }
                break;
            default:
                break;
        }
        // An explicit item overrides the bound one, and whichever is used is stored in
        // ForwardMessageCache.
        if (item == null) {
            mi = getMessageItem();
        } else {
            mi = item;
        }
        ForwardMessageCache.getInstance().setForwardItem(mi);
        CharSequence summary = mi != null ? mi.getBaseForwardSummary() : "";
        // An empty summary falls back to one generated from the bound item.
        if (TextUtils.isEmpty(summary)) {
            summary = MessageItem.generateForwardSingleMessageSummaryForMulti(this.conversationLocalId, getMessageItem());
        }
        AppLogger.d("MessageListBaseItemView", "summary: ", summary);
        // Documents whose type and URL qualify for fast authorization skip the general picker.
        // Without a thumbnail yet, the share URL is fetched first and, on errcode 0, its thumbnail
        // is written into the parsed message before the forward parameters are built; with a
        // thumbnail already present, the parameters are built at once. Both branches return, so
        // the general path below never runs for them.
        if (mi instanceof LinkMessageItem) {
            LinkMessageProto.LinkMessage linkItem = ((LinkMessageItem) mi).getMessageEntity();
            if (DocIconResolver.isSmartDoc(linkItem) || DocIconResolver.isTcntDoc(linkItem)) {
                WwRichmessage.TcntDocumentMessage linkMsg = DocIconResolver.isSmartDoc(linkItem) ? DocIconResolver.getSmartDoc(linkItem) : DocIconResolver.getTcntDoc(linkItem);
                if (DocOpenManager.getInstance().shouldFastAuthorization(linkMsg.docType, StringUtils.fromUtf8Bytes(linkItem.linkUrl))) {
                    if (linkMsg != null && linkMsg.isThumbMsg != 1) {
                        boolean isMeDoc = linkMsg.creatorId == AccountManager.getInstance().getCurrentVid();
                        final String docid = StringUtils.fromUtf8Bytes(linkMsg.docId);
                        final String shareCode = StringUtils.fromUtf8Bytes(linkMsg.docShareCode);
                        final WwRichmessage.TcntDocumentMessage finalLinkMsg = linkMsg;
                        final Intent finalIntent = i;
                        DocOpenManager.getInstance().getShareUrl(isMeDoc, docid, shareCode, new ShareUrlCallback() {
                            @Override
                            public void onGetShareUrl(final int errcode, @NotNull String errmsg, @NotNull String shareUrl, @NotNull String previewUrl, @NotNull final String thumbUrl) {
                                DocForwardParams forwardParams = new DocForwardParams();
                                forwardParams.docCreatorVid = finalLinkMsg.creatorId;
                                forwardParams.docId = docid;
                                forwardParams.docTitle = StringUtils.fromUtf8Bytes(finalLinkMsg.title);
                                forwardParams.thumbUrl = thumbUrl;
                                forwardParams.docType = finalLinkMsg.docType;
                                DocOpenManager.getInstance().getDocForwardParams(forwardParams, new IOnDocForwardParamsReady() {
                                    @Override
                                    public void onReady(@NotNull DocForwardParams params) {
                                        // A failed share-URL request still goes on with the
                                        // forward, just without the thumbnail update.
                                        if (errcode == 0) {
                                            finalLinkMsg.isThumbMsg = 1;
                                            finalLinkMsg.docThumbUrl = StringUtil.stringToBytes(thumbUrl);
                                        }
                                        ISelectFactory factory = ContactPickerHelper.getInstance();
                                        Activity activity = MessageListBaseItemView.this.getActivity();
                                        MessageListBaseItemView messageListBaseItemView = MessageListBaseItemView.this;
                                        Intent foward = factory.obtainSelectForDocPermissionMsgForward(activity, 1, 102, "", messageListBaseItemView.conversationLocalId, messageListBaseItemView.localId, String.valueOf(messageListBaseItemView.subId), "", "", finalIntent, 0, params);
                                        ((Activity) MessageListBaseItemView.this.getContext()).startActivityForResult(foward, type);
                                    }
                                });
                                SS.report(78502618, "forward_press", 1);
                            }
                        });
                        return;
                    }
                    if (linkMsg != null) {
                        String id = StringUtils.fromUtf8Bytes(linkMsg.docId);
                        String shareCode = StringUtils.fromUtf8Bytes(linkMsg.docShareCode);
                        DocForwardParams forwardParams = new DocForwardParams();
                        forwardParams.docCreatorVid = linkMsg.creatorId;
                        forwardParams.docId = id;
                        forwardParams.docTitle = StringUtils.fromUtf8Bytes(linkMsg.title);
                        forwardParams.thumbUrl = StringUtils.fromUtf8Bytes(linkMsg.docThumbUrl);
                        forwardParams.docType = linkMsg.docType;
                        final Intent finalIntent2 = i;
                        DocOpenManager.getInstance().getDocForwardParams(forwardParams, new IOnDocForwardParamsReady() {
                            @Override
                            public void onReady(@NotNull DocForwardParams params) {
                                ISelectFactory factory = ContactPickerHelper.getInstance();
                                Activity activity = MessageListBaseItemView.this.getActivity();
                                MessageListBaseItemView<T> messageListBaseItemView = MessageListBaseItemView.this;
                                Intent foward = factory.obtainSelectForDocPermissionMsgForward(activity, 1, 102, "", messageListBaseItemView.conversationLocalId, messageListBaseItemView.localId, String.valueOf(messageListBaseItemView.subId), "", "", finalIntent2, 0, params);
                                ((Activity) MessageListBaseItemView.this.getContext()).startActivityForResult(foward, type);
                            }
                        });
                        return;
                    }
                }
            }
        }
        // For merged-forward messages, nested entries of kind 3 are collected; if any exist, the
        // picker is told this is a drive forward and to show the external-folder tip. A parse
        // failure is logged and leaves messages null, which is still passed to pickMessagesOfType.
        if (FileCheckService.getService().isMessageForward(mi.getContentType())) {
            List<ForwardMessageProto.ForwardMessage> messageList = new LinkedList<>();
            ForwardMessageProto.ForwardMessages messages = null;
            try {
                messages = ForwardMessageProto.ForwardMessages.parseFrom(mi.getMessage().getInfo().content);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
                AppLogger.d("MessageListBaseItemView", "forwardMessage error", e);
            }
            ForwardMessageUtil.pickMessagesOfType(messages, messageList, 3);
            if (!messageList.isEmpty()) {
                AppLogger.d("MessageListBaseItemView", "pickDocMessageFromForward docMessageInfo.size()", messageList.size());
                i.putExtra("select_extra_key_is_wedrive", true);
                i.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            }
        }
        // ForwardIntentModifier adjusts the intent before the picker intent is derived from it.
        SelectIntentHelper.getInstance().modifySelectIntentForMessageForward(mi.getConversationID().getLocalId(), mi, mi.getContentType(), i);
        Intent foward = ContactPickerHelper.getInstance().obtainSelectForMsgForward((Activity) getContext(), 1, this.conversationLocalId, this.localId, String.valueOf(this.subId), "", summary, i, 0, 0);
        ((Activity) getContext()).startActivityForResult(foward, type);
    }

    /**
     * Elapsed send time is compared against 120 for external conversations and the configured
     * minutes times 60 otherwise, so both limits share getSendElapseTime's unit. With a 2-minute
     * setting, 121 is expired and 120 is not; because getSendElapseTime uses abs(), a send time
     * ahead of server time also counts as elapsed.
     */
    public boolean isRevokeTimeExpired(boolean isExtern) {
        long timeDiff = getSendElapseTime();
        if (isExtern) {
            return timeDiff > 120L;
        } else {
            return timeDiff > getMaxRevokeNewIntervalForMinute() * 60L;
        }
    }

    public long getMaxRevokeNewIntervalForMinute() {
        return WwUtil.config.getMaxRevokeMinutes();
    }

    public void doCopy() {
        Log.d("MessageListBaseItemView", "doCopy");
        StatisticsUtil.report(78502618, "copy_right_mouse", 1);
    }

    public void reportCollect() {
        StatisticsUtil.report(78502618, "collect_right_mouse", 1);
    }

    /**
     * A missing item counts as available; otherwise expired and burn-after-reading items are
     * excluded, which hides the forward entry.
     */
    public boolean isAvailable() {
        T messageItem = getMessageItem();
        return messageItem == null || !messageItem.isExpired() && !messageItem.isReadBurn();
    }

    /**
     * The getters read the same flag (rows that handle their own touches answer false).
     * initViews reads them once during construction, so a later setEnableLongClick only affects
     * onLongClick and shouldInterceptTouch.
     */
    public boolean isLongClickAllowed() {
        return isLongClickEnabled();
    }

    public boolean isLongClickEnabled() {
        return this.enableLongClick;
    }

    public boolean isClickEnabled() {
        return this.enableLongClick;
    }

    /**
     * Selection toggle used in edit mode. It checks asynchronously whether the item's file
     * expired, then either shows an alert or flips the checkbox and posts event 102 with 1 for
     * selected and 0 for cleared.
     */
    public final void checkAndShowMenu() {
        MessageManager.checkFileExpired(MessageManager.getInstance().getMessageItem(this.conversationLocalId, this.localId, this.subId)).doOnNext(hasExpired -> onSelectChecked(hasExpired)).subscribe();
    }

    private void onSelectChecked(Boolean hasExpired) {
        if (hasExpired) {
            DialogUtil.showAlert(ActivityTracker.getInstance().getFirstActivity(), WwUtil.getString(R.string.expired_file_multi_choose_tips), null, WwUtil.getString(R.string.common_ok), null);
            return;
        }
        setItemSelected(!isItemSelected());
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 102, isItemSelected() ? 1 : 0, getContext().hashCode(), new MessageID(this.localId, this.subId));
    }

    /**
     * A failed preview only calls hideStatusBar, which is empty in this class.
     */
    private void onPreviewResult(boolean success, String message) {
        if (!success) {
            hideStatusBar();
        }
    }

    /**
     * Resend gate. A configured limit stops the flow here, a message the file policy does not need
     * to check goes straight to the resend dialog, and anything else runs a file check whose
     * success opens that same dialog.
     */
    public final void checkLimitAndSend(final MessageItem messageItem) {
        WwMessageLimit.MessageLimitResp limitResp = AppStateManager.getInstance().checkMessageLimit(getConversationItem(), null, messageItem, true);
        if (MessageLimitService.getService().isLimitOrDoubleConfig(limitResp.code)) {
            return;
        }
        if (!FileSendPolicy.needsCheck(this.conversationLocalId, null, FileCheckManager.containsFile(messageItem), getConversationItem().isExternal(), messageItem)) {
            showExpiredOrResendDialog(messageItem);
            return;
        }
        FileCheckRequest sendCreator = FileCheckManager.createCheckRequest(this.localId, "", true);
        sendCreator.isForward = FileCheckService.getService().isMessageForward(this.contentType);
        // The check callback is created anew for each call, so it holds this message and request;
        // it unregisters itself from FileCheckListenerRegistry when a result arrives.
        this.sendCheckListener = null;
        if (this.sendCheckListener == null) {
            this.sendCheckListener = new FileCheckCallback() {
                @Override
                public void onResult(boolean result) {
                    FileCheckListenerRegistry.getInstance().unregister(this);
                    if (result) {
                        MessageListBaseItemView.invokeShowResendDialog(MessageListBaseItemView.this, messageItem);
                    }
                }

                @Override
                public void onLimit(int dialogLimitResult) {
                    FileCheckDialogs.showLimitDialog(request, true, dialogLimitResult, MessageListBaseItemView.this.getFileCheckDialogListener());
                }
            };
            this.sendCheckListener.setRequest(sendCreator);
        }
        FileCheckManager.getInstance().startCheck(sendCreator, true, this.sendCheckListener);
    }

    /**
     * Ignored while the message is still sending. A message with a body is first checked against
     * sensitive words asynchronously: a match shows an alert naming the enterprise or unit
     * setting, and no match continues to checkLimitAndSend.
     */
    public final void checkSensitiveAndSend() {
        if (isSending()) {
            return;
        }
        T item = getMessageItem();
        if (item == null) {
            return;
        }
        Message message = item.getMessage();
        if (message != null) {
            ConversationEngine.getConversationService().CheckMessageMatchSensitiveWords(message.getInfo(), new ICommonBooleanCallback() {
                @Override
                public void onResult(boolean matched) {
                    if (matched) {
                        DialogUtil.showAlert(MessageListBaseItemView.this.getContext(), null, WwUtil.getFormattedString(R.string.message_list_content_sensitive_match, WwUtil.getString(WwUtil.isGovEdition ? R.string.setting_unit_title : R.string.setting_enterprise)), WwUtil.getString(R.string.favorite_first_action_known), null);
                    } else {
                        MessageListBaseItemView.invokeCheckLimitAndSend(MessageListBaseItemView.this, item);
                    }
                }
            });
        } else {
            checkLimitAndSend(item);
        }
    }

    /**
     * Expired items can only be deleted; the prompt names a file by default, or an image, video or
     * merged message. Other items get a two-entry list: resend, or retry for encrypted send
     * failures, and delete.
     */
    public final void showExpiredOrResendDialog(final MessageItem item) {
        if (item == null) {
            return;
        }
        if (item.isExpired()) {
            String hint = WwUtil.getString(R.string.common_file);
            if (item.isImageMessage()) {
                hint = WwUtil.getString(R.string.common_image);
            } else if (item.isVideoMessage()) {
                hint = WwUtil.getString(R.string.common_video);
            } else if (item.isForwardMessage()) {
                hint = WwUtil.getString(R.string.message_list_merge_message_expired);
            }
            DialogUtil.showConfirm(getContext(), null, TextUtils.concat(hint, WwUtil.getString(R.string.common_has_expired)), WwUtil.getString(R.string.delete), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        MessageManager.getInstance().deleteLocalMessage(MessageListBaseItemView.this.conversationLocalId, MessageListBaseItemView.this.localId);
                    }
                }
            });
            return;
        }
        final boolean isEncryptMessageSendFailed = item.isEncryptMessageSendFail();
        final ListDialogHelper.ActionSheetItemBuilder defaultItems = new ListDialogHelper.ActionSheetItemBuilder();
        defaultItems.addTextItem(WwUtil.getString(isEncryptMessageSendFailed ? R.string.common_re_try : R.string.resend), new Runnable() {
            @Override
            public void run() {
                MessageListBaseItemView.invokeResendMessage(MessageListBaseItemView.this);
            }
        });
        defaultItems.addItem(R.drawable.popbar_delete, WwUtil.getString(R.string.delete), new Runnable() {
            @Override
            public void run() {
                MessageManager.getInstance().deleteLocalMessage(MessageListBaseItemView.this.conversationLocalId, MessageListBaseItemView.this.localId);
            }
        });
        // The list's which index maps straight to the builder's actions, so the order of the two
        // additions above is the order shown.
        DialogUtil.showList(getContext(), isEncryptMessageSendFailed ? WwUtil.getString(R.string.encrypt_fail_to_send) : null, defaultItems.getTitles(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                defaultItems.performAction(which);
            }
        });
    }

    /**
     * Acts only on failed messages (status 3); an expired attachment turns the resend into an
     * alert.
     */
    public final void resendMessage() {
        if (3 != this.status) {
            return;
        }
        AppLogger.d("MessageListBaseItemView", "resendMessage", this.conversationLocalId, this.localId, this.localId);
        MessageManager.checkFileExpired(getMessageItem()).doOnNext(hasExpired -> onResendConfirmed(hasExpired)).subscribe();
    }

    private void onResendConfirmed(Boolean hasExpired) {
        if (hasExpired) {
            DialogUtil.showAlert(ActivityTracker.getInstance().getFirstActivity(), WwUtil.getString(R.string.expired_file_resend_tips), null, WwUtil.getString(R.string.common_ok), null);
        } else {
            MessageManager.getInstance().resendMessage(getContext(), this.conversationLocalId, this.localId, this.subId);
            onResend();
        }
    }

    /** The failed message of this row was sent again; rows that report it override this. */
    public void onResend() {
    }

    public final void addDraftQuoteOperation(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
        if (canQuote()) {
            defaultItems.addItem(R.drawable.popbar_quote, WwUtil.getString(R.string.common_quote), this::postQuoteEvent);
        }
    }

    /** Entries that a data-loss-prevention policy adds to a row's menu; none without a policy. */
    public void addDlpMenuItem(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
    }

    /** Entries a row adds to its menu after forward; none here. */
    public void addLeadingOperations(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
    }

    /** Entries a row adds to its menu before multi-select; none here. */
    public void addMiddleOperations(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
    }

    public final void addMoreOperations(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
        addMoreOperations(defaultItems, null);
    }

    /**
     * Appends the admin revoke entry when manager revoke is on, the conversation is neither
     * external nor encrypted, the list is null or includes 105, and canRevokeOwner holds. The base
     * getMoreOperationTypes adds 105 only for one's own messages while canRevokeOwner excludes
     * them, so through showFloatMenuInternal the entry appears only when a subclass returns 105
     * for others' messages.
     */
    public final void addMoreOperations(ListDialogHelper.ActionSheetItemBuilder defaultItems, int[] moreOperationTypes) {
        AppLogger.d("MessageListBaseItemView", "[dev_debug]", getClass().getSimpleName(), WwUtil.config.isManagerRevokeEnabled(), StringUtil.arrayToString(moreOperationTypes));
        if (WwUtil.config.isManagerRevokeEnabled() && !getConversationItem().isExternal() && !getConversationItem().isEncrypted() && (moreOperationTypes == null || WwUtil.arrayContains(moreOperationTypes, 105)) && canRevokeOwner()) {
            AppLogger.d("MessageListBaseItemView", "[dev_debug]", getClass().getSimpleName(), "add\uff01");
            defaultItems.addItem(R.drawable.popbar_recall, WwUtil.getString(R.string.revoke), new Runnable() {
                @Override
                public void run() {
                    SS.reportAction(78502974, "toolbar_more_recall_member_mes_click", 1);
                    MessageListBaseItemView.invokeShowRevokeByAdminDialog(MessageListBaseItemView.this);
                }
            });
        }
    }

    /**
     * Adds the add-to-bar entry, gated by the config switch and canAddToTopBar.
     */
    public final void addTodoOperation(ListDialogHelper.ActionSheetItemBuilder defaultItems) {
        if (!WwUtil.config.isAddToBarEnabled()) {
            return;
        }
        if (canAddToTopBar()) {
            defaultItems.addItem(R.drawable.popbar_top, WwUtil.getString(R.string.common_add_to_bar), this::onTopOperation);
        }
    }

    public void onTopOperation() {
        MessageBaseItem mb = getMessageItem();
        if (mb != null) {
            WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 109, 0, getContext().hashCode(), mb.getMessageID());
        }
    }

    public void onTodoAction() {
        startTodoCreate();
    }

    public void onMultiSelectClicked() {
        showRecallState(true);
    }

    public void doFavorite() {
        CollectionFileService.getCollectionFileService().addSingleFavoriteItem(this.conversationLocalId, this.localId, this.subId, (Activity) getContext());
    }

    public void onCollectAction() {
    }

    public void onTranslateAction() {
    }

    public void onQuoteClicked() {
        postQuoteEvent();
        onReference();
    }

    /** The row's message was quoted into the draft; rows that keep track of it override this. */
    public void onReference() {
    }

    /** The quote of the row's message was taken out of the draft again. */
    public void onCancelReference() {
    }

    /** Whether the row's message may be quoted. */
    public boolean isReferenceable() {
        return canQuote();
    }

    /** Whether the row's card answers taps. */
    public boolean isCardEnabled() {
        return true;
    }

    /** Whether the row can be picked while the list is in multi-select. */
    public boolean canSelect() {
        return false;
    }

    /** Where a meeting is entered from when a row opens one: the kind of conversation (convType) the row is in. */
    public int getEnterMeetingSource() {
        return this.convType;
    }

    /**
     * Shows the first-time revoke tip as a confirmation and runs the revoke only on the positive
     * button; once the tip flag is consumed, the revoke runs at once with no dialog.
     */
    public void confirmRevokeThen(final Runnable revoke) {
        boolean isExtern = ConversationEngine.getInstance().isExternalConversation(this.conversationLocalId);
        if (shouldShowRevokeTip(isExtern)) {
            long revokeTime = getMaxRevokeNewIntervalForMinute();
            String info = isExtern ? WwUtil.getString(R.string.message_list_revoke_tip_external) : revokeTime < 60L ? WwUtil.getFormattedString(R.string.message_list_revoke_tip_minute, Long.valueOf(revokeTime)) : WwUtil.getFormattedString(R.string.message_list_revoke_tip, Long.valueOf(revokeTime / 60L));
            DialogUtil.showConfirm(getContext(), null, info, WwUtil.getString(R.string.common_sure), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        revoke.run();
                    }
                }
            });
            return;
        }
        revoke.run();
    }

    /**
     * Event 100 with the sender's remote id as a string; user is dereferenced without a check, so
     * a user must be bound first.
     */
    public final void postCopyEvent() {
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 100, 0, getContext().hashCode(), String.valueOf(this.user.getInfo().remoteId));
    }

    public final void postCollectEvent() {
        WwUtil.getNotificationCenter().post("event_topic_message_item_operation", 105, 0, getContext().hashCode(), null);
    }

    /**
     * Edit mode takes effect only for sent or send-failed messages whose file state allows
     * download. Then, if multi-select is supported, the checkbox is shown and the whole row
     * becomes the click target, which also makes shouldInterceptTouch keep taps from the children;
     * otherwise the checkbox is hidden and the row listener removed.
     */
    @Override
    public void setEditMode(boolean editMode) {
        boolean enabled = editMode && (isSent() || isSendFailed()) && MessageItem.enableDownload(this.fileState);
        this.isEditMode = enabled;
        if (enabled && isMultiSelectSupported()) {
            ViewMarginUtil.show(getCheckBox(true));
            setOnClickListener(this);
        } else {
            ViewMarginUtil.hide(getCheckBox(false));
            setOnClickListener(null);
        }
    }

    @Override
    public final void setItemSelected(boolean isSelected) {
        // Passing true inflates and shows the checkbox before checking it; passing false only
        // affects an existing, visible checkbox.
        CommonListCheckBox checkBox = getCheckBox(isSelected);
        if (!ViewMarginUtil.isVisible(checkBox)) {
            return;
        }
        checkBox.setChecked(isSelected);
    }

    /**
     * Never inflates; a missing or hidden checkbox reads as not selected.
     */
    public final boolean isItemSelected() {
        CommonListCheckBox checkBox = getCheckBox(false);
        if (!ViewMarginUtil.isVisible(checkBox)) {
            return false;
        }
        return checkBox.isChecked();
    }

    /**
     * Returns 0 when no user or user info is bound.
     */
    public final long getUserId() {
        return (this.user != null && this.user.getInfo() != null) ? this.user.getInfo().remoteId : 0L;
    }

    /**
     * Null-tolerant because the shared set is created only on the first addClockAnimationId.
     */
    public static boolean isClockAnimating(long clockId) {
        HashSet<Long> ids = clockAnimationIds;
        return ids != null && ids.contains(clockId);
    }

    public static void removeClockAnimationId(long remoteId) {
        AppLogger.d("MessageListBaseItemView", "removeIdFromClockAnimationIdSet()", isClockAnimating(remoteId), remoteId);
        HashSet<Long> ids = clockAnimationIds;
        if (ids != null) {
            ids.remove(remoteId);
        }
    }

    /**
     * Resolved on first use and kept. A content view that is a clip layout with a non-zero clip
     * type is used itself; otherwise the first such child filling more than 90% of the content's
     * measured width and height is used. For example a 95x95 child in 100x100 content qualifies,
     * an 85x100 child does not. A null result is not kept, so the search repeats later, for
     * instance once measured sizes are no longer 0.
     */
    public View getHighlightView() {
        if (this.highlightView == null && (getContentView() instanceof ViewGroupLayoutHelper.DividerClipView)) {
            View view;
            if (((ViewGroupLayoutHelper.DividerClipView) getContentView()).getClipType() == 0) {
                view = null;
            } else {
                view = getContentView();
            }
            this.highlightView = view;
            if (view == null && (getContentView() instanceof ViewGroup)) {
                View content = getContentView();
                WwUtil.checkNotNull(content);
                ViewGroup viewGroup = (ViewGroup) content;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if ((childAt instanceof ViewGroupLayoutHelper.DividerClipView) && ((ViewGroupLayoutHelper.DividerClipView) childAt).getClipType() != 0 && ((childAt.getMeasuredWidth() * 1.0f) / getContentView().getMeasuredWidth()) > 0.9f && ((childAt.getMeasuredHeight() * 1.0f) / getContentView().getMeasuredHeight()) > 0.9f) {
                        this.highlightView = childAt;
                        break;
                    }
                }
            }
        }
        return this.highlightView;
    }

    public List<View> getHighlightViews() {
        return new ArrayList<>();
    }

    @Nullable
    public View getTranslateHighlightView() {
        return null;
    }

    /**
     * Consumes a pending request for this row's remote id. The id is removed from the shared set
     * before starting, so the blink plays once, and highlightId records it for onSetBackground.
     */
    public void startHighlightIfNeeded() {
        if (isClockAnimating(this.remoteId)) {
            removeClockAnimationId(this.remoteId);
            this.highlightId = this.remoteId;
            AppLogger.d("MessageListBaseItemView", "onHighlightAnimationRequired startAnimation mRemoteId", this.highlightId);
            getHighlightAnimator(true).start();
        }
    }

    /**
     * Creates the shared set on first use; adding an id already present has no further effect.
     */
    public static void addClockAnimationId(long remoteId) {
        if (clockAnimationIds == null) {
            clockAnimationIds = new HashSet<>();
        }
        clockAnimationIds.add(remoteId);
        AppLogger.d("MessageListBaseItemView", "addClockAnimation()", remoteId);
    }

    /**
     * With createNew false this only returns an existing animator, possibly null. The animator
     * interpolates between two colours with ArgbEvaluator over 250 ms and repeats 5 times in
     * reverse mode, so it runs six passes, 1.5 s in all, and ends back at its start value.
     */
    public final ValueAnimator getHighlightAnimator(boolean createNew) {
        if (this.highlightAnimator == null && createNew) {
            this.highlightAnimator = ObjectAnimator.ofInt(new int[]{16777215, WwUtil.getColor(R.color.message_list_item_bg_highlight_color)});
            this.highlightAnimator.setEvaluator(new ArgbEvaluator());
            this.highlightAnimator.setDuration(250L);
            this.highlightAnimator.setRepeatCount(5);
            this.highlightAnimator.setRepeatMode(2);
            this.highlightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.highlightAnimator.addListener(new Animator.AnimatorListener() {
                // clears the highlight color from every highlighted view
                public final void resetHighlight() {
                    Logger2.log("MessageListBaseItemView", "obtainHighlightAinimator reset mHighlightId", MessageListBaseItemView.getHighlightId(MessageListBaseItemView.this), "mRemoteId", MessageListBaseItemView.this.remoteId);
                    // Targets are getHighlightViews plus, in translate mode, the translation view
                    // or else the main highlight view; the set drops duplicates.
                    Set<View> viewList = new HashSet<>(WwUtil.nonNullList(MessageListBaseItemView.this.getHighlightViews()));
                    MessageListBaseItemView<T> view = MessageListBaseItemView.this;
                    if (view.isTranslateMode) {
                        if (view.getTranslateHighlightView() != null) {
                            viewList.add(view.getTranslateHighlightView());
                        } else if (view.getHighlightView() != null) {
                            viewList.add(view.getHighlightView());
                        }
                    } else if (view.getHighlightView() != null) {
                        viewList.add(view.getHighlightView());
                    }
                    for (View target : viewList) {
                        if (target instanceof ViewGroupLayoutHelper.HighlightTarget) {
                            ((ViewGroupLayoutHelper.HighlightTarget) target).setHighlightColor(null);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    resetHighlight();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    resetHighlight();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    AppLogger.d("MessageListBaseItemView", "obtainHighlightAinimator onAnimationStart");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            this.highlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Set<View> viewList = new HashSet<>(WwUtil.nonNullList(MessageListBaseItemView.this.getHighlightViews()));
                    MessageListBaseItemView<T> view = MessageListBaseItemView.this;
                    if (view.isTranslateMode) {
                        if (view.getTranslateHighlightView() != null) {
                            viewList.add(view.getTranslateHighlightView());
                        } else if (view.getHighlightView() != null) {
                            viewList.add(view.getHighlightView());
                        }
                    } else if (view.getHighlightView() != null) {
                        viewList.add(view.getHighlightView());
                    }
                    for (View target : viewList) {
                        // Each frame pushes the interpolated colour to every target that
                        // implements HighlightTarget; other views in the set are skipped.
                        if (animation != null && (target instanceof ViewGroupLayoutHelper.HighlightTarget)) {
                            Logger2.logVerbose("MessageListBaseItemView", "obtainHighlightAinimator onAnimationUpdate", animation.getAnimatedValue());
                            ViewGroupLayoutHelper.HighlightTarget highlightTarget = (ViewGroupLayoutHelper.HighlightTarget) target;
                            Object animatedValue = animation.getAnimatedValue();
                            WwUtil.checkNotNull(animatedValue);
                            highlightTarget.setHighlightColor((Integer) animatedValue);
                        }
                    }
                }
            });
        }
        return this.highlightAnimator;
    }

    public boolean isLocationEnabledFlag() {
        return this.isLocationEnabled;
    }

    public boolean isLocationHighlightedFlag() {
        return this.isLocationHighlighted;
    }

    public boolean isLocationLockedFlag() {
        return this.isLocationLocked;
    }

    /**
     * Delegates first, so the id is assigned only after the full construction sequence.
     */
    public MessageListBaseItemView(Context context) {
        this(context, null);
        setId(R.id.common_message_item);
    }

    /**
     * Construction order matters: operation types, then content inflation, then subclass extras,
     * the handler, and finally initViews, which needs the content view from inflation to wire
     * clicks and layout params.
     */
    public MessageListBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.roundCornerRadius = WwUtil.getDimensionPixelSize(R.dimen.message_item_image_round_corner_radius);
        }
        initOperationTypes();
        inflateContentView(LayoutInflater.from(context));
        initExtra();
        initHandler(context, attrs);
        initViews();
        // The rows' own views are found in their initViews (after the base's): wired once all are.
        bindClickListeners();
        bindViews();
    }

    /**
     * Overridable hook; the handler must exist before setLoading or the send-status methods run.
     */
    public void initHandler(Context context, AttributeSet attrs) {
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public final void initOperationTypes() {
        this.operationTypes = new int[]{100, 113, 110, 122, 101, 108, 102, 111, 112, 105, 999, 114, 127, 106, 107, 109, 115, 125};
    }

    /**
     * Quoting needs a resolvable conversation that is not disbanded or flagged, membership when it
     * is a TLA conversation, isLoginUserRemoteId false, and a message the server did not reject.
     */
    /** Whether the row's text can be selected in parts; rows with selectable text say so. */
    public boolean isSelectable() {
        return false;
    }

    /** Whether the row's message may be quoted at all; rows that can't say so. */
    public boolean isQuoteEnabled() {
        return true;
    }

    /** Flags a row sets on itself (such as 256), kept as one word. */
    public int itemFlags = 0;

    public void addItemFlag(int flag) {
        this.itemFlags |= flag;
    }

    public final boolean canQuote() {
        ConversationItem convItem = getConversationItem();
        return isQuoteEnabled() && convItem != null && !convItem.isDisbanded() && (!convItem.isTlaConversation() || convItem.isTlaMember()) && !convItem.isSelfConversation() && !convItem.isFlagged() && !isServerSendFailed();
    }

    public final boolean canDeleteFlag() {
        return !canRevoke();
    }

    public final boolean isAnonymousMessage() {
        T messageItem = getMessageItem();
        return messageItem != null && messageItem.isAnonymousMessage();
    }

    public final boolean isNotAnonymous() {
        return !isAnonymousMessage();
    }

    /**
     * Burn-after-reading items and conversations with favorites disabled, or encrypted ones, never
     * qualify.
     */
    public final boolean canFavorite() {
        T messageItem = getMessageItem();
        if (messageItem == null) {
            return false;
        }
        if (messageItem.isReadBurn()) {
            return false;
        }
        ConversationItem convItem = ConversationEngine.getInstance().getConversationItem(messageItem.getConversationId());
        if (convItem != null && (convItem.isFavoriteDisabled() || convItem.isEncrypted())) {
            return false;
        }
        // Types in the first list, and own messages the item marks as favoritable, skip to the
        // status check. Every other type returns true only if it is in the second list or is
        // someone else's favoritable message, whatever its status. For example type 6 returns true
        // even while sending, while type 1 needs status 2.
        int type = getType();
        if (type != 1 && type != 10 && type != 112 && type != 116 && type != 115 && type != 2 && type != 0 && type != 3
                && type != 12 && type != 15 && type != 17 && type != 32 && type != 34 && type != 55 && type != 64
                && type != 236 && type != 234 && type != 101 && (!messageItem.isCanFavorite() || !isSelfSender())) {
            return type == 6 || type == 11 || type == 7 || type == 5 || type == 9 || type == 13 || type == 14
                    || type == 18 || type == 42 || type == 41 || type == 33 || type == 35 || type == 52 || type == 54
                    || type == 63 || type == 237 || type == 235 || type == 113 || type == 117 || type == 114
                    || type == 100 || messageItem.isCanFavorite() && !isSelfSender();
        }
        return this.status == 2;
    }

    /**
     * True only for one specific sender remote id; onAvatarClicked then opens group settings
     * instead of a profile.
     */
    public final boolean canCopyUser() {
        return this.user != null && this.user.getInfo() != null && this.user.getInfo().remoteId == 1688852792312821L;
    }

    /**
     * Disallowed when there is no item or when the item is cross-network limited.
     */
    public boolean canCopy() {
        if (getMessageItem() == null) {
            return false;
        }
        return !isCrossNetworkLimitedSelf();
    }

    public final boolean canRevoke() {
        return canRevokeWithStatus(false);
    }

    /**
     * All conditions must hold: inside the revoke window, conversation neither flagged nor
     * revoke-restricted, not a chat-apply item, convType not 4, status 2, no server rejection,
     * isForwardAllowed passing and not shared history. The flag is only handed to
     * isForwardAllowed, where it waives the outgoing requirement; the time window still applies.
     */
    public final boolean canRevokeWithStatus(boolean ignoreMaxRevokeTime) {
        int type = getType();
        AppLogger.d("MessageListBaseItemView", "[dev_debug] canRevoke", this.sendTime, type, this.convType, this.status, ignoreMaxRevokeTime, isSelfSender());
        return !isRevokeTimeExpired(ConversationEngine.getInstance().isExternalConversation(this.conversationLocalId)) && !isConversationFlagged() && !MessageManager.isRevokeRestricted(null, this.conversationLocalId) && !getMessageItem().isChatApplyMessageItem() && this.convType != 4 && this.status == 2 && !isServerSendFailed() && isForwardAllowed(ignoreMaxRevokeTime) && !isSharedHistoryMessage();
    }

    /**
     * Revoking another member's message in a group: the owner may revoke anyone's, an admin only
     * messages not sent by the owner, and the per-message checks run with the outgoing requirement
     * waived.
     */
    public final boolean canRevokeOwner() {
        ConversationItem convItem = getConversationItem();
        return !isSelfSender() && convItem != null && convItem.isGroup() && (convItem.isCreatorSelf() || (convItem.isSelfGroupSubAdmin() && convItem.getCreatorId() != this.senderId)) && canRevokeWithStatus(true);
    }

    /**
     * Types in this list pass outright. Any other type passes only for a sent item (status 2) that
     * is outgoing or when isForwardSelf is true, and then only for content types 13, 78 or 513, or
     * ones accepted by RevokeContentTypes, the revocable type map, isSupportUserItem or
     * isTextMessage.
     */
    public final boolean isForwardAllowed(boolean isForwardSelf) {
        boolean isAllowed;
        if (15 == getType() || 1 == getType() || 2 == getType() || getType() == 0 || 10 == getType() || 3 == getType() || 12 == getType() || 17 == getType() || 46 == getType() || 91 == getType() || 31 == getType() || 55 == getType() || 89 == getType() || 101 == getType() || 102 == getType() || 83 == getType() || 142 == getType() || 147 == getType() || 150 == getType() || 154 == getType() || 158 == getType() || 234 == getType() || 240 == getType() || 64 == getType() || 212 == getType() || 175 == getType() || 202 == getType()) {
            isAllowed = true;
        } else {
            isAllowed = false;
        }
        if (!isAllowed) {
            T messageItem = getMessageItem();
            if (messageItem != null && (isForwardSelf || messageItem.isOutgoing()) && messageItem.getStatus() == 2) {
                int contentType = messageItem.getContentType();
                if (contentType == 13 || contentType == 78 || contentType == 513) {
                    return true;
                }
                int contentType2 = messageItem.getContentType();
                return RevokeContentTypes.isSupported(contentType2) || MessageItem.revocableTypes.typeMap.indexOfKey(contentType2) > -1 || MessageItem.isSupportUserItem(contentType2) || MessageItem.isTextMessage(contentType2);
            }
        }
        return isAllowed;
    }

    public boolean isFixedWidth() {
        return false;
    }

    /** Rows that hear event-center topics override this; the row base hears none itself. */
    @Override
    public void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data) {
    }

    /** Card rows take the whole width of the list, as fixed-width rows do. */
    public boolean isWideLayout() {
        return false;
    }

    /** True for rows whose float menu stands as built, with no sensitive-word check first. */
    public boolean supportsFloatMenu() {
        return false;
    }

    /**
     * The content's tap, which the card rows (documents, disk folders, meeting cards, votes) override
     * to open their content; by default the message's preview.
     */
    public void onFloatMenuDismissed() {
        MessagePreviewHelper.getInstance().open(getContext(), getMessageItem(), 0, (success, message) -> onPreviewResult(success, message));
    }

    /**
     * Own messages must already be sent; messages from others only need the item's own support
     * flag and no server rejection.
     */
    public boolean isMultiSelectSupported() {
        return !isServerSendFailed() && (!isSelfSender() || isSent()) && getMessageItem() != null && getMessageItem().isSupportMultiSelect();
    }

    public boolean canMultiSelectOption() {
        return canMultiSelect();
    }

    /** Rows that take no part in multi-select (notices, tips) say so here. */
    public boolean canMultiSelect() {
        return true;
    }

    /**
     * Group conversations only, for items that can be quoted and are not shared history.
     */
    public boolean canAddToTopBar() {
        return canQuote() && !isSharedHistoryMessage() && ConversationEngine.getInstance().isGroupConversation(this.conversationLocalId);
    }

    /** Whether the menu offers forward: an available message; rows narrow or widen it. */
    public boolean canForward() {
        return isAvailable();
    }

    public boolean canForwardToCloudDisk() {
        return CloudDiskService.getInstance().isCanForwardToCloudDisk(getMessageItem()) && !isCrossNetworkLimitedSelf();
    }

    /**
     * Requires the calendar feature and a conversation that is neither external nor encrypted,
     * where an unresolved conversation passes; only types 0 and 5 qualify.
     */
    public boolean canCreateCalendar() {
        if (!FeatureConfig.getInstance().calendarEnabled()) {
            return false;
        }
        ConversationItem conv = getConversationItem();
        if (conv != null && (conv.isExternal() || conv.isEncrypted())) {
            return false;
        }
        int type = getType();
        if (type == 0) {
            return true;
        }
        return type == 5;
    }

    /**
     * Debug builds and the debug switch bypass the file-state check, which also keeps the debug
     * menu reachable.
     */
    public boolean canMultiSelectDownload() {
        return MessageItem.enableDownload(this.fileState) || WwUtil.isDebug || FeatureSwitches.debugInfo.getValue().booleanValue();
    }

    public boolean canShowExtra() {
        return false;
    }

    /**
     * Decides whether a long press on the avatar is wired: messages from others in group
     * conversations that are muted or allow replies.
     */
    public boolean canShowSpanClick() {
        return !isSelfSender() && ConversationEngine.getInstance().isGroupConversation(this.conversationLocalId) && (isConversationMuted() || isReplyAllowed());
    }

    /**
     * The favourite entry of the rows' menus (under the favourite wording): favourites the message;
     * rows whose content the data-loss check must see first check it here.
     */
    public void showDlpForward() {
        doFavorite();
    }

    /**
     * Told when the cloud disk is off for the message's corp (the file and picture rows' save and
     * forward entries): the administrator decides, so only a tip shows.
     */
    public void showCloudDiskDisabledTip() {
        DialogUtil.showAlertDialog(getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(R.string.cloudDiskForbidden)), WwUtil.getString(R.string.got_it), null, null);
    }

    /** Whether the row's conversation has people of other corps in it. */
    public boolean isExternalConversation() {
        return ConversationEngine.getInstance().isExternalConversation(this.conversationLocalId);
    }

    public boolean isExternalGroupConversation() {
        ConversationItem conv = getConversationItem();
        if (conv != null) {
            return conv.isExternalGroup();
        }
        return false;
    }

    public boolean isFileSecret() {
        T messageItem = getMessageItem();
        return messageItem != null ? messageItem.isFileSecret() : false;
    }

    public final ConversationItem getConversationItem() {
        return ConversationEngine.getInstance().getConversationItem(this.conversationLocalId);
    }

    /**
     * Built fresh from the stored fields, so it reflects the ids last given to setIds and
     * setConvType, not those on the message item.
     */
    public final MessageID getMessageID() {
        MessageID id = new MessageID();
        id.setConversationLocalId(this.conversationLocalId);
        id.setConversationRemoteId(this.conversationRemoteId);
        id.setConversationType(this.convType);
        id.setLocalId(this.localId);
        id.setRemoteId(this.remoteId);
        id.setSubId(this.subId);
        return id;
    }

    public final boolean isCrossNetworkLimitedSelf() {
        return MessageItem.isCrossNetworkLimited(getMessageItem());
    }

    public static final boolean isItemCrossNetworkLimited(MessageItem item) {
        return MessageItem.isCrossNetworkLimited(item);
    }

    public boolean isLimitedByConfig() {
        WwMessageLimit.MessageLimitResp limitResp = AppStateManager.getInstance().checkMessageLimit(getConversationItem(), null, getMessageItem(), false);
        return MessageLimitService.getService().isLimitOrDoubleConfig(limitResp.code);
    }

    /**
     * Only messages with files are checked; others close any pending limit request and get
     * AppStateManager.emptyLimitResponse(). A limited result attaches a new file-check request to
     * the shared listener and shows it through MessageLimitDialogManager, and an unlimited one
     * clears it.
     */
    public WwMessageLimit.MessageLimitResp checkMessageLimit() {
        T messageItem = getMessageItem();
        if (!FileCheckManager.containsFile(messageItem)) {
            dismissMessageLimitDialog();
            return AppStateManager.emptyLimitResponse();
        }
        WwMessageLimit.MessageLimitResp limitResp = AppStateManager.getInstance().checkMessageLimit(getConversationItem(), null, messageItem, false);
        if (MessageLimitService.getService().isLimitOrDoubleConfig(limitResp.code)) {
            MessageLimitDialogListener listener = getMessageLimitDialogListener();
            listener.setRequest(new FileCheckRequest(getMessageID().getLocalId(), "", FileCheckService.getService().isMessageForward(this.contentType), FileCheckManager.containsFile(messageItem)));
            MessageLimitDialogManager.getInstance().show(listener);
        } else {
            dismissMessageLimitDialog();
        }
        return limitResp;
    }

    public void showBigText(Context context, MessageID messageID, CharSequence text) {
        ShowBigTextActivity.start(context, text, -1, messageID, canFavorite());
    }

    /**
     * Returns false only for a null view. SpanMovementMethod makes spans clickable, and a long
     * click opens the message menu through onItemLongClickAction unless a span is pressed.
     */
    public boolean setupTextClickHandling(MessageItemTextView view) {
        if (view == null) {
            return false;
        }
        view.setMovementMethod(SpanMovementMethod.getInstance());
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // a pressed span consumes the long click instead of opening the menu
                boolean spanPressed = SpanMovementMethod.getInstance().isSpanPressed();
                AppLogger.d("setMessageTextItemSupportSpanClick", spanPressed);
                if (!spanPressed) {
                    return MessageListBaseItemView.this.onItemLongClickAction();
                }
                MessageListBaseItemView.this.onCollectAction();
                return true;
            }
        });
        return true;
    }

    /**
     * Nothing opens once every receipt is read. External groups use their own detail screen; the
     * launch uses request code 142, and quoting is offered there only if canQuote holds and 108 is
     * among the more operation types.
     */
    public final void onReceiptDetailClicked(long messageRemoteId) {
        if (getMessageItem().isReceiptAllRead()) {
            return;
        }
        AppLogger.d("MessageListBaseItemView", "onReceiptDetailClicked", messageRemoteId, this.localId);
        ConversationItem conversationItem = getConversationItem();
        Intent intent = new Intent();
        intent.putExtra("extra_key_message_remote_id", messageRemoteId);
        intent.putExtra("extra_key_conversation_id", this.conversationLocalId);
        intent.putExtra("extra_key_message_sub_id", this.subId);
        intent.putExtra("extra_key_can_reference", canQuote() && WwUtil.arrayContains(getMoreOperationTypes(), 108));
        if (conversationItem != null && conversationItem.isExternalGroup()) {
            intent.setClass(getContext(), ExternalGroupMessageReceiptDetailActivity.class);
        } else {
            intent.setClass(getContext(), MessageReceiptDetailActivity.class);
        }
        MessageReceiptDetailActivity.startForResult(getContext(), intent, 142);
    }

    /**
     * Created once per row and bound to the row's activity.
     */
    public FileCheckDialogListener getFileCheckDialogListener() {
        if (this.fileCheckDialogListener == null) {
            this.fileCheckDialogListener = new FileCheckHandler(this, getActivity());
        }
        return this.fileCheckDialogListener;
    }

    /** The file-check dialog of a row: sending anyway resends the row's message. */
    static class FileCheckHandler extends FileCheckDialogListener {
        private final MessageListBaseItemView<?> row;

        FileCheckHandler(MessageListBaseItemView<?> row, Activity activity) {
            super(activity);
            this.row = row;
        }

        @Override
        public void onPositiveClick() {
            MessageManager.getInstance().resendMessage(row.getContext(), row.conversationLocalId, row.localId, row.subId);
        }
    }

    /**
     * Created once per row. Both buttons run the file check again on the bound message and resend
     * it when the check passes.
     */
    public MessageLimitDialogListener getMessageLimitDialogListener() {
        if (this.messageLimitDialogListener == null) {
            this.messageLimitDialogListener = new MessageLimitDialogListener(getActivity()) {
                @Override
                public void onNegativeClick() {
                    onPositiveClick();
                }

                @Override
                public void onPositiveClick() {
                    FileCheckManager.getInstance().checkMessage(MessageListBaseItemView.this.getConversationItem().getConversation(), MessageListBaseItemView.this.getMessage().getInfo(), true, MessageListBaseItemView.this.getConversationItem().isExternal(), new FileCheckCallback() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                MessageManager.getInstance().resendMessage(MessageListBaseItemView.this.getContext(), MessageListBaseItemView.this.conversationLocalId, MessageListBaseItemView.this.localId, MessageListBaseItemView.this.subId);
                            }
                        }
                    });
                }
            };
        }
        return this.messageLimitDialogListener;
    }

    /**
     * A context that is not an Activity makes the cast fail, and null is returned instead.
     */
    public Activity getActivity() {
        try {
            return (Activity) getContext();
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public abstract int getType();

    /**
     * Layout hooks for subclasses: a layout id of 0 inflates nothing and a container id of 0
     * leaves the content stub untouched.
     */
    public int getLayoutResId() {
        // Rows name their row layout under one of these hooks.
        int id = getBubbleStyle();
        id = id != 0 ? id : getMessageStyle();
        id = id != 0 ? id : getBubbleLayout();
        return id != 0 ? id : getLayoutKind();
    }

    public int getContainerLayoutResId() {
        // Rows name their content layout under one of these hooks.
        int id = getInnerLayoutResId();
        return id != 0 ? id : getContentLayoutId();
    }

    public int getBubbleStyle() {
        return 0;
    }

    /** Whether the row shows a message from someone else; incoming rows say so. */
    public boolean isIncomingMessage() {
        return !isSelfSender();
    }

    public int getMessageStyle() {
        return 0;
    }

    public int getBubbleLayout() {
        return 0;
    }

    public int getLayoutKind() {
        return 0;
    }

    public int getInnerLayoutResId() {
        return 0;
    }

    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Null here, so onSetBackground only sets the row's own background unless a subclass supplies
     * a view.
     */
    public View getBackgroundView() {
        return null;
    }

    public int getBackgroundResourceId() {
        return this.backgroundResId;
    }

    public int getWidthLimit() {
        return 0;
    }

    public View getContentView() {
        return this.contentView;
    }

    public boolean hasCustomLayout() {
        return false;
    }

    /**
     * Inflates the subclass layout into this row; if a container layout is given, it replaces the
     * content stub, becomes contentView and gets its width limit. Without a row layout contentView
     * stays null, and getClickableView, initViews and the highlight code all see null.
     */
    public View inflateContentView(LayoutInflater inflater) {
        View itemView;
        if (getLayoutResId() > 0) {
            itemView = inflater.inflate(getLayoutResId(), this);
        } else {
            itemView = null;
        }
        if (itemView != null && getContainerLayoutResId() > 0) {
            this.contentView = ViewMarginUtil.inflateViewStubLayout(itemView, ResIds.CONTENT_VIEW_STUB, ResIds.CONTENT_VIEW, getContainerLayoutResId());
            updateWidthLimit();
        }
        return itemView;
    }

    /**
     * Only clip layouts take a limit, and only a positive one; it is applied again on
     * configuration changes.
     */
    public final void updateWidthLimit() {
        int widthLimit = getWidthLimit();
        View view = this.contentView;
        if (view instanceof ViewGroupLayoutHelper.DividerClipView && widthLimit > 0) {
            ((ViewGroupLayoutHelper.DividerClipView) view).setWidthLimit(widthLimit);
        }
    }

    public void initExtra() {
    }

    /**
     * Wires click and long-click on the clickable view, then sets the content width to match
     * parent (-1) for fixed-width types or wrap content (-2) otherwise, creating list layout
     * params when none exist.
     */
    public void initViews() {
        View clickableView = getClickableView();
        if (clickableView != null) {
            if (isClickEnabled()) {
                clickableView.setOnClickListener(this);
            }
            if (isLongClickAllowed()) {
                clickableView.setOnLongClickListener(this);
            }
        }
        if (getContentView() != null) {
            ViewGroup.LayoutParams lp = getContentView().getLayoutParams();
            if (lp == null) {
                lp = new AbsListView.LayoutParams(-1, -2);
            }
            lp.width = isFixedWidth() || isWideLayout() ? -1 : -2;
            getContentView().setLayoutParams(lp);
        }
    }

    /** Rows style the views of their content here, once the views are found and wired. */
    public void bindViews() {
    }

    /** Rows wire the clicks of their own views here, once their views are found. */
    public void bindClickListeners() {
    }

    /** Fills the row from its message; rows add their own parts under one of the hooks below. */
    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        setMessageItem(messageItem);
        bindData(conversationItem, messageItem);
        bindItem(conversationItem, messageItem);
        bindMessage(conversationItem, messageItem);
        updateDataItem(conversationItem, messageItem);
        onMessageBound(conversationItem, messageItem);
        updateMargins();
        onBindFooter();
        refreshStyle();
    }

    /** Rows adjust their look to the bound state (status view, margins) here. */
    public void refreshStyle() {
    }

    /** Rows set their side margins here once bound. */
    public void updateMargins() {
    }

    /** Rows fill their footer here once bound; the base row has none. */
    public void onBindFooter() {
    }

    /** Whether the row shows its message's read status; rows that do say so. */
    public boolean isReadStatusShown() {
        return false;
    }

    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
    }

    public void bindItem(ConversationItem conversationItem, MessageItem messageItem) {
    }

    public void bindMessage(ConversationItem conversationItem, MessageItem messageItem) {
    }

    public void updateDataItem(ConversationItem conversationItem, MessageItem messageItem) {
    }

    public void onMessageBound(ConversationItem conversationItem, MessageItem messageItem) {
    }

    /**
     * Routes an avatar tap. Message type 3 opens a menu screen only for two specific conversation
     * remote ids, and type 4 does nothing. Otherwise group robots, API users, one specific sender
     * and then ordinary named senders each get their own screen; anonymous senders open nothing.
     */
    public void onAvatarClicked() {
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(this.conversationLocalId);
        switch (this.messageType) {
            case 3:
                if (item != null && item.getRemoteId() == 10011L) {
                    CommonAppConvMenuActivity.start((Activity) getContext(), 10011L);
                } else if (item != null && item.getRemoteId() == 10017L) {
                    CommonAppConvMenuActivity.start((Activity) getContext(), 10017L);
                }
                return;
            case 4:
                return;
            default:
                if (isGroupRobotUser()) {
                    GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
                    param.conversationId = this.conversationLocalId;
                    param.robotProfile = this.user.getRobotProfile();
                    GroupRobotDetailActivity.start(getContext(), param);
                } else if (isConversationApiUser()) {
                    ApiUserProfileHelper.showProfile(getActivity(), getMessageItem().getSenderId(), this.conversationLocalId);
                } else if (canCopyUser()) {
                    ((Activity) getContext()).startActivityForResult(GroupSettingActivity.createIntent(getContext(), this.conversationLocalId), 100);
                } else if (isNotAnonymous()) {
                    // In a flagged conversation, tapping someone else's avatar only posts event
                    // 105.
                    if (isConversationFlaggedOther()) {
                        postCollectEvent();
                        return;
                    }
                    if (!new UserWrapper(this.user).isIncomplete()) {
                        StatisticsUtil.report(78502618, "enter_profile_conversation", 1);
                    }
                    // Work mates go straight to their contact page with the bound user object.
                    if (FriendManager.getInstance().isWorkMate(this.user)) {
                        MK.service(IContact.class).startByFriendType_ContactDetailActivity(getContext(), this.user, 6, 127, false, new UserSceneType(this.conversationLocalId));
                        return;
                    }
                    User currentUser = this.user;
                    if (currentUser == null) {
                        AppLogger.v("MessageListBaseItemView", "navToUserProfile mUser==null");
                        return;
                    }
                    User myuser;
                    // A fresher cached user replaces the bound one only when user refresh and
                    // contact sync are both enabled and the lookup returns one.
                    if (!WwUtil.config.isUserRefreshEnabled() || !ContactSyncManager.getInstance().isSyncEnabled()
                            || (myuser = ConversationManager.getInstance().getUser(currentUser.getRemoteId()).getUser()) == null) {
                        myuser = currentUser;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_key_from_conversation_id", new ConversationID(this.conversationLocalId));
                    Class cls = null;
                    // External conversations choose the external or external-group detail screen;
                    // for other conversations cls stays null.
                    if (item.isExternal()) {
                        if (item.isExternalGroup()) {
                            cls = MK.service(IContact.class).getClassExternalGroupContactDetailActivity();
                        } else {
                            cls = MK.service(IContact.class).getClassExternalContactDetailActivity();
                        }
                    }
                    MK.service(IContact.class).startByFriendType_ContactDetailActivity(getContext(), myuser, 102, 127, false, cls, new UserSceneType(myuser.isGroupCorpFriend() ? 26 : 11, this.conversationLocalId), bundle);
                }
                return;
        }
    }

    public void hideStatusBar() {
    }

    public void setMessageSavedDataDelegate(SavedDataDelegate delegate) {
        this.savedDataDelegate = delegate;
    }

    /**
     * Both accessors dereference the delegate, so setMessageSavedDataDelegate must be called
     * first; data is keyed by localId.
     */
    public final Object getSavedData() {
        return this.savedDataDelegate.get(this.localId);
    }

    public final void setSavedData(Object data) {
        this.savedDataDelegate.put(this.localId, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateWidthLimit();
    }

    public final Message getMessage() {
        MessageBaseItem mb = getMessageItem();
        return mb != null ? mb.getMessage() : null;
    }

    /**
     * Resolved on every call, not cached: first by conversation and local id, then with the sub
     * id, and last from the item given to setMessageItem. An exception during lookup is logged and
     * the result is whatever had been found, which can be null, so callers must handle null. The
     * unchecked cast to T relies on each subclass being bound to matching items.
     */
    public final T getMessageItem() {
        MessageItem item = null;
        try {
            item = MessageManager.getInstance().findMessageItem(this.conversationLocalId, this.localId);
            if (item == null) {
                item = MessageManager.getInstance().getMessageItem(this.conversationLocalId, this.localId, this.subId);
            }
            if (item == null) {
                MessageItem cached = this.messageItem;
                WwUtil.checkNotNull(cached);
                item = cached;
            }
        } catch (Exception e) {
            Log.w("MessageListBaseItemView", "getMessageItem", e);
        }
        return (T) item;
    }

    /**
     * Returns 0 when no item resolves.
     */
    public int getMessageContentType() {
        MessageBaseItem messageItem = getMessageItem();
        if (messageItem == null) {
            return 0;
        }
        return messageItem.getContentType();
    }

    public final CharSequence getMessageSendFailedDesc() {
        return StringUtil.withIcon(R.drawable.message_item_send_failed, WwUtil.getString(R.string.send_failed));
    }

    public final MessageListItemViewBottomBar getBottomBar(boolean autoInflate) {
        if (this.bottomBar == null && autoInflate) {
            this.bottomBar = (MessageListItemViewBottomBar) ViewMarginUtil.inflateViewStub(this, R.id.vs_message_list_item_bottom_bar, R.id.message_list_item_bottom_bar);
        }
        return this.bottomBar;
    }

    /**
     * Any value other than 0 is returned as stored, including the default -1; a failed lookup also
     * yields 0.
     */
    public int getContentTypeSafely() {
        int contentType = this.contentType;
        if (contentType != 0) {
            return contentType;
        }
        try {
            return getMessageItem().getContentType();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @NotNull
    public String getDebugInfo() {
        // Empty when no item resolves; otherwise the concrete class name, a line separator, then
        // the item's toString.
        T mitem = getMessageItem();
        if (mitem == null) {
            return "";
        }
        return getClass().getSimpleName() + StringUtil.lineSeparator() + mitem.toString();
    }

    /**
     * Unlike getMessageItem, this lookup also uses the remote id; the string is empty when nothing
     * is found.
     */
    public final String getDebugString() {
        MessageItem mItem = MessageManager.getInstance().findMessageItem(this.conversationLocalId, this.localId, this.remoteId, this.subId);
        if (mItem == null) {
            return "";
        }
        return mItem.toString(false);
    }

    /**
     * Replaces every id at once; the getters, MessageID and all lookups in this class read these
     * fields.
     */
    @Override
    public void setIds(long conversationLocalId, long conversationRemoteId, long localId, int subId, long remoteId, long extraId) {
        this.conversationLocalId = conversationLocalId;
        this.localId = localId;
        this.subId = subId;
        this.remoteId = remoteId;
        this.extraId = extraId;
        this.conversationRemoteId = conversationRemoteId;
    }

    @Override
    public void setConvType(int convType) {
        this.convType = convType;
    }

    @Override
    public void setMessagetType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    @Override
    public void setDisplayedMessage(Collection<Long> messages) {
        this.displayedMessageIds = messages;
    }

    /**
     * Checks whether this row's localId is in the collection last set by setDisplayedMessage.
     */
    public final boolean isDisplayed() {
        return WwUtil.collectionContains(this.displayedMessageIds, this.localId);
    }

    @Override
    public void setExtraContentType(int extraContentType) {
        this.extraContentType = extraContentType;
    }

    @Override
    public void setLocationState(boolean enabled, boolean highlighted, boolean locked) {
        this.isLocationEnabled = enabled;
        this.isLocationHighlighted = highlighted;
        this.isLocationLocked = locked;
    }

    public final void setMessageItem(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /**
     * Stores the status and removes any click listener from an existing state view;
     * setCommonStatus adds it back for failures.
     */
    @Override
    public void setStatus(int status) {
        this.status = status;
        if (getStateView(false) != null) {
            getStateView(false).setOnClickListener(null);
        }
    }

    /**
     * Status 1 shows the sending state; 3 shows the failed state with this view as click listener,
     * which onClick hands to onCustomClick; anything else hides the state view without inflating
     * it.
     */
    public final void setCommonStatus(int status) {
        switch (status) {
            case 1:
                getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SENDING);
                return;
            case 3:
                getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
                getStateView(true).setOnClickListener(this);
                return;
            default:
                ViewMarginUtil.hide(getStateView(false));
                return;
        }
    }

    /**
     * Of all the arguments, only fileState is kept here.
     */
    @Override
    public void setExtraState(int convType, CharSequence time, boolean is_option, boolean isFileUnread, CharSequence extraSpan, int isFivePhotoMsgSendSuc, Message messageIndex, boolean isEmotionUsed, boolean isEdited, int readStatus, long downloadReadTime, boolean isReadBurnOpened, int receiveCount, boolean enableRemind, @MessageItem.FileState int fileState, boolean isVoteList, boolean isShowFetchBtn) {
        this.fileState = fileState;
    }

    /** A progress message over the row's screen (a SuperActivity), until dismissProgressMessage. */
    public final void showProgressMessage(String text) {
        if (getContext() instanceof SuperActivity) {
            ((SuperActivity) getContext()).showProgress(text);
        }
    }

    public final void dismissProgressMessage() {
        if (getContext() instanceof SuperActivity) {
            ((SuperActivity) getContext()).dismissProgress();
        }
    }

    /**
     * In a SuperActivity, showing progress also schedules message 100 after 60 000 ms; hiding
     * removes that message before dismissing.
     */
    public final void setLoading(boolean loading) {
        if (getContext() instanceof SuperActivity) {
            SuperActivity activity = (SuperActivity) getContext();
            if (loading) {
                activity.showProgress(WwUtil.getString(R.string.custom_dynamic_expression_add_tips));
                this.handler.sendEmptyMessageDelayed(100, 60000L);
            } else {
                this.handler.removeMessages(100);
                activity.dismissProgress();
            }
        }
    }

    /**
     * While the item is sending, schedules message 101 after 600 ms unless one is already pending,
     * first resetting a visible state view to sent-OK. clearSendFailedState and
     * showSendFailedState both cancel the pending message.
     */
    public final void scheduleSendStatus() {
        MessageBaseItem mi = getMessageItem();
        if (mi != null && mi.getStatus() == 1 && !this.handler.hasMessages(101)) {
            clearSendFailedState();
            this.handler.sendEmptyMessageDelayed(101, 600L);
        }
    }

    public final void clearSendFailedState() {
        this.handler.removeMessages(101);
        if (ViewMarginUtil.isVisible(getStateView(false))) {
            getStateView(true).setOnClickListener(null);
            getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_OK);
        }
    }

    public final void showSendFailedState() {
        this.handler.removeMessages(101);
        getStateView(true).setOnClickListener(this);
        getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
    }

    /**
     * A clock attached to the message is removed before the message itself is deleted.
     */
    public final void doDelete() {
        if (getMessageItem() != null && getMessageItem().hasClock()) {
            MessageManager.getInstance().cancelMessageAlert(getMessage(), null);
        }
        MessageManager.getInstance().deleteMessages(getContext(), getConversationItem().getConversation(), WwUtil.listOf(getMessageItem().getMessage()), null);
    }

    /**
     * False when no user or user info is bound; isGroupRobotUser follows the same rule.
     */
    public final boolean isConversationApiUser() {
        if (this.user != null && this.user.getInfo() != null) {
            return this.user.isConversationApi();
        }
        return false;
    }

    public final boolean isGroupRobotUser() {
        if (this.user != null && this.user.getInfo() != null) {
            return this.user.isGroupRobot();
        }
        return false;
    }

    /**
     * Fallback for clicks that onClick does not route elsewhere; this base returns false.
     */
    public boolean onCustomClick(View view) {
        return false;
    }

    public final boolean isSendFailed() {
        return 3 == this.status;
    }

    public final boolean isSending() {
        return 1 == this.status;
    }

    public boolean isSent() {
        return 2 == this.status;
    }

    public final boolean isServerSendFailed() {
        MessageBaseItem mi = getMessageItem();
        return mi != null ? mi.isServerSendFailed() : false;
    }

    public boolean isConversationFlagged() {
        ConversationItem conv = ConversationEngine.getInstance().getConversationItem(this.conversationLocalId);
        return conv != null ? conv.isFlagged() : false;
    }

    public boolean isSharedHistoryMessage() {
        T mi = getMessageItem();
        return mi != null && mi.isSharedHistoryMessage();
    }

    /**
     * A flagged conversation combined with a message from someone else.
     */
    public boolean isConversationFlaggedOther() {
        return isConversationFlagged() && !isSelfSender();
    }

    /**
     * Decided from senderId, so setSenderId must run before any check that depends on it.
     */
    public final boolean isSelfSender() {
        return MessageItem.isLoginUser(this.senderId);
    }

    /**
     * False for service conversations, anonymous messages and muted conversations; it controls
     * whether the avatar is tappable.
     */
    public boolean isReplyAllowed() {
        return !ConversationEngine.getInstance().isServiceConversation(this.conversationLocalId) && !isAnonymousMessage() && !ConversationEngine.getInstance().isMuted(this.conversationLocalId);
    }

    public final boolean isConversationMuted() {
        return ConversationEngine.getInstance().isMuted(this.conversationLocalId);
    }

    @Override
    public void setTitleSuffixIcon(int icon) {
        if (ViewMarginUtil.isVisible(getNewTitleView())) {
            getNewTitleView().setRightRightDrawable(icon);
        }
    }

    /**
     * An empty time is passed only to an already inflated header, clearing an earlier time without
     * creating one; a non-empty time inflates and shows the header.
     */
    @Override
    public void setTime(String time) {
        if (TextUtils.isEmpty(time)) {
            if (getHeaderView(false) != null) {
                getHeaderView(false).setTimeDescription(time);
            }
            return;
        }
        ViewMarginUtil.show(getHeaderView(true));
        if (ViewMarginUtil.isVisible(getHeaderView(false))) {
            getHeaderView(true).setTimeDescription(time);
        }
    }

    /**
     * Stores raw times; sendTime feeds getSendElapseTime and so the revoke window.
     */
    @Override
    public void setTime(long sendTime, long receiveTime) {
        this.sendTime = sendTime;
        this.receiveTime = receiveTime;
    }

    /**
     * Inflates the new-message tip only when first needed; visibility 0 shows it and 8 removes it
     * from layout. Inside the pivot the header is inflated and shows the separator, while outside
     * only an existing header is told to hide it.
     */
    @Override
    public void setNewMessagePivot(boolean isWithin) {
        if (this.newMessageTipView == null && isWithin) {
            ViewStub stub = (ViewStub) findViewById(R.id.vs_new_message_tip_view);
            if (stub != null) {
                this.newMessageTipView = stub.inflate();
            }
        }
        ViewMarginUtil.setVisibility(this.newMessageTipView, isWithin ? 0 : 8);
        if (isWithin) {
            ViewMarginUtil.show(getHeaderView(true));
            if (ViewMarginUtil.isVisible(getHeaderView(false))) {
                getHeaderView(true).setNewMessageSeperatorVisible(true);
            }
            return;
        }
        if (getHeaderView(false) != null) {
            getHeaderView(false).setNewMessageSeperatorVisible(false);
        }
    }

    @Override
    public void setEnableLongClick(boolean isEnable) {
        this.enableLongClick = isEnable;
    }

    @Override
    public void setTitle(CharSequence title, CharSequence rightTitle, boolean show, int color) {
        setTitle(title, rightTitle, 1, show, color);
    }

    /**
     * Position 1 puts rightTitle on the right with an optional colour when color > 0; any other
     * position matches the right text colour to the left one and uses the other setText form.
     */
    public void setTitle(CharSequence title, CharSequence rightTitle, int position, boolean show, int color) {
        if (!shouldUseNewTitle() || TextUtils.isEmpty(title)) {
            ViewMarginUtil.hide(getNewTitleView());
            return;
        }
        if (ViewMarginUtil.setVisible(getNewTitleView(), true)) {
            if (position == 1) {
                getNewTitleView().setText(title, StringUtil.nullToEmpty(rightTitle), show);
                if (color > 0) {
                    getNewTitleView().setRightTextColor(WwUtil.getColor(color));
                }
                return;
            }
            getNewTitleView().setRightTextColor(getNewTitleView().getLeftTextColor());
            getNewTitleView().setText(title, 0, rightTitle);
        }
    }

    public void setTitle(CharSequence title) {
        if (!shouldUseNewTitle() || TextUtils.isEmpty(title)) {
            ViewMarginUtil.hide(getTitleView());
        } else if (ViewMarginUtil.setVisible(getTitleView(), true)) {
            getTitleView().setText(title);
        }
    }

    public void setTitle(CharSequence title, CharSequence rightTitle) {
        if (!shouldUseNewTitle() || TextUtils.isEmpty(title)) {
            ViewMarginUtil.hide(getNewTitleView());
        } else if (ViewMarginUtil.setVisible(getNewTitleView(), true)) {
            getNewTitleView().setText(title, StringUtil.nullToEmpty(rightTitle));
        }
    }

    /**
     * Titles are shown only on messages from others that use the incoming container layout; in
     * every other case each setTitle variant hides the title.
     */
    public boolean shouldUseNewTitle() {
        return !isSelfSender() && getLayoutResId() == ResIds.INCOMING_CONTAINER_LAYOUT;
    }

    /**
     * This getter and getNewTitleView look up the same id; which of them returns non-null depends
     * on the inflated view's class.
     */
    public final TextView getTitleView() {
        if (this.titleView == null) {
            View titleView2 = findViewById(ResIds.TITLE);
            if (titleView2 instanceof TextView) {
                this.titleView = (TextView) titleView2;
            }
        }
        return this.titleView;
    }

    public final MiddleEllipsizeTextView getNewTitleView() {
        if (this.newTitleView == null) {
            View titleView2 = findViewById(ResIds.TITLE);
            if (titleView2 instanceof MiddleEllipsizeTextView) {
                this.newTitleView = (MiddleEllipsizeTextView) titleView2;
            }
        }
        return this.newTitleView;
    }

    /**
     * Passing true inflates the stub once and shows it on every call; false returns the current
     * header, possibly null, without changing visibility. getStateView and getCheckBox follow the
     * same rule.
     */
    public final MessageListItemHeaderView getHeaderView(boolean autoInflate) {
        if (this.headerView == null && autoInflate) {
            this.headerView = (MessageListItemHeaderView) ViewMarginUtil.inflateViewStub(this, R.id.message_list_item_header_view, ResIds.HEADER_VIEW);
        }
        if (autoInflate) {
            ViewMarginUtil.show(this.headerView);
        }
        return this.headerView;
    }

    public final MessageCommonStateView getStateView(boolean autoInflate) {
        if (this.stateView == null && autoInflate) {
            this.stateView = (MessageCommonStateView) ViewMarginUtil.inflateViewStub(this, R.id.vs_message_list_item_state_view, R.id.message_list_item_state_view);
        }
        if (autoInflate) {
            ViewMarginUtil.show(this.stateView);
        }
        return this.stateView;
    }

    /**
     * Looked up by id rather than inflated, and only when asked with true.
     */
    public final MessageListInfoItemView getInfoItemView(boolean autoInflate) {
        if (this.infoItemView == null && autoInflate) {
            this.infoItemView = (MessageListInfoItemView) findViewById(ResIds.TIME_VIEW);
        }
        return this.infoItemView;
    }

    public final PhotoImageView getPhotoImageView() {
        if (this.photoImageView == null) {
            this.photoImageView = (PhotoImageView) findViewById(ResIds.PHOTO_IMAGE);
        }
        return this.photoImageView;
    }

    public final CommonListCheckBox getCheckBox(boolean autoInflate) {
        if (this.checkBox == null && autoInflate) {
            this.checkBox = (CommonListCheckBox) ViewMarginUtil.inflateViewStub(this, R.id.vs_message_list_checkbox, R.id.message_list_checkbox);
        }
        if (autoInflate) {
            ViewMarginUtil.show(this.checkBox);
        }
        return this.checkBox;
    }

    /**
     * Every bind resets the avatar's listeners. A tap reaches onAvatarClicked only when replies
     * are allowed, and a long press reaches atUser only when canShowSpanClick holds. A sender id
     * below 1 shows the default avatar.
     */
    @Override
    public void setPhotoImage(String photoImageUrl, int senderRemoteId) {
        if (getPhotoImageView() != null) {
            getPhotoImageView().setRoundedCornerMode(true, this.roundCornerRadius);
            if (isReplyAllowed()) {
                getPhotoImageView().setOnClickListener(this);
                getPhotoImageView().setDefaultClickedMask(true);
            } else {
                getPhotoImageView().setOnClickListener(null);
                getPhotoImageView().setDefaultClickedMask(false);
            }
            if (canShowSpanClick()) {
                getPhotoImageView().setOnLongClickListener(this);
            } else {
                getPhotoImageView().setOnLongClickListener(null);
            }
            getPhotoImageView().setContact(photoImageUrl, senderRemoteId < 1 ? PhotoImageView.DEFAULT_CONTACT_RES : senderRemoteId);
        }
    }

    @Override
    public void setImageResource(int resourceId) {
        if (getPhotoImageView() != null && resourceId > 0) {
            getPhotoImageView().setRoundedCornerMode(true, this.roundCornerRadius);
            getPhotoImageView().setOnClickListener(this);
            getPhotoImageView().setImageResource(resourceId);
        }
    }

    @Override
    public void setUser(User user) {
        // Binding the same user object again is a no-op.
        if (this.user == user) {
            return;
        }
        this.user = user;
    }

    public void setVoiceUnRead(boolean isVoiceUnRead) {
    }

    /**
     * An app with an icon URL shows that icon in the bottom bar once it loads. Otherwise the fixed
     * source id shows the built-in icon and text, and any other case hides an existing bar, except
     * for content type 221, which keeps it.
     */
    @Override
    public void setSourceApp(WwMessage.ExtraSourceApp app, long subId) {
        String appId = app == null ? "" : String.valueOf(app.appid);
        boolean hasIcon = app != null && !TextUtils.isEmpty(app.iconurl);
        if (hasIcon && ViewMarginUtil.setVisible(getBottomBar(true), true)) {
            final long requestLocalId = this.localId;
            ImageLoaderManager.getInstance().loadImage(getContext(), app.iconurl, -1, 3, new MainThreadRequestListener<Drawable>() {
                @Override
                public boolean onResourceReadyAtMainThread(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // the view may have been rebound to another message meanwhile
                    if (requestLocalId == MessageListBaseItemView.this.localId && resource != null) {
                        MessageListBaseItemView.this.getBottomBar(true).setContent(resource, StringUtils.fromUtf8Bytes(app.name));
                    }
                    return false;
                }
            });
        } else if (!TextUtils.equals(appId, "WECHAT_SOURCE_APP_ID") || !ViewMarginUtil.setVisible(getBottomBar(true), true)) {
            if (this.contentType != 221) {
                ViewMarginUtil.hide(getBottomBar(false));
            }
        } else {
            getBottomBar(true).setContent(R.drawable.message_list_item_bottom_bar_wechat_icon, WwUtil.getString(R.string.message_list_item_from_wechat));
        }
    }

    /**
     * The sender must be a member of the conversation, by its own id or by the local id mapped
     * from it through the department cache. Otherwise the member cache is logged and a warning is
     * shown; only a member leads to the event from postCopyEvent.
     */
    public final void atUser() {
        ConversationItem conv = getConversationItem();
        Long mappedLocalVid = (Long) DepartmentService.getDepartmentService().GetCacheLocalVidBySaasVid(new long[]{this.senderId}).get(this.senderId);
        if (conv == null || (!conv.isMember(this.senderId) && (mappedLocalVid == null || !conv.isMember(mappedLocalVid)))) {
            AppLogger.println(4, "MessageListBaseItemView", new StringBuilder().append("atUser, convItem: ").append(conv == null ? "null" : (Object) conv).append(", mSenderId: ").append(this.senderId).toString());
            if (conv != null) {
                conv.printMemberCache();
            }
            DialogUtil.showAlert(getContext(), null, WwUtil.getString(R.string.user_at_warning), WwUtil.getString(R.string.common_ok), null);
            return;
        }
        postCopyEvent();
    }

    public void onForwardAction() {
        startForward();
    }

    public void onExtraAction() {
    }

    public void onCopy() {
        doCopy();
    }

    public void onDeleteAction() {
        onDeleteRightMouse();
    }

    public void onVideoSilentPlay() {
    }

    /**
     * Returns canMultiSelectDownload, so the long press counts as consumed only when the menu
     * could be built.
     */
    public boolean onItemLongClickAction() {
        Log.d("MessageListBaseItemView", "onItemLongClick");
        doDebugCopy();
        MessageManager.onMessageLongClicked(this.localId, this.subId);
        showMoreMenu();
        return canMultiSelectDownload();
    }

    public void showMoreMenu() {
        showFloatMenu(null);
    }

    /**
     * Defaults to the content view, which may be null when no container layout was inflated.
     */
    public View getClickableView() {
        return getContentView();
    }

    /** A tap on the row's clickable view; rows that open their content themselves override it. */
    public void onItemClick() {
        onItemClicked();
    }

    /** The default content tap: the row's own (onFloatMenuDismissed). */
    public void onItemClicked() {
        onFloatMenuDismissed();
    }

    /** A key of the bound message: its conversation, local id and sub id. */
    public String getMessageKey() {
        return this.conversationLocalId + "_" + this.localId + "_" + this.subId;
    }

    /**
     * Routes by source. The row itself only gets clicks in edit mode and toggles selection; the
     * clickable view opens the preview; the avatar opens the profile flow; anything else,
     * including the failed-state view, goes to onCustomClick.
     */
    @Override
    public void onClick(View v) {
        Log.d("MessageListBaseItemView", "className: " + getClass().getSimpleName() + " onClick, msgId: " + this.localId);
        if (v == this) {
            checkAndShowMenu();
        } else if (getClickableView() == v) {
            onItemClick();
        } else if (v.getId() == ResIds.PHOTO_IMAGE) {
            onAvatarClicked();
        } else {
            onCustomClick(v);
        }
    }

    /**
     * The clickable view, the content view and the limited-group view open the menu when long
     * clicks are allowed; the avatar mentions its sender; long clicks on other views are not
     * consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        Log.d("MessageListBaseItemView", getClass().getSimpleName() + "onLongClick");
        View clickableView = getClickableView();
        boolean handled = false;
        if (clickableView != v && ResIds.CONTENT_VIEW != v.getId() && R.id.ly_message_limited_group != v.getId()) {
            if (v.getId() == ResIds.PHOTO_IMAGE) {
                atUser();
                handled = true;
            }
        } else if (isLongClickAllowed()) {
            handled = onItemLongClickAction();
        }
        return handled;
    }

    /**
     * Base set: delete (109) and multi-select (999) for every message, plus revoke (105) for one's
     * own; subclasses override to add more. The HashSet's order does not matter because
     * operationTypes fixes the display order.
     */
    public int[] getMoreOperationTypes() {
        Set<Integer> operations = new HashSet<>();
        operations.add(109);
        operations.add(999);
        if (isSelfSender()) {
            operations.add(105);
        }
        return WwUtil.toIntArray(operations);
    }

    /**
     * Converts the item's preview to plain text; the item must resolve, since it is dereferenced
     * without a check.
     */
    public String getOnCalendarAddSubject() {
        return TextFormatter.INSTANCE.toPlainText(getMessageItem().getPreviewContent()).toString();
    }

    /**
     * Absolute distance between server time and the bound send time, so clock skew in either
     * direction grows the value.
     */
    public final long getSendElapseTime() {
        return Math.abs(ConversationEngine.getServerTime() - this.sendTime);
    }

    /**
     * Every path that sets or clears the row listener goes through here, which keeps
     * hasClickListener accurate.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.hasClickListener = listener != null;
        super.setOnClickListener(listener);
    }

    /**
     * The superclass still handles the event for press feedback, but the return value follows
     * shouldInterceptTouch, so normally the row does not claim touches its children left
     * unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return shouldInterceptTouch();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While shouldInterceptTouch holds, the row takes every touch from its children, so only
        // its own listener reacts.
        boolean shouldIntercept = shouldInterceptTouch();
        if (shouldIntercept) {
            return shouldIntercept;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final boolean shouldInterceptTouch() {
        return this.isEditMode || !this.enableLongClick || this.hasClickListener;
    }

    /**
     * Shared view and layout ids for row subclasses; INCOMING_CONTAINER_LAYOUT is the layout that
     * enables titles in shouldUseNewTitle.
     */
    public interface ResIds {
        int PHOTO_IMAGE = R.id.message_list_photo_image;
        int TIME_VIEW = R.id.message_time_view;
        int STATE_VIEW = R.id.message_list_item_state_view;
        int TITLE = R.id.message_title;
        int HEADER_VIEW = R.id.message_list_item_header_view;
        int CONTENT_VIEW_STUB = R.id.vs_message_list_content_view;
        int CONTENT_VIEW = R.id.message_list_content_view;
        int INCOMING_CONTAINER_LAYOUT = R.layout.message_list_incoming_item_container_layout;
        int OUTGOING_CONTAINER_LAYOUT = R.layout.message_list_outgoing_item_container_layout;
        int CONTAINER_LAYOUT = R.layout.message_list_item_container_layout;
        int titleLayoutId = INCOMING_CONTAINER_LAYOUT, LAYOUT_INCOMING = INCOMING_CONTAINER_LAYOUT, incomingVoice = INCOMING_CONTAINER_LAYOUT;
        int layoutRootId = OUTGOING_CONTAINER_LAYOUT, LAYOUT_OUTGOING = OUTGOING_CONTAINER_LAYOUT, OUTGOING_LAYOUT = OUTGOING_CONTAINER_LAYOUT, outgoingVoice = OUTGOING_CONTAINER_LAYOUT, randomRedEnvelopeOutgoingStyle = OUTGOING_CONTAINER_LAYOUT;
        int checkBoxLayoutId = CONTAINER_LAYOUT, LAYOUT_CARD = CONTAINER_LAYOUT;
        int clickableViewId = CONTENT_VIEW, contentViewId = CONTENT_VIEW, commonStateViewId = STATE_VIEW, contentStubId = CONTENT_VIEW_STUB;
    }

    /*
     * The same row layouts and ids under the other names the rows use: the titled incoming row,
     * the outgoing row (layout root) and the centred row of notices.
     */
    public interface LayoutStyle {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
    }

    public interface LayoutTypes {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
    }

    public interface ItemLayout {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
    }

    public interface ItemLayouts {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
    }

    public interface ItemLayoutIds {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
    }

    public interface ItemLayoutType {
        int LEFT = ResIds.INCOMING_CONTAINER_LAYOUT, RIGHT = ResIds.OUTGOING_CONTAINER_LAYOUT;
    }

    public interface BubbleLayout {
        int markdownIncoming = ResIds.INCOMING_CONTAINER_LAYOUT, markdownOutgoing = ResIds.OUTGOING_CONTAINER_LAYOUT;
    }

    public interface bubbleStyles {
        int EMOJI_STYLE = ResIds.INCOMING_CONTAINER_LAYOUT, LAYOUT_ROOT = ResIds.OUTGOING_CONTAINER_LAYOUT;
    }

    public interface ItemStyle {
        int PV_MERGE_SINGLE_INCOMING = ResIds.INCOMING_CONTAINER_LAYOUT, PV_MERGE_SINGLE_OUTGOING = ResIds.OUTGOING_CONTAINER_LAYOUT;
    }

    public interface ItemIds {
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, checkBoxLayoutId = ResIds.CONTAINER_LAYOUT;
        int contentViewId = ResIds.CONTENT_VIEW;
    }

    public interface ItemViewIds {
        int clickableViewId = ResIds.CONTENT_VIEW, contentViewId = ResIds.CONTENT_VIEW;
        int titleLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, widget_title_layout_id = ResIds.INCOMING_CONTAINER_LAYOUT, inviteNewMemberLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT, recommCorpLayoutId = ResIds.INCOMING_CONTAINER_LAYOUT;
        int layoutRootId = ResIds.OUTGOING_CONTAINER_LAYOUT, widget_layout_name_id = ResIds.OUTGOING_CONTAINER_LAYOUT;
        int widget_layout_multi_select_id = ResIds.CONTAINER_LAYOUT;
    }
}
