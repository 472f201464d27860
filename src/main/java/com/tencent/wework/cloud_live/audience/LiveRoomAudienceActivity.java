/*
 * Runs the viewer side of a live room. It loads the room description with GetLiveInfo and picks
 * CDN or TRTC playback. It then keeps the screen in step with the server by polling on a
 * main-thread Handler: code 100 for online info, 102 for comments, 103 for mic status, 104 to hide
 * the bubble and 105 for sales products. State is split between fields such as roomState,
 * livingUrlRsp and livingOnlineRsp and the LiveAudienceRoomEngine singleton, and results reach
 * other UI blocks as getBlockData() values and events. Mic linking runs through AskMIC requests and
 * server pushes, and onDestroy undoes each registration made in onCreate.
 */
package com.tencent.wework.cloud_live.audience;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.crec.wxwork.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.audience.views.AudienceRootRelativeLayout;
import com.tencent.wework.cloud_live.audience.views.LiveAudienceCommentEditor;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveSalesWxappTipsView;
import com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity;
import com.tencent.wework.cloud_live.trtc.TRTCShareActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.GeneralLiveAudienceSpeechingActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.LiveMoreOperationActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.SmallClassAudienceOperationActivity;
import com.tencent.wework.cloud_live.trtc.sdkadapter.feature.PkConfig;
import com.tencent.wework.cloud_live.trtc.utils.LiveCheckUtil;
import com.tencent.wework.cloud_live.trtc.widget.barrage.BarrageLayout;
import com.tencent.wework.common.block.BaseBlockActvity;
import com.tencent.wework.common.controller.DialogActivityUtil;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute;
import com.tencent.wework.common.utils.DrawableMode;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.pb.emoji.ui.EmojiInputLayout;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.foundation.callback.GetEmailTypeCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.Externalpay;
import com.tencent.wework.foundation.model.pb.Gap;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.foundation.model.pb.ProductAlbum;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.observer.IGroupLiveServiceObserver;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.wework.multitalk.data.VoipLifecycle;
import com.tencent.wework.setting.views.CommonItemView;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.DateFormatUtil;
import unnamed.Logger;
import unnamed.PermissionChecker;
import unnamed.StringUtils;
import unnamed.MicBigVideoEvent;
import unnamed.LiveRoomPageConfig;
import unnamed.LiveRoomKeys;
import unnamed.LiveAudienceRoomEngine;
import unnamed.LinkMicDialog;
import com.tencent.wework.qydisk.api.IQyDisk;
import unnamed.LiveCategoryHelper;
import unnamed.ShareConfigHolder;
import unnamed.CategoryTextHelper;
import unnamed.LiveRoomUtil;
import unnamed.SalesDetailLauncher;
import unnamed.FloatWindowHelper;
import unnamed.LiveVideoEngine;
import unnamed.NetworkQualityInfo;
import unnamed.UserAvailabilityInfo;
import unnamed.MuteRequest;
import unnamed.VolumeInfoList;
import unnamed.LiveAudienceListener;
import unnamed.LiveStreamListener;
import unnamed.LiveEventListener;
import unnamed.MicOptionListener;
import unnamed.LiveSessionManager;
import unnamed.LiveRoomUiState;
import unnamed.LiveRoomCallback;
import unnamed.EncodeParamFactory;
import unnamed.LiveEnterTracker;
import unnamed.LiveRoomHelper;
import unnamed.LiveFloatManager;
import unnamed.PageConfig;
import unnamed.BuildFlags;
import unnamed.ActionSheetItem;
import unnamed.DialogUtil;
import unnamed.HtmlTextUtil;
import unnamed.MoneyFormatter;
import unnamed.LocaleUtil;
import unnamed.StringUtil;
import unnamed.ThreadUtil2;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.ResUtil;
import unnamed.ContactPickerHelper;
import unnamed.UserManager;
import unnamed.ConversationManager;
import unnamed.MessageSender;
import unnamed.OrientationSensor;
import unnamed.ColorStateCompat;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

/**
 * Acts as its own listener for player events, room SDK callbacks, top-bar clicks, room
 * notifications and orientation changes. Every source registered in onCreate has a matching
 * removal in onDestroy, which keeps callbacks from reaching a destroyed activity. Most visual
 * reactions are handed to other blocks through getBlockData(). The activity itself keeps the
 * polling, the mic signalling and the full-screen state layouts (warning, paused, ended, network
 * error, no permission).
 */
@SwipeBackAttribute(1)
public class LiveRoomAudienceActivity extends BaseBlockActvity implements ITXLivePlayListener, TopBarView.OnButtonClickedListener, LiveAudienceListener, LiveStreamListener, LiveEventListener, LiveRoomUiState.LiveRoomUiStateListener, LiveRoomCallback, LiveEnterTracker.LiveEnterTrackerListener, OrientationSensor.OrientationListener {
    /**
     * Registered in onCreate and unregistered in onDestroy with this same array. onTPFEvent
     * branches on these exact strings, so a topic added here also needs a branch there, or its
     * events arrive and are ignored.
     */
    private static final String[] TOPICS = {"event_topic_enter_backgroud", "event_topic_cloud_live_online_info_changed", "EVENT_TOPIC_FINISH"};
    private ViewGroup endLiveLayout;
    private ViewGroup pauseLayout;
    private ViewGroup networkLayout;
    private ViewGroup noPermLayout;
    private MessageItemTextView warningRuleText;
    private TextView warningHintText;
    private TextView pauseText;
    private BarrageLayout barrageLayout;
    private ConfigurableTextView endText;
    private TextView liveInfoLabel;
    private TextView endSalesInfoLabelLine10;
    private TextView endSalesInfoLabelLine11;
    private TextView endLiveTitleText;
    private TextView endLiveHostText;
    private TextView endViewCostText;
    private TextView endLiveStartText;
    private TextView endViewNumText;
    private TextView endViewCommentText;
    private TextView replyBtn;
    private TextView replyBtnWait;
    private TextView replyBtnFailed;
    private TextView replyBtnFailedSub;
    private RelativeLayout roomCommentsClosedTips;
    private TextView roomCommentsClosedLabel;
    private ViewGroup endStatisticLayout;
    private ImageView endStatisticRightClickIcon;
    protected TextView stateText;
    protected TextView signText;
    protected TextView networkText;
    protected ViewGroup roomToolLayout;
    protected ViewGroup toolBottomLayout;
    protected AudienceRootRelativeLayout mainLayout;
    /**
     * Recomputed from the resource configuration in doTurnOnMic and passed to EncodeParamFactory,
     * so the publish encoder matches the screen. applyLivingInfo reads it before any mic session,
     * when it still holds the constructor value true.
     */
    public boolean isPortrait;
    /**
     * SDK identity decoded from livingUrlRsp.sigId in applyLivingInfo. It stays null until the
     * first successful GetLiveInfo, so push messages compared against it with equals never match
     * before then.
     */
    protected String sdkUserId;
    private ViewGroup warningLayout;
    protected ViewGroup endSalesInfoLayout;
    protected ViewGroup endSalesShareInfoLayout;
    protected ViewGroup signinRecordLayout;
    protected CommonItemView signinRecordItem;
    protected TextView endSalesInfoLabelLine20;
    protected TextView endSalesInfoValueLine20;
    protected TextView endSalesInfoLabelLine21;
    protected TextView endSalesInfoValueLine21;
    protected TextView endSalesInfoLabelLine22;
    protected TextView endSalesInfoValueLine22;
    protected TextView shareInfoValueLine10;
    protected TextView shareInfoValueLine11;
    protected TextView shareInfoValueLine12;
    protected ViewGroup salesListLayout;
    protected TextView salesSummaryText;
    /**
     * Previous GetLivingOnline reply. checkLivingOnlineInfo compares the new reply against it
     * before replacing it, so while a reply is being handled this still holds the older one.
     */
    private GroupliveCgi.GetLivingOnlineRsp livingOnlineRsp;
    protected TextView salesTipsBubble;
    protected ViewGroup linkMicLayout;
    protected ImageView linkingMicImage;
    protected ImageView linkingMicDisableImage;
    protected ImageView linkMicText;
    private EmojiInputLayout emojiInputLayout;
    private EditText remarkEditText;
    private LiveAudienceCommentEditor commentEditor;
    private ImageView hideRemarkImage;
    private ImageView salesImage;
    private TextView salesCountText;
    protected CloudLiveSalesWxappTipsView salesWxappTipsView;
    private TextView remarkFakeText;
    private ImageView commentEntranceImage;
    /**
     * Set by the right-swipe gesture that hides the overlay and cleared by the left swipe. While
     * true, the code-102 comment fetch is skipped, the sales tips view stays hidden and the
     * living-state text is not refreshed.
     */
    private boolean isPanelHidden;
    private boolean isMicOn;
    private boolean isCameraOn;
    /**
     * Set when a type-1 push invites this user. onDestroy and the close button treat it like an
     * active mic session and send an off-mic request (op 7) before leaving.
     */
    private boolean isInvitedToMic;
    /**
     * True while the room has comments switched off. It blocks the code-102 fetch, and when a
     * later poll finds comments open again, the flag clears and the barrage gets a system notice.
     */
    private boolean isCommentsForbidden;
    /**
     * Recomputed in onStatistics from the main host's frame rate and bitrate.
     * updateNetworkQualityHint reads it on the next network-quality callback.
     */
    private boolean isRemoteNetworkBad;
    private boolean isConnectionLost;
    /**
     * Set on player event 2004. A later loading event 2007 shows the bad-network text only after
     * this, so the first buffering before playback starts shows no warning.
     */
    private boolean isPlayStarted;
    /**
     * The most recently built invite or apply dialog. Both showInviteMicDialog and
     * showApplyMicDialog overwrite it, and dismissDialogs, updateLinkMicOrientation and the
     * 20-second auto-refuse act on whichever one it holds.
     */
    LinkMicDialog linkMicDialog;
    LinkMicDialog secondaryLinkMicDialog;
    private OrientationSensor orientationSensor;
    protected TopBarView mTopBarView;
    protected long roomId;
    protected String userId;
    /**
     * Weak handle to the mic option screen opened from showMicOptionDialog or
     * showSmallClassMicDialog. dismissDialogs can finish that screen without this activity keeping
     * it alive.
     */
    private WeakReference<Activity> shareActivityRef;
    /**
     * Set in finish(). The background-topic handler checks it, so the app going to background
     * while this screen closes does not start a floating window.
     */
    private boolean isFinishing;
    /**
     * Screen state. It is 3 after onCreate and while the server reports living status 1, 1 after a
     * warning, 4 after the end screen or a network error, 6 while paused, and 7 without
     * permission. Swipe gestures and the bottom tools react only in 2 and 3, orientation changes
     * are ignored in 4, and going to background opens the floating window only in 0, 2 or 3.
     */
    protected int roomState;
    protected String roomName;
    private VoipLifecycle voipLifecycle;
    private BroadcastReceiver lockScreenReceiver;
    private boolean isExitPending;
    /**
     * Set just before finishing into the floating window or on the finish topic. onDestroy then
     * keeps the engine alive and skips the off-mic request, so playback and the mic session
     * continue in the float.
     */
    private boolean isFloatingWindow;
    protected long conversationId;
    protected int conversationType;
    /**
     * Reset to false in onCreate before initRoomSdk reads it. When true it would hide the pay
     * button in the sales tips view.
     */
    protected boolean isSalesDisabled;
    /**
     * Started in onEnterRoom once the room is joined and stopped in onDestroy with this activity
     * as the listener.
     */
    protected LiveEnterTracker enterRoomTracker;
    private boolean isFirstBarrage;
    private boolean isSoftInputShown;
    private boolean isEmojiInputShown;
    /**
     * Texts this user sent and already drew locally. filterSentComments removes one entry per
     * matching server comment from this user, so each local echo hides exactly one server copy.
     */
    private List<String> sentComments;
    /**
     * Once true, showConfirmDialog shows nothing, so SDK errors or failed entry after the end
     * screen do not raise exit dialogs over it.
     */
    private boolean isLiveEnded;
    /**
     * Starts as an empty response object, so reads of livingUrlRsp itself never see null. Each
     * successful GetLiveInfo replaces it and copies it into the engine.
     */
    protected GroupliveCgi.GetNativeLivingUrlRsp livingUrlRsp;
    private boolean isMicActive;
    private IGroupLiveServiceObserver groupLiveObserver;
    /**
     * Number of link-mic video views, received through the block bus. When positive in landscape,
     * the bottom tool bar gets a right margin that keeps it clear of the videos.
     */
    private int linkMicVideoCount;
    /**
     * Seconds between GetMICStatus polls, 5 by default. Any positive delaysec in a reply replaces
     * it, so the server can slow or speed the poll.
     */
    private int micPollDelaySec;
    private boolean isFirstStatistics;
    /**
     * Bound to the main looper, so every scheduled poll and UI change it runs happens on the UI
     * thread. onDestroy clears all of its messages.
     */
    protected Handler mHandler;
    /**
     * Set from delaysec while the room is living. scheduleLivingPoll uses it as the retry delay
     * for the code-100 online-info poll after an error or empty reply.
     */
    private int commentPollDelaySec;
    /**
     * The item the host is showcasing, per the last online-info reply. Zero or less hides the
     * sales tips view.
     */
    private long currentShowCommodityId;
    /**
     * Cursor for GetComments. Each successful reply's maxTravelSeq becomes the next startSeq, and
     * online-info polls start a fetch only when the server's maxSeq is above it.
     */
    private long commentStartSeq;
    /**
     * Keeps comment fetches from overlapping. It is set while a request is in flight and clears
     * when its reply arrives or the request fails.
     */
    private boolean isCommentRequesting;

    /**
     * Builds every listener and the Handler up front, so onCreate only has to register them. None
     * of them touch views until a callback actually fires after the layout is bound.
     */
    public LiveRoomAudienceActivity() {
        this.isPortrait = true;
        this.shareActivityRef = null;
        this.isFinishing = false;
        this.roomState = 0;
        this.roomName = "";
        // Reacts to another call's lifecycle only while this user is on the mic. When that call
        // stops, the local preview is restarted through the block bus; when it starts, the preview
        // is stopped, so the camera is not held by both.
        this.voipLifecycle = new VoipLifecycle() {
            @Override
            public void onEvent(VoipLifecycle.Event event) {
                super.onEvent(event);
                Logger.info("LiveRoomAudienceActivity", "voipLifecycle onEvent:  - " + event.name());
                if (!LiveAudienceRoomEngine.getInstance().isOnMic()) {
                    return;
                }
                if (event == VoipLifecycle.Event.ON_STOP) {
                    LiveRoomAudienceActivity.this.getBlockData().notifyKey(LiveRoomKeys.RESTART_LOCAL_PREVIEW);
                } else if (event == VoipLifecycle.Event.ON_START) {
                    LiveRoomAudienceActivity.this.stopLocalPreview();
                }
            }
        };
        // Handles screen-off and screen-on the same way, and again only while on the mic. Screen
        // off stops the local preview, and screen on asks the preview block to restart it.
        this.lockScreenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!LiveAudienceRoomEngine.getInstance().isOnMic()) {
                    return;
                }
                String action = intent.getAction();
                Logger.info("LiveRoomAudienceActivity", "mLockScreenReceiver onEvent:  - " + action);
                if (TextUtils.equals(action, "android.intent.action.SCREEN_ON")) {
                    LiveRoomAudienceActivity.this.getBlockData().notifyKey(LiveRoomKeys.RESTART_LOCAL_PREVIEW);
                } else if (TextUtils.equals(action, "android.intent.action.SCREEN_OFF")) {
                    LiveRoomAudienceActivity.this.stopLocalPreview();
                }
            }
        };
        this.isExitPending = false;
        this.isFloatingWindow = false;
        this.conversationId = 0L;
        this.conversationType = 0;
        this.isSalesDisabled = false;
        this.enterRoomTracker = new LiveEnterTracker();
        this.isFirstBarrage = true;
        this.isSoftInputShown = false;
        this.isEmojiInputShown = false;
        this.sentComments = new ArrayList<>();
        this.isLiveEnded = false;
        this.livingUrlRsp = new GroupliveCgi.GetNativeLivingUrlRsp();
        this.isPanelHidden = false;
        this.isCameraOn = true;
        this.isMicOn = true;
        this.isInvitedToMic = false;
        this.isCommentsForbidden = false;
        this.isMicActive = false;
        // Handles server mic pushes. Parse failures and any exception inside a branch are logged
        // and dropped, so one bad push cannot crash the activity.
        this.groupLiveObserver = new IGroupLiveServiceObserver() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void OnGroupLiveMicPush(byte[] bytes) {
                Logger.info("LiveRoomAudienceActivity", "OnGroupLiveMicPush" + ResUtil.isEmpty(bytes));
                try {
                    GroupliveCgi.MICPushMessage pushMessage = GroupliveCgi.MICPushMessage.parseFrom(bytes);
                    Logger.info("LiveRoomAudienceActivity", "OnGroupLiveMicPush: " + pushMessage.pushType + " - " + sdkUserId);
                    // Type 1 is an invitation. It is remembered in isInvitedToMic so that teardown
                    // withdraws it, and the dialog opens in its invite form.
                    if (pushMessage.pushType == 1) {
                        isInvitedToMic = true;
                        showInviteMicDialog(false);
                    } else if (pushMessage.pushType == 2) {
                        // Type 2 acts only when the push names this user and the room is not a
                        // small class. It opens the same dialog in its apply form, which later
                        // confirms with op 5 instead of 3.
                        if (StringUtils.safeString(pushMessage.sdkUserid).equals(sdkUserId) && !LiveCategoryHelper.isSmallClass(false)) {
                            showInviteMicDialog(true);
                        }
                    } else if (pushMessage.pushType == 3) {
                        // Type 3 for this user tears down the local stream and resets the engine's
                        // mic state to 0 and not connected. It then closes any mic dialog and
                        // shows a toast naming the creator from livingUrlRsp.
                        if (StringUtils.safeString(pushMessage.sdkUserid).equals(sdkUserId)) {
                            turnOffMic(sdkUserId);
                            dismissDialogs();
                            LiveAudienceRoomEngine.getInstance().micStatus = 0;
                            LiveAudienceRoomEngine.getInstance().isMicConnected = false;
                            ToastUtil.showText(ResUtil.getString(R.string.video_live_link_owner_close_you, StringUtils.safeString(livingUrlRsp.creatorProfile.name)), Toast.LENGTH_SHORT);
                        }
                    } else if (pushMessage.pushType == 4) {
                        // Type 4 goes to the warning screen through showWarningHint, which also
                        // leaves the room. Teaching rooms hide the rule line. Other rooms first
                        // show an info dialog, tint the hint icon on API 23+, and replace the rule
                        // line with the no-permission rule text.
                        if (LiveCategoryHelper.isTeaching(false)) {
                            showWarningHint(LiveCategoryHelper.isTraining(false) ? ResUtil.getString(R.string.cloud_live_teacher_kick_off_you_train) : ResUtil.getString(R.string.cloud_live_teacher_kick_off_you));
                            warningRuleText.setVisibility(View.INVISIBLE);
                        } else {
                            showInfoDialog("", ResUtil.getString(R.string.cloud_live_audience_kickout_dialog_content));
                            showWarningHint(ResUtil.getString(R.string.cloud_live_no_permission));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                warningHintText.setCompoundDrawableTintList(ColorStateCompat.getColorStateList(ResUtil.sContext, com.tencent.R.color.blue_bg_color));
                            }
                            warningRuleText.setText(ResUtil.getString(R.string.cloud_live_no_permission_rule_tips));
                        }
                    } else if (pushMessage.pushType == 6) {
                        if (pushMessage.micBigVideoInfo != null) {
                            Logger.info("LiveRoomAudienceActivity", "###  OnGroupLiveMicPush: GroupliveCgi.BroadCaster_Invite_MicBigVideo ", StringUtils.safeString(pushMessage.micBigVideoInfo.sdkUserid));
                        }
                        getBlockData().putValue(LiveRoomKeys.INVITE_MIC_BIG_VIDEO, new MicBigVideoEvent(pushMessage.micBigVideoInfo, 0));
                    } else if (pushMessage.pushType == 7) {
                        if (pushMessage.micBigVideoInfo != null) {
                            Logger.info("LiveRoomAudienceActivity", "###  OnGroupLiveMicPush: GroupliveCgi.BroadCaster_Set_MicBigVideo ", StringUtils.safeString(pushMessage.micBigVideoInfo.sdkUserid));
                        }
                        getBlockData().putValue(LiveRoomKeys.SET_MIC_BIG_VIDEO, pushMessage.micBigVideoInfo);
                    } else if (pushMessage.pushType == 8) {
                        // Type 8 forwards sign-in info only when present, so a push without it
                        // leaves the last published value in place.
                        if (pushMessage.signinInfo != null) {
                            getBlockData().putValue(LiveRoomKeys.SIGN_IN_INFO, pushMessage.signinInfo);
                        }
                    } else {
                        // All remaining types go to handleTeacherPush, which acts on 9 to 12 in
                        // small-class rooms with mic control and ignores the rest.
                        handleTeacherPush(pushMessage.pushType);
                    }
                    Logger.info("LiveRoomAudienceActivity", "receive push data ", pushMessage);
                    Logger.info("LiveRoomAudienceActivity", "sdkUserId ", sdkUserId);
                } catch (Exception exception) {
                    Logger.warn("LiveRoomAudienceActivity", exception);
                }
            }
        };
        this.linkMicVideoCount = 0;
        this.micPollDelaySec = 5;
        this.isFirstStatistics = true;
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        checkLivingOnlineInfo();
                        break;
                    case 102:
                        // Comment fetching pauses while comments are closed or the overlay is
                        // swiped away. In that case the message is consumed without a request.
                        if (!isCommentsForbidden && !isPanelHidden) {
                            requestCommentList();
                        }
                        break;
                    case 103:
                        pollMicStatus();
                        break;
                    case 104:
                        // Code 104 hides the sales bubble with an animation and sets GONE only
                        // when the animation ends. If GONE were set at once, the fade-out would
                        // never be seen.
                        if (salesTipsBubble != null) {
                            Animation goneAmination = AnimationUtils.loadAnimation(LiveRoomAudienceActivity.this, R.anim.link_mic_hide);
                            goneAmination.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    salesTipsBubble.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            salesTipsBubble.startAnimation(goneAmination);
                        }
                        break;
                    case 105:
                        fetchSalesProductInfos();
                        break;
                    default:
                        break;
                }
            }
        };
        this.commentPollDelaySec = 5;
        this.currentShowCommodityId = 0L;
        this.commentStartSeq = 0L;
        this.isCommentRequesting = false;
    }

    private static void onInviteAction() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room_audience_layout;
    }

    @Override
    public void initBlocks() {
    }

    @Override
    public boolean isEnableAdjustNavigationBar() {
        return false;
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Closes any floating window, reads the room id and conversation from the intent, and
     * initialises the engine before the views are bound. startLiveSdk then calls fetchLivingInfo
     * with roomId already set. Each listener, receiver and observer registered here has a matching
     * removal in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LiveFloatManager.INSTANCE.getController().dismiss();
        FloatWindowHelper.clearNotification();
        readIntentExtras();
        super.onCreate(savedInstanceState);
        // Starts in state 3, so swipe gestures and the bottom tools work before the first
        // online-info poll replaces it.
        roomState = 3;
        isSalesDisabled = false;
        orientationSensor = OrientationSensor.create(getApplicationContext());
        orientationSensor.setListener(this);
        initRoomSdk();
        initViews();
        startLiveSdk();
        LiveAudienceRoomEngine.getInstance().addRoomCallback(this, this, this);
        ResUtil.getEventCenter().register(this, TOPICS);
        LiveAudienceRoomEngine.getInstance().registerLockScreenReceiver(this, lockScreenReceiver);
        LiveAudienceRoomEngine.getInstance().addEventListener(this, this);
        voipLifecycle.register();
        Logger.info("LiveRoomAudienceActivity", "GetLiveInfo livingId ", roomId);
        initSwipeListener();
        GroupLiveService.getGroupLiveService().addObserver(groupLiveObserver);
        // Other blocks reach this activity through these observers: a user id to take off the mic,
        // a mic-button click, and the link-mic video count that drives the tool-bar margin.
        getBlockData().observe(LiveRoomKeys.TURN_OFF_MIC, (key, userId) -> turnOffMic((String) userId));
        getBlockData().observe(LiveRoomKeys.MIC_BUTTON_CLICKED, (key, none) -> onMicStateChanged(none));
        getBlockData().observe(LiveRoomKeys.LINK_MIC_VIDEO_COUNT, (key, x) -> onMicVideoCountChanged((Integer) x));
    }

    private void onMicStateChanged(Object param) {
        onMicButtonClicked();
    }

    /**
     * Stores the count and recomputes the bottom margins at once, so the tools move out from under
     * the videos as they appear or leave.
     */
    private void onMicVideoCountChanged(Integer count) {
        linkMicVideoCount = count;
        refreshLinkMicMargin();
    }

    @NotNull
    @Override
    public PageConfig createPageConfig() {
        return new LiveRoomPageConfig(LiveRoomPageConfig.Companion.createDefault());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The orientation sensor runs only while the activity is visible, from onStart to onStop.
        orientationSensor.start(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        orientationSensor.stop();
    }

    /**
     * True when the engine's living config has notopen equal to zero. Besides the invite option,
     * it decides whether sharing opens the contact picker and whether the no-permission screen
     * checks the host's company.
     */
    private boolean isMicLinkAllowed() {
        return LiveAudienceRoomEngine.getInstance().getLivingConfig().notopen == 0;
    }

    /**
     * Without network, goes straight to the network-error screen. Otherwise the GetLiveInfo reply
     * is routed by result. Code 0 chooses among the end screen, CDN play, TRTC room, pause and
     * no-permission using isend, useCdnFlv and statinfo.livingStatus. Codes 10001, 100006, 100007
     * and 100008 pick warning screens. Any other error with a message shows that message, and the
     * rest fall back to the network-error screen.
     */
    protected void fetchLivingInfo() {
        if (!NetworkUtil.isNetworkConnected()) {
            showNetworkErrorUi();
            return;
        }
        GroupLiveService.getGroupLiveService().GetLiveInfo(roomId, new GroupLiveService.IGetNativeLivingUrlRspCallback() {
            @Override
            public void onResult(int errCode, String errMsg, GroupliveCgi.GetNativeLivingUrlRsp response) {
                Logger.info("LiveRoomAudienceActivity", "GetLiveInfo errorCode ", errCode, response);
                if (response != null) {
                    // The config is stored even when the call failed, so later reads of the engine
                    // config see whatever info came back.
                    LiveAudienceRoomEngine.getInstance().setLivingConfig(response.info);
                }
                if (errCode == 0 && response != null) {
                    getBlockData().putValue(LiveRoomKeys.LIVING_INFO, response);
                    if (response.info != null) {
                        // The creator's vid becomes the main host id with stream type 0.
                        // Statistics, network hints, the float window and orientation refresh all
                        // look the host up by that id.
                        LiveAudienceRoomEngine.getInstance().setMainHost(new LiveVideoEngine.RemoteStreamInfo(String.valueOf(response.info.vid), StringUtils.safeString(response.creatorProfile.name), 0));
                    }
                    livingUrlRsp = response;
                    LiveAudienceRoomEngine.getInstance().setLivingUrlRsp(livingUrlRsp);
                    // A sign-in task carried in the reply is marked read through LiveSignInViewModel, so
                    // it is not presented again as new.
                    if (response.readSignin != null && response.readSignin.taskId != 0L) {
                        com.tencent.wework.trtc.viewmodel.LiveSignInViewModel.getInstance(LiveRoomAudienceActivity.this).saveSignInTaskId(response.readSignin.taskId);
                    }
                    // Branch order matters. The ended case (isend with living status 2) wins. CDN
                    // play needs a non-empty cdnFlvUrl, so with useCdnFlv true but an empty URL
                    // and info present, the reply falls through to the TRTC room. Paused (3) and
                    // no permission (999) only apply when neither play branch matched.
                    if (response.isend && response.statinfo != null && response.statinfo.livingStatus == 2) {
                        showLiveEndedUi();
                        GroupLiveService.getGroupLiveService().ReportLiveStartResult(false, 0L, 0L, 2L);
                    } else if (!response.isend && response.useCdnFlv && !ResUtil.isEmpty(response.cdnFlvUrl)) {
                        applyLivingInfo();
                        enterCdnRoom(roomId);
                    } else if (!response.isend && response.info != null) {
                        applyLivingInfo();
                        enterTrtcRoom(roomId);
                    } else if (response.statinfo != null && response.statinfo.livingStatus == 3) {
                        showPausedUi();
                    } else if (response.statinfo != null && response.statinfo.livingStatus == 999) {
                        showNoPermissionUi();
                    } else {
                        showWarningHint(errMsg);
                    }
                    // Runs after every code-0 outcome, including the end screen, where roomState 4
                    // makes it return early.
                    updateScreenOrientation();
                } else if (errCode == 10001) {
                    if (!TextUtils.isEmpty(errMsg)) {
                        showWarningWithRule(ResUtil.getString(R.string.cloud_live_no_permission), errMsg);
                    } else {
                        showNoPermissionUi();
                    }
                } else if (errCode == 100007) {
                    showWarningHint(ResUtil.getString(R.string.video_live_spam_live));
                    warningRuleText.setVisibility(View.GONE);
                } else if (errCode == 100006) {
                    showWarningHint(ResUtil.getString(R.string.video_live_spam_live));
                    warningRuleText.setVisibility(View.GONE);
                } else if (errCode == 100008) {
                    // 100008 without a server message uses the category-specific removal text in
                    // small-class rooms. It then falls back to the generic no-permission text when
                    // the message is still blank.
                    if (StringUtil.isEmpty(errMsg) && LiveCategoryHelper.isSmallClass(false)) {
                        String str = CategoryTextHelper.getText(false, R.string.cloud_live_teacher_kick_off_you);
                        errMsg = str;
                    }
                    showWarningHint(StringUtil.isBlank(errMsg) ? ResUtil.getString(R.string.cloud_live_no_permission) : errMsg);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        warningHintText.setCompoundDrawableTintList(ColorStateCompat.getColorStateList(ResUtil.sContext, com.tencent.R.color.blue_bg_color));
                    }
                    warningRuleText.setText(ResUtil.getString(R.string.cloud_live_no_permission_rule_tips));
                } else if (!StringUtil.isBlank(errMsg)) {
                    // Any other failure that carries a message goes to the warning screen with
                    // that message. The rule line is hidden only in small-class rooms.
                    showWarningAndExit(ResUtil.getString(errMsg), !LiveCategoryHelper.isSmallClass(false));
                } else {
                    showNetworkErrorUi();
                }
            }
        });
        Logger.info("LiveRoomAudienceActivity", "GetLiveInfo livingId ", roomId);
    }

    /**
     * Called just before entering either play path. It copies the theme into the title and sets
     * the comment hint, link-mic icons and visibility. It applies the server encoder config and
     * SDK user id, then schedules the code-105 sales load 200 ms later. The tool-layout check runs
     * before the null guard, so it happens even when info is missing.
     */
    private void applyLivingInfo() {
        checkAndShowRoomToolLayout();
        if (livingUrlRsp == null || livingUrlRsp.info == null) {
            return;
        }
        roomName = StringUtil.toStringOrEmpty(livingUrlRsp.info.theme);
        updateCommentHint();
        setLinkMicDrawableByLiveCategory();
        mTopBarView.setButton(2, 0, roomName);
        // abilityFlag decides whether the link-mic entry appears at all.
        if (LiveCategoryHelper.isLinkMicEnabled(livingUrlRsp.info.abilityFlag)) {
            ViewUtils.setVisible(linkMicLayout, true);
        } else {
            ViewUtils.setVisible(linkMicLayout, false);
        }
        if (livingUrlRsp.androidTrtcEncodeConf != null) {
            LiveAudienceRoomEngine.getInstance().setEncodeConf(livingUrlRsp.androidTrtcEncodeConf);
            // The encoder is built with the isPortrait field, which still holds its constructor
            // value until doTurnOnMic refreshes it.
            LiveAudienceRoomEngine.getInstance().setVideoEncoderParam(EncodeParamFactory.factory.createParam(livingUrlRsp.androidTrtcEncodeConf.audienceParam, isPortrait));
        }
        sdkUserId = StringUtils.safeString(livingUrlRsp.sigId);
        LiveAudienceRoomEngine.getInstance().setUserId(sdkUserId);
        LiveRoomHelper.prepareRoom(this);
        // Removing before sending leaves at most one pending sales load, however often the room is
        // entered.
        mHandler.removeMessages(105);
        mHandler.sendEmptyMessageDelayed(105, 200L);
        Logger.info("LiveRoomAudienceActivity", "doEnterRoom: " + sdkUserId);
    }

    /**
     * Only education rooms change the icons. Every other category keeps the drawables set in the
     * layout.
     */
    protected void setLinkMicDrawableByLiveCategory() {
        if (LiveCategoryHelper.isEducation(false)) {
            linkingMicImage.setImageResource(R.drawable.cloud_live_link_mic_edu);
            linkingMicDisableImage.setImageResource(R.drawable.cloud_live_link_mic_edu);
            linkMicText.setImageResource(R.drawable.cloud_live_link_mic_edu);
        }
    }

    /**
     * Gestures act only in states 2 and 3, so the warning, ended and paused screens keep their
     * layout. A left flip restores the overlay and a right flip hides it together with the top-bar
     * buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSwipeListener() {
        mainLayout.setSwipeListener(new AudienceRootRelativeLayout.SwipeListener() {
            @Override
            public void onFlipLeft() {
                if (roomState == 3 || roomState == 2) {
                    Logger.debug("LiveRoomAudienceActivity", "flip left");
                    signText.setVisibility(View.VISIBLE);
                    stateText.setVisibility(View.VISIBLE);
                    toolBottomLayout.setVisibility(View.VISIBLE);
                    onSalesNewTipsStateChanged();
                    barrageLayout.setVisibility(View.VISIBLE);
                    mTopBarView.getButton(1).setVisibility(View.VISIBLE);
                    mTopBarView.getButton(16).setVisibility(View.VISIBLE);
                    mTopBarView.getButton(2).setVisibility(View.VISIBLE);
                    mTopBarView.getButton(8).setVisibility(View.VISIBLE);
                    isPanelHidden = false;
                }
            }

            @Override
            public void onFlipRight() {
                if (roomState == 3 || roomState == 2) {
                    Logger.debug("LiveRoomAudienceActivity", "flip right");
                    signText.setVisibility(View.GONE);
                    stateText.setVisibility(View.GONE);
                    toolBottomLayout.setVisibility(View.GONE);
                    barrageLayout.setVisibility(View.GONE);
                    salesWxappTipsView.setVisibility(View.GONE);
                    mTopBarView.getButton(1).setVisibility(View.GONE);
                    mTopBarView.getButton(16).setVisibility(View.GONE);
                    mTopBarView.getButton(2).setVisibility(View.GONE);
                    mTopBarView.getButton(8).setVisibility(View.GONE);
                    isPanelHidden = true;
                }
            }

            // A touch released outside the editor closes both keyboards and copies the draft into
            // the placeholder text, so unsent text stays visible.
            @Override
            public void onTouchUp(float v, float v1) {
                if (roomState == 3 || roomState == 2) {
                    Logger.debug("LiveRoomAudienceActivity", "touch up");
                    emojiInputLayout.hideInput();
                    setCommentKeyboardVisible(false);
                    remarkFakeText.setText(commentEditor.getInput());
                }
            }

            // The rect is handed to observers of TOUCH_EXCLUDE_RECT to fill. A touch inside the
            // filled area is left alone, while an unfilled empty rect contains no point, so every
            // touch is then intercepted.
            @Override
            public boolean shouldIntercept(MotionEvent motionEvent) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                Rect rect = new Rect();
                getBlockData().putValue(LiveRoomKeys.TOUCH_EXCLUDE_RECT, rect);
                return !rect.contains((int) x, (int) y);
            }
        });
    }

    /**
     * userId is the account vid. Conversation id, conversation type and room id default to 0 when
     * the extras are missing, and the room and conversation ids go straight into the engine.
     */
    protected void readIntentExtras() {
        final Intent intent = getIntent();
        userId = String.valueOf(IAccount.get().getVid());
        conversationId = intent.getLongExtra("key_convesation_id", 0L);
        conversationType = intent.getIntExtra("key_convesation_type", 0);
        roomId = getIntent().getLongExtra("room_id", 0L);
        LiveAudienceRoomEngine.getInstance().setRoomId(roomId);
        LiveAudienceRoomEngine.getInstance().setConversationId(conversationId);
    }

    protected void initRoomSdk() {
        LiveAudienceRoomEngine.getInstance().init(this, userId, isSalesDisabled, this, this);
        LiveAudienceRoomEngine.getInstance().setConversationId(conversationId);
    }

    /**
     * handleMicAction runs when the check returns true at once, and from the callback when the
     * result arrives later. A denial shows the auth-failure dialog, which only closes and does not
     * exit.
     */
    protected void onMicButtonClicked() {
        boolean valid = PermissionChecker.checkPermissions(this, new PermissionChecker.PermissionResultCallback() {
            @Override
            public void call(boolean valid) {
                if (valid) {
                    handleMicAction();
                } else {
                    showConfirmDialog(ResUtil.getString(R.string.cloud_live_auth_link_fail), ResUtil.getString(R.string.cloud_live_auth_video_audio_fail), ResUtil.getString(R.string.common_I_know), false);
                }
            }
        });
        if (valid) {
            handleMicAction();
        }
    }

    /**
     * Creates the engine's video view without a target view and sets the room id again before the
     * room info request, which drives the rest of entry.
     */
    protected void startLiveSdk() {
        LiveAudienceRoomEngine.getInstance().initVideoView(this, (TXCloudVideoView) null);
        LiveAudienceRoomEngine.getInstance().setRoomId(roomId);
        fetchLivingInfo();
    }

    /**
     * Shows a spinner for up to 6000 ms and joins the room through the engine; onEnterRoom
     * dismisses the spinner. Blocks get ENTER_ROOM with the full response. Unless
     * statinfo.livingStatus is 3, the mic is requested at once, which askMicOn does only in
     * small-class rooms.
     */
    protected void enterTrtcRoom(final long roomId) {
        showProgress("", 0, 6000);
        Logger.info("LiveRoomAudienceActivity", "enterTrtcRoom: ", roomId);
        LiveAudienceRoomEngine.getInstance().enterRoom(this, null, false, true);
        checkAndShowRoomToolLayout();
        getBlockData().putValue(LiveRoomKeys.ENTER_ROOM, livingUrlRsp);
        if (!isLiveStatusOngoing()) {
            askMicOn(true, true, true);
        }
    }

    /**
     * Skipped on the end screen. Two anchorPlatform codes force landscape. The sensor orientation
     * is toggled first when it still reads portrait, so later isScreenPortrait calls agree with
     * the forced rotation. In every case the chosen orientation is published to blocks as a
     * Configuration.
     */
    private void updateScreenOrientation() {
        Logger.info("LiveRoomAudienceActivity", "setScreenOrientation anchorPlatform", LiveAudienceRoomEngine.getInstance().getLivingConfig().anchorPlatform);
        if (roomState == 4) {
            return;
        }
        boolean landscape = LiveAudienceRoomEngine.getInstance().getLivingConfig().anchorPlatform == 65537 || LiveAudienceRoomEngine.getInstance().getLivingConfig().anchorPlatform == 65538;
        Configuration configuration = new Configuration();
        if (landscape) {
            if (isScreenPortrait()) {
                orientationSensor.toggleOrientation();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            refreshOrientationButton();
            refreshLinkMicMargin();
            configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            if (isScreenPortrait()) {
                configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        getBlockData().putValue(LiveRoomKeys.CONFIGURATION_CHANGED, configuration);
    }

    private void refreshLinkMicMargin() {
        applyLinkMicMargin(isScreenPortrait());
    }

    /**
     * In landscape with at least one link-mic video, the bottom tools get a right margin of the
     * video width plus both video margins. Portrait or no videos resets it to 0. The emoji input
     * margins are refreshed after that.
     */
    private void applyLinkMicMargin(boolean portrait) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolBottomLayout.getLayoutParams();
        if (portrait || linkMicVideoCount <= 0) {
            params.rightMargin = 0;
        } else {
            params.rightMargin = ResUtil.getDimensionPixelSize(R.dimen.link_mic_video_view_width) + ResUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_left) + ResUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_right);
        }
        toolBottomLayout.setLayoutParams(params);
        refreshBottomMargin();
    }

    private void refreshBottomMargin() {
        applyPreviewMargin(isScreenPortrait());
    }

    /**
     * Landscape outside the end screen insets the emoji input layout by audience_landscape_margin
     * on both sides. Portrait or state 4 removes the inset.
     */
    private void applyPreviewMargin(boolean portrait) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.emojiInputLayout.getLayoutParams();
        if (portrait || roomState == 4) {
            params.leftMargin = 0;
            params.rightMargin = 0;
        } else {
            params.leftMargin = ResUtil.getDimensionPixelSize(R.dimen.audience_landscape_margin);
            params.rightMargin = ResUtil.getDimensionPixelSize(R.dimen.audience_landscape_margin);
        }
        this.emojiInputLayout.setLayoutParams(params);
    }

    /**
     * No SDK enterRoom call is made here. The play block receives ENTER_ROOM, and this activity is
     * passed as PLAY_LISTENER so that onPlayEvent gets the player events. Because this path skips
     * onEnterRoom, the online-info poll is scheduled here directly.
     */
    protected void enterCdnRoom(long roomId) {
        Logger.info("LiveRoomAudienceActivity", "enterCdnRoom: ", roomId);
        // The CDN toast appears only in debug builds that are not publish builds.
        if (!BuildFlags.IS_PUBLISH && BuildFlags.IS_DEBUG) {
            ToastUtil.showText(ResUtil.getString(R.string.cdn_play_ing), Toast.LENGTH_SHORT);
        }
        showProgress("", 0, 6000);
        getBlockData().putValue(LiveRoomKeys.ENTER_ROOM, livingUrlRsp);
        getBlockData().putValue(LiveRoomKeys.PLAY_LISTENER, this);
        scheduleLivingCheck();
        if (!isLiveStatusOngoing()) {
            askMicOn(true, true, true);
        }
    }

    /**
     * True only for livingStatus 3, the value fetchLivingInfo routes to the paused screen. The
     * empty initial response gives false, because its statinfo is absent.
     */
    private boolean isLiveStatusOngoing() {
        return livingUrlRsp != null && livingUrlRsp.statinfo != null && livingUrlRsp.statinfo.livingStatus == 3;
    }

    /**
     * Used when a CDN viewer goes on the mic. Publishing needs the SDK room, so the play block is
     * asked to switch, and a spinner covers the change.
     */
    private void switchToTrtcPlay() {
        Logger.info("LiveRoomAudienceActivity", "switch2TrtcPlay: ");
        showProgress("", 0, 6000);
        getBlockData().notifyKey(LiveRoomKeys.SWITCH_TO_TRTC_PLAY);
    }

    /**
     * In CDN mode only the engine is asked to leave. In room mode the blocks are told first and
     * the local preview stopped, then the engine leaves, so no block keeps rendering into a room
     * that is gone.
     */
    private void exitRoom() {
        dismissProgress();
        if (LiveAudienceRoomEngine.getInstance().isCdnMode()) {
            LiveAudienceRoomEngine.getInstance().exitRoom();
        } else {
            getBlockData().notifyKey(LiveRoomKeys.EXIT_ROOM);
            stopLocalPreview();
            LiveAudienceRoomEngine.getInstance().exitRoom();
        }
    }

    /**
     * Flags the close before the framework finishes, so a background event arriving during the
     * close is ignored.
     */
    @Override
    public void finish() {
        isFinishing = true;
        super.finish();
    }

    /**
     * Binds the views, then runs initialisers whose order matters. initCommentViews needs
     * remarkEditText, commentEditor and commentEntranceImage found above, and the margin refreshes
     * need toolBottomLayout and emojiInputLayout. refreshSalesEntry runs here against the engine
     * config, which may still be empty, and runs again once the room is shown.
     */
    private void initViews() {
        stateText = findViewById(R.id.stateTxt);
        signText = findViewById(R.id.signTxt);
        networkText = findViewById(R.id.networkTxt);
        emojiInputLayout = findViewById(com.tencent.qmui.R.id.root_view);
        roomToolLayout = findViewById(R.id.roomToolLayout);
        toolBottomLayout = findViewById(R.id.toolBottomLayout);
        mTopBarView = findViewById(com.tencent.qmui.R.id.top_bar_view);
        remarkEditText = findViewById(R.id.audienceRemarkEt);
        commentEditor = findViewById(R.id.comment_editor);
        hideRemarkImage = findViewById(R.id.audienceHideRemarkImg);
        salesImage = findViewById(R.id.audienceSalesImg);
        salesCountText = findViewById(R.id.audienceSalesCountTv);
        salesWxappTipsView = findViewById(R.id.audience_new_sales_wxapp_tips_view);
        roomCommentsClosedTips = findViewById(R.id.roomCommentsClosedTips);
        roomCommentsClosedLabel = findViewById(R.id.roomCommentsClosedTips_inner_label);
        mainLayout = findViewById(R.id.mainLayout);
        barrageLayout = findViewById(R.id.barrage_layout);
        barrageLayout.setConversationId(conversationId);
        salesTipsBubble = findViewById(R.id.audience_new_sales_tips_bubble_view);
        warningLayout = findViewById(R.id.warningLayout);
        endLiveLayout = findViewById(R.id.audienceEndLiveLayout);
        pauseLayout = findViewById(R.id.pauseLayout);
        networkLayout = findViewById(R.id.networkLayout);
        noPermLayout = findViewById(R.id.noPermLayout);
        warningHintText = findViewById(R.id.warningHintTxt);
        warningRuleText = findViewById(R.id.warningRuleTxt);
        pauseText = findViewById(R.id.pauseTxt);
        endText = findViewById(R.id.end_text);
        liveInfoLabel = findViewById(R.id.live_info_label);
        endSalesInfoLabelLine10 = findViewById(R.id.audience_endSales_info_label_line10);
        endSalesInfoLabelLine11 = findViewById(R.id.audience_endSales_info_label_line11);
        endLiveTitleText = findViewById(R.id.audienceEndLiveTitleTxt);
        endLiveHostText = findViewById(R.id.audienceEndLiveHostTxt);
        endLiveStartText = findViewById(R.id.audienceEndLiveStartTxt);
        endViewCostText = findViewById(R.id.audience_sales_endViewCostTxt);
        endViewNumText = findViewById(R.id.audience_sales_endViewNumTxt);
        endViewCommentText = findViewById(R.id.audience_sales_endViewCommentTxt);
        endStatisticLayout = findViewById(R.id.audienceEndStatisticLayout);
        endStatisticRightClickIcon = findViewById(R.id.audienceEndStatistic_right_click_iv);
        endSalesInfoLayout = findViewById(R.id.audienceEndSalesInfoLayout);
        endSalesShareInfoLayout = findViewById(R.id.audienceEndSalesShareInfoLayout);
        signinRecordLayout = findViewById(R.id.audienceSigninRecordLayout);
        signinRecordItem = findViewById(R.id.signinRecordItem);
        endSalesInfoLabelLine20 = findViewById(R.id.audience_endSales_info_label_line20);
        endSalesInfoValueLine20 = findViewById(R.id.audience_endSales_info_value_line20);
        endSalesInfoLabelLine21 = findViewById(R.id.audience_endSales_info_label_line21);
        endSalesInfoValueLine21 = findViewById(R.id.audience_endSales_info_value_line21);
        endSalesInfoLabelLine22 = findViewById(R.id.audience_endSales_info_label_line22);
        endSalesInfoValueLine22 = findViewById(R.id.audience_endSales_info_value_line22);
        shareInfoValueLine10 = findViewById(R.id.audience_endSales_share_info_value_line10);
        shareInfoValueLine11 = findViewById(R.id.audience_endSales_share_info_value_line11);
        shareInfoValueLine12 = findViewById(R.id.audience_endSales_share_info_value_line12);
        salesListLayout = findViewById(R.id.audienceSalesListLayout);
        salesSummaryText = findViewById(R.id.audienceSalesInfoSummaryTv);
        replyBtn = findViewById(R.id.replyBtn);
        replyBtnWait = findViewById(R.id.replyBtnWait);
        replyBtnFailed = findViewById(R.id.replyBtnFailed);
        replyBtnFailedSub = findViewById(R.id.replyBtnFailed_sub);
        linkMicText = findViewById(R.id.linkMicTxt);
        commentEntranceImage = findViewById(R.id.commentEntranceImg);
        warningRuleText.setAutoLinkMaskCompat(256);
        warningRuleText.setLinkColor(ResUtil.getColor(R.color.common_blue_link_color), 0);
        // The rule line starts as the fixed text followed by a link. Clicks on the link open the
        // protocol page through onLinkSpanClicked, which returns true to consume them.
        warningRuleText.setText(ResUtil.getString(R.string.cloud_live_please_obey) + HtmlTextUtil.toHtmlLink(ResUtil.getString(R.string.cloud_live_rule)));
        warningRuleText.setOnMessageIntentSpanLisener(this::onLinkSpanClicked);
        linkMicLayout = findViewById(R.id.linkMicLayout);
        linkingMicDisableImage = findViewById(R.id.linkingMicDisable);
        linkingMicDisableImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMicDisableTips();
            }
        });
        linkingMicImage = findViewById(R.id.linkingMic);
        linkingMicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMicButtonClicked();
            }
        });
        // The whole link-mic area and the speaking icon lead to the same mic action, which checks
        // permission first.
        linkMicLayout.setOnClickListener(this::onLinkingMicClick);
        initTopBar();
        initCommentViews();
        initMoreButton();
        refreshSalesEntry();
        refreshOrientationButton();
        refreshLinkMicMargin();
        // Blocks receive an initial orientation before any rotation happens, so they lay out
        // correctly from the start.
        refreshOrientationConfig();
        initTestButton();
    }

    private boolean onLinkSpanClicked(Intent intent, String text) {
        openLiveProtocol();
        return true;
    }

    private void onLinkingMicClick(View v) {
        onMicButtonClicked();
    }

    private void refreshOrientationConfig() {
        Configuration configuration = new Configuration();
        if (isScreenPortrait()) {
            configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        getBlockData().putValue(LiveRoomKeys.CONFIGURATION_CHANGED, configuration);
    }

    /**
     * The test button is visible only in debug builds, but its listener is attached in all builds.
     */
    private void initTestButton() {
        Button button = findViewById(R.id.testBtn);
        if (BuildFlags.IS_DEBUG) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(this::showTestMenu);
    }

    /**
     * Debug action sheet. Choosing an item posts its id (1, 2, 3 or 0) as SCREEN_SHARE_MODE for
     * the blocks to render that mode.
     */
    private void showTestMenu(View v) {
        List<ActionSheetItem> items = new ArrayList<>();
        items.add(new ActionSheetItem("屏幕分享模式", 1, 0));
        items.add(new ActionSheetItem("PPT模式", 2, 0));
        items.add(new ActionSheetItem("PPT等待模式", 3, 0));
        items.add(new ActionSheetItem("普通模式", 0, 0));
        DialogUtil.showActionSheet(this, null, items, this::onScreenShareModeSelected);
    }

    private void onScreenShareModeSelected(ActionSheetItem item) {
        getBlockData().putValue(LiveRoomKeys.SCREEN_SHARE_MODE, item.id);
    }

    private void showMicDisableTips() {
        DialogUtil.showDialog(this, "", ResUtil.getString(R.string.cloud_live_link_mic_disable_tips), ResUtil.getString(R.string.common_I_know), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * CDN mode only clears isMicActive. Room mode stops the local stream, marks this user's stream
     * type 0 unavailable and stops the code-103 poll. Both paths restore the apply entry, hide the
     * speaking icon and publish USER_EXIT for the user id.
     */
    private void turnOffMic(String userId) {
        Logger.info("LiveRoomAudienceActivity", "turnOffMic: ", userId);
        if (LiveAudienceRoomEngine.getInstance().isCdnMode()) {
            isMicActive = false;
        } else {
            LiveAudienceRoomEngine.getInstance().stopLocalStream(this, null, false, false);
            updateRemoteStream(userId, 0, false);
            mHandler.removeMessages(103);
        }
        linkMicLayout.setVisibility(View.VISIBLE);
        linkingMicImage.setVisibility(View.GONE);
        getBlockData().putValue(LiveRoomKeys.USER_EXIT, userId);
    }

    private void askOpenMic(boolean isMicOn, boolean isCameraOn) {
        askMicOn(isMicOn, isCameraOn, false);
    }

    /**
     * Does nothing outside small-class rooms. Otherwise it sends AskMIC with op 1 and scene 1
     * using the raw sigId bytes, and the reply decides whether to publish.
     */
    private void askMicOn(boolean isMicOn, boolean isCameraOn, boolean startMic) {
        if (!LiveCategoryHelper.isSmallClass(false)) {
            return;
        }
        GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
        askMICReq.livingId = roomId;
        askMICReq.op = 1;
        askMICReq.sdkUserid = livingUrlRsp.sigId;
        askMICReq.scene = 1;
        GroupLiveService.getGroupLiveService().AskMIC(askMICReq, (errorCode, serverCode, msg, rsp) -> onAskMicResult(isMicOn, isCameraOn, errorCode, serverCode, msg, rsp));
    }

    /**
     * Only a successful reply with micStatus 5 goes on to publishing with the requested mic and
     * camera flags. Other successful replies change nothing here. Failures toast the server
     * message when there is one.
     */
    private void onAskMicResult(boolean isMicOn, boolean isCameraOn, int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
        Logger.info("LiveRoomAudienceActivity", "smallClassAskOpenMic: ", errorCode, serverCode, msg, rsp);
        if (errorCode == 0) {
            if (rsp != null && rsp.micStatus == 5) {
                checkAuthAndAcceptInvite(isMicOn, isCameraOn);
            }
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showText(msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * isApply is true for push type 2 and false for type 1. It picks the title, confirm and ignore
     * texts by category, and later the AskMIC op in confirmMicInvite (5 for apply, 3 for invite).
     * The dialog ignores outside touches, shows only the camera switch, and follows the current
     * screen orientation.
     */
    private void showInviteMicDialog(final boolean isApply) {
        String title;
        String confirm;
        String cancel;
        if (isApply) {
            if (LiveCategoryHelper.isTeaching(false)) {
                title = CategoryTextHelper.getText(false, R.string.cloud_live_course_teacher_agree_speech_title);
                confirm = ResUtil.getString(R.string.video_live_link_mic_begin);
                cancel = ResUtil.getString(R.string.cloud_live_ignore);
            } else {
                title = ResUtil.getString(R.string.video_live_owner_apply_link);
                confirm = ResUtil.getString(R.string.video_live_link_mic_begin);
                cancel = ResUtil.getString(R.string.common_cancel);
            }
        } else {
            if (LiveCategoryHelper.isTeaching(false)) {
                confirm = ResUtil.getString(R.string.video_live_link_mic_begin);
                title = CategoryTextHelper.getText(false, R.string.cloud_live_course_teacher_invite_speech);
                cancel = ResUtil.getString(R.string.cloud_live_ignore);
            } else {
                confirm = ResUtil.getString(R.string.video_live_link_mic_begin);
                title = ResUtil.getString(R.string.video_live_owner_apply_link1);
                cancel = ResUtil.getString(R.string.cloud_live_ignore);
            }
        }
        linkMicDialog = new LinkMicDialog(this).init(cancel, confirm, ResUtil.getString(R.string.video_live_owner_apply_link), new LinkMicDialog.LinkMicDialogListener() {
            @Override
            public void onRefuse(final LinkMicDialog dialog) {
                // Sends op 4. On success it stores the server micStatus, stops the countdown and
                // toasts. -9000 resets micStatus to 0 and shows the server text. Any other error
                // shows the text or a generic failure. The dialog closes in every case.
                GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
                askMICReq.livingId = roomId;
                askMICReq.op = 4;
                askMICReq.sdkUserid = livingUrlRsp.sigId;
                GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
                    @Override
                    public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                        Logger.info("LiveRoomAudienceActivity", "AskMIC(REFUSE_INVITE_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                        if (errorCode == 0) {
                            LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                            dialog.stopCountdown();
                            dialog.dismiss();
                            ToastUtil.showRes(R.string.video_live_link_no_reply, Toast.LENGTH_SHORT);
                        } else if (errorCode == -9000) {
                            LiveAudienceRoomEngine.getInstance().micStatus = 0;
                            ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                            dialog.dismiss();
                        } else {
                            if (StringUtil.isBlank(msg)) {
                                ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                            } else {
                                ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onConfirm(final LinkMicDialog dialog) {
                // Publishing needs camera and audio permission. The invite is confirmed when the
                // check passes immediately or when the callback reports a grant later, and a
                // denial shows a dialog that does not exit.
                boolean valid = PermissionChecker.checkPermissions(LiveRoomAudienceActivity.this, new PermissionChecker.PermissionResultCallback() {
                    @Override
                    public void call(boolean valid) {
                        if (valid) {
                            confirmMicInvite(dialog, isApply);
                        } else {
                            showConfirmDialog(ResUtil.getString(R.string.cloud_live_auth_link_fail), ResUtil.getString(R.string.cloud_live_auth_video_audio_fail), ResUtil.getString(R.string.common_I_know), false);
                        }
                    }
                });
                if (valid) {
                    confirmMicInvite(dialog, isApply);
                }
            }

            // Closing only stops the countdown. No AskMIC is sent, so the server keeps the
            // invitation until the 20-second refusal below.
            @Override
            public void onClose(LinkMicDialog dialog) {
                dialog.stopCountdown();
                dialog.dismiss();
            }
        });
        linkMicDialog.setCancelableOutside(false);
        linkMicDialog.getIconView().setVisibility(View.GONE);
        linkMicDialog.getTitleView().setVisibility(View.VISIBLE);
        linkMicDialog.getTitleView().setText(title);
        linkMicDialog.getTitleView().setCompoundDrawables(null, null, null, null);
        linkMicDialog.getSubtitleView().setVisibility(View.GONE);
        // Only the camera switch is visible. The mic switch listener is still attached but cannot
        // be reached while its layout is GONE.
        linkMicDialog.getCameraSwitchLayout().setVisibility(View.VISIBLE);
        linkMicDialog.getMicSwitchLayout().setVisibility(View.GONE);
        // Both switch backgrounds start from the current fields, which default to on, so a first
        // invitation shows the camera as enabled.
        setMyViewBackground(isCameraOn, linkMicDialog.getCameraSwitchView());
        setMyViewBackground(isMicOn, linkMicDialog.getMicSwitchView());
        linkMicDialog.getCameraSwitchLayout().setOnClickListener(this::toggleMyView);
        linkMicDialog.getMicSwitchLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMicOn = !isMicOn;
                setMyViewBackground(isMicOn, linkMicDialog.getMicSwitchView());
            }
        });
        if (LiveCategoryHelper.isEducation(false)) {
            linkMicDialog.getShowMyViewLabel().setText(ResUtil.getString(R.string.video_live_show_my_view));
        }
        if (isScreenPortrait()) {
            linkMicDialog.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            linkMicDialog.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        }
        linkMicDialog.show();
        // Refuse the invitation automatically if it is still unanswered after 20 seconds.
        ThreadUtil2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Checks the dialog held in linkMicDialog when the delay ends. An answered dialog
                // is no longer showing, so nothing is sent.
                Logger.info("LiveRoomAudienceActivity", "run:   ThreadUtils.runOnMainThread");
                if (linkMicDialog.isShowing()) {
                    linkMicDialog.dismiss();
                    ToastUtil.showRes(R.string.video_live_link_no_reply, Toast.LENGTH_SHORT);
                    // Sends the same op 4 as the refuse button. No dialog is touched in the reply,
                    // because it was already dismissed above.
                    GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
                    askMICReq.livingId = roomId;
                    askMICReq.op = 4;
                    askMICReq.sdkUserid = livingUrlRsp.sigId;
                    GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
                        @Override
                        public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                            Logger.info("LiveRoomAudienceActivity", "AskMIC(REFUSE_INVITE_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                            if (errorCode == 0) {
                                LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                            } else if (errorCode == -9000) {
                                LiveAudienceRoomEngine.getInstance().micStatus = 0;
                                ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                            } else {
                                if (StringUtil.isBlank(msg)) {
                                    ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    });
                }
            }
        }, 20000L);
    }

    /**
     * Flips the shared isCameraOn field, which confirmMicInvite later passes to the engine when
     * the invite is accepted.
     */
    private void toggleMyView(View v) {
        isCameraOn = !isCameraOn;
        setMyViewBackground(isCameraOn, linkMicDialog.getCameraSwitchView());
    }

    private void setMyViewBackground(boolean on, View view) {
        if (on) {
            view.setBackground(ResUtil.getDrawable(R.drawable.open_my_view));
        } else {
            view.setBackground(ResUtil.getDrawable(R.drawable.close_my_view));
        }
    }

    /**
     * On success the engine is marked connected, the apply entry is swapped for the speaking icon,
     * the dialog's camera and mic choices go to the engine, and publishing starts. The error
     * handling matches the refuse path: -9000 resets micStatus to 0, and other errors show a
     * message.
     */
    private void confirmMicInvite(final LinkMicDialog dialog, boolean isApply) {
        GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
        askMICReq.livingId = roomId;
        if (isApply) {
            askMICReq.op = 5;
        } else {
            askMICReq.op = 3;
        }
        askMICReq.sdkUserid = livingUrlRsp.sigId;
        GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
            @Override
            public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                Logger.info("LiveRoomAudienceActivity", "AskMIC(CONFIRM_MIC/ACCEPT_INVITE_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                if (errorCode == 0) {
                    LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                    dialog.stopCountdown();
                    dialog.dismiss();
                    LiveAudienceRoomEngine.getInstance().isMicConnected = true;
                    linkMicLayout.setVisibility(View.GONE);
                    linkingMicImage.setVisibility(View.VISIBLE);
                    Logger.info("LiveRoomAudienceActivity", "onResult: " + isCameraOn);
                    LiveAudienceRoomEngine.getInstance().setCameraEnabled(isCameraOn);
                    LiveAudienceRoomEngine.getInstance().setMicEnabled(isMicOn);
                    startMicPublish();
                } else if (errorCode == -9000) {
                    LiveAudienceRoomEngine.getInstance().micStatus = 0;
                    ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                    dialog.dismiss();
                } else {
                    if (StringUtil.isBlank(msg)) {
                        ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Small-class rooms always get the control sheet. Elsewhere a connected user gets the speaking
     * options, and everyone else the apply dialog.
     */
    private void handleMicAction() {
        if (LiveCategoryHelper.isSmallClass(false)) {
            showSmallClassMicDialog();
        } else if (LiveAudienceRoomEngine.getInstance().isMicConnected) {
            showMicOptionDialog();
        } else {
            showApplyMicDialog();
        }
    }

    /**
     * Opens the system settings screen only when an activity can handle the intent, so devices
     * without one do nothing instead of crashing.
     */
    private void openSystemSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The int array lists the items to offer. The first is 0 when the mic is on and 1 when off,
     * the second 2 when the camera is on and 3 when off, and 10 is leaving the mic. Clicks return
     * the same codes. For example, with the mic on, item 0 flips isMicOn to false and calls
     * updateMicAndCamera(false, current camera).
     */
    private void showMicOptionDialog() {
        Intent newOptionMicIntent = GeneralLiveAudienceSpeechingActivity.createIntent(this, new int[]{(!LiveAudienceRoomEngine.getInstance().isMicEnabled() ? 1 : 0), (LiveAudienceRoomEngine.getInstance().isCameraEnabled() ? 2 : 3), 10}, new MicOptionListener() {
            @Override
            public void onActivityCreated(@NotNull Activity activity) {
                shareActivityRef = new WeakReference<Activity>(activity);
            }

            @Override
            public void onItemClick(@NotNull Activity activity, int itemId) {
                Logger.info("LiveRoomAudienceActivity", "showNewOptionMicDialog_itemId=" + itemId);
                switch (itemId) {
                    case 0:
                    case 1:
                        isMicOn = LiveAudienceRoomEngine.getInstance().isMicEnabled();
                        isMicOn = !isMicOn;
                        updateMicAndCamera(isMicOn, LiveAudienceRoomEngine.getInstance().isCameraEnabled());
                        break;
                    case 2:
                    case 3:
                        isCameraOn = LiveAudienceRoomEngine.getInstance().isCameraEnabled();
                        isCameraOn = !isCameraOn;
                        updateMicAndCamera(LiveAudienceRoomEngine.getInstance().isMicEnabled(), isCameraOn);
                        break;
                    // Item 10 sends op 7 and closes the option screen without waiting. On success
                    // the reply clears isMicConnected and tears down the stream.
                    case 10:
                        GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
                        askMICReq.livingId = roomId;
                        askMICReq.op = 7;
                        askMICReq.sdkUserid = livingUrlRsp.sigId;
                        GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
                            @Override
                            public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                                Logger.info("LiveRoomAudienceActivity", "AskMIC(OFF_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                                if (errorCode == 0) {
                                    LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                                    LiveAudienceRoomEngine.getInstance().isMicConnected = false;
                                    turnOffMic(sdkUserId);
                                } else if (errorCode == -9000) {
                                    LiveAudienceRoomEngine.getInstance().micStatus = 0;
                                    ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                                } else {
                                    if (StringUtil.isBlank(msg)) {
                                        ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                                    } else {
                                        ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        });
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        ResUtil.launchActivity(newOptionMicIntent);
    }

    /**
     * Same code scheme as the general sheet, without the leave item. For example, with the mic and
     * camera both off, tapping 3 calls askOpenMic(false, true): op 1 is sent, and only a reply
     * with micStatus 5 publishes with the camera on and the mic off.
     */
    private void showSmallClassMicDialog() {
        Intent smallClassMicIntent = SmallClassAudienceOperationActivity.createIntent(this, new int[]{(!LiveAudienceRoomEngine.getInstance().isMicEnabled() ? 1 : 0), (!LiveAudienceRoomEngine.getInstance().isCameraEnabled() ? 3 : 2)}, new MicOptionListener() {
            @Override
            public void onItemClick(@NotNull Activity activity, int itemId) {
                // The current state is read from the engine at click time, so a change made while
                // the sheet was open is taken into account.
                final boolean isMicOn = LiveAudienceRoomEngine.getInstance().isMicEnabled();
                final boolean isCameraOn = LiveAudienceRoomEngine.getInstance().isCameraEnabled();
                switch (itemId) {
                    case 0:
                        updateMicAndCamera(false, isCameraOn);
                        break;
                    case 1:
                        if (!isMicOn && !isCameraOn) {
                            askOpenMic(true, false);
                            break;
                        }
                        updateMicAndCamera(true, isCameraOn);
                        break;
                    case 2:
                        updateMicAndCamera(isMicOn, false);
                        break;
                    case 3:
                        if (!isMicOn && !isCameraOn) {
                            askOpenMic(false, true);
                            break;
                        }
                        updateMicAndCamera(isMicOn, true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onActivityCreated(@NotNull Activity activity) {
                super.onActivityCreated(activity);
                shareActivityRef = new WeakReference<Activity>(activity);
            }
        });
        ResUtil.launchActivity(smallClassMicIntent);
    }

    /**
     * The confirm text depends on the room category. Confirming sends op 1. Refuse and close only
     * dismiss locally, so nothing reaches the server.
     */
    private void showApplyMicDialog() {
        linkMicDialog = new LinkMicDialog(this).init(ResUtil.getString(R.string.common_cancel), LiveCategoryHelper.isEducation(false) ? ResUtil.getString(R.string.video_live_link_mic_send_apply) : LiveCategoryHelper.isSmallClass(false) ? ResUtil.getString(R.string.cloud_live_course_student_hands_up) : ResUtil.getString(R.string.video_live_link_mic_apply2), ResUtil.getString(R.string.common_I_know), new LinkMicDialog.LinkMicDialogListener() {
            @Override
            public void onRefuse(LinkMicDialog dialog) {
                dialog.stopCountdown();
                dialog.dismiss();
            }

            @Override
            public void onConfirm(final LinkMicDialog dialog) {
                GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
                askMICReq.livingId = roomId;
                askMICReq.op = 1;
                askMICReq.sdkUserid = livingUrlRsp.sigId;
                GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
                    @Override
                    public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                        Logger.info("LiveRoomAudienceActivity", "AskMIC()->onResult:", errorCode, serverCode, msg, rsp);
                        // Success stores the server micStatus and shows a success toast. The user
                        // is not connected yet, so the apply entry stays as it was.
                        if (errorCode == 0) {
                            LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                            dialog.dismiss();
                            String message = ResUtil.getString(R.string.video_live_link_mic_applied1);
                            ToastUtil.showSuccess(message);
                        } else if (errorCode == -9000) {
                            LiveAudienceRoomEngine.getInstance().micStatus = 0;
                            ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                            dialog.dismiss();
                        } else {
                            if (StringUtil.isBlank(msg)) {
                                ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                            } else {
                                ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onClose(LinkMicDialog dialog) {
                dialog.stopCountdown();
                dialog.dismiss();
            }
        });
        linkMicDialog.getIconView().setVisibility(View.GONE);
        linkMicDialog.getTitleView().setVisibility(View.VISIBLE);
        if (LiveCategoryHelper.isEducation(false) || LiveCategoryHelper.isTraining(false)) {
            linkMicDialog.getTitleView().setText(CategoryTextHelper.getText(false, R.string.cloud_live_normal_course_apply_speech_title));
            linkMicDialog.getSubtitleView().setText(ResUtil.getString(R.string.cloud_live_course_hand_up_subtitle, CategoryTextHelper.getStudentName(false), CategoryTextHelper.getStudentName(false)));
        } else if (LiveCategoryHelper.isSmallClass(false)) {
            linkMicDialog.getTitleView().setText(ResUtil.getString(R.string.cloud_live_course_student_hands_up));
            linkMicDialog.getSubtitleView().setText(ResUtil.getString(R.string.cloud_live_course_hand_up_subtitle));
        } else {
            linkMicDialog.getTitleView().setText(ResUtil.getString(R.string.video_live_link_mic_apply3));
            linkMicDialog.getSubtitleView().setText(ResUtil.getString(R.string.video_live_link_mic_applied2));
        }
        linkMicDialog.getSubtitleView().setVisibility(View.VISIBLE);
        linkMicDialog.getTitleView().setCompoundDrawables(null, null, null, null);
        if (isScreenPortrait()) {
            linkMicDialog.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            linkMicDialog.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        }
        linkMicDialog.show();
    }

    /**
     * Pushes the engine's camera and mic flags into the local stream and tells blocks the state
     * changed. It then polls mic status at once, which also re-arms the code-103 poll.
     */
    protected void syncMicStateToRoom() {
        boolean isCameraOn = LiveAudienceRoomEngine.getInstance().isCameraEnabled();
        boolean isMicOn = LiveAudienceRoomEngine.getInstance().isMicEnabled();
        LiveAudienceRoomEngine.getInstance().updateLocalStream(isCameraOn, isMicOn);
        getBlockData().notifyKey(LiveRoomKeys.MIC_STATE_CHANGED);
        pollMicStatus();
    }

    /**
     * A CDN viewer switches to room play first and turns on immediately. A room viewer gets
     * doTurnOnMic posted through ThreadUtil2, so it runs after the current callback returns.
     */
    private void startMicPublish() {
        if (LiveAudienceRoomEngine.getInstance().isCdnMode()) {
            switchToTrtcPlay();
            doTurnOnMic();
            isMicActive = true;
        } else {
            ThreadUtil2.post(this::startMicPublishDeferred);
        }
    }

    private void startMicPublishDeferred() {
        doTurnOnMic();
    }

    /**
     * The engine flags and isMicConnected are set before the permission check, so publishing reads
     * the requested values. A denial offers an alert whose positive button opens system settings.
     */
    private void checkAuthAndAcceptInvite(boolean turnOnMic, boolean turnOnCamera) {
        LiveAudienceRoomEngine.getInstance().setCameraEnabled(turnOnCamera);
        LiveAudienceRoomEngine.getInstance().setMicEnabled(turnOnMic);
        LiveAudienceRoomEngine.getInstance().isMicConnected = true;
        boolean authValid = PermissionChecker.checkPermissions(this, new PermissionChecker.PermissionResultCallback() {
            @Override
            public void call(boolean valid) {
                if (valid) {
                    startMicPublish();
                } else {
                    DialogUtil.showAlert(LiveRoomAudienceActivity.this, null,
                            ResUtil.getString(R.string.cloud_live_auth_link_fail),
                            ResUtil.getString(R.string.cloud_live_auth_video_audio_fail),
                            32767,
                            ResUtil.getString(R.string.common_setting),
                            ResUtil.getString(R.string.common_cancel),
                            false, this::onSettingsDialogResult);
                }
            }

            private void onSettingsDialogResult(DialogInterface dialog, int btn) {
                if (btn == DialogInterface.BUTTON_POSITIVE) {
                    openSystemSettings(LiveRoomAudienceActivity.this);
                }
                dialog.dismiss();
            }
        });
        if (authValid) {
            startMicPublish();
        }
    }

    /**
     * Rebuilds the encoder parameters for the current resource orientation when an encoder config
     * is stored. It then asks the publish block to turn on and starts the status poll.
     */
    private void doTurnOnMic() {
        isPortrait = isPortraitOrientation();
        Logger.info("LiveRoomAudienceActivity", "doTurnOnMic: " + isPortrait);
        GroupliveCgi.LiveTRTCEncodeConf liveTRTCEncodeConf = LiveAudienceRoomEngine.getInstance().getEncodeConf();
        if (liveTRTCEncodeConf != null) {
            LiveAudienceRoomEngine.getInstance().setVideoEncoderParam(EncodeParamFactory.factory.createParam(liveTRTCEncodeConf.audienceParam, isPortrait));
        }
        getBlockData().notifyKey(LiveRoomKeys.TURN_ON_MIC);
        pollMicStatus();
    }

    /**
     * Skips when the engine has no living id. Any reply other than micStatus 5 is treated as off
     * the mic and tears down the local stream. The icon then shows the engine's mic flag. Either
     * way the next poll is queued after micPollDelaySec seconds, for example 8000 ms when delaysec
     * is 8.
     */
    protected void pollMicStatus() {
        GroupliveCgi.GetMICStatusReq getMICStatusReq = new GroupliveCgi.GetMICStatusReq();
        long livingId = LiveAudienceRoomEngine.getInstance().getLivingId();
        if (livingId <= 0L) {
            return;
        }
        getMICStatusReq.livingId = livingId;
        getMICStatusReq.sdkUserid = StringUtils.toUtf8Bytes(LiveAudienceRoomEngine.getInstance().getSdkUserId());
        GroupLiveService.getGroupLiveService().GetMICStatus(getMICStatusReq, new GroupLiveService.IGetMICStatusRspCallback() {
            @Override
            public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.GetMICStatusRsp response) {
                Logger.info("LiveRoomAudienceActivity", "GetMICStatus ", "errCode ", errorCode, "serverCode ", serverCode, "micStatus ", response != null ? Integer.valueOf(response.micStatus) : "");
                if (errorCode == 0 && response != null) {
                    if (5 != response.micStatus) {
                        Logger.info("LiveRoomAudienceActivity", "checkMicStatus, off mic: ", response.micStatus);
                        LiveAudienceRoomEngine.getInstance().micStatus = 0;
                        turnOffMic(sdkUserId);
                    }
                    applyMicStatus(response);
                    if (LiveAudienceRoomEngine.getInstance().isMicEnabled()) {
                        if (LiveCategoryHelper.isEducation(false)) {
                            linkingMicImage.setImageResource(R.drawable.cloud_live_link_mic_edu);
                        } else {
                            linkingMicImage.setImageDrawable(ResUtil.getDrawable(R.drawable.cloud_live_link_mic));
                        }
                    } else {
                        linkingMicImage.setImageDrawable(ResUtil.getDrawable(R.drawable.cloud_live_link_mute));
                    }
                    if (response.delaysec > 0) {
                        micPollDelaySec = response.delaysec;
                    }
                    Logger.info("LiveRoomAudienceActivity", "onResult: response.micBigVideoStatus ", response.micBigVideoStatus);
                    // Status 1 with big-video info is forwarded like a type-6 push, so a missed
                    // push is recovered on the next poll.
                    if (response.micBigVideoInfo != null && response.micBigVideoStatus == 1) {
                        Logger.info("LiveRoomAudienceActivity", "### onResult: GetMICStatus POST_ACK_BIG_VIDEO ");
                        getBlockData().putValue(LiveRoomKeys.INVITE_MIC_BIG_VIDEO, new MicBigVideoEvent(response.micBigVideoInfo, response.micBigVideoStatus));
                    }
                    // turnOffMic removed code 103 above, and it is re-posted here, so polling
                    // continues after a teardown.
                    mHandler.removeMessages(103);
                    mHandler.sendEmptyMessageDelayed(103, micPollDelaySec * 1000);
                } else {
                    mHandler.removeMessages(103);
                    mHandler.sendEmptyMessageDelayed(103, micPollDelaySec * 1000);
                }
            }
        });
    }

    /**
     * Runs only when abilityFlag enables mic control. The local flags map to 2 for on and 1 for
     * off. The report is skipped only when the server's mic control status equals the local mic
     * value and its camera control status equals the local camera value.
     */
    private void applyMicStatus(GroupliveCgi.GetMICStatusRsp response) {
        GroupliveCgi.GetNativeLivingUrlRsp responseFetchRoomInfo = LiveAudienceRoomEngine.getInstance().getLivingUrlRsp();
        if (responseFetchRoomInfo == null || responseFetchRoomInfo.info == null) {
            return;
        }
        if (LiveCategoryHelper.isMicControlEnabled(responseFetchRoomInfo.info.abilityFlag)) {
            int targetMicStatus = LiveAudienceRoomEngine.getInstance().isMicEnabled() ? 2 : 1;
            int targetVideoStatus = LiveAudienceRoomEngine.getInstance().isCameraEnabled() ? 2 : 1;
            if (response.micControlStatus == targetMicStatus && response.cameraControlStatus == targetVideoStatus) {
                return;
            }
            GroupliveCgi.ReportMICStatusReq req = new GroupliveCgi.ReportMICStatusReq();
            req.livingId = LiveAudienceRoomEngine.getInstance().getLivingId();
            req.sdkUserid = StringUtils.toUtf8Bytes(LiveAudienceRoomEngine.getInstance().getSdkUserId());
            req.cameraStatus = targetVideoStatus;
            req.micStatus = targetMicStatus;
            GroupLiveService.getGroupLiveService().ReportMicVideoStatus(req, (errorCode, errorMsg, rsp) -> onMicControlReported(errorCode, errorMsg, rsp));
        }
    }

    private static void onMicControlReported(int errorCode, String errorMsg, GroupliveCgi.ReportMICStatusRsp rsp) {
        Logger.info("LiveRoomAudienceActivity", "syncMicControlStatus: ", errorCode, errorMsg, rsp);
    }

    /**
     * Outside small-class rooms, the flags change locally and sync at once. In a small class,
     * turning anything on is first reported (2 on, 1 off) and applied only if the report succeeds.
     * For example, mic on with camera off sends micStatus 2 and cameraStatus 1. Turning both off
     * leaves the mic instead: the stream stops, the flags clear, op 7 is sent and the state is
     * synced.
     */
    private void updateMicAndCamera(boolean turnOnMic, boolean turnOnCamera) {
        if (!LiveCategoryHelper.isSmallClass(false)) {
            LiveAudienceRoomEngine.getInstance().setCameraEnabled(turnOnCamera);
            LiveAudienceRoomEngine.getInstance().setMicEnabled(turnOnMic);
            syncMicStateToRoom();
        } else if (turnOnMic || turnOnCamera) {
            int targetMicStatus = turnOnMic ? 2 : 1;
            int targetVideoStatus = turnOnCamera ? 2 : 1;
            GroupliveCgi.ReportMICStatusReq req = new GroupliveCgi.ReportMICStatusReq();
            req.livingId = LiveAudienceRoomEngine.getInstance().getLivingId();
            req.sdkUserid = StringUtils.toUtf8Bytes(LiveAudienceRoomEngine.getInstance().getSdkUserId());
            req.micStatus = targetMicStatus;
            req.cameraStatus = targetVideoStatus;
            GroupLiveService.getGroupLiveService().ReportMicVideoStatus(req, (errorCode, errorMsg, rsp) -> onMicVideoStatusReported(turnOnCamera, turnOnMic, errorCode, errorMsg, rsp));
        } else {
            turnOffMic(LiveAudienceRoomEngine.getInstance().getSdkUserId());
            LiveAudienceRoomEngine.getInstance().setCameraEnabled(false);
            LiveAudienceRoomEngine.getInstance().setMicEnabled(false);
            cancelMicRequestOnDestroy();
            syncMicStateToRoom();
        }
    }

    /**
     * A failed report leaves the engine flags unchanged, so the controls keep their earlier state.
     */
    private void onMicVideoStatusReported(boolean turnOnCamera, boolean turnOnMic, int errorCode, String errorMsg, GroupliveCgi.ReportMICStatusRsp rsp) {
        Logger.info("LiveRoomAudienceActivity", "judgeRefreshMic: ", errorCode, errorMsg, rsp);
        if (errorCode == 0) {
            LiveAudienceRoomEngine.getInstance().setCameraEnabled(turnOnCamera);
            LiveAudienceRoomEngine.getInstance().setMicEnabled(turnOnMic);
            syncMicStateToRoom();
        }
    }

    /**
     * Always shows the rule line under the hint.
     */
    private void showWarningHint(String hint) {
        showWarningAndExit(hint, true);
    }

    /**
     * The server-provided rule text replaces the default rule line only when it is non-empty.
     */
    private void showWarningWithRule(String hint, String rule) {
        showWarningAndExit(hint, true);
        if (!TextUtils.isEmpty(rule)) {
            warningRuleText.setVisibility(View.VISIBLE);
            warningRuleText.setText(rule);
        }
    }

    /**
     * Switches to state 1, removes the minimize button and uses the default hint when the given
     * one is blank. It leaves the room and shows the warning layout. State 1 also makes the next
     * online-info reply stop polling and blocks the floating window.
     */
    private void showWarningAndExit(String hint, boolean needShowRule) {
        roomState = 1;
        mTopBarView.setButton(1, 0, 0);
        String hintText = StringUtil.isBlank(hint) ? ResUtil.getString(R.string.cloud_live_warning_hint) : hint;
        warningHintText.setText(hintText);
        exitRoom();
        warningRuleText.setVisibility(needShowRule ? View.VISIBLE : View.GONE);
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        warningLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Button positions 1, 16 and 8 get the minimize, orientation and close icons.
     * onTopBarViewButtonClicked dispatches on the same positions, so the two must change together.
     */
    protected void initTopBar() {
        mTopBarView.setOnButtonClickedListener(this);
        mTopBarView.setTitleColor(ResUtil.getColor(com.tencent.R.color.white));
        mTopBarView.setLeftButtonBackground(R.drawable.cloud_live_top_bar_button_selector);
        mTopBarView.setRightButtonBackground(R.drawable.cloud_live_top_bar_button_selector);
        mTopBarView.setBackgroundColor(ResUtil.getColor(com.tencent.R.color.transparent));
        mTopBarView.setButton(1, R.drawable.cloud_live_minimize_icon, 0);
        mTopBarView.setButton(16, R.drawable.cloud_live_horizontal_screen, 0);
        mTopBarView.setButton(8, R.drawable.top_bar_search_delete_normal, 0);
        adjustSystemStatusBar(false, mainLayout, ResUtil.getColor(com.tencent.R.color.transparent), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The engine's isPaused tracks whether this screen is in the foreground, set here and in
        // onPause.
        LiveAudienceRoomEngine.getInstance().isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveAudienceRoomEngine.getInstance().isPaused = true;
    }

    /**
     * Clears all Handler messages so that no scheduled poll runs after destruction, and stops the
     * tracker. The engine is destroyed unless playback continues in the floating window. Op 7 is
     * sent when connected, applying (micStatus 1) or invited, unless micStatus is already 7 or the
     * float keeps the session.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        enterRoomTracker.unregister(this);
        if (!isFloatingWindow) {
            LiveAudienceRoomEngine.getInstance().destroy();
        }
        if ((LiveAudienceRoomEngine.getInstance().isMicConnected || LiveAudienceRoomEngine.getInstance().micStatus == 1 || isInvitedToMic) && LiveAudienceRoomEngine.getInstance().micStatus != 7 && !isFloatingWindow) {
            cancelMicRequestOnDestroy();
        }
        orientationSensor.setListener(null);
        LiveAudienceRoomEngine.getInstance().unregisterListener(this, this);
        ResUtil.getEventCenter().unregister(this, TOPICS);
        LiveAudienceRoomEngine.getInstance().unregisterLockScreenReceiver(this, lockScreenReceiver);
        GroupLiveService.getGroupLiveService().removeObserver(groupLiveObserver);
        LiveAudienceRoomEngine.getInstance().removeEventListener(this, this);
        voipLifecycle.unregister();
    }

    /**
     * Sends op 7 and stores the returned micStatus on success. Failures are only logged, since the
     * screen may already be gone.
     */
    private void cancelMicRequestOnDestroy() {
        GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
        askMICReq.livingId = roomId;
        askMICReq.op = 7;
        askMICReq.sdkUserid = livingUrlRsp.sigId;
        GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
            @Override
            public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                Logger.info("LiveRoomAudienceActivity", "onDestroy AskMIC(OFF_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                if (errorCode == 0) {
                    LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                }
            }
        });
    }

    /**
     * A null user id is ignored. Otherwise blocks get a MuteRequest with the stream type and
     * availability.
     */
    protected void updateRemoteStream(String userId, int streamType, boolean available) {
        if (userId != null) {
            getBlockData().putValue(LiveRoomKeys.STREAM_STATE, new MuteRequest(userId, streamType, available, true));
        }
    }

    /**
     * A non-negative cost means the room was joined. It starts the online-info poll and reports
     * success. A negative cost is an error code that is reported as-is and mapped to an exit
     * dialog: -3308 has one message, -3316 to -3320 share another, -100013 a third, and any other
     * value a generic failure. EnterLiveRoom and the tracker start run in both cases.
     */
    @Override
    public void onEnterRoom(long cost) {
        dismissProgress();
        Logger.info("LiveRoomAudienceActivity", "onEnterRoom", cost);
        LiveAudienceRoomEngine.getInstance().setRoomEntering(false);
        GroupLiveService.getGroupLiveService().EnterLiveRoom(roomId, new ICommonStringCallback() {
            @Override
            public void onResult(int errorCode, String uin) {
                Logger.info("LiveRoomAudienceActivity", "EnterLiveRoom errorCode ", errorCode);
            }
        });
        LiveAudienceRoomEngine.getInstance().onEnterSuccess();
        enterRoomTracker.register(this, true);
        if (cost >= 0L) {
            scheduleLivingCheck();
            Logger.info("LiveRoomAudienceActivity", "onEnterRoom cost: " + cost);
            GroupLiveService.getGroupLiveService().ReportLiveStartResult(false, 0L, 0L, 0L);
        } else {
            GroupLiveService.getGroupLiveService().ReportLiveStartResult(false, 0L, cost, 0L);
            Logger.info("LiveRoomAudienceActivity", "onEnterRoom error: " + cost);
            if (cost == -3308L) {
                showExitDialog(ResUtil.getString(R.string.cloud_live_enter_room_timeout));
            } else if (cost == -3316L || cost == -3317L || cost == -3318L || cost == -3319L || cost == -3320L) {
                showExitDialog(ResUtil.getString(R.string.cloud_live_enter_room_param_error));
            } else if (cost == -100013L) {
                showExitDialog(ResUtil.getString(R.string.cloud_live_enter_service_error));
            } else {
                showExitDialog(ResUtil.getString(R.string.cloud_live_enter_room_fail));
            }
        }
    }

    /**
     * The first online-info poll runs 200 ms after entry. Later delays come from the server's
     * delaysec.
     */
    protected void scheduleLivingCheck() {
        mHandler.removeMessages(100);
        mHandler.sendEmptyMessageDelayed(100, 200L);
    }

    @Override
    public void showExitDialog(String error) {
        showExitDialogWithTitle(null, error);
    }

    @Override
    public void showExitDialogWithTitle(String title, String msg) {
        showConfirmDialog(title, msg, null, true);
    }

    /**
     * The button text defaults to the exit string. After the end screen nothing is shown at all.
     * With shouldExit true, the positive button finishes the activity; otherwise it only
     * dismisses.
     */
    @Override
    public void showConfirmDialog(String title, String msg, String btnText, boolean shouldExit) {
        String positiveStr = TextUtils.isEmpty(btnText) ? ResUtil.getString(R.string.common_exit) : btnText;
        if (isLiveEnded) {
            return;
        }
        DialogUtil.showAlert(this, null, title, msg, 32767, positiveStr, null, false, (dialog, which) -> onExitDialogResult(shouldExit, dialog, which));
    }

    private void onExitDialogResult(boolean shouldExit, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (shouldExit) {
                finish();
            } else {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onExitRoom(int v) {
        if (isExitPending && !isSalesDisabled) {
            isExitPending = false;
        }
    }

    /**
     * Dismisses the spinner, reports the code, and leaves the choice of user-visible reaction to
     * the engine, which is told whether the live already ended.
     */
    @Override
    public void onError(int code, String error, Bundle bundle) {
        dismissProgress();
        GroupLiveService.getGroupLiveService().ReportLiveSDKError(false, code);
        LiveAudienceRoomEngine.getInstance().handleError(code, error, bundle, this);
    }

    @Override
    public void onUserEnter(String s) {
        Logger.info("LiveRoomAudienceActivity", "onUserEnter: " + s);
    }

    /**
     * The user's main-stream view is released in both the blocks and the engine, and the engine
     * forgets the user before USER_EXIT is published.
     */
    @Override
    public void onUserExit(String s, int i) {
        Logger.info("LiveRoomAudienceActivity", "onUserExit: " + s + " - " + i);
        updateRemoteStream(s, 0, false);
        LiveAudienceRoomEngine.getInstance().setStreamAvailable(s, 0, false);
        LiveAudienceRoomEngine.getInstance().removeUser(s);
        getBlockData().putValue(LiveRoomKeys.USER_EXIT, s);
    }

    @Override
    public void onUserVideoAvailable(String s, boolean b) {
        getBlockData().putValue(LiveRoomKeys.USER_VIDEO_AVAILABLE, new UserAvailabilityInfo(s, b));
    }

    /**
     * Stream type 2 carries the screen-share substream. Availability updates go to both the blocks
     * and the engine.
     */
    @Override
    public void onUserSubStreamAvailable(String s, boolean b) {
        Logger.info("LiveRoomAudienceActivity", "onUserSubStreamAvailable: " + s + " - " + b);
        updateRemoteStream(s, 2, b);
        LiveAudienceRoomEngine.getInstance().setStreamAvailable(s, 2, b);
    }

    @Override
    public void onUserAudioAvailable(String s, boolean b) {
        getBlockData().putValue(LiveRoomKeys.USER_AUDIO_AVAILABLE, new UserAvailabilityInfo(s, b));
    }

    @Override
    public void onFirstVideoFrame(String s, int i, int i1, int i2) {
        Logger.debug("LiveRoomAudienceActivity", "onFirstVideoFrame: userId = " + s + " streamType = " + i + " width = " + i1 + " height = " + i2);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        getBlockData().putValue(LiveRoomKeys.USER_VOICE_VOLUME, new VolumeInfoList(userVolumes, totalVolume));
    }

    /**
     * Watches the main host's remote stats. A zero frame rate or zero bitrate flags the host's
     * network as bad, except while isFirstStatistics is still true. The flag takes effect on the
     * next network-quality callback.
     */
    @Override
    public void onStatistics(TRTCStatistics statistics) {
        String mainHostId = "";
        if (LiveAudienceRoomEngine.getInstance().getMainHost() != null) {
            mainHostId = LiveAudienceRoomEngine.getInstance().getMainHost().userId;
        }
        if (statistics == null) {
            return;
        }
        for (int i = 0; i < statistics.remoteArray.size(); i++) {
            if (mainHostId.equals(statistics.remoteArray.get(i).userId)) {
                if (statistics.remoteArray.get(i).frameRate != 0 && statistics.remoteArray.get(i).videoBitrate != 0 || isFirstStatistics) {
                    isRemoteNetworkBad = false;
                } else {
                    isRemoteNetworkBad = true;
                }
            }
            isFirstStatistics = false;
        }
    }

    /**
     * Code 0 marks the PK config connected, and any other code disconnected. Each result shows a
     * long toast.
     */
    @Override
    public void onConnectOtherRoom(String s, int i, String s1) {
        Logger.info("LiveRoomAudienceActivity", "onConnectOtherRoom: " + s + " - " + i + " - " + s1);
        PkConfig pkConfig = LiveSessionManager.getInstance().getPkConfig();
        resetPkState();
        if (i == 0) {
            pkConfig.setConnected(true);
            Toast.makeText(this, "跨房连麦成功", Toast.LENGTH_LONG).show();
        } else {
            pkConfig.setConnected(false);
            Toast.makeText(this, "跨房连麦失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDisConnectOtherRoom(int i, String s) {
        Logger.info("LiveRoomAudienceActivity", "onDisConnectOtherRoom: " + i + " - " + s);
        LiveSessionManager.getInstance().getPkConfig().reset();
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality lcl, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        getBlockData().putValue(LiveRoomKeys.NETWORK_QUALITY, new NetworkQualityInfo(lcl, arrayList));
        updateNetworkQualityHint(lcl, arrayList);
    }

    @Override
    public void onConnectionLost() {
        isConnectionLost = true;
    }

    @Override
    public void onConnectionRecovery() {
        isConnectionLost = false;
    }

    /**
     * The viewer's own network is checked first: quality 4 or more for this user, or a lost
     * connection, shows the local warning. Otherwise each remote entry decides visibility in turn,
     * showing the host warning for the main host at 4 or more or when statistics flagged it. Any
     * exception, for example with no main host set, hides the text.
     */
    private void updateNetworkQualityHint(TRTCCloudDef.TRTCQuality lcl, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        try {
            if (lcl.quality >= 4 && TextUtils.equals(lcl.userId, sdkUserId) || isConnectionLost) {
                networkText.setText(R.string.cloud_live_your_network_bad);
                networkText.setVisibility(View.VISIBLE);
            } else {
                networkText.setVisibility(View.GONE);
                for (TRTCCloudDef.TRTCQuality item : arrayList) {
                    if (item.quality >= 4 && TextUtils.equals(item.userId, LiveAudienceRoomEngine.getInstance().getMainHost().userId) || isRemoteNetworkBad) {
                        networkText.setText(R.string.cloud_live_main_user_network_bad);
                        networkText.setVisibility(View.VISIBLE);
                    } else {
                        networkText.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Logger.warn("LiveRoomAudienceActivity", e);
            networkText.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the rule page in the in-app web view. It is reached from the link in the warning rule
     * line.
     */
    protected void openLiveProtocol() {
        JsWebActivity.start(this, "", "https://portal.example/wework_admin/liveroom/v2/proto?ref=xcx");
    }

    @Override
    public void onAudioEffectFinished(int i, int i1) {
        Logger.info("LiveRoomAudienceActivity", "onAudioEffectFinished: " + i + " - " + i1);
        Toast.makeText(this, "effect id = " + i + " 播放结束 code = " + i1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Custom command messages are decoded as UTF-8 and logged only. Empty or null payloads skip
     * decoding.
     */
    @Override
    public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {
        Logger.info("LiveRoomAudienceActivity", "onRecvCustomCmdMsg: " + s + " - " + i + " -  - " + i1 + " - " + ResUtil.isEmpty(bytes));
        String text = "";
        if (bytes != null && bytes.length > 0) {
            try {
                text = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.info("LiveRoomAudienceActivity", "onRecvCustomCmdMsg: 收到" + s + "的消息：" + text);
        }
    }

    @Override
    public void onRecvSEIMsg(String s, byte[] bytes) {
        Logger.info("LiveRoomAudienceActivity", "onRecvSEIMsg: " + s + " - " + ResUtil.isEmpty(bytes));
        String text = "";
        if (bytes != null && bytes.length > 0) {
            try {
                text = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.info("LiveRoomAudienceActivity", "onRecvSEIMsg: 收到" + s + "的消息：" + text);
        }
    }

    /**
     * Local audio mute changes go to the blocks, which update the mic controls.
     */
    @Override
    public void onMuteLocalAudio(boolean b) {
        getBlockData().putValue(LiveRoomKeys.LOCAL_AUDIO_MUTE, b);
    }

    @Override
    public void onMuteLocalVideo(boolean b) {
        Logger.info("LiveRoomAudienceActivity", "onMuteLocalVideo: " + b);
    }

    /**
     * Player events from the CDN path. 2004, logged as a successful start, hides the spinner and
     * any network text. 2007 shows the bad-network text only after playback started. 2012 decodes
     * and logs the message bytes. Any negative code dismisses the spinner and shows a dialog whose
     * OK button closes the screen.
     */
    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        Logger.info("LiveRoomAudienceActivity", "onPlayEvent: " + i);
        if (i == 2004) {
            dismissProgress();
            Logger.info("LiveRoomAudienceActivity", "onPlayEvent: 播放成功：" + i);
            isPlayStarted = true;
            networkText.setVisibility(View.GONE);
        } else if (i == 2007) {
            Logger.info("LiveRoomAudienceActivity", "onPlayEvent: PLAY_EVT_PLAY_LOADING：" + i);
            if (isPlayStarted) {
                networkText.setText(R.string.cloud_live_network_bad);
                networkText.setVisibility(View.VISIBLE);
            }
        } else if (i == 2012) {
            if (bundle != null) {
                byte[] bytes = bundle.getByteArray("EVT_GET_MSG");
                String msg = "";
                if (bytes != null && bytes.length > 0) {
                    try {
                        msg = new String(bytes, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Logger.info("LiveRoomAudienceActivity", "onPlayEvent: " + msg);
            }
        } else if (i < 0) {
            dismissProgress();
            DialogUtil.showDialog(this, "", ResUtil.getString(R.string.cloud_live_network_error_exit), ResUtil.getString(R.string.common_ok), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        finish();
                    }
                }
            });
            Logger.info("LiveRoomAudienceActivity", "onPlayEvent: 播放失败：" + i);
        }
    }

    /**
     * Position 1 opens the floating window. Position 8 sends op 7 under the same condition as
     * onDestroy, without the float check, then finishes even if that throws. Position 16 flips the
     * sensor orientation.
     */
    @Override
    public void onTopBarViewButtonClicked(View btn, int buttonPos) {
        if (buttonPos == 1) {
            try {
                showFloatWindow();
            } catch (Throwable e) {
            }
        } else if (buttonPos == 8) {
            try {
                if ((LiveAudienceRoomEngine.getInstance().isMicConnected || LiveAudienceRoomEngine.getInstance().micStatus == 1 || isInvitedToMic) && LiveAudienceRoomEngine.getInstance().micStatus != 7) {
                    GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
                    askMICReq.livingId = roomId;
                    askMICReq.op = 7;
                    askMICReq.sdkUserid = livingUrlRsp.sigId;
                    GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
                        @Override
                        public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                            Logger.info("LiveRoomAudienceActivity", "AskMIC(OFF_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                            if (errorCode == 0) {
                                LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                            }
                        }
                    });
                }
            } catch (Throwable e) {
            }
            finish();
        } else if (buttonPos == 16) {
            orientationSensor.toggleOrientation();
        }
    }

    /**
     * Refused in warning state 1. Without overlay permission, the permission request is shown
     * once, guarded by the static floatPermissionRequested flag. Later calls, or calls with
     * permission, go straight to doShowFloatWindow.
     */
    private void showFloatWindow() {
        Logger.info("LiveRoomAudienceActivity", "showFloatWindow: ", roomState);
        if (roomState == 1) {
            return;
        }
        boolean has = LiveCheckUtil.hasFloatWindowPermission(this);
        if (!has && !LiveCheckUtil.floatPermissionAsked) {
            LiveCheckUtil.floatPermissionAsked = true;
            DialogActivityUtil.showDialog(new DialogActivityUtil.DialogListener() {
                @Override
                public void onDialogShow(final SuperActivity activity) {
                    LiveCheckUtil.requestFloatWindowPermission(activity);
                }
            });
        } else {
            doShowFloatWindow();
        }
    }

    /**
     * Detaches the main and sub host views from this activity so the float can render them, and
     * starts the float controller with the living id and SDK user id. isFloatingWindow is set so
     * onDestroy keeps the engine. The activity then finishes, and 500 ms later FloatWindowHelper
     * is asked to show.
     */
    public void doShowFloatWindow() {
        LiveVideoEngine.RemoteStreamInfo mainHost = LiveAudienceRoomEngine.getInstance().getMainHost();
        if (mainHost != null) {
            LiveAudienceRoomEngine.getInstance().removeRemoteView(mainHost.userId, mainHost.streamType);
        }
        LiveVideoEngine.RemoteStreamInfo salesHost = LiveAudienceRoomEngine.getInstance().getSubHost();
        if (salesHost != null) {
            LiveAudienceRoomEngine.getInstance().removeRemoteView(salesHost.userId, salesHost.streamType);
        }
        Logger.info("LiveRoomAudienceActivity", "doShowFloatWindow: ");
        LiveFloatManager.INSTANCE.getController().showFloatWindow(LiveAudienceRoomEngine.getInstance().getLivingId(), sdkUserId, false);
        isFloatingWindow = true;
        finish();
        ThreadUtil2.sHandler.postDelayed(this::openFloatWindowDelayed, 500L);
    }

    private void openFloatWindowDelayed() {
        FloatWindowHelper.openFloatWindow(this);
    }

    /**
     * The end screen. It sets state 4, removes the top-bar buttons, forces portrait, turns off the
     * mic and leaves the room. Then it fills the title, host, replay, duration, viewer and sales
     * figures from livingUrlRsp. The creator (vid equal to the current account) gets clickable
     * statistics and sales breakdowns. Other viewers of a sales room see only the product list
     * entry.
     */
    protected void showLiveEndedUi() {
        isLiveEnded = true;
        roomState = 4;
        mTopBarView.setButton(1, 0, 0);
        mTopBarView.setButton(16, 0, 0);
        mTopBarView.setButton(2, 0, 0);
        mTopBarView.setBackgroundColor(ResUtil.getColor(R.color.common_light_black_text_color));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        turnOffMic(sdkUserId);
        exitRoom();
        refreshBottomMargin();
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        endLiveLayout.setVisibility(View.VISIBLE);
        if (livingUrlRsp != null && livingUrlRsp.info != null) {
            endLiveTitleText.setText(StringUtils.safeString(livingUrlRsp.info.theme));
            // Course and training rooms change the end text and the two statistics labels. Other
            // categories keep the layout's default labels.
            if (LiveCategoryHelper.isCourse(false)) {
                endText.setText(ResUtil.getString(R.string.cloud_live_course_class_over));
                liveInfoLabel.setText(ResUtil.getString(R.string.cloud_live_course_statistics_title));
                endSalesInfoLabelLine10.setText(CategoryTextHelper.getDurationLabel(false, R.string.cloud_live_course_duration_time));
                endSalesInfoLabelLine11.setText(CategoryTextHelper.getCountLabel(false, R.string.cloud_live_course_student_number));
            } else if (LiveCategoryHelper.isTraining(false)) {
                endText.setText(ResUtil.getString(R.string.cloud_live_corp_train_over));
                liveInfoLabel.setText(ResUtil.getString(R.string.cloud_live_train_statistics_title));
                endSalesInfoLabelLine10.setText(CategoryTextHelper.getDurationLabel(false, R.string.cloud_live_course_duration_time));
                endSalesInfoLabelLine11.setText(CategoryTextHelper.getCountLabel(false, R.string.cloud_live_course_student_number));
            }
            // The host name arrives asynchronously, so the host line is filled after the rest of
            // the screen.
            UserManager.getUserWithScene(livingUrlRsp.info.vid, 4, 0L, new IGetUserCallback() {
                @Override
                public void onResult(int retCode, User user) {
                    if (retCode != 0 || user == null) {
                        return;
                    }
                    if (LiveCategoryHelper.isCourse(false)) {
                        endLiveHostText.setText(ResUtil.getString(R.string.cloud_live_host_teacher, " " + user.getDisplayName()));
                    } else if (LiveCategoryHelper.isTraining(false)) {
                        endLiveHostText.setText(ResUtil.getString(R.string.cloud_live_host_trainer, " " + user.getDisplayName()));
                    } else {
                        endLiveHostText.setText(ResUtil.getString(R.string.cloud_live_host, " " + user.getDisplayName()));
                    }
                }
            });
            // saveReplay 1 with an address gives a clickable replay button. saveReplay 1 without
            // an address shows a waiting text chosen by liveCategory 0, 3 or any other value.
            // Anything else hides the button.
            if (livingUrlRsp.info.saveReplay == 1 && livingUrlRsp.replayAddr != null && livingUrlRsp.replayAddr.length != 0) {
                if (LiveCategoryHelper.isCourse(false)) {
                    replyBtn.setText(ResUtil.getString(R.string.cloud_live_course_view_reply));
                } else if (LiveCategoryHelper.isTraining(false)) {
                    replyBtn.setText(ResUtil.getString(R.string.cloud_live_train_view_reply));
                } else {
                    replyBtn.setText(ResUtil.getString(R.string.cloud_live_view_reply));
                }
                Drawable whiteBtnDrawable = DrawableMode.INSTANCE.getDrawable(LiveRoomAudienceActivity.this, R.drawable.white_button_background);
                replyBtn.setBackground(whiteBtnDrawable);
                replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JsWebLauncher.LaunchParams lauchParams = new JsWebLauncher.LaunchParams();
                        // The live id is passed to the replay page only when the viewer is the
                        // creator.
                        if (livingUrlRsp.info.vid == IAccount.get().getCurrentVid()) {
                            lauchParams.liveId = String.valueOf(roomId);
                        }
                        lauchParams.showTopBar = false;
                        lauchParams.url = StringUtils.safeString(livingUrlRsp.replayAddr);
                        lauchParams.isReplay = true;
                        Intent voidIntent = JsWebLauncher.createIntent(LiveRoomAudienceActivity.this, lauchParams);
                        ResUtil.startActivity(LiveRoomAudienceActivity.this, voidIntent);
                    }
                });
            } else if (livingUrlRsp.info.saveReplay == 1 && (livingUrlRsp.replayAddr == null || livingUrlRsp.replayAddr.length == 0)) {
                replyBtn.setVisibility(View.GONE);
                replyBtnWait.setVisibility(View.VISIBLE);
                if (livingUrlRsp.info.liveCategory == 0) {
                    replyBtnWait.setText(ResUtil.getString(R.string.cloud_live_reply_generating_wait));
                } else if (livingUrlRsp.info.liveCategory == 3) {
                    replyBtnWait.setText(ResUtil.getString(R.string.cloud_live_train_goback_hint));
                } else {
                    replyBtnWait.setText(ResUtil.getString(R.string.cloud_live_class_goback_hint));
                }
            } else {
                replyBtn.setVisibility(View.GONE);
            }
            // replayStatus 11 replaces the replay controls with the failure texts. replaySize is
            // divided by 1024 twice and rounded through %.2f with Locale.US, so parseDouble always
            // sees a dot; for example, 5,242,880 bytes gives 5.00.
            if (livingUrlRsp.replayStatus == 11) {
                replyBtn.setVisibility(View.GONE);
                replyBtnWait.setVisibility(View.GONE);
                replyBtnFailed.setVisibility(View.VISIBLE);
                replyBtnFailedSub.setVisibility(View.VISIBLE);
                Double replaySize = Double.parseDouble(String.format(Locale.US, "%.2f", Double.valueOf(livingUrlRsp.replaySize / 1.0 / 1024.0 / 1024.0)));
                if (livingUrlRsp.info.vid == IAccount.get().getCurrentVid()) {
                    SS.reportCount(79505701, "live_result_with_playbackfail_anchorclick", 1);
                    replyBtnFailed.setText(ResUtil.getString(R.string.cloud_live_reply_open_failed_contact_admin, replaySize));
                    // The creator who is also an enterprise admin gets a grey hint. A creator who
                    // is not an admin gets a tappable line that messages the admin and counts the
                    // click.
                    if (EnterpriseManagerEngine.isCurrentEnterpriseAdmin()) {
                        replyBtnFailedSub.setText(ResUtil.getString(R.string.cloud_live_login_backend_to_expansion));
                        replyBtnFailedSub.setTextColor(ResUtil.getColor(R.color.BK60));
                    } else {
                        replyBtnFailedSub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MK.service(IQyDisk.class).sendMessageToAdmin(LiveRoomAudienceActivity.this, ResUtil.getString(R.string.cloud_live_contact_admin_ask_space_msg));
                                SS.reportCount(79505701, "live_contact_dilatation_click", 1);
                            }
                        });
                    }
                } else {
                    replyBtnFailedSub.setVisibility(View.GONE);
                    replyBtnFailed.setText(ResUtil.getString(R.string.cloud_live_reply_open_failed_contact_admin, replaySize));
                }
            }
        }
        if (livingUrlRsp != null && livingUrlRsp.statinfo != null) {
            // liveStart and liveEnd are in seconds. The duration uses their difference, and
            // formatTime gets milliseconds, hence the multiplication by 1000.
            endViewCostText.setText(DateFormatUtil.formatDuration(livingUrlRsp.statinfo.liveEnd - livingUrlRsp.statinfo.liveStart));
            endLiveStartText.setText(DateFormatUtil.formatTime("MM月dd日 EEE HH:mm", livingUrlRsp.statinfo.liveStart * 1000L) + " - " + DateFormatUtil.formatTime("HH:mm", livingUrlRsp.statinfo.liveEnd * 1000L));
            GroupliveCgi.LivingConfig liveConfig = livingUrlRsp.info;
            initSigninRecordItem();
            // Sales rooms show the accumulative viewer count, and other rooms the peak online
            // number.
            if (LiveRoomHelper.isSalesLive(liveConfig)) {
                endViewNumText.setText(ResUtil.getString(R.string.cloud_live_viewer_accumulative_count_label, livingUrlRsp.statinfo.accumulativeCount));
            } else {
                endViewNumText.setText(ResUtil.getString(R.string.cloud_live_watch_number, String.valueOf(livingUrlRsp.statinfo.maxOnlinenums)));
            }
            endViewCommentText.setText(ResUtil.getString(R.string.cloud_live_comment_count_label, livingUrlRsp.commentCount));
            if (livingUrlRsp.info != null && livingUrlRsp.info.vid == IAccount.get().getCurrentVid()) {
                endStatisticLayout.setOnClickListener(this::onStatisticClick);
                endStatisticRightClickIcon.setVisibility(View.VISIBLE);
                if (LiveRoomHelper.isSalesLive(liveConfig) && livingUrlRsp.statinfo.salesStatisticsInfo != null) {
                    // infoType 1 shows payment figures, with payAmount in cents divided by 100
                    // (12345 gives 123.45). Other types show click counts and blank the third
                    // line.
                    if (liveConfig.salesMetaInfo.infoType == 1) {
                        endSalesInfoLabelLine20.setText(R.string.cloud_live_sales_money_count);
                        endSalesInfoValueLine20.setText(ResUtil.getString(R.string.cloud_live_sales_money_count_desc, MoneyFormatter.format(livingUrlRsp.statinfo.salesStatisticsInfo.payAmount / 100.0f)));
                        endSalesInfoLabelLine21.setText(R.string.cloud_live_sales_pay_count);
                        endSalesInfoValueLine21.setText(ResUtil.getString(R.string.cloud_live_sales_pay_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.payCnt));
                        endSalesInfoLabelLine22.setText(R.string.cloud_live_sales_pay_mem_count);
                        endSalesInfoValueLine22.setText(ResUtil.getString(R.string.cloud_live_sales_member_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.payMemCnt));
                    } else {
                        endSalesInfoLabelLine20.setText(R.string.cloud_live_sales_app_list_show);
                        endSalesInfoValueLine20.setText(ResUtil.getString(R.string.cloud_live_sales_click_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.appClickCnt));
                        endSalesInfoLabelLine21.setText(R.string.cloud_live_sales_app_item_clicked);
                        endSalesInfoValueLine21.setText(ResUtil.getString(R.string.cloud_live_sales_member_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.appClickMemCnt));
                        endSalesInfoLabelLine22.setText("");
                        endSalesInfoValueLine22.setText("");
                    }
                    endSalesInfoLayout.setVisibility(View.VISIBLE);
                    endSalesInfoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SS.reportEvent(79505701, "glive_goods_detail_click", liveConfig.livingId, "1");
                            LiveRoomUtil.openSalesDetail(LiveRoomAudienceActivity.this, LiveAudienceRoomEngine.getInstance().getLivingId());
                        }
                    });
                } else {
                    endSalesInfoLayout.setVisibility(View.GONE);
                }
                // Share statistics appear only to the creator of a sales room that has statistics.
                if (LiveRoomHelper.isSalesLive(liveConfig) && livingUrlRsp.statinfo.salesStatisticsInfo != null) {
                    shareInfoValueLine10.setText(ResUtil.getString(R.string.cloud_live_sales_member_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.inviteShareMemCnt));
                    shareInfoValueLine11.setText(ResUtil.getString(R.string.cloud_live_sales_member_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.sharedMemCnt));
                    shareInfoValueLine12.setText(ResUtil.getString(R.string.cloud_live_sales_click_count_desc, livingUrlRsp.statinfo.salesStatisticsInfo.watchCntFromInvite));
                    endSalesShareInfoLayout.setVisibility(View.VISIBLE);
                    endSalesShareInfoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveRoomUtil.openShareStatistics(LiveRoomAudienceActivity.this, LiveAudienceRoomEngine.getInstance().getLivingId());
                        }
                    });
                }
            } else if (LiveRoomHelper.isSalesLive(liveConfig)) {
                endSalesInfoLayout.setVisibility(View.GONE);
                salesSummaryText.setText(ResUtil.getString(R.string.cloud_live_sales_create_summary_wxapp_with_count, liveConfig.salesMetaInfo.commodityCount));
                salesListLayout.setVisibility(View.VISIBLE);
                salesListLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSalesList(liveConfig);
                    }
                });
            }
        }
        // Closes any mic dialog or option screen left open, since the room is over.
        dismissDialogs();
    }

    private void onStatisticClick(View v) {
        LiveRoomUtil.openLive(this, livingUrlRsp.info.livingId);
    }

    /**
     * Only for categories with sign-in. A count above 1 puts the number in the title, and a count
     * of 0 hides the record entry. statinfo is read without a check, which the caller makes before
     * calling.
     */
    private void initSigninRecordItem() {
        if (livingUrlRsp.info == null) {
            return;
        }
        if (LiveCategoryHelper.isSignInEnabled(livingUrlRsp.info.liveCategory)) {
            if (livingUrlRsp.statinfo.publishSigninCnt > 1) {
                signinRecordItem.setTitle(ResUtil.getString(R.string.cloud_live_course_sign_in_record_title, CategoryTextHelper.getSignInName(false), livingUrlRsp.statinfo.publishSigninCnt));
            } else {
                String text = ResUtil.getString(R.string.cloud_live_course_sign_in_record_title, CategoryTextHelper.getSignInName(false), "");
                signinRecordItem.setTitle(text.subSequence(0, 6));
            }
            signinRecordItem.setTitleColor(-1);
            signinRecordItem.setRightIconDrawable(ResUtil.getDrawable(R.drawable.arrow_text_small));
            signinRecordItem.setBackgroundColor(ResUtil.getColor(R.color.cloud_live_sales_list_item_dark_mode_bg));
            if (livingUrlRsp.statinfo.publishSigninCnt != 0) {
                signinRecordLayout.setVisibility(View.VISIBLE);
                signinRecordItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveCourseSignInRecordFragment.start(LiveRoomAudienceActivity.this, livingUrlRsp.info.livingId);
                    }
                });
            } else {
                signinRecordLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * State 6 with the tools hidden and the pause layout shown. Polling is kept running by the
     * caller, so a later status 1 reply hides the pause layout again.
     */
    protected void showPausedUi() {
        roomState = 6;
        mTopBarView.setBackgroundColor(ResUtil.getColor(R.color.common_light_black_text_color));
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        pauseLayout.setVisibility(View.VISIBLE);
        if (LiveCategoryHelper.isTeaching(false)) {
            pauseText.setText(CategoryTextHelper.getText(false, R.string.cloud_live_pause_hint_edu));
        }
        dismissDialogs();
    }

    /**
     * Closes both dialogs if they exist and finishes the mic option screen if it is still alive.
     */
    private void dismissDialogs() {
        if (linkMicDialog != null) {
            linkMicDialog.dismiss();
        }
        if (secondaryLinkMicDialog != null) {
            secondaryLinkMicDialog.dismiss();
        }
        if (shareActivityRef != null && shareActivityRef.get() != null) {
            shareActivityRef.get().finish();
        }
    }

    /**
     * Uses state 4 like the end screen, so orientation changes and margins behave the same. The
     * room is not left here.
     */
    protected void showNetworkErrorUi() {
        roomState = 4;
        mTopBarView.setButton(1, 0, 0);
        mTopBarView.setBackgroundColor(ResUtil.getColor(R.color.common_light_black_text_color));
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        networkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A small class gets a no-permission dialog. Elsewhere, when notopen is nonzero, the main host
     * is looked up and an inner-only tip is shown when the host's company differs from the current
     * one. Any failure there, such as no main host or a non-numeric id, is logged, and the screen
     * still switches: mic cancelled, room left, state 7.
     */
    protected void showNoPermissionUi() {
        try {
            if (LiveCategoryHelper.isSmallClass(false)) {
                DialogUtil.showSimpleDialog(this, "", ResUtil.getString(R.string.cloud_live_class_no_permission), ResUtil.getString(R.string.common_I_know), null);
            } else if (!isMicLinkAllowed()) {
                UserManager.getUserWithScene(Long.parseLong(LiveAudienceRoomEngine.getInstance().getMainHost().userId), 4, 0L, new IGetUserCallback() {
                    @Override
                    public void onResult(int retCode, User user) {
                        if (retCode == 0 && user != null && user.getCorpId() != EnterpriseManagerEngine.getCurrentCorpId()) {
                            String hintText = ResUtil.getString(R.string.cloud_live_open_only_inner_tips);
                            DialogUtil.showSimpleDialog(LiveRoomAudienceActivity.this, "", hintText, ResUtil.getString(R.string.common_I_know), null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.error("LiveRoomAudienceActivity", e);
        }
        cancelMicRequest();
        exitRoom();
        roomState = 7;
        mTopBarView.setButton(1, 0, 0);
        mTopBarView.setBackgroundColor(ResUtil.getColor(R.color.common_light_black_text_color));
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        noPermLayout.setVisibility(View.VISIBLE);
        dismissDialogs();
    }

    /**
     * Sends op 7 only when the engine says the user is connected. On success it clears that flag,
     * and errors follow the usual -9000 and message handling.
     */
    private void cancelMicRequest() {
        if (!LiveAudienceRoomEngine.getInstance().isMicConnected) {
            return;
        }
        GroupliveCgi.AskMICReq askMICReq = new GroupliveCgi.AskMICReq();
        askMICReq.livingId = roomId;
        askMICReq.op = 7;
        askMICReq.sdkUserid = livingUrlRsp.sigId;
        GroupLiveService.getGroupLiveService().AskMIC(askMICReq, new GroupLiveService.IAskMICRspCallback() {
            @Override
            public void onResult(int errorCode, int serverCode, String msg, GroupliveCgi.AskMICRsp rsp) {
                Logger.info("LiveRoomAudienceActivity", "AskMIC(OFF_MIC)->onResult:", errorCode, serverCode, msg, rsp);
                if (errorCode == 0) {
                    LiveAudienceRoomEngine.getInstance().micStatus = rsp.micStatus;
                    LiveAudienceRoomEngine.getInstance().isMicConnected = false;
                } else if (errorCode == -9000) {
                    LiveAudienceRoomEngine.getInstance().micStatus = 0;
                    ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                } else {
                    if (StringUtil.isBlank(msg)) {
                        ToastUtil.showRes(R.string.common_failed, Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.showText(msg, Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Small-class share menu. Item ids are the string resource ids, which onShareMenuSelected
     * compares against.
     */
    private void showShareMenu() {
        List<ActionSheetItem> items = new ArrayList<>();
        items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_living_send2chat), R.string.cloud_live_living_send2chat, 0));
        items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_save_qr_code), R.string.cloud_live_save_qr_code, 0));
        items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_audience_complaint), R.string.cloud_live_audience_complaint, 0));
        DialogUtil.showActionSheet(this, null, items, this::onShareMenuSelected);
    }

    private void onShareMenuSelected(ActionSheetItem item) {
        if (item == null) {
            return;
        }
        if (item.id == R.string.cloud_live_living_send2chat) {
            shareLiveToChat();
        } else if (item.id == R.string.cloud_live_save_qr_code) {
            shareLivingCode();
        } else if (item.id == R.string.cloud_live_audience_complaint) {
            openComplaintPage();
        }
    }

    /**
     * Opens the more-operations screen with share and complaint. The choice comes back through
     * onMoreMenuSelected with the string id in data[0].
     */
    private void onMoreBtnClick() {
        ArrayList<Integer> items = new ArrayList<>();
        items.add(R.string.cloud_live_share_live);
        items.add(R.string.cloud_live_audience_complaint);
        Intent moreOpIntent = LiveMoreOperationActivity.Companion.newIntent(this, items, this::onMoreMenuSelected);
        ResUtil.startActivity(this, moreOpIntent);
    }

    /**
     * Whatever was chosen, the operations screen is finished afterwards.
     */
    private void onMoreMenuSelected(Activity activity, Object[] data) {
        int itemId = (Integer) data[0];
        if (itemId == R.string.cloud_live_living_invite) {
            LiveRoomHelper.inviteToLive(this, LiveAudienceRoomEngine.getInstance().getLivingId(), isMicLinkAllowed(), () -> onInviteAction());
        } else if (itemId == R.string.cloud_live_share_live) {
            shareLiveToChat();
        } else if (itemId == R.string.cloud_live_audience_complaint) {
            openComplaintPage();
        }
        activity.finish();
    }

    /**
     * Formats roomId into the complaint page address and opens it in the in-app web view.
     */
    private void openComplaintPage() {
        String url = ResUtil.getString("https://portal.example/wework_admin/wwapp_complain?roomid=%1$s&scene=6&ref=wx_user_card&remark=live", roomId);
        JsWebActivity.start(this, "", url);
    }

    /**
     * Draws the card synchronously and calls back with code 0 and the file path. The file name
     * carries hostText's hash, so the same description overwrites one file while different
     * descriptions get separate files. Empty text uses hash 0.
     */
    protected void saveShareImage(String hostText, IUploadImageCallback callback, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(ResUtil.getResources(), id);
        int imageResId = ShareConfigHolder.instance.getShareConfig(false);

        Bitmap cardBitmap = drawShareCard(bitmap, roomName, hostText, imageResId);
        int hash = TextUtils.isEmpty(hostText) ? 0 : hostText.hashCode();
        String path = FileUtil.getCacheDir() + "wx_living_share_img" + hash;
        FileUtil.saveBitmap(cardBitmap, path);
        callback.onResult(0, path);
    }

    /**
     * Copies the source into a mutable ARGB_8888 bitmap and draws on it: the host line at 12sp,
     * the title at 20sp, then the app icon at its natural size. Text wraps to the width minus 50
     * dp on each side, for example 1000 px minus 2 × 150 px gives 700 px when 50 dp is 150 px.
     * Text is ellipsized at the end.
     */
    public Bitmap drawShareCard(Bitmap src, String title, String hostText, int imageResId) {
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int ch = bw - ResUtil.dp2px(50.0F) * 2;
        Logger.info("LiveRoomAudienceActivity", "bitmap: bw" + bw + "bh" + bh);

        int hostMargin = ResUtil.dp2px(45.0F);

        Canvas canvas = new Canvas(bitmap);
        TextPaint paint = new TextPaint(257);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setFakeBoldText(false);
        paint.setColor(ResUtil.getColor(R.color.cloud_live_weapp_card_host_color));
        paint.setTextSize(ResUtil.sp2px(12.0F));
        // Drawing starts 15 dp from the left and 45 dp from the top. Each later translate moves
        // down by the previous layout's height plus a 6 dp or 8 dp gap, so elements stack without
        // overlap.
        canvas.translate(ResUtil.dp2px(15.0F), hostMargin);

        StaticLayout hostLayout = new StaticLayout(hostText, 0, hostText.length(), paint, ch, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false, TextUtils.TruncateAt.END, ch);
        hostLayout.draw(canvas);
        hostLayout.getHeight();
        ResUtil.dp2px(6.0F);

        paint.setTextSize(ResUtil.sp2px(20.0F));
        paint.setColor(ResUtil.getColor(R.color.cloud_live_weapp_card_color));
        canvas.translate(0.0F, hostLayout.getHeight() + ResUtil.dp2px(6.0F));
        StaticLayout titleLayout = new StaticLayout(title, 0, title.length(), paint, ch, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false, TextUtils.TruncateAt.END, ch);
        titleLayout.draw(canvas);
        titleLayout.getHeight();
        ResUtil.dp2px(8.0F);

        canvas.translate(0.0F, titleLayout.getHeight() + ResUtil.dp2px(8.0F));
        Bitmap appBitmap = BitmapFactory.decodeResource(ResUtil.getResources(), imageResId);
        canvas.drawBitmap(appBitmap, new Rect(0, 0, appBitmap.getWidth(), appBitmap.getHeight()), new Rect(0, 0, appBitmap.getWidth(), appBitmap.getHeight()), paint);

        canvas.save();
        canvas.restore();
        return bitmap;
    }

    protected void shareLiveToChat() {
        shareLinkWithCallback("", null);
    }

    private void onShareSuccessToast() {
        Logger.info("LiveRoomAudienceActivity", "onShare2ChatSuccess: ");
        ToastUtil.showRes(R.string.has_sent, Toast.LENGTH_LONG);
    }

    /**
     * Reports failure straight away when the room has no share URL. A non-empty coverPng replaces
     * the title in the preview text. The contact picker opens only when isMicLinkAllowed is true.
     */
    public void shareLinkWithCallback(final String coverPng, final ShareCallback callback) {
        if (TextUtils.isEmpty(getShareUrl())) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        CharSequence linkText = TextUtils.concat(ResUtil.getString(R.string.conversation_summary_link), TextUtils.isEmpty(coverPng) ? StringUtil.toSpannable(getShareTitle()) : coverPng);
        if (isMicLinkAllowed()) {
            ContactPickerHelper.selectContacts(this, 1, 0L, 0L, "", "", linkText, new CommonSelectActivity.SelectCallback() {
                @Override
                public void onCallback(Activity activity, Object... params) {
                    super.onCallback(activity, params);
                    // Closing the picker with fewer than two result parameters counts as a cancel.
                    if (params == null || params.length < 2) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                }

                @Override
                public boolean onSelected(Activity activity, ContactItem[] items, int selectLeftCount) {
                    if (items == null || items.length <= 0) {
                        if (callback != null) {
                            callback.onCancel();
                            return false;
                        }
                    }
                    MessageSender.MessageSendParam opts = new MessageSender.MessageSendParam(extraMessage);
                    LiveRoomAudienceActivity.this.onContactsSelected(items, callback, opts, selectLeftCount);
                    return true;
                }
            }, 0);
        }
    }

    /**
     * Empty when the engine has no config, which makes sharing fail early.
     */
    private String getShareUrl() {
        if (LiveAudienceRoomEngine.getInstance().getLivingConfig() != null) {
            return StringUtil.toStringOrEmpty(LiveAudienceRoomEngine.getInstance().getLivingConfig().shareUrl);
        }
        return "";
    }

    /**
     * Acts only in small-class rooms with mic control. 9 turns the mic off with a toast, 10 turns
     * it on at once if the user is speaking and asks otherwise, 11 turns the camera off, and 12
     * always asks. The pending push type is reset to -1 in every case.
     */
    protected void handleTeacherPush(int pushType) {
        if (LiveCategoryHelper.isSmallClass(false) && LiveCategoryHelper.isMicControlEnabled(livingUrlRsp.info.abilityFlag)) {
            switch (pushType) {
                case 9: {
                    ToastUtil.showText(ResUtil.getString(R.string.cloud_live_teacher_close_ur_mic), Toast.LENGTH_SHORT);
                    updateMicAndCamera(false, LiveAudienceRoomEngine.getInstance().isCameraEnabled());
                    break;
                }
                case 10: {
                    if (LiveAudienceRoomEngine.getInstance().isSpeaking()) {
                        updateMicAndCamera(true, LiveAudienceRoomEngine.getInstance().isCameraEnabled());
                        // Besides the report started by updateMicAndCamera, the mic is enabled and
                        // synced locally at once, without waiting for that report's reply.
                        LiveAudienceRoomEngine.getInstance().setMicEnabled(true);
                        syncMicStateToRoom();
                    } else {
                        DialogUtil.showAlert(this, null, null, ResUtil.getString(R.string.cloud_live_teacher_invite_open_audio), 32767, ResUtil.getString(R.string.cloud_live_immediate_open), ResUtil.getString(R.string.cloud_live_ignore), false, this::onInviteOpenAudioChoice);
                    }
                    break;
                }
                case 11: {
                    ToastUtil.showText(ResUtil.getString(R.string.cloud_live_teacher_close_ur_camera), Toast.LENGTH_SHORT);
                    updateMicAndCamera(LiveAudienceRoomEngine.getInstance().isMicEnabled(), false);
                    break;
                }
                case 12: {
                    DialogUtil.showAlert(this, null, null, ResUtil.getString(R.string.cloud_live_teacher_invite_open_video), 32767, ResUtil.getString(R.string.cloud_live_immediate_open), ResUtil.getString(R.string.cloud_live_ignore), false, this::onInviteOpenVideoChoice);
                    break;
                }
                default:
                    break;
            }
        }
        LiveAudienceRoomEngine.getInstance().setPendingPushType(-1);
    }

    /**
     * which == -1 is BUTTON_POSITIVE. Accepting asks for the mic with audio only, and the dialog
     * closes either way.
     */
    private void onInviteOpenAudioChoice(DialogInterface dialog, int which) {
        if (which == -1) {
            askOpenMic(true, false);
        }
        dialog.dismiss();
    }

    /**
     * A user already speaking only switches the camera on. Otherwise the mic is requested with
     * video only.
     */
    private void onInviteOpenVideoChoice(DialogInterface dialog, int which) {
        if (which == -1) {
            if (LiveAudienceRoomEngine.getInstance().isSpeaking()) {
                updateMicAndCamera(LiveAudienceRoomEngine.getInstance().isMicEnabled(), true);
            } else {
                askOpenMic(false, true);
            }
        }
        dialog.dismiss();
    }

    /**
     * The title is the conversation name followed by the formatted theme. It is empty when the
     * engine has no config.
     */
    private String getShareTitle() {
        String conversationName = ConversationManager.getInstance().getConversationName(IAccount.get().getVid(), conversationId, true);
        if (LiveAudienceRoomEngine.getInstance().getLivingConfig() != null) {
            return conversationName + ResUtil.getString(R.string.cloud_live_link_msg_title, StringUtil.toDisplayString(LiveAudienceRoomEngine.getInstance().getLivingConfig().theme));
        }
        return "";
    }

    /**
     * Fills the host's name into the description, or an empty string when no main host is set.
     */
    protected String getShareDescription(long conversationId) {
        return ResUtil.getString(R.string.cloud_live_link_msg_description, LiveAudienceRoomEngine.getInstance().getMainHost() != null ? LiveAudienceRoomEngine.getInstance().getMainHost().userName : "");
    }

    /**
     * Builds a card that opens the watch page for this living id. thumbUrl is the given image, or
     * a default chosen by English locale. Education and small-class rooms always use their own
     * image, which overrides any given one.
     */
    public WwRichmessage.WeAppMessage buildWeAppMessage(String imageResId, long sendConversationId) {
        WwRichmessage.WeAppMessage weAppMessage = new WwRichmessage.WeAppMessage();
        weAppMessage.username = "YOUR_WEAPP_USERNAME@app";
        weAppMessage.appid = "YOUR_WEAPP_APPID";
        weAppMessage.pagepath = "/pages/watch/index?livingid=" + LiveAudienceRoomEngine.getInstance().getLivingId();
        weAppMessage.weappIconUrl = "http://images.example/mmbiz_png/7F45fUicnDKUAiaH9Wgj6lmYrqicRCGPHNw39QjlP2qTrooian5UfKJQ5Ek2QLH6FXbncASpNlPMu1EJOg1bEBEEMg/640?wx_fmt=png&wxfrom=200:4";
        weAppMessage.title = getShareTitle();
        weAppMessage.desc = getShareDescription(sendConversationId);
        weAppMessage.appName = ResUtil.getString(R.string.cloud_live_app_brand_share_name);
        if (TextUtils.isEmpty(imageResId)) {
            weAppMessage.thumbUrl = "https://cdn.example/node/wework/images/live_message_card_image.png";
            if (LocaleUtil.isEnglish()) {
                weAppMessage.thumbUrl = "https://cdn.example/node/wework/images/live_message_card_image_en.png";
            }
        } else {
            weAppMessage.thumbUrl = imageResId;
        }
        if (LiveCategoryHelper.isEducation(false) || LiveCategoryHelper.isSmallClass(false)) {
            weAppMessage.thumbUrl = "https://cdn.example/node/wework/images/gl_edu_linkCard_ch.e5b5a8b455.png";
            if (LocaleUtil.isEnglish()) {
                weAppMessage.thumbUrl = "https://cdn.example/node/wework/images/gl_edu_linkCard_en.9d25c2ebb6.png";
            }
        }
        return weAppMessage;
    }

    /**
     * Title, URL and description are encoded with getBytes(), the platform default charset (UTF-8
     * on Android), and the image URL with an explicit UTF-8 helper. Any exception returns null,
     * which both send methods treat as nothing to send.
     */
    protected com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage buildLinkMessage(String imageResId, long sendConversationId) {
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessages = new com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage();
            linkMessages.title = getShareTitle().getBytes();
            linkMessages.linkUrl = getShareUrl().getBytes();
            linkMessages.description = getShareDescription(sendConversationId).getBytes();
            linkMessages.imageUrl = StringUtil.toUtf8Bytes("https://cdn.example/node/wework/images/grouplive_3x.3b58b832bc.png");
            if (LiveAudienceRoomEngine.getInstance().getLivingConfig().liveType == 1) {
                WwRichmessage.SubscribeLiveMessage smallMessage = new WwRichmessage.SubscribeLiveMessage();
                if (LocaleUtil.isEnglish()) {
                    smallMessage.thumbUrl = "https://cdn.example/node/wework/images/live_message_card_image_en.png";
                } else {
                    smallMessage.thumbUrl = "https://cdn.example/node/wework/images/live_message_card_image.png";
                }
            } else if (BuildFlags.IS_DEBUG || LiveAudienceRoomEngine.getInstance().getLivingConfig().cardShareType == 1) {
                buildWeAppMessage(imageResId, sendConversationId);
            }
            return linkMessages;
        } catch (Exception e) {
            Logger.warn("LiveRoomAudienceActivity", "getCurrentPageLinkMessage err", e);
            return null;
        }
    }

    public void stopLocalPreview() {
        LiveAudienceRoomEngine.getInstance().stopLocalPreview();
    }

    @Override
    public void onFinishRequested() {
        finish();
    }

    /**
     * Applies only when system auto-rotate is on and the end screen is not showing. 0 requests
     * portrait, 90 reverse landscape and -90 landscape, and other angles are ignored. Each also
     * swaps the orientation button icon.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onOrientationChange(int o) {
        Logger.info("LiveRoomAudienceActivity", "onOrientationChange", o);
        if (!isAutoRotateEnabled(this)) {
            return;
        }
        if (roomState == 4) {
            return;
        }
        if (o == 0) {
            mTopBarView.setButton(16, R.drawable.cloud_live_horizontal_screen, 0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (o == 90) {
            mTopBarView.setButton(16, R.drawable.cloud_live_portrait_screen, 0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (o == -90) {
            mTopBarView.setButton(16, R.drawable.cloud_live_portrait_screen, 0);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void refreshOrientationButton() {
        setOrientationButtonIcon(isScreenPortrait());
    }

    /**
     * Skipped on the end screen, where the button was removed.
     */
    private void setOrientationButtonIcon(boolean portrait) {
        if (roomState == 4) {
            return;
        }
        if (portrait) {
            mTopBarView.setButton(16, R.drawable.cloud_live_horizontal_screen, 0);
        } else {
            mTopBarView.setButton(16, R.drawable.cloud_live_portrait_screen, 0);
        }
    }

    /**
     * A missing setting leaves status 0, so auto-rotate counts as off.
     */
    public static boolean isAutoRotateEnabled(Context context) {
        int status = 0;
        try {
            status = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return status == 1;
    }

    /**
     * With auto-rotate on, trusts the sensor. Otherwise it compares screen height to width, so a
     * square screen counts as landscape.
     */
    private boolean isScreenPortrait() {
        boolean autoRotateEnabled = isAutoRotateEnabled(this);
        boolean isScreenPortrait = false;
        if (autoRotateEnabled) {
            isScreenPortrait = orientationSensor.isPortrait();
        } else {
            isScreenPortrait = ResUtil.getScreenHeight() > ResUtil.getScreenWidth();
        }
        Logger.info("LiveRoomAudienceActivity", "isScreenPortrait: ", autoRotateEnabled, isScreenPortrait);
        return isScreenPortrait;
    }

    /**
     * Uses the resource configuration, so an undefined orientation also yields false.
     */
    private boolean isPortraitOrientation() {
        int o = getResources().getConfiguration().orientation;
        return o == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Only notify type 1 is parsed, as sign-in info. A parse failure leaves it null and nothing is
     * published.
     */
    @Override
    public void onLiveNotify(Gap.LiveNotifyMessage rsp) {
        if (rsp.notifyType != 1) {
            return;
        }
        GroupliveCgi.LiveSignInInfo signIn = null;
        try {
            signIn = GroupliveCgi.LiveSignInInfo.parseFrom(rsp.data);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        if (signIn != null) {
            getBlockData().putValue(LiveRoomKeys.SIGN_IN_INFO, signIn);
        }
    }

    /**
     * Any selectLeftCount other than 0 and -1 sends to users only. Those two values also handle
     * groups. Sales rooms count each share.
     */
    private void onContactsSelected(ContactItem[] contactItems, ShareCallback callback, MessageSender.MessageSendParam sendOption, int selectLeftCount) {
        if (selectLeftCount != 0 && selectLeftCount != -1) {
            sendMessageToUsers(contactItems, callback, sendOption);
        } else {
            sendMessageToUsersAndGroups(contactItems, callback, sendOption);
        }
        if (LiveAudienceRoomEngine.getInstance().isSalesEnabled()) {
            SS.reportEvent(79505701, "glive_viewer_sendgroup", LiveAudienceRoomEngine.getInstance().getLivingId(), "1");
        }
    }

    /**
     * Sends one message per user, so that each result is seen, and isSendOk turns true once any
     * send succeeds. Only contacts of type 1 are used. The finally block reports the outcome to
     * the callback, including after the early return for a null message, which reports failure.
     */
    private void sendMessageToUsers(ContactItem[] contactItems, ShareCallback callback, MessageSender.MessageSendParam sendOption) {
        if (contactItems == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        boolean isSendOk = false;
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessages;
            if (callback != null) {
                linkMessages = callback.getLinkMessage();
            } else {
                linkMessages = buildLinkMessage("", -1L);
            }
            if (linkMessages == null) {
                return;
            }
            MessageItem item = new MessageItem<>();
            item.setContentType(13);
            item.setLinkMessages(linkMessages);
            List<User> sendUsers = new ArrayList<>();
            for (ContactItem contactItem : contactItems) {
                if (contactItem.mType == 1) {
                    sendUsers.add(contactItem.getUser());
                }
            }
            if (!ResUtil.isEmpty(sendUsers)) {
                Iterator<User> iterator = sendUsers.iterator();
                while (iterator.hasNext()) {
                    User[] users = new User[]{iterator.next()};
                    boolean isSendOkTmp = MessageSender.getInstance().sendMessage(this, users, item, sendOption, null);
                    if (!isSendOk && !isSendOkTmp) {
                        isSendOk = false;
                    } else {
                        isSendOk = true;
                    }
                }
                onShareSuccessToast();
            }
        } finally {
            if (callback != null) {
                if (isSendOk) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }
        }
    }

    /**
     * Users (type 1) are collected and sent as one batch. Each group (type 3) gets a share card
     * drawn, then its own rebuilt link message. Processing stops at the first group for which
     * isGroupForbidden is true, after onCancel is called.
     */
    private void sendMessageToUsersAndGroups(ContactItem[] contactItems, final ShareCallback callback, final MessageSender.MessageSendParam sendOption) {
        if (contactItems == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        boolean isSendOk = false;
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessages;
            if (callback != null) {
                linkMessages = callback.getLinkMessage();
            } else {
                linkMessages = buildLinkMessage("", -1L);
            }
            if (linkMessages == null) {
                return;
            }
            final MessageItem item = new MessageItem<>();
            item.setContentType(13);
            item.setLinkMessages(linkMessages);

            List<User> sendUsers = new ArrayList<>();
            for (ContactItem contactItem : contactItems) {
                switch (contactItem.mType) {
                    case 1:
                        sendUsers.add(contactItem.getUser());
                        break;
                    case 3:
                        long groupId = contactItem.getItemId();
                        if (!MessageSender.canSend(this, groupId)) {
                            if (callback != null) {
                                callback.onCancel();
                                isSendOk = true;
                            }
                            return;
                        }
                        final long conversationId = getRemoteConversationId(groupId);
                        // The card background is the sales icon for sales rooms and the normal
                        // share icon otherwise. The description drawn on it uses that group's
                        // remote conversation id.
                        saveShareImage(getShareDescription(conversationId),
                                (retCode, url) -> sendMessageToGroupItem(conversationId, item, contactItem, sendOption, retCode, url),
                                LiveRoomHelper.isSalesLive(LiveAudienceRoomEngine.getInstance().getLivingConfig()) ? R.drawable.cloud_live_sales_share_icon : R.drawable.cloud_live_share_icon);
                        isSendOk = true;
                        break;
                    default:
                        break;
                }
            }

            if (!ResUtil.isEmpty(sendUsers)) {
                User[] users = sendUsers.toArray(new User[sendUsers.size()]);
                MessageSender.getInstance().sendMessage(this, users, item, sendOption, null);
                onShareSuccessToast();
                isSendOk = true;
            }

        } finally {
            if (callback != null) {
                if (isSendOk) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }
        }
    }

    /**
     * saveShareImage calls back before returning, so the shared item is rewritten with this
     * group's card and sent before the loop moves to the next contact.
     */
    private void sendMessageToGroupItem(long conversationId, MessageItem item, ContactItem contactItem, MessageSender.MessageSendParam opts, int retCode, String url) {
        item.setLinkMessages(buildLinkMessage(url, conversationId));
        onShareSuccessToast();
        MessageSender.getInstance().sendMessage(this, contactItem.getItemId(), item, -1L, opts, null);
    }

    /**
     * The live screen's heartbeat. Each successful reply is published to blocks, stored in the
     * engine and then routed by livingStatus. Errors and empty replies retry after
     * commentPollDelaySec seconds through scheduleLivingPoll.
     */
    private void checkLivingOnlineInfo() {
        long livingId = LiveAudienceRoomEngine.getInstance().getLivingId();
        Logger.warn("LiveRoomAudienceActivity", "checkLivingOnlineInfo()", livingId);
        GroupliveCgi.GetLivingOnlineReq getLivingOnlineReq = new GroupliveCgi.GetLivingOnlineReq();
        getLivingOnlineReq.corpid = IAccount.get().getCorpId();
        getLivingOnlineReq.id = IAccount.get().getVid();
        getLivingOnlineReq.livingid = livingId;
        getLivingOnlineReq.livingStatus = 1;
        getLivingOnlineReq.isWatcher = true;

        GroupLiveService.getGroupLiveService().GetLivingOnline(getLivingOnlineReq, new GroupLiveService.IGetLiveOnlineRspCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, GroupliveCgi.GetLivingOnlineRsp resp) {
                Logger.warn("LiveRoomAudienceActivity", "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", errorCode, errorMsg, resp != null);
                if (errorCode == 0) {
                    if (resp != null) {
                        Logger.warn("LiveRoomAudienceActivity", "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", resp.delaysec, resp.total, resp.selfForbidComment, resp.selfKickOff, ResUtil.size(resp.watchers), resp.maxSeq, resp.livingStatus, resp.currentShowCommodityId);
                        getBlockData().putValue(LiveRoomKeys.LIVING_ONLINE_RSP, resp);
                        // When the user's own comment ban changes between two polls, a toast
                        // appears only for the change back to allowed.
                        if (livingOnlineRsp != null && livingOnlineRsp.selfForbidComment != resp.selfForbidComment) {
                            int tips = R.string.cloud_live_audience_allow_comment_dialog_title;
                            if (resp.selfForbidComment) {
                                tips = 0;
                            }
                            if (!resp.selfForbidComment) {
                                ToastUtil.showRes(tips);
                            }
                        }
                        if (null != resp) {
                            if (null != resp.micBigVideoInfo) {
                                Logger.info("LiveRoomAudienceActivity", "### GetLivingOnline: SWITCH_TO_BIG_VIDEO ", StringUtils.safeString(resp.micBigVideoInfo.sdkUserid));
                            }
                            getBlockData().putValue(LiveRoomKeys.SET_MIC_BIG_VIDEO, resp.micBigVideoInfo);
                            getBlockData().putValue(LiveRoomKeys.SIGN_IN_INFO, resp.signinInfo);
                        }
                        livingOnlineRsp = resp;
                        LiveAudienceRoomEngine.getInstance().updateOnlineInfo(resp);
                        // Statuses 4 to 8 end on the warning screen with the server's status text,
                        // and polling stops because nothing re-arms it.
                        if (resp.livingStatus == 4 || resp.livingStatus == 5 || resp.livingStatus == 6 || resp.livingStatus == 7 || resp.livingStatus == 8) {
                            showWarningHint(StringUtil.toStringOrEmpty(resp.livingStatusText));
                            return;
                        } else if (roomState == 1) {
                            mHandler.removeMessages(100);
                            return;
                        }
                        // Living: the poll re-arms with the server delay (delaysec 3 gives 3000
                        // ms) and the state returns to 3. Pause and no-permission layouts are
                        // hidden, tools come back, and the showcased item and comment rules are
                        // refreshed.
                        if (resp.livingStatus == 1) {
                            commentPollDelaySec = livingOnlineRsp.delaysec;
                            mHandler.removeMessages(100);
                            mHandler.sendEmptyMessageDelayed(100, livingOnlineRsp.delaysec * 1000);
                            roomState = 3;
                            updateLivingStateText();
                            pauseLayout.setVisibility(View.GONE);
                            noPermLayout.setVisibility(View.GONE);
                            checkAndShowRoomToolLayout();
                            currentShowCommodityId = resp.currentShowCommodityId;
                            onSalesNewTipsStateChanged();
                            // A room-wide comment stop hides the barrage and both entries, shows
                            // the closed tip, and sets isCommentsForbidden, which pauses the
                            // code-102 fetch.
                            if (livingOnlineRsp.forbiddenComment) {
                                Logger.info("LiveRoomAudienceActivity", "forbiddenComment true");
                                isCommentsForbidden = true;
                                barrageLayout.setBarrageLayoutGone();
                                remarkFakeText.setVisibility(View.GONE);
                                commentEntranceImage.setVisibility(View.GONE);
                                roomCommentsClosedLabel.setText(R.string.cloud_live_room_comments_closed);
                                roomCommentsClosedTips.setVisibility(View.VISIBLE);
                                roomCommentsClosedTips.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtil.showDialog(LiveRoomAudienceActivity.this, "", ResUtil.getString(R.string.cloud_live_close_comments_tips), ResUtil.getString(R.string.common_I_know), null, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else if (livingOnlineRsp.selfForbidComment) {
                                Logger.info("LiveRoomAudienceActivity", "selfForbidComment true");
                                remarkFakeText.setVisibility(View.GONE);
                                commentEntranceImage.setVisibility(View.GONE);
                                roomCommentsClosedLabel.setText(R.string.cloud_live_room_comments_forbidden);
                                roomCommentsClosedTips.setVisibility(View.VISIBLE);
                                roomCommentsClosedTips.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showInfoDialog("", ResUtil.getString(R.string.cloud_live_audience_forbidden_comment_dialog_content));
                                    }
                                });
                            } else {
                                // Comments open: courses use the icon entry and other rooms the
                                // placeholder text. Reopening after a room-wide stop adds a system
                                // comment under the creator's name.
                                Logger.info("LiveRoomAudienceActivity", "forbiddenComment false");

                                if (LiveCategoryHelper.isCourse(false)) {
                                    commentEntranceImage.setVisibility(View.VISIBLE);
                                    remarkFakeText.setVisibility(View.GONE);
                                } else {
                                    commentEntranceImage.setVisibility(View.GONE);
                                    remarkFakeText.setVisibility(View.VISIBLE);
                                }
                                roomCommentsClosedTips.setVisibility(View.GONE);
                                if (!isPanelHidden) {
                                    barrageLayout.setVisibility(View.VISIBLE);
                                }
                                if (isCommentsForbidden) {
                                    isCommentsForbidden = false;
                                    barrageLayout.showWelcome(StringUtils.safeString(livingUrlRsp.creatorProfile.name), ResUtil.getString(R.string.cloud_live_open_room_comments_tips));
                                }
                            }
                        }
                        // New comments exist beyond the cursor and no fetch is running, so one is
                        // queued 200 ms later.
                        if (livingOnlineRsp.maxSeq > commentStartSeq && !isCommentRequesting) {
                            mHandler.sendEmptyMessageDelayed(102, 200L);
                        }
                        // Paused: the pause screen is shown while polling continues with the
                        // server delay, so a later living reply can resume.
                        if (resp.livingStatus == 3) {
                            showPausedUi();
                            mHandler.removeMessages(100);
                            mHandler.sendEmptyMessageDelayed(100, livingOnlineRsp.delaysec * 1000);
                            return;
                        }
                        // Status 2 stops polling and reloads the room info. fetchLivingInfo then
                        // shows the end screen when the reply says ended.
                        if (resp.livingStatus == 2) {
                            mHandler.removeMessages(100);
                            pauseLayout.setVisibility(View.GONE);
                            noPermLayout.setVisibility(View.GONE);
                            fetchLivingInfo();
                            return;
                        }
                        if (resp.livingStatus == 999) {
                            showNoPermissionUi();
                            mHandler.removeMessages(100);
                        }
                    } else {
                        scheduleLivingPoll();
                    }
                } else {
                    scheduleLivingPoll();
                }
            }
        });
    }

    /**
     * Shows the showcased item only when its id is above 0 and the overlay is visible. infoType 1
     * looks up the price, in cents divided by 100 (1999 gives ¥19.99), and the product album.
     * infoType 2 shows the WxaAppInfo's page name. Rooms without sales, and other types, hide the
     * view.
     */
    private void onSalesNewTipsStateChanged() {
        int status = LiveAudienceRoomEngine.getInstance().getLiveStatus();
        GroupliveCgi.LivingConfig config = LiveAudienceRoomEngine.getInstance().getLivingConfig();
        Logger.info("LiveRoomAudienceActivity", "onSalesNewTipsStateChanged()", isPanelHidden, status, currentShowCommodityId);
        if (salesWxappTipsView == null) {
            return;
        }
        if (currentShowCommodityId <= 0L || isPanelHidden) {
            salesWxappTipsView.setVisibility(View.GONE);
        } else {
            if (LiveRoomHelper.isSalesLive(config)) {
                if (config.salesMetaInfo.infoType == 1) {
                    GroupliveCgi.LivingSalesInfoInfo info = LiveAudienceRoomEngine.getInstance().getSalesInfo();
                    final ProductAlbum.ProductPictureAlbumDetail productDetail = LiveRoomHelper.findAlbumDetail(currentShowCommodityId, info);
                    Externalpay.SpPayProjectInfo pay = LiveRoomHelper.findPayProjectInfo(currentShowCommodityId, info);
                    if (pay != null) {
                        salesWxappTipsView.setProductPrice("¥" + String.format("%.2f", Float.valueOf(pay.amount / 100.0F)));
                        salesWxappTipsView.setProductDesc(StringUtil.toStringOrEmpty(pay.comment.words));
                    }
                    salesWxappTipsView.setHasDetail(productDetail != null);
                    if (productDetail != null) {
                        ProductAlbum.ProductPictureAlbumItem item = productDetail.item;
                        // A detail with pictures switches to the product style and opens the
                        // detail on tap. The pay button is hidden when sales are disabled.
                        if (item != null && ResUtil.size(item.files) > 0) {
                            salesWxappTipsView.showProductView();
                            salesWxappTipsView.setProductItemDesc(StringUtil.toStringOrEmpty(item.decription));
                            salesWxappTipsView.setPayBtnShow(!isSalesDisabled);
                            salesWxappTipsView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SalesDetailLauncher.launch(LiveRoomAudienceActivity.this, productDetail);
                                }
                            });
                        }
                    } else {
                        salesWxappTipsView.setOnClickListener(null);
                    }
                    salesWxappTipsView.setVisibility(View.VISIBLE);
                } else if (config.salesMetaInfo.infoType == 2) {
                    final GroupliveCgi.WxaAppInfo wxaAppInfo = LiveRoomHelper.findWxaAppInfo(currentShowCommodityId, LiveAudienceRoomEngine.getInstance().getSalesInfo());
                    if (wxaAppInfo != null) {
                        salesWxappTipsView.showWxappView();
                        salesWxappTipsView.setDesc(StringUtil.toStringOrEmpty(wxaAppInfo.pageName));
                        salesWxappTipsView.setVisibility(View.VISIBLE);
                        salesWxappTipsView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SS.reportEvent(79505701, "glive_viewer_clickmall", config.livingId, "1");
                                SalesDetailLauncher.launch(LiveRoomAudienceActivity.this, wxaAppInfo);
                            }
                        });
                    }
                } else {
                    salesWxappTipsView.setVisibility(View.GONE);
                }
            } else {
                salesWxappTipsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Informational only: the single button just closes the dialog.
     */
    private void showInfoDialog(String title, String content) {
        DialogUtil.showDialog(this, title, content, ResUtil.getString(R.string.common_I_know), "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Sales rooms show the accumulative viewer count and others the current total. It reads
     * livingOnlineRsp, which the caller has just set.
     */
    private void updateLivingStateText() {
        if (isPanelHidden) {
            return;
        }
        signText.setVisibility(View.VISIBLE);
        if (LiveAudienceRoomEngine.getInstance().isSalesEnabled()) {
            signText.setText(ResUtil.getString(R.string.cloud_live_living_total_watch_number1, livingOnlineRsp.accumulativeCount));
        } else {
            signText.setText(ResUtil.getString(R.string.cloud_live_living_watch_number1, livingOnlineRsp.total));
        }
        stateText.setVisibility(View.VISIBLE);
        if (LiveCategoryHelper.isCourse(false)) {
            stateText.setText(ResUtil.getString(R.string.cloud_live_course_is_living, StringUtils.safeString(livingUrlRsp.creatorProfile.name)));
        } else if (LiveCategoryHelper.isTraining(false)) {
            stateText.setText(ResUtil.getString(R.string.cloud_live_train_is_living, StringUtils.safeString(livingUrlRsp.creatorProfile.name)));
        } else {
            stateText.setText(ResUtil.getString(R.string.video_live_is_living, StringUtils.safeString(livingUrlRsp.creatorProfile.name)));
        }
    }

    /**
     * Retry for failed or empty online-info replies. It removes before sending, so only one poll
     * stays queued.
     */
    private void scheduleLivingPoll() {
        mHandler.removeMessages(100);
        mHandler.sendEmptyMessageDelayed(100, commentPollDelaySec * 1000);
    }

    /**
     * Uses the group's remote id when the conversation is known locally, and falls back to this
     * room's conversation id otherwise.
     */
    protected long getRemoteConversationId(long groupId) {
        ConversationItem item = ConversationManager.getInstance().getConversation(groupId);
        if (item != null) {
            return item.getRemoteId();
        }
        return conversationId;
    }

    /**
     * Fetches from commentStartSeq, with one request in flight at a time. On success the cursor
     * moves to maxTravelSeq, and comments other than this user's own echoes are added. Sales rooms
     * show the newest qualifying comment in the bubble for 2 s. hasMore clears the flag and chains
     * the next page after 200 ms.
     */
    private void requestCommentList() {
        long livingId = LiveAudienceRoomEngine.getInstance().getLivingId();
        Logger.warn("LiveRoomAudienceActivity", "requestCommentList()", livingId, commentStartSeq, isCommentRequesting);
        if (isCommentRequesting) {
            return;
        }
        isCommentRequesting = true;
        GroupliveCgi.GetCommentListReq getCommentListReq = new GroupliveCgi.GetCommentListReq();
        getCommentListReq.startSeq = commentStartSeq;
        getCommentListReq.livingId = livingId;
        getCommentListReq.isVisitor = true;
        getCommentListReq.groupId = livingUrlRsp.info.groupId;

        GroupLiveService.getGroupLiveService().GetComments(getCommentListReq, new GroupLiveService.IGetCommentListRspCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, GroupliveCgi.GetCommentListRsp resp) {
                Logger.warn("LiveRoomAudienceActivity", "requestCommentList()->GetComments()->onResult:", errorCode, errorMsg, resp == null ? "null" : Integer.valueOf(ResUtil.size(resp.comments)));
                if (errorCode == 0 && resp != null) {
                    commentStartSeq = resp.maxTravelSeq;
                    // When two or fewer comments are on screen, the list is replaced and scrolled
                    // to the end instead of appended.
                    if (barrageLayout.getDisplayBarrageCount() <= 2) {
                        isFirstBarrage = false;
                        barrageLayout.setCommentData(filterSentComments(resp.comments));
                        barrageLayout.setScrollToLast();
                    } else {
                        barrageLayout.appendComments(filterSentComments(resp.comments));
                    }
                    if (ResUtil.size(resp.comments) > 0 && LiveAudienceRoomEngine.getInstance().isSalesEnabled()) {
                        long lastBubbleSeq = LiveAudienceRoomEngine.getInstance().getLastBubbleSeq();
                        GroupliveCgi.LivingComment displayComment = null;
                        boolean needShowSales = false;
                        // The loop keeps the last match, so the newest qualifying comment wins.
                        // needShowSales is set if any type 2 or 3 comment matched, even one that
                        // was not the last.
                        for (GroupliveCgi.LivingComment comment : resp.comments) {
                            if (comment.seq > lastBubbleSeq && (comment.commentType == 3L || comment.commentType == 2L || comment.commentType == 1L)) {
                                displayComment = comment;
                                if (comment.commentType == 3L || comment.commentType == 2L) {
                                    needShowSales = true;
                                }
                            }
                        }
                        if (displayComment != null) {
                            mHandler.removeMessages(104);
                            if (displayComment.commentType == 1L) {
                                String showName = StringUtil.toDisplayString(displayComment.name);
                                try {
                                    // Names are cut to 10 characters with an ellipsis mark. If
                                    // that fails, the full name is shown.
                                    showName = StringUtil.ellipsize(StringUtil.toDisplayString(displayComment.name), 10, R.string.common_ellipsis_mark);
                                } catch (Exception e) {
                                    showName = StringUtil.toDisplayString(displayComment.name);
                                }
                                salesTipsBubble.setText(ResUtil.getString(R.string.cloud_live_audience_comming, showName));
                            } else if (displayComment.commentType == 2L) {
                                salesTipsBubble.setText(StringUtil.toDisplayString(displayComment.comment));
                            } else if (displayComment.commentType == 3L) {
                                salesTipsBubble.setText(StringUtil.toDisplayString(displayComment.comment));
                            }
                            salesTipsBubble.setVisibility(View.VISIBLE);
                            Animation gotoShowAmination = AnimationUtils.loadAnimation(LiveRoomAudienceActivity.this, R.anim.audience_enter_show);
                            salesTipsBubble.startAnimation(gotoShowAmination);
                            LiveAudienceRoomEngine.getInstance().setLastBubbleSeq(displayComment.seq);
                            // Code 104 is removed above and re-posted here, so a new bubble
                            // restarts its 2-second timer.
                            mHandler.sendEmptyMessageDelayed(104, 2000L);
                            if (needShowSales) {
                                ResUtil.getEventCenter().post("event_topic_sales_product_clicked", 0, 0, 0, null);
                            }
                        }
                    }
                    isCommentRequesting = false;
                    if (resp.hasMore) {
                        mHandler.sendEmptyMessageDelayed(102, 200L);
                    }
                } else {
                    isCommentRequesting = false;
                }
            }
        });
    }

    /**
     * Drops this user's comments whose text was sent from this screen, removing one list entry for
     * each. For example, with two local sends of the same text, two matching server comments are
     * dropped and a third would show. Null or empty input is returned unchanged.
     */
    private GroupliveCgi.LivingComment[] filterSentComments(GroupliveCgi.LivingComment[] comments) {
        if (comments == null || comments.length == 0) {
            return comments;
        }
        List<GroupliveCgi.LivingComment> arrayList = new ArrayList<>();
        long userId = IAccount.get().getVid();
        for (GroupliveCgi.LivingComment comment : comments) {
            String commentText = StringUtil.toStringOrEmpty(comment.comment);
            if (comment.userId == userId && sentComments.contains(commentText)) {
                sentComments.remove(commentText);
            } else {
                arrayList.add(comment);
            }
        }
        return arrayList.toArray(new GroupliveCgi.LivingComment[0]);
    }

    /**
     * Background: opens the floating window in states 0, 2 or 3 unless the screen is already
     * closing. An online-info change with i equal to 1 updates barrage visibility. The finish
     * topic detaches host views, marks floating so the engine survives onDestroy, and finishes.
     */
    @Override
    public void onTPFEvent(String name, int i, int i1, int i2, Object obj) {
        super.onTPFEvent(name, i, i1, i2, obj);
        Logger.info("LiveRoomAudienceActivity", "onTPFEvent()", name, i, i1, i2);
        if (TextUtils.equals(name, "event_topic_enter_backgroud")) {
            if (isFinishing) {
                return;
            }
            if (roomState == 0 || roomState == 2 || roomState == 3) {
                Logger.info("LiveRoomAudienceActivity", "onTPFEvent: doShowFloatWindow", roomState);
                doShowFloatWindow();
            }
        } else if (TextUtils.equals(name, "event_topic_cloud_live_online_info_changed")) {
            if (i == 1) {
                updateBarrageVisibility();
            }
        } else if (TextUtils.equals(name, "EVENT_TOPIC_FINISH")) {
            LiveVideoEngine.RemoteStreamInfo mainHost = LiveAudienceRoomEngine.getInstance().getMainHost();
            if (mainHost != null) {
                LiveAudienceRoomEngine.getInstance().removeRemoteView(mainHost.userId, mainHost.streamType);
            }
            LiveVideoEngine.RemoteStreamInfo salesHost = LiveAudienceRoomEngine.getInstance().getSubHost();
            if (salesHost != null) {
                LiveAudienceRoomEngine.getInstance().removeRemoteView(salesHost.userId, salesHost.streamType);
            }
            Logger.info("LiveRoomAudienceActivity", "EVENT_TOPIC_FINISH");
            isFloatingWindow = true;
            finish();
        }
    }

    /**
     * Follows the engine's per-user setting for hiding the barrage.
     */
    private void updateBarrageVisibility() {
        if (LiveAudienceRoomEngine.getInstance().isBarrageHidden()) {
            barrageLayout.setBarrageLayoutGone();
        } else {
            barrageLayout.resumeBarrage();
        }
    }

    /**
     * Returns until all three comment views are bound. The hint text is also set as the
     * placeholder's text, so the placeholder reads as the hint until a draft replaces it.
     */
    protected void updateCommentHint() {
        if (remarkFakeText == null || remarkEditText == null || commentEditor == null) {
            return;
        }
        if (LiveRoomHelper.isSalesLive(LiveAudienceRoomEngine.getInstance().getLivingConfig())) {
            remarkFakeText.setText(ResUtil.getString(R.string.cloud_live_audience_comment_hint_for_sales));
            remarkFakeText.setHint(ResUtil.getString(R.string.cloud_live_audience_comment_hint_for_sales));
            remarkEditText.setHint(ResUtil.getString(R.string.cloud_live_audience_comment_hint_for_sales));
            commentEditor.getEditor().setHint(ResUtil.getString(R.string.cloud_live_audience_comment_hint_for_sales));
        } else {
            remarkFakeText.setText(getCommentHintText());
            remarkFakeText.setHint(getCommentHintText());
            remarkEditText.setHint(getCommentHintText());
            commentEditor.getEditor().setHint(getCommentHintText());
        }
    }

    private String getCommentHintText() {
        String commentStr = ResUtil.getString(R.string.cloud_live_remark_hint);
        if (LiveCategoryHelper.isTeaching(false)) {
            commentStr = CategoryTextHelper.getText(false, R.string.cloud_live_speak_2_teacher);
        }
        return commentStr;
    }

    /**
     * The visible placeholder or icon only opens the editor, and the real input is commentEditor,
     * driven by the emoji input layout. remarkEditText stays hidden.
     */
    private void initCommentViews() {
        remarkFakeText = findViewById(R.id.audienceRemarkEtFake);
        remarkEditText.setVisibility(View.GONE);
        if (LiveCategoryHelper.isCourse(false)) {
            commentEntranceImage.setVisibility(View.VISIBLE);
            remarkFakeText.setVisibility(View.GONE);
        } else {
            commentEntranceImage.setVisibility(View.GONE);
            remarkFakeText.setVisibility(View.VISIBLE);
        }
        remarkFakeText.setHintTextColor(ResUtil.getColor(R.color.color_66ffffff_alpha_40));
        remarkFakeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCommentEditor();
            }
        });
        commentEntranceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCommentEditor();
            }
        });
        commentEditor.setEditorListener(new LiveAudienceCommentEditor.EditorListener() {
            @Override
            public void onCommentSubmitted(@org.jetbrains.annotations.Nullable CharSequence commentText) {
                Logger.info("LiveRoomAudienceActivity", "requireCompose", commentText);
                sendComment(commentText);
                emojiInputLayout.hideInput();
                emojiInputLayout.clearInput();
                setCommentKeyboardVisible(false);
            }

            @Override
            public void onEmojiToggled(@org.jetbrains.annotations.Nullable EditText editText, boolean state) {
            }
        });
        emojiInputLayout.setInputText(commentEditor.getEditor());
        // The soft keyboard and emoji panel report separately. Both flags are combined in
        // refreshCommentEditorState, so the editor stays visible while either is open.
        emojiInputLayout.setKeyBordListener(new EmojiInputLayout.OnKeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean opened) {
                Logger.info("LiveRoomAudienceActivity", "onSoftInputStateChange: ", opened);
                isSoftInputShown = opened;
                refreshCommentEditorState();
            }

            @Override
            public void onEmojiPanelStateChanged(boolean shown) {
                Logger.info("LiveRoomAudienceActivity", "onEmojiInputStateChange: ", shown);
                isEmojiInputShown = shown;
                refreshCommentEditorState();
                // When the emoji panel closes, focus goes back to the editor so typing can
                // continue.
                if (!isEmojiInputShown) {
                    commentEditor.getEditor().requestFocus();
                }
            }
        });
    }

    /**
     * Users banned from commenting get an explanation instead of the editor. Focus and click are
     * sent 500 ms later, giving the keyboard time to open first.
     */
    private void openCommentEditor() {
        if (livingOnlineRsp != null && livingOnlineRsp.selfForbidComment) {
            showInfoDialog("", ResUtil.getString(R.string.cloud_live_audience_forbidden_comment_dialog_content));
            return;
        }
        setCommentKeyboardVisible(true);
        emojiInputLayout.showSoftInput();
        ThreadUtil2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                commentEditor.getEditor().performClick();
                commentEditor.getEditor().requestFocus();
            }
        }, 500L);
    }

    /**
     * Hides the editor only when neither input is open, and copies the draft into the placeholder.
     */
    private void refreshCommentEditorState() {
        if (!isEmojiInputShown && !isSoftInputShown) {
            setCommentKeyboardVisible(false);
            remarkFakeText.setText(commentEditor.getInput());
        } else {
            setCommentKeyboardVisible(true);
        }
    }

    /**
     * The editor and the bottom tools show one at a time. The tools return only through
     * checkAndShowRoomToolLayout's conditions, and blocks get KEYBOARD_VISIBLE.
     */
    private void setCommentKeyboardVisible(boolean visible) {
        Logger.info("LiveRoomAudienceActivity", "#####onKeyBoardRise: ", visible);
        if (visible) {
            ViewUtils.show(commentEditor);
            ViewUtils.hide(roomToolLayout);
        } else {
            ViewUtils.hide(commentEditor);
            checkAndShowRoomToolLayout();
        }
        getBlockData().putValue(LiveRoomKeys.KEYBOARD_VISIBLE, visible);
    }

    /**
     * Tools return only in states 2 or 3, with both inputs closed and the editor GONE.
     * setCommentKeyboardVisible hides the editor before calling this. Otherwise the layout is left
     * as it is.
     */
    private void checkAndShowRoomToolLayout() {
        Logger.info("LiveRoomAudienceActivity", "checkAndShowRoomToolLayout()", roomState, isSoftInputShown, isEmojiInputShown);
        if ((roomState == 3 || roomState == 2) && !isSoftInputShown && !isEmojiInputShown && commentEditor.getVisibility() == View.GONE) {
            ViewUtils.show(roomToolLayout);
            refreshSalesEntry();
            updateCommentHint();
            mTopBarView.setBackgroundColor(ResUtil.getColor(com.tencent.R.color.transparent));
        }
    }

    /**
     * Null or blank text is ignored. emailType -3 shows a dialog with msgId, or a frequency text
     * when msgId is blank. Any other result draws the comment locally and records it for
     * filtering, and a nonzero errorCode also toasts msgId.
     */
    private void sendComment(CharSequence commentText) {
        if (commentText == null) {
            return;
        }
        final String content = commentText.toString();
        if (StringUtil.isBlank(content)) {
            return;
        }
        GroupLiveService.getGroupLiveService().SendComment(roomId, content, new GetEmailTypeCallback() {
            @Override
            public void onResult(int errorCode, int emailType, String msgId) {
                Logger.info("LiveRoomAudienceActivity", "SendComment", errorCode, emailType, msgId);
                if (emailType == -3) {
                    String toast = StringUtil.isBlank(msgId) ? ResUtil.getString(R.string.cloud_live_comments_send_feq) : msgId;
                    DialogUtil.showSimpleDialog(LiveRoomAudienceActivity.this, toast, null, ResUtil.getString(R.string.common_sure), null);
                } else {
                    sentComments.add(content);
                    if (barrageLayout.getDisplayBarrageCount() <= 2) {
                        isFirstBarrage = false;
                        barrageLayout.setCommentData(new GroupliveCgi.LivingComment[]{buildLocalComment(content)});
                    } else {
                        barrageLayout.appendComments(new GroupliveCgi.LivingComment[]{buildLocalComment(content)});
                    }
                    barrageLayout.setScrollToLast();
                    if (errorCode != 0) {
                        ToastUtil.showText(msgId, Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

    /**
     * Local echo of a sent comment. Its seq is the engine's highest seq for this user plus 1, so
     * it orders after the user's earlier comments.
     */
    private GroupliveCgi.LivingComment buildLocalComment(String content) {
        GroupliveCgi.LivingComment comment = new GroupliveCgi.LivingComment();
        comment.userId = IAccount.get().getVid();
        comment.comment = StringUtil.toUtf8Bytes(content);
        comment.name = StringUtil.toUtf8Bytes(IAccount.get().getLoginUserName());
        comment.userType = 1;
        comment.seq = LiveAudienceRoomEngine.getInstance().getLastCommentSeq() + 1L;
        return comment;
    }

    private void initMoreButton() {
        hideRemarkImage.setImageResource(R.drawable.cloud_live_more);
        hideRemarkImage.setOnClickListener(this::onMoreIconClicked);
    }

    /**
     * Small-class rooms open the share action sheet, and other rooms the more-operations screen.
     */
    private void onMoreIconClicked(View v) {
        if (LiveCategoryHelper.isSmallClass(false)) {
            showShareMenu();
        } else {
            onMoreBtnClick();
        }
    }

    /**
     * Rooms without sales hide the entry and count. With sales, the barrage gets a 130 dp right
     * margin to leave space for the entry. Both infoTypes use commodityCount, and a count of 0 or
     * less hides the badge.
     */
    private void refreshSalesEntry() {
        GroupliveCgi.LivingConfig config = LiveAudienceRoomEngine.getInstance().getLivingConfig();
        if (!LiveRoomHelper.isSalesLive(config)) {
            salesImage.setVisibility(View.GONE);
            salesCountText.setVisibility(View.GONE);
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) barrageLayout.getLayoutParams();
        params.rightMargin = ResUtil.dp2px(130.0F);
        barrageLayout.setLayoutParams(params);
        salesImage.setVisibility(View.VISIBLE);
        long count = 0L;
        if (config.salesMetaInfo.infoType == 1) {
            count = config.salesMetaInfo.commodityCount;
        } else if (config.salesMetaInfo.infoType == 2) {
            count = config.salesMetaInfo.commodityCount;
        }
        if (count > 0L) {
            salesCountText.setText("" + count);
            salesCountText.setVisibility(View.VISIBLE);
        } else {
            salesCountText.setVisibility(View.GONE);
        }
        salesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSalesList(LiveAudienceRoomEngine.getInstance().getLivingConfig());
            }
        });
    }

    /**
     * Cached sales info with infoType above 0 opens the list at once. Otherwise the info is
     * fetched first, and the list opens only on success.
     */
    private void openSalesList(final GroupliveCgi.LivingConfig config) {
        if (config == null || config.salesMetaInfo == null) {
            return;
        }
        final long livingId = config.livingId;
        GroupliveCgi.LivingSalesInfoInfo info = LiveAudienceRoomEngine.getInstance().getSalesInfo();
        if (info != null && info.infoType > 0) {
            CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
            param.setLivingId(livingId);
            param.setLivingSalesInfo(info);
            param.setUserType(1);
            param.setEnabled(false);
            startActivity(CloudLiveSalesListActivity.Companion.newIntent(this, param));
        } else {
            LiveAudienceRoomEngine.getInstance().loadSalesInfo(livingId, config.salesMetaInfo.infoType, true, new ICommonStringCallback() {
                @Override
                public void onResult(int errorCode, String msg) {
                    if (errorCode != 0) {
                        return;
                    }
                    GroupliveCgi.LivingSalesInfoInfo info = LiveAudienceRoomEngine.getInstance().getSalesInfo();
                    CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
                    param.setLivingId(livingId);
                    param.setLivingSalesInfo(info);
                    param.setUserType(1);
                    param.setEnabled(false);
                    Intent intent = CloudLiveSalesListActivity.Companion.newIntent(LiveRoomAudienceActivity.this, param);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The layout is updated first, then any open mic dialog follows the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyConfigChange(newConfig);
        updateLinkMicOrientation(newConfig);
        int orientation = newConfig.orientation;
    }

    private void updateLinkMicOrientation(Configuration newConfig) {
        if (linkMicDialog != null) {
            linkMicDialog.setOrientation(newConfig.orientation);
        }
        if (secondaryLinkMicDialog != null) {
            secondaryLinkMicDialog.setOrientation(newConfig.orientation);
        }
    }

    /**
     * On API 19 and above, the status bar hides in landscape. The button icon and margins follow
     * the new config, the engine is told orientation changed, blocks get the config, and the main
     * host view is refreshed.
     */
    private void applyConfigChange(Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewUtils.setStatusBarVisible(this, false);
            } else {
                ViewUtils.setStatusBarVisible(this, true);
            }
        }
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        setOrientationButtonIcon(isPortrait);
        applyLinkMicMargin(isPortrait);
        LiveAudienceRoomEngine.getInstance().setOrientationChanged(true);
        getBlockData().putValue(LiveRoomKeys.CONFIGURATION_CHANGED, newConfig);
        final LiveVideoEngine.RemoteStreamInfo info = LiveAudienceRoomEngine.getInstance().getMainHost();
        if (info != null) {
            LiveAudienceRoomEngine.getInstance().refreshRemoteView(info.userId, false);
        }
    }

    /**
     * Prefers the viewer's own company short name, and falls back to the creator's company name
     * when it is blank. The time line uses the live start in seconds times 1000, or the current
     * time when statinfo is missing.
     */
    protected void shareLivingCode() {
        String anchorName = StringUtils.safeString(livingUrlRsp.creatorProfile.name);
        String communityCorpName = IEnterpriseMgr.get().getCorpName(livingUrlRsp.creatorProfile.corpid);
        String selfCorpName = com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().getCurrentEnterpriseEntity().getCorpShortName();

        String title = StringUtils.safeString(livingUrlRsp.info.theme);
        Logger.info("LiveRoomAudienceActivity", "corp name ", communityCorpName);
        String qrTip = "";
        if (livingUrlRsp.statinfo != null) {
            qrTip = DateFormatUtil.formatTime(ResUtil.getString(R.string.cloud_live_hour_minite_format), livingUrlRsp.statinfo.liveStart * 1000L);
        } else {
            qrTip = DateFormatUtil.formatTime(ResUtil.getString(R.string.cloud_live_hour_minite_format), System.currentTimeMillis());
        }
        String corpName = StringUtil.isBlank(selfCorpName) ? communityCorpName : selfCorpName;
        if (LiveAudienceRoomEngine.getInstance().isSalesEnabled()) {
            SS.reportEvent(79505701, "glive_viewer_seecode", roomId, "1");
        }
        TRTCShareActivity.Params params = new TRTCShareActivity.Params(anchorName, corpName, title, qrTip, LiveAudienceRoomEngine.getInstance().getLivingConfig().livingId);
        params.userVid = LiveAudienceRoomEngine.getInstance().getLivingConfig().vid;

        Intent intent = TRTCShareActivity.createIntent(this, params);
        ResUtil.launchActivity(intent);
    }

    /**
     * Loads sales info only for sales rooms that have none cached. A successful load refreshes the
     * showcased item view.
     */
    private void fetchSalesProductInfos() {
        if (livingUrlRsp == null || livingUrlRsp.info == null) {
            return;
        }
        if (LiveRoomHelper.isSalesLive(livingUrlRsp.info)) {
            final long livingId = livingUrlRsp.info.livingId;
            final int infoType = livingUrlRsp.info.salesMetaInfo.infoType;
            GroupliveCgi.LivingSalesInfoInfo info = LiveAudienceRoomEngine.getInstance().getSalesInfo();
            if (info == null || info.infoType <= 0) {
                LiveAudienceRoomEngine.getInstance().loadSalesInfo(livingId, infoType, true, new ICommonStringCallback() {
                    @Override
                    public void onResult(int errorCode, String msg) {
                        Logger.info("LiveRoomAudienceActivity", "fetchSalesProductInfos()->onResult:", livingId, errorCode, msg);
                        if (errorCode == 0) {
                            onSalesNewTipsStateChanged();
                        }
                    }
                });
            }
        }
    }

    private void resetPkState() {
    }

    /**
     * getLinkMessage supplies the message to send in place of buildLinkMessage. When a callback is
     * given, the send methods report onSuccess or onFail from their finally blocks.
     */
    public interface ShareCallback {
        com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage getLinkMessage();

        void onCancel();

        void onFail();

        void onSuccess();
    }
}
