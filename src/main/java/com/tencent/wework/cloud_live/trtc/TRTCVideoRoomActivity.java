/*
 * Runs the host-side live room screen: it joins a room through the LiveVideoEngine singleton,
 * relays that engine's stream and user callbacks into the shared block data, and drives the bottom
 * bar, barrage, top bar and sales tip views. Setup in onCreate reads the intent, starts the
 * engine, binds views, checks permissions and subscribes to engine, event-center and screen
 * broadcasts; onDestroy undoes each of these. After a successful enter, a main-looper Handler
 * polls live status, mic list, comments and sign-in, and each reply sets the delay for the next
 * poll. Exiting goes through a confirm dialog, the end page or a floating window, and roomState
 * and a few flags decide which path onDestroy treats as the end of the live.
 */
package com.tencent.wework.cloud_live.trtc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.crec.wxwork.R;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAuthoritySettingActivity;
import com.tencent.wework.cloud_live.cloudlive.model.TrtcVideoRoomParams;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveSalesWxappTipsView;
import com.tencent.wework.cloud_live.trtc.sdkadapter.feature.PkConfig;
import com.tencent.wework.cloud_live.trtc.utils.LiveCheckUtil;
import com.tencent.wework.cloud_live.trtc.views.LiveBottomBar;
import com.tencent.wework.cloud_live.trtc.widget.barrage.BarrageLayout;
import com.tencent.wework.cloud_live.trtc.widget.barrage.BarrageView;
import com.tencent.wework.common.block.BaseBlockActvity;
import com.tencent.wework.common.controller.DialogActivityUtil;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.KeyboardListenerRelativeLayout;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.User;
import com.tencent.wework.foundation.model.pb.Externalpay;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.foundation.model.pb.ProductAlbum;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.wework.multitalk.data.VoipLifecycle;
import com.tencent.wework.setting.views.CommonItemView;
import com.tencent.wework.statistics.SS;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppRuntime;
import unnamed.ActionSheetItem;
import unnamed.BuildFlags;
import unnamed.CloudLivePrefs;
import unnamed.ContactPickerHelper;
import unnamed.ConversationManager;
import unnamed.DialogUtil;
import unnamed.DateFormatUtil;
import unnamed.FloatWindowHelper;
import unnamed.HtmlTextUtil;
import unnamed.LinkMicController;
import unnamed.ListDialog;
import unnamed.LiveCategoryHelper;
import unnamed.LiveEnterTracker;
import unnamed.LiveEventListener;
import unnamed.LiveRoomCallback;
import unnamed.LiveRoomHelper;
import unnamed.LiveRoomKeys;
import unnamed.LiveRoomPageConfig;
import unnamed.LiveRoomUiState;
import unnamed.LiveRoomUtil;
import unnamed.LiveStreamListener;
import unnamed.LiveVideoEngine;
import unnamed.LocaleUtil;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.MessageSender;
import unnamed.MicUserInfo;
import unnamed.MuteRequest;
import unnamed.NetworkQualityInfo;
import unnamed.PageConfig;
import unnamed.ParamSettingDialog;
import unnamed.PermissionChecker;
import unnamed.ResUtil;
import unnamed.SalesDetailLauncher;
import unnamed.ShareConfigHolder;
import unnamed.StringUtil;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.UserAvailabilityInfo;
import unnamed.VolumeInfoList;
import unnamed.ViewUtils;
import unnamed.LiveSessionManager;

/**
 * The activity implements several listener interfaces, so the engine, the play SDK, the top bar
 * and the enter tracker all call straight into it. State that these callbacks share lives partly
 * in fields and partly in getBlockData(), where other blocks read it by LiveRoomKeys key.
 */
@SwipeBackAttribute(1)
public class TRTCVideoRoomActivity extends BaseBlockActvity implements ITXLivePlayListener, TopBarView.OnButtonClickedListener, LiveStreamListener, LiveEventListener, LiveRoomUiState.LiveRoomUiStateListener, LiveRoomCallback, LiveEnterTracker.LiveEnterTrackerListener {

    /**
     * Event-center topics subscribed in onCreate and unsubscribed in onDestroy with this same
     * array; onTPFEvent branches on these strings, so a topic added here needs a matching branch
     * there.
     */
    private static final String[] TOPICS = new String[]{"event_topic_enter_backgroud",
            "event_topic_cloud_live_online_info_changed",
            "event_topic_update_appointment",
            "EVENT_TOPIC_FINISH", "event_topic_live_sign_in", "event_topic_update_salesinfo", "event_topic_update_living_push_status", "EVENT_TOPIC_POST_SWITCH_BIG"
    };

    /**
     * Root layout, passed to adjustSystemStatusBar in initTopBar.
     */
    protected KeyboardListenerRelativeLayout mainLayout;

    protected ViewGroup endLiveToolLayout;
    protected ViewGroup endLiveViewLayout;
    protected ViewGroup endLiveStatisticLayout;
    protected TextView endLiveTitleTxt;
    protected TextView endLiveTimeTxt;
    protected TextView endLiveNumTxt;
    protected TextView endViewNumTxt;
    protected TextView endLiveLikeTxt;
    protected TextView endLiveCommentTxt;
    protected TopBarView mTopBarView;
    protected TextView endViewWatchDetailTxt;
    protected TextView endLiveDurationTxt;

    protected ViewGroup endViewSalesLayout;
    protected ViewGroup endViewWxLayout;
    protected TextView salesEndViewCostTxt;
    protected TextView salesEndViewNumTxt;
    protected TextView salesEndViewCommentTxt;

    protected ViewGroup endSalesLayout;
    protected CommonItemView salesItemView;
    protected TextView endSalesInfoTxt1;
    protected TextView endSalesInfoTxt2;
    protected TextView endSalesInfoLabelTxt;
    protected TextView endSalesInfoTxt3;
    /**
     * The nine sales info views are numbered in lookup order, alternating the line-one and
     * line-two ids in initViews, so the number in the field name is not the number in the view id.
     */
    protected TextView salesInfoTxt1;
    protected TextView salesInfoTxt2;
    protected TextView salesInfoTxt3;
    protected TextView salesInfoTxt4;
    protected TextView salesInfoTxt5;
    protected TextView salesInfoTxt6;
    protected TextView salesInfoTxt7;
    protected TextView salesInfoTxt8;
    protected TextView salesInfoTxt9;

    // 开播倒计时
    protected TextView countDownTxt;
    protected ViewGroup roomToolLayout;
    protected ViewGroup newRoomToolLayout;

    protected LiveBottomBar bottomBar;
    protected BarrageLayout barrageLayout;
    protected CloudLiveSalesWxappTipsView salesWxappTipsView;
    protected TextView salesTipsBubbleTxt;
    protected FrameLayout fragmentContainer;
    /** The host's own camera view, and the two faces of the room: preparing a live (title, options, start) and living. */
    protected TXCloudVideoView previewView;
    protected View preparingLayout;
    protected View livingLayout;
    /**
     * Non-cancelable progress dialog built in initViews; dismissLoading closes it after room entry
     * and after play success or failure.
     */
    private ProgressDialog loadingDialog;

    private View livingStateLayout;
    private TextView stateTxt;
    private TextView signTxt;

    private ViewGroup warningLayout;
    private TextView warningHintTxt;
    private MessageItemTextView warningRuleTxt;

    /**
     * The account vid as a string; it is also the local stream id given to the engine and compared
     * with TRTC quality reports.
     */
    protected String userId;
    protected String roomName;
    /**
     * Filled by loadPartyIds from a comma-separated preference; it is an empty array when parsing
     * fails.
     */
    protected long[] partyIds;
    /**
     * Passed to the authority settings screen when it is opened from the top bar.
     */
    protected boolean canEditAuthority = true;
    /**
     * Set by finish() so a background event that arrives during finishing does not open the
     * floating window.
     */
    private boolean finishing = false;

    TrtcVideoRoomParams roomParams = new TrtcVideoRoomParams(0L, 0, 0, 0);
    /**
     * Room phase checked by the exit, back, minimize and background paths; in this class
     * showWarning sets 1 and showEndPage sets 4.
     */
    protected int roomState = 0;
    /**
     * Sent as the livingStatus field of every GetLivingOnline request.
     */
    private int livingStatusFilter = 1;

    /**
     * Entered in onCreate and exited in onDestroy; its event callback ignores every event.
     */
    private VoipLifecycle voipLifecycle = new VoipLifecycle() {
        @Override
        public void onEvent(VoipLifecycle.Event e) {
        }
    };

    /**
     * Screen-on notifies block data so other blocks can react; screen-off stops the local camera
     * preview. It is registered and unregistered through the engine in onCreate and onDestroy.
     */
    private BroadcastReceiver lockScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.d("TRTCVideoRoomActivity", "mLockScreenReceiver onEvent:  - " + action);
            if (TextUtils.equals(action, Intent.ACTION_SCREEN_ON)) {
                getBlockData().notifyKey(LiveRoomKeys.SCREEN_ON);
            } else if (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF)) {
                stopLocalPreview();
            }
        }
    };

    /**
     * Cleared in onExitRoom only for a single room; a multi-room keeps its value.
     */
    private boolean exiting = false;
    /**
     * True once the room has been moved to the floating window, or when EVENT_TOPIC_FINISH
     * arrives; onDestroy then leaves the engine running instead of destroying it.
     */
    private boolean floatWindowShown = false;

    /**
     * From the intent; used for the engine, the barrage, mic calls and as the fallback of
     * getConversationRemoteId.
     */
    protected long conversationId = 0;
    protected int conversationType = 0;

    /**
     * Passed to the engine and the floating window, and used to hide the pay button in the sales
     * tip.
     */
    protected boolean isMultiRoom = false;
    /**
     * Registered in onEnterRoom and unregistered in onDestroy.
     */
    protected LiveEnterTracker liveEnterTracker = new LiveEnterTracker();

    /**
     * Makes the end-of-countdown work in onCountdownTick run once.
     */
    protected boolean countdownFinished = false;
    /**
     * The first comment reply replaces the barrage data and scrolls to the end; later replies are
     * appended.
     */
    private boolean firstCommentPage = true;

    /**
     * Visibility mode: 0 means public in isPublicAuthType. It starts from the intent and is
     * replaced by the config's notopen value the first time isPublicAuthType needs it.
     */
    protected int authType = 1;
    /**
     * Lets isPublicAuthType read the auth type from the living config only once; a successful auth
     * change also clears it so the new value is not overwritten.
     */
    protected boolean needFetchConfig = true;
    protected int liveCategory = 0;
    protected long schoolPartyId = 0;
    protected long schoolRoomId = 0;
    /** The class rooms a class live is held for; none unless a subclass picks them. */
    protected GroupliveCgi.ClassRoomInfoItem[] classRoomItems;
    /** Set by rooms that run on the RTC engine (TRTC) rather than on a pushed stream. */
    protected boolean isTrtcRoom = false;
    /**
     * Set by the room that takes a running live back from the floating window (before onCreate),
     * with its room type and whether the host's mic is off, as the engine holds them.
     */
    protected boolean resumeMode = false;
    protected int roomType = 0;
    protected boolean localAudioMuted = false;
    /**
     * Statistics source read from the intent, with 5 when the extra is missing.
     */
    protected int statisticsFromType = 5;
    /**
     * Follows the server's forbiddenComment flag on each online poll, and is sent to the authority
     * screen; afterCommentStatusChanged compares against it.
     */
    protected boolean commentAllowed = true;
    protected boolean saleForceShow = false;

    /**
     * Set by showEndPage; onDestroy skips MarkEndAndGetLiveStat when the end page already ran.
     */
    private boolean endLiveShown = false;
    /**
     * Holds mic request state; its listener is set in initViews and it is refreshed from the mic
     * and online replies.
     */
    public LinkMicController linkMicController = new LinkMicController(this);

    /**
     * Three beauty values read from the session manager when the activity is built, changed live
     * by the beauty dialog and saved back only on confirm.
     */
    private int paramA = LiveSessionManager.getInstance().getParamA();
    private int paramB = LiveSessionManager.getInstance().getParamB();
    private int paramC = LiveSessionManager.getInstance().getParamC();

    /**
     * Visibility of barrage and tool layouts saved by restoreTopBarHide so restoreTopBar can put
     * them back after the beauty dialog.
     */
    private boolean barrageVisibleBefore = false;
    private boolean toolVisibleBefore = false;
    private boolean newToolVisibleBefore = false;
    private boolean unusedFlag = false;
    /**
     * Commodity currently pushed by the server; the sales list uses it to mark the shown item.
     */
    public long currentShowCommodityId = 0;
    /**
     * Whole seconds counted by onCountdownTick, either taken from the engine's elapsed time or
     * stepped by one per tick.
     */
    private long countdownSeconds = 0;

    /**
     * Each setup step pairs with a teardown in onDestroy: engine listener, event topics, screen
     * receiver and voip lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Live manager state and any floating-window notification are cleared first, so a room
        // left in the floating window does not carry over into this new screen.
        AppRuntime.instance.getLiveManager().resetState();
        FloatWindowHelper.clearNotification();
        // Extras, the engine's auth type and the conversation id are set before super.onCreate, so
        // work done during base creation already sees them.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        initEngine();
        // View lookups happen only after super.onCreate; checkPermissionAndStart follows because
        // its failure path shows a dialog.
        initViews();
        checkPermissionAndStart();
        LiveVideoEngine.getInstance().registerListener(this, this);
        ResUtil.getEventCenter().register(this, TOPICS);
        LiveVideoEngine.getInstance().registerReceiver(this, lockScreenReceiver);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the room stays in portrait.
        setRequestedOrientation(1);
        voipLifecycle.register();
    }

    /**
     * Missing extras fall back to 0 or false, except statisticsFromType, which falls back to 5.
     */
    protected void readIntentExtras() {
        final Intent intent = getIntent();
        // userId is always the logged-in account's vid, whatever the intent holds.
        userId = String.valueOf(IAccount.get().getVid());

        conversationId = intent.getLongExtra("key_convesation_id", 0);
        conversationType = intent.getIntExtra("key_convesation_type", 0);
        authType = intent.getIntExtra("key_auth_type", 0);
        liveCategory = intent.getIntExtra("key_live_category", 0);
        schoolPartyId = intent.getLongExtra("key_live_school_partyid", 0);
        schoolRoomId = intent.getLongExtra("key_live_school_roomid", 0);
        statisticsFromType = intent.getIntExtra("key_statistics_from_type", 5);
        saleForceShow = intent.getBooleanExtra("key_live_sale_force_show", false);
        LiveVideoEngine.getInstance().setAuthType(authType);
        LiveVideoEngine.getInstance().setConversationId(conversationId);
        Logger.d("TRTCVideoRoomActivity", "live type :", liveCategory);
    }

    /**
     * Starts the engine with this activity as both listeners, then adds the local user as a stream
     * of type 0 so the local video is tracked the same way as remote ones.
     */
    protected void initEngine() {
        LiveVideoEngine.getInstance().init(this, userId, isMultiRoom, this, this);
        LiveVideoEngine.getInstance().setConversationId(conversationId);
        LiveVideoEngine.getInstance().setUserId(userId);
        LiveVideoEngine.getInstance().addRemoteStream(new LiveVideoEngine.RemoteStreamInfo(userId, 0));
    }

    /**
     * When checkPermissions returns true at once, the room starts straight away; otherwise the
     * callback starts it on grant or shows an exit dialog on refusal.
     */
    protected void checkPermissionAndStart() {
        if (PermissionChecker.checkPermissions(this, new PermissionChecker.PermissionResultCallback() {
            @Override
            public void call(boolean result) {
                if (result) {
                    onPermissionGranted();
                } else {
                    showError(ResUtil.getString(R.string.cloud_live_auth_fail), ResUtil.getString(R.string.cloud_live_auth_video_audio_fail));
                }
            }
        })) {
            onPermissionGranted();
        }
    }

    /**
     * Publishing the local user id is the start signal other blocks observe.
     */
    protected void onPermissionGranted() {
        getBlockData().putValue(LiveRoomKeys.LOCAL_USER_ID, userId);
    }

    /**
     * The config is handed to the engine before the bottom bar is updated, so
     * updateSceneByLiveConfig and the invite check see the new config. School lives hide the
     * invite layout. Sales info is fetched only when the engine has none cached or its infoType is
     * not positive, and the reply is only logged.
     */
    public void doEnterRoom(long livingId, GroupliveCgi.LivingConfig livingConfig) {
        LiveVideoEngine.getInstance().setLivingConfig(livingConfig);
        bottomBar.updateSceneByLiveConfig();
        bottomBar.setInviteLayoutVisible(!LiveCategoryHelper.isSchoolLive(true));
        getBlockData().putValue(LiveRoomKeys.LIVING_ID, livingId);
        LiveRoomHelper.onRoomEntering(this);
        LiveVideoEngine.getInstance().saveLivingConfig(livingId, livingConfig, true);
        if (LiveRoomHelper.isSalesLive(livingConfig)) {
            GroupliveCgi.LivingSalesInfoInfo salesInfo = LiveVideoEngine.getInstance().getSalesInfo();
            if (salesInfo == null || salesInfo.infoType <= 0) {
                LiveVideoEngine.getInstance().loadSalesInfo(livingId, livingConfig.salesMetaInfo.infoType, true, new ICommonStringCallback() {
                    @Override
                    public void onResult(int errCode, String errMsg) {
                        Logger.d("TRTCVideoRoomActivity", "doEnterRoom()->onResult:", livingId, errCode, errMsg);
                    }
                });
            }
        }
    }

    /**
     * Preview is stopped before leaving so the camera is released even if exitRoom fails.
     */
    private void exitRoom() {
        stopLocalPreview();
        LiveVideoEngine.getInstance().exitRoom();
    }

    /**
     * The flag is set before super.finish so onTPFEvent can ignore a background event that arrives
     * while finishing.
     */
    @Override
    public void finish() {
        finishing = true;
        super.finish();
    }

    /**
     * Binds views and wires click handlers; it has to run before anything that touches bottomBar,
     * barrageLayout or mTopBarView, such as checkPermissionAndStart's error dialog or doEnterRoom.
     */
    private void initViews() {
        bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setShareClick(view -> onShareBtnClicked(view));
        bottomBar.setInviteClick(view -> onInviteBtnClicked(view));
        bottomBar.setSaleClick(view -> onSaleBtnClicked(view));
        // The sign-in entry that class and training lives show opens the live's sign-ins.
        bottomBar.getNormalSignInView().setOnClickListener(view -> startActivity(LiveSignInActivity.createIntent(this)));
        bottomBar.getEduSignInView().setOnClickListener(view -> startActivity(LiveSignInActivity.createIntent(this)));

        livingStateLayout = findViewById(R.id.living_state_layout);
        stateTxt = findViewById(R.id.stateTxt);
        signTxt = findViewById(R.id.signTxt);
        countDownTxt = findViewById(R.id.countDownTxt);

        newRoomToolLayout = findViewById(R.id.newRoomToolLayout);
        roomToolLayout = findViewById(R.id.roomToolLayout);

        endLiveToolLayout = findViewById(R.id.endLiveToolLayout);
        endLiveStatisticLayout = findViewById(R.id.endLiveStatisticLayout);
        endLiveViewLayout = findViewById(R.id.endLiveViewLayout);
        endViewSalesLayout = findViewById(R.id.endViewSalesLayout);
        endViewWxLayout = findViewById(R.id.endViewWxLayout);
        endLiveDurationTxt = findViewById(R.id.endLiveDurationTxt);
        endLiveTimeTxt = findViewById(R.id.endViewTimeTxt);
        endLiveNumTxt = findViewById(R.id.endViewCostTxt);
        endLiveTitleTxt = findViewById(R.id.endLiveTitleTxt);
        endLiveLikeTxt = findViewById(R.id.endViewLikeTxt);
        endViewNumTxt = findViewById(R.id.endViewNumTxt);
        endLiveCommentTxt = findViewById(R.id.endViewCommentTxt);
        endViewWatchDetailTxt = findViewById(R.id.endViewWatchDetailTxt);
        mTopBarView = findViewById(com.tencent.qmui.R.id.top_bar_view);

        salesEndViewCostTxt = findViewById(R.id.sales_endViewCostTxt);
        salesEndViewNumTxt = findViewById(R.id.sales_endViewNumTxt);
        salesEndViewCommentTxt = findViewById(R.id.sales_endViewCommentTxt);
        endSalesInfoTxt1 = findViewById(R.id.endSales_info_line_one_txt1);
        endSalesInfoTxt2 = findViewById(R.id.endSales_info_line_one_txt2);
        endSalesInfoLabelTxt = findViewById(R.id.endSales_info_label_line12);
        salesInfoTxt1 = findViewById(R.id.sales_info_line_one_txt1);
        salesInfoTxt2 = findViewById(R.id.sales_info_line_two_txt1);
        salesInfoTxt3 = findViewById(R.id.sales_info_line_one_txt2);
        salesInfoTxt4 = findViewById(R.id.sales_info_line_two_txt2);
        salesInfoTxt5 = findViewById(R.id.sales_info_line_one_txt3);
        salesInfoTxt6 = findViewById(R.id.sales_info_line_two_txt3);
        salesInfoTxt7 = findViewById(R.id.sales_info_line_one_txt4);
        salesInfoTxt8 = findViewById(R.id.sales_info_line_two_txt4);
        salesInfoTxt9 = findViewById(R.id.sales_info_line_two_txt5);
        endSalesInfoTxt3 = findViewById(R.id.endSales_info_sale_forecast_txt);

        endSalesLayout = findViewById(R.id.endSalesLayout);
        salesItemView = findViewById(R.id.website_select_layout);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        previewView = findViewById(R.id.previewView);
        preparingLayout = findViewById(R.id.preparingLayout);
        livingLayout = findViewById(R.id.livingLayout);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("切换中");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        mainLayout = findViewById(R.id.mainLayout);
        salesTipsBubbleTxt = findViewById(R.id.new_sales_tips_bubble_view);
        barrageLayout = findViewById(R.id.barrage_layout);
        barrageLayout.setConversationId(conversationId);
        barrageLayout.setOnItemClickListener(new BarrageLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BarrageView.BarrageItem item) {
                showBarrageMenu(item);
            }

            @Override
            public boolean onItemLongClick(View view, int position, BarrageView.BarrageItem item) {
                showBarrageMenu(item);
                return true;
            }
        });
        salesWxappTipsView = findViewById(R.id.new_sales_wxapp_tips_view);
        warningLayout = findViewById(R.id.warningLayout);
        warningHintTxt = findViewById(R.id.warningHintTxt);
        warningRuleTxt = findViewById(R.id.warningRuleTxt);
        warningRuleTxt.setAutoLinkMaskCompat(256);
        warningRuleTxt.setLinkColor(ResUtil.getColor(R.color.common_blue_link_color), 0);
        // The rule text is a plain prefix plus an HTML link; tapping the link goes to
        // onIntentSpanClicked, which opens the help page and consumes the click.
        warningRuleTxt.setText(ResUtil.getString(R.string.cloud_live_please_obey) + HtmlTextUtil.toHtmlLink(ResUtil.getString(R.string.cloud_live_rule)));
        warningRuleTxt.setOnMessageIntentSpanLisener((intent, url) -> onIntentSpanClicked(intent, url));

        bottomBar.setLinkMicClick(view -> onLinkMicBtnClicked(view));
        // Joining members are published to block data for the video blocks; a member who leaves
        // has stream type 0 marked unavailable.
        linkMicController.setListener(new LinkMicController.LinkMicListener() {
            @Override
            public void onMemberJoin(@NotNull GroupliveCgi.MICMember mic) {
                getBlockData().putValue(LiveRoomKeys.MIC_MEMBER_JOIN, new MicUserInfo(StringUtils.safeString(mic.sdkUserid), 0, mic.micStatus));
            }

            @Override
            public void onMemberLeave(@NotNull GroupliveCgi.MICMember mic) {
                updateStreamState(StringUtils.safeString(mic.sdkUserid), 0, false);
            }
        });

        // initListeners does nothing in this class, so only initTopBar does further work here.
        initListeners();
        initTopBar();
    }

    private void onShareBtnClicked(View view) {
        onMoreBtnClick();
    }

    private void onInviteBtnClicked(View view) {
        inviteUser();
    }

    private void onSaleBtnClicked(View view) {
        showSalesList();
    }

    /**
     * Returns true so the text view does not also follow the span's own intent.
     */
    private boolean onIntentSpanClicked(Intent intent, String url) {
        openHelpPage();
        return true;
    }

    /**
     * Sends the latest mic list and online replies, which may still be null before the first poll
     * returns.
     */
    private void onLinkMicBtnClicked(View view) {
        linkMicController.onLinkMicClick(LiveVideoEngine.getInstance().getLivingId(), micListRsp, livingOnlineRsp, conversationId);
    }

    /**
     * Shows the host layout of the bottom bar only when the engine reports this user as host.
     */
    protected void updateNormalBarFlag() {
        bottomBar.setNormalBarFlag(LiveVideoEngine.getInstance().isHost());
    }

    /**
     * The icon and barrage mode come from the visibility before the toggle: a visible barrage gets
     * the off icon and stop mode, then is hidden, and the reverse for a hidden one.
     */
    protected void bindCommentsButton() {
        bottomBar.setCommentsViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (barrageLayout != null) {
                    if (barrageLayout.getVisibility() == View.VISIBLE) {
                        bottomBar.setCommentsViewDrawable(ResUtil.getDrawable(R.drawable.comment_off_icon));
                        barrageLayout.setViewInStopMode();
                    } else {
                        bottomBar.setCommentsViewDrawable(ResUtil.getDrawable(R.drawable.comment_on_icon));
                        barrageLayout.resumeBarrage();
                    }

                    barrageLayout.setVisibility(barrageLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Unread counts are shown only while the barrage is hidden; when it is visible the unread
     * count is reported as 0.
     */
    protected void updateCommentsCount() {
        if (barrageLayout.getVisibility() == View.GONE) {
            bottomBar.setCommentsViewCommentsCount(barrageLayout.getBarrageCommentCount(), barrageLayout.getUnreadCommentsCount());
        } else {
            bottomBar.setCommentsViewCommentsCount(barrageLayout.getBarrageCommentCount(), 0);
        }
    }

    /**
     * Adds the bottom-bar margin only for categories that need it and only when the engine has no
     * video on; nothing resets the margin when video is on.
     */
    protected void adjustBarrageMargin() {
        if (LiveCategoryHelper.needBarrageMargin(true) && !LiveVideoEngine.getInstance().isVideoOn()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barrageLayout.getLayoutParams();
            layoutParams.bottomMargin = ResUtil.getDimensionPixelSize(R.dimen.live_bottom_bar_margin_bottom);
            barrageLayout.requestLayout();
        }
    }

    /**
     * With forceHide false the guide flag is cleared and nothing else changes. With true, a sales
     * live moves the barrage 130dp from the right, shows the guide and passes the commodity count,
     * which is taken from salesMetaInfo for infoType 1 or 2 and is 0 for any other type.
     */
    protected void updateSalesBar(boolean forceHide) {
        if (!forceHide) {
            bottomBar.setNormalBarGuideFlag(false);
            return;
        }
        GroupliveCgi.LivingConfig livingConfig = LiveVideoEngine.getInstance().getLivingConfig();
        if (!LiveRoomHelper.isSalesLive(livingConfig)) {
            bottomBar.setNormalBarGuideFlag(false);
            return;
        }
        if (LiveRoomHelper.isSalesLive(livingConfig)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) barrageLayout.getLayoutParams();
            layoutParams.rightMargin = ResUtil.dp2px(130.0F);
            barrageLayout.setLayoutParams(layoutParams);
            bottomBar.setNormalBarGuideFlag(true);
            long commodityCount = 0;
            if (livingConfig.salesMetaInfo.infoType == 1) {
                commodityCount = livingConfig.salesMetaInfo.commodityCount;
            } else if (livingConfig.salesMetaInfo.infoType == 2) {
                commodityCount = livingConfig.salesMetaInfo.commodityCount;
            }
            bottomBar.setNormalBarConversationId(commodityCount);
        }
    }

    /**
     * The report carries 1 when the user is not host and 0 when host, before the camera is
     * switched.
     */
    private void toggleCamera() {
        SS.report(79505701, "live_cam_change", !LiveVideoEngine.getInstance().isHost() ? 1 : 0);
        LiveVideoEngine.getInstance().switchCamera();
    }

    /**
     * Overlays are hidden with their visibility saved first. Each slider pushes all three current
     * values to the engine at once, so a preview change never resets the other two; only confirm
     * saves them to the session manager and restores the overlays.
     */
    private void showBeautyDialog() {
        restoreTopBarHide();
        final ParamSettingDialog paramSettingDialog = new ParamSettingDialog(this);
        paramSettingDialog.setListener(new ParamSettingDialog.Listener() {
            @Override
            public void onParamAChanged(int value) {
                paramA = value;
                LiveVideoEngine.getInstance().updateBeautyParams(paramA, paramB, paramC);
            }

            @Override
            public void onParamBChanged(int value) {
                paramB = value;
                LiveVideoEngine.getInstance().updateBeautyParams(paramA, paramB, paramC);
            }

            @Override
            public void onParamCChanged(int value) {
                paramC = value;
                LiveVideoEngine.getInstance().updateBeautyParams(paramA, paramB, paramC);
            }

            @Override
            public void onConfirm(@NotNull ParamSettingDialog dialog) {
                restoreTopBar();
                LiveSessionManager.getInstance().saveBeautyParams(paramA, paramB, paramC);
                dialog.dismiss();
            }
        }, paramA, paramB, paramC);

        paramSettingDialog.show();
    }

    /**
     * On the end page (state 4) nothing is restored. In warning state (1) only the top bar comes
     * back, with the camera (16) and beauty (64) buttons cleared; otherwise the saved visibilities
     * from restoreTopBarHide are applied.
     */
    private void restoreTopBar() {
        if (roomState == 4) {
            // 结束页面
            return;
        }
        if (roomState == 1) {
            mTopBarView.setVisibility(View.VISIBLE);
            mTopBarView.setButton(16, 0, 0);
            mTopBarView.setButton(64, 0, 0);
        } else {
            mTopBarView.setVisibility(View.VISIBLE);
            ViewUtils.setVisible(barrageLayout, barrageVisibleBefore);
            ViewUtils.setVisible(roomToolLayout, toolVisibleBefore);
            ViewUtils.setVisible(newRoomToolLayout, newToolVisibleBefore);
        }
    }

    /**
     * Visibility must be saved before hiding, or restoreTopBar would bring back everything as
     * hidden. The sales tip view is hidden but not saved, so restoreTopBar leaves it hidden.
     */
    private void restoreTopBarHide() {
        barrageVisibleBefore = ViewUtils.isVisible(barrageLayout);
        toolVisibleBefore = ViewUtils.isVisible(roomToolLayout);
        newToolVisibleBefore = ViewUtils.isVisible(newRoomToolLayout);

        barrageLayout.setVisibility(View.GONE);
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        newRoomToolLayout.setVisibility(View.GONE);
        mTopBarView.setVisibility(View.GONE);
    }

    /**
     * Moves to state 1, leaves the room and replaces the tools with the warning layout; an empty
     * desc shows the default warning hint.
     */
    private void showWarning(String desc) {
        roomState = 1;
        warningHintTxt.setText(StringUtil.isEmpty(desc) ? ResUtil.getString(R.string.cloud_live_warning_hint) : desc);
        exitRoom();
        roomToolLayout.setVisibility(View.GONE);
        salesWxappTipsView.setVisibility(View.GONE);
        warningLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Button codes here match onTopBarViewButtonClicked: 1 minimize, 256 finish, 16 camera switch,
     * 64 beauty, and 8 authority, which updateAuthorityButton adds.
     */
    protected void initTopBar() {
        mTopBarView.setOnButtonClickedListener(this);
        mTopBarView.setTitleColor(ResUtil.getColor(com.tencent.R.color.white));
        mTopBarView.setLeftButtonBackground(R.drawable.cloud_live_top_bar_button_selector);
        mTopBarView.setRightButtonBackground(R.drawable.cloud_live_top_bar_button_selector);
        mTopBarView.setBackgroundColor(ResUtil.getColor(com.tencent.R.color.transparent));
        mTopBarView.setButton(1, R.drawable.cloud_live_minimize_icon, 0);
        mTopBarView.setButton(256, R.drawable.cloud_live_finish_icon, 0);
        mTopBarView.setButton(16, R.drawable.cloud_live_topbar_camera, 0);
        mTopBarView.setButton(64, R.drawable.cloud_live_topbar_beauty, 0);

        updateAuthorityButton();
        adjustSystemStatusBar(true, mainLayout, ResUtil.getColor(com.tencent.R.color.transparent), null);
    }

    /**
     * The authority button is added only outside personal-mode corps; it is never removed here.
     */
    protected void updateAuthorityButton() {
        if (!IEnterpriseMgr.get().isCurrentPersonalModeCorp()) {
            mTopBarView.setButton(8, R.drawable.cloud_live_top_authority_icon, 0);
        }
    }

    /**
     * The engine's inBackground flag follows the activity's resumed state.
     */
    @Override
    public void onResume() {
        super.onResume();
        LiveVideoEngine.getInstance().inBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveVideoEngine.getInstance().inBackground = true;
    }

    /**
     * Safe to call more than once; the dialog is dismissed only if it is showing.
     */
    private void dismissLoading() {
        Logger.d("TRTCVideoRoomActivity", "dismissLoading");
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Pending polls are removed first so no handler message runs on a destroyed activity. When the
     * room went to the floating window, the engine is not destroyed and the live is not marked
     * ended. Otherwise a live with a positive id that never reached the end page is marked ended,
     * and then the engine is destroyed. Listener, topic, receiver and voip teardown always run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ResUtil.hideSoftInput(this);
        mHandler.removeCallbacksAndMessages(null);
        liveEnterTracker.unregister(this);
        getBlockData().notifyKey(LiveRoomKeys.DESTROY);
        if (!floatWindowShown) {
            if (!endLiveShown) {
                if (LiveVideoEngine.getInstance().getLivingId() > 0) {
                    GroupLiveService.getGroupLiveService().MarkEndAndGetLiveStat(LiveVideoEngine.getInstance().getLivingId(),
                            (errorCode, desc, rsp) -> Logger.d("TRTCVideoRoomActivity", "onDestroy()->MarkEndAndGetLiveStat->onResult:", errorCode, desc));
                }
            }
            LiveVideoEngine.getInstance().destroy();
        }
        LiveVideoEngine.getInstance().unregisterListener(this, this);
        ResUtil.getEventCenter().unregister(this, TOPICS);
        LiveVideoEngine.getInstance().unregisterReceiver(this, lockScreenReceiver);
        voipLifecycle.unregister();
    }

    /**
     * Always forces the state with forceSet true; putStreamState lets callers choose.
     */
    protected void updateStreamState(String userId, int streamType, boolean available) {
        putStreamState(userId, streamType, available, true);
    }

    /**
     * The request is only published to block data; blocks that read STREAM_STATE apply it.
     */
    protected void putStreamState(String userId, int streamType, boolean available, boolean forceSet) {
        getBlockData().putValue(LiveRoomKeys.STREAM_STATE, new MuteRequest(userId, streamType, available, forceSet));
    }

    /**
     * Entry is tracked and the loading dialog closed whatever the result. A non-negative result is
     * the enter cost and starts the online and mic polls after 200 ms. A negative result is
     * reported and mapped to a message: -3308 or -3307 give the timeout text, -3316 to -3320 the
     * parameter text, -100013 the service text, and anything else the general failure text.
     */
    @Override
    public void onEnterRoom(long result) {
        Logger.d("TRTCVideoRoomActivity", "onEnterRoom", result);
        dismissLoading();
        LiveVideoEngine.getInstance().onEnterSuccess();
        getBlockData().notifyKey(LiveRoomKeys.ENTER_ROOM);
        liveEnterTracker.register(this, true);
        if (result >= 0) {
            scheduleLivingOnlineCheck();
            scheduleMicCheck();
            Logger.d("TRTCVideoRoomActivity", "onEnterRoom cost: " + result);
            // 进房成功，刷新用户列表
            LiveVideoEngine.getInstance().refreshUsers();
            GroupLiveService.getGroupLiveService().ReportLiveStartResult(true, 0, 0, 0);
            onLiveStarted();
        } else {
            Logger.d("TRTCVideoRoomActivity", "onEnterRoom error: " + result);
            GroupLiveService.getGroupLiveService().ReportLiveStartResult(true, 0, result, 0);
            if (result == -3308 || result == -3307) {
                showEnterError(ResUtil.getString(R.string.cloud_live_enter_room_timeout));
            } else if (result == -3316 || result == -3317 || result == -3318 || result == -3319 || result == -3320) {
                showEnterError(ResUtil.getString(R.string.cloud_live_enter_room_param_error));
            } else if (result == -100013) {
                showEnterError(ResUtil.getString(R.string.cloud_live_enter_service_error));
            } else {
                showEnterError(ResUtil.getString(R.string.cloud_live_enter_room_fail));
            }
        }
    }

    /**
     * Removing before sending keeps at most one pending message of each poll kind, so repeated
     * calls restart the 200 ms delay instead of stacking polls.
     */
    protected void scheduleLivingOnlineCheck() {
        mHandler.removeMessages(GET_LIVING_ONLINE);
        mHandler.sendEmptyMessageDelayed(GET_LIVING_ONLINE, 200);
    }

    protected void scheduleMicCheck() {
        mHandler.removeMessages(GET_MIC_LIST);
        mHandler.sendEmptyMessageDelayed(GET_MIC_LIST, 200);
    }

    public void scheduleSignInCheck() {
        mHandler.removeMessages(GET_SIGN_IN_INFO);
        mHandler.sendEmptyMessageDelayed(GET_SIGN_IN_INFO, 200);
    }

    /**
     * Every error path ends in showExitDialog with exitPage true, so confirming closes the
     * activity.
     */
    @Override
    public void showEnterError(String desc) {
        showError(null, desc);
    }

    @Override
    public void showError(String title, String desc) {
        showExitDialog(title, desc, null, true);
    }

    /**
     * Only a positive button is given, defaulting to the common exit text; with exitPage false it
     * just closes the dialog.
     */
    @Override
    public void showExitDialog(String title, String mainText, String btnYesText, final boolean exitPage) {
        String yes = TextUtils.isEmpty(btnYesText) ? ResUtil.getString(R.string.common_exit) : btnYesText;
        DialogUtil.showDialog(this, null, title, mainText,
                32767, yes, null, false, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (exitPage) {
                            finish();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The reason is ignored.
     */
    @Override
    public void onExitRoom(int reason) {
        if (exiting) {
            if (!isMultiRoom) {
                exiting = false;
            }
        }
    }

    /**
     * The error is reported to the group-live service first, then handed to the engine together
     * with this activity.
     */
    @Override
    public void onError(int errorCode, String errorMsg, Bundle extMsg) {
        GroupLiveService.getGroupLiveService().ReportLiveSDKError(true, errorCode);
        LiveVideoEngine.getInstance().onSdkError(errorCode, errorMsg, extMsg, this);
    }

    @Override
    public void onUserEnter(String userId) {
        Logger.d("TRTCVideoRoomActivity", "onUserEnter: " + userId);
        addUserStream(userId);
    }

    /**
     * The stream is marked down in both block data and the engine before the user is removed, and
     * USER_EXIT is posted last so blocks see the final state.
     */
    @Override
    public void onUserExit(String userId, int reason) {
        updateStreamState(userId, 0, false);
        LiveVideoEngine.getInstance().setStreamState(userId, 0, false);
        LiveVideoEngine.getInstance().refreshUsers();
        Logger.d("TRTCVideoRoomActivity", "onUserExit: " + userId + " - " + reason);
        LiveVideoEngine.getInstance().removeUser(userId);
        getBlockData().putValue(LiveRoomKeys.USER_EXIT, userId);
    }

    /**
     * Marks stream type 0 up in block data and the engine, then refreshes the engine's user list.
     */
    private void addUserStream(String userId) {
        updateStreamState(userId, 0, true);
        LiveVideoEngine.getInstance().setStreamState(userId, 0, true);
        LiveVideoEngine.getInstance().refreshUsers();
    }

    /**
     * Availability is always published; only an available video also adds the stream and marks it
     * available with true as the last argument. Unavailable video is left to the blocks.
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Logger.d("TRTCVideoRoomActivity", "onUserVideoAvailable: " + userId + " - " + available);
        getBlockData().putValue(LiveRoomKeys.USER_VIDEO_AVAILABLE, new UserAvailabilityInfo(userId, available));
        if (available) {
            addUserStream(userId);
            LiveVideoEngine.getInstance().setStreamAvailable(userId, 0, true);
        }
    }

    /**
     * Sub-stream changes use stream type 2 and, unlike main video, apply both up and down states.
     */
    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        Logger.d("TRTCVideoRoomActivity", "onUserSubStreamAvailable: " + userId + " - " + available);
        updateStreamState(userId, 2, available);
        LiveVideoEngine.getInstance().setStreamState(userId, 2, available);
    }

    /**
     * Same as video availability but marks the stream available with false as the last argument;
     * loss of audio only reaches block data.
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Logger.d("TRTCVideoRoomActivity", "onUserAudioAvailable: " + userId + " - " + available);
        getBlockData().putValue(LiveRoomKeys.USER_AUDIO_AVAILABLE, new UserAvailabilityInfo(userId, available));
        if (available) {
            addUserStream(userId);
            LiveVideoEngine.getInstance().setStreamAvailable(userId, 0, false);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        Logger.i("TRTCVideoRoomActivity", "onFirstVideoFrame: userId = " + userId + " streamType = " + streamType + " width = " + width + " height = " + height);
    }

    /**
     * Volume reports are wrapped and passed to block data without further handling.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        getBlockData().putValue(LiveRoomKeys.USER_VOICE_VOLUME, new VolumeInfoList(userVolumes, totalVolume));
    }


    /**
     * A zero errCode marks the PK config connected; any other value marks it disconnected, with a
     * toast either way.
     */
    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        Logger.d("TRTCVideoRoomActivity", "onConnectOtherRoom: " + userId + " - " + errCode + " - " + errMsg);
        PkConfig pkConfig = LiveSessionManager.getInstance().getPkConfig();
        if (errCode == 0) {
            pkConfig.setConnected(true);
            Toast.makeText(this, "跨房连麦成功", Toast.LENGTH_LONG).show();
        } else {
            pkConfig.setConnected(false);
            Toast.makeText(this, "跨房连麦失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any disconnect, whatever the error code, resets the PK config.
     */
    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        Logger.d("TRTCVideoRoomActivity", "onDisConnectOtherRoom: " + errCode + " - " + errMsg);
        PkConfig pkConfig = LiveSessionManager.getInstance().getPkConfig();
        pkConfig.reset();
    }

    /**
     * Every quality report goes to block data, and the local user's own quality value is also
     * stored under a separate key.
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        getBlockData().putValue(LiveRoomKeys.NETWORK_QUALITY, new NetworkQualityInfo(trtcQuality, arrayList));
        if (TextUtils.equals(trtcQuality.userId, userId)) {
            getBlockData().putValue(LiveRoomKeys.LOCAL_NETWORK_QUALITY, trtcQuality.quality);
        }
    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onConnectionRecovery() {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {

    }

    /**
     * Opens the fixed live-room rules page in the web activity; the rule link in the warning
     * layout leads here.
     */
    protected void openHelpPage() {
        JsWebActivity.start(this, "", "https://work.weixin.qq.com/wework_admin/liveroom/v2/proto?ref=xcx");
    }

    /**
     * Shows a toast with the effect id and code when an audio effect finishes.
     */
    @Override
    public void onAudioEffectFinished(int effectId, int code) {
        Logger.d("TRTCVideoRoomActivity", "onAudioEffectFinished: " + effectId + " - " + code);
        Toast.makeText(this, "effect id = " + effectId + " 播放结束 code = " + code, Toast.LENGTH_SHORT).show();
    }

    /**
     * The payload is only decoded as UTF-8 for the log; a decode failure leaves the text empty.
     */
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        Logger.d("TRTCVideoRoomActivity", "onRecvCustomCmdMsg: " + userId + " - " + cmdID + " -  - " + seq + " - " + ResUtil.isEmpty(message));
        if (message != null && message.length > 0) {
            String text = "";
            try {
                text = new String(message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("TRTCVideoRoomActivity", "onRecvCustomCmdMsg: 收到" + userId + "的消息：" + text);
        }
    }

    /**
     * Same handling as custom command messages: decode to UTF-8 and log.
     */
    @Override
    public void onRecvSEIMsg(String s, byte[] bytes) {
        Logger.d("TRTCVideoRoomActivity", "onRecvSEIMsg: " + s + " - " + ResUtil.isEmpty(bytes));
        if (bytes != null && bytes.length > 0) {
            String text = "";
            try {
                text = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("TRTCVideoRoomActivity", "onRecvSEIMsg: 收到" + s + "的消息：" + text);
        }
    }

    /**
     * Local audio mute state goes to block data; local video mute is only logged.
     */
    @Override
    public void onMuteLocalAudio(boolean mute) {
        getBlockData().putValue(LiveRoomKeys.LOCAL_AUDIO_MUTE, mute);
    }

    @Override
    public void onMuteLocalVideo(boolean available) {
        Logger.d("TRTCVideoRoomActivity", "onMuteLocalVideo: " + available);
    }

    /**
     * Also called by the screen-off receiver and exitRoom.
     */
    public void stopLocalPreview() {
        LiveVideoEngine.getInstance().stopLocalPreview();
    }

    /**
     * Event 2004 closes the loading dialog. Event 2012 logs the UTF-8 text from the EVT_GET_MSG
     * bytes. Any negative event also closes the dialog and is logged.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        Logger.d("TRTCVideoRoomActivity", "onPlayEvent: " + event);
        if (event == 2004) {
            dismissLoading();
            Logger.d("TRTCVideoRoomActivity", "onPlayEvent: 播放成功：" + event);
        } else if (event == 2012) {
            if (param != null) {
                byte[] data = param.getByteArray("EVT_GET_MSG");
                String text = "";
                if (data != null && data.length > 0) {
                    try {
                        text = new String(data, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Logger.d("TRTCVideoRoomActivity", "onPlayEvent: " + text);
            }
        } else if (event < 0) {
            dismissLoading();
            Logger.d("TRTCVideoRoomActivity", "onPlayEvent: 播放失败：" + event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.trtc_activity_video_room;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
    }

    /**
     * Finish (256) closes at once in states 5 and 1; in other states it asks first, and confirming
     * there opens the end page rather than closing. The soft keyboard is hidden either way.
     */
    @Override
    public void onTopBarViewButtonClicked(View topBarView, int buttonType) {
        switch (buttonType) {
            case 1:
                onTopBarMinimize();
                break;
            case 16:
                toggleCamera();
                break;
            // Opens authority settings with request code 1001, which onActivityResult handles; the
            // white list is passed as serialized bytes.
            case 8: {
                GroupliveCgi.LivingWhiteList whiteList = LiveVideoEngine.getInstance().getWhiteList();
                ResUtil.startActivityForResult(this, 1001, CloudLiveAuthoritySettingActivity.createIntentWithLivingCategory(this, authType, commentAllowed, canEditAuthority,
                        GroupliveCgi.LivingWhiteList.toByteArray(whiteList), liveCategory));
            }
            break;
            case 64:
                showBeautyDialog();
                break;
            case 256:
                if (roomState == 5 || roomState == 1) {
                    finish();
                } else {
                    confirmExit(false);
                }
                ResUtil.hideSoftInput(this);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing in warning state. If float permission is missing and has not been asked yet, it
     * asks once through a dialog activity and stops; otherwise the window opens, even without
     * permission when it was already asked. The floatPermissionAsked flag is static, so the
     * request happens at most once per process.
     */
    private void onTopBarMinimize() {
        Logger.d("TRTCVideoRoomActivity", "showFloatWindow: ", roomState);
        if (roomState == 1) {
            return;
        }

        if (!(LiveCheckUtil.hasFloatWindowPermission(this) || LiveCheckUtil.floatPermissionAsked)) {
            LiveCheckUtil.floatPermissionAsked = true;
            DialogActivityUtil.show(new DialogActivityUtil.DialogCallback() {
                @Override
                public void onDialogShow(SuperActivity superActivity) {
                    LiveCheckUtil.requestFloatWindowPermission(superActivity);
                }
            });
        } else {
            doShowFloatWindow();
        }
    }

    /**
     * floatWindowShown is set before finish so onDestroy keeps the engine running for the floating
     * window; the window itself opens 500 ms later on the main handler.
     */
    public void doShowFloatWindow() {
        Logger.d("TRTCVideoRoomActivity", "doShowFloatWindow: ");
        AppRuntime.instance.getLiveManager().showFloatWindow(LiveVideoEngine.getInstance().getLivingId(), userId, isMultiRoom);
        floatWindowShown = true;
        finish();
        MainThreadHandler.sHandler.postDelayed(() -> openFloatWindowDelayed(), 500);
    }

    private void openFloatWindowDelayed() {
        FloatWindowHelper.openFloatWindow(this);
    }

    /**
     * Runs once: the state 4 check returns on repeat calls. endLiveShown stops onDestroy from
     * marking the live ended a second time, and the room is left before the end fragment is shown.
     */
    protected void showEndPage() {
        if (roomState == 4) {
            return;
        }
        roomState = 4;
        endLiveShown = true;
        exitRoom();
        onLiveEnded();
        TRTCVideoRoomEndFragment fragment = TRTCVideoRoomEndFragment.Companion.createInstance();
        addFragment(fragment, R.id.fragmentContainer);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * End, warning and state 5 close at once; other states ask first, and confirming there closes
     * the activity.
     */
    @Override
    public void onBackClick() {
        if (roomState == 4 || roomState == 5 || roomState == 1) {
            finish();
        } else {
            confirmExit(true);
        }
    }

    /**
     * The text defaults to the generic exit text, course and then train lives get their own text,
     * and a subscribe start time later than now in seconds replaces all of them with the
     * appointment warning. Confirming removes the last live context, then either finishes or shows
     * the end page as finishActivity says.
     */
    private void confirmExit(final boolean finishActivity) {
        GroupliveCgi.GetLivingDetailRsp rsp = LiveVideoEngine.getInstance().getLivingDetail();
        String notifyText = ResUtil.getString(R.string.cloud_live_sure_exit_live);
        if (LiveCategoryHelper.isCourseLive(true)) {
            notifyText = ResUtil.getString(R.string.cloud_live_sure_exit_course_live);
        } else if (LiveCategoryHelper.isTrainLive(true)) {
            notifyText = ResUtil.getString(R.string.cloud_live_sure_exit_train_live);
        }
        String content = rsp != null && rsp.subscribeInfo != null && rsp.subscribeInfo.startTime > System.currentTimeMillis() / 1000 ? ResUtil.getString(R.string.cloud_live_sure_exit_live_warn_appointment) : notifyText;
        DialogUtil.showDialog(this, content, null, ResUtil.getString(R.string.cloud_live_finish), ResUtil.getString(R.string.common_cancel), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    GroupLiveService.getGroupLiveService().TryRemoveLastGroupLiveContextInfo(LiveVideoEngine.getInstance().getLivingId());
                    if (finishActivity) {
                        finish();
                    } else {
                        showEndPage();
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A host opens the invite screen with the config, the engine duration divided by 1000, a built
     * description and the cover URL (empty without detail). Others go through inviteToLive, and
     * finishShareAction runs after a successful invite.
     */
    protected void inviteUser() {
        if (LiveVideoEngine.getInstance().isHost()) {
            GroupliveCgi.GetLivingDetailRsp rsp = LiveVideoEngine.getInstance().getLivingDetail();
            String coverUrl = rsp != null && rsp.subscribeInfo != null ? StringUtils.safeString(rsp.subscribeInfo.liveCoverUrl) : "";
            SS.reportEvent(79505836, "streamer_click_invite_ing", LiveVideoEngine.getInstance().getLivingId(), "1");
            ResUtil.startActivityForResult(this, 0, CloudLiveInviteActivity.newIntent(this, LiveVideoEngine.getInstance().getLivingConfig(),
                    LiveVideoEngine.getInstance().getStartTime() / 1000, 0, coverUrl));
        } else {
            LiveRoomHelper.inviteToLive(this, LiveVideoEngine.getInstance().getLivingId(), isPublicAuthType(), this::finishShareAction);
        }
    }

    /**
     * Nothing happens without a config or sales meta info. When no sales info with a positive
     * infoType is cached, it is loaded first and the list opens only if loading returns errCode 0;
     * otherwise the cached info is used at once. Both paths build the same list parameters.
     */
    protected void showSalesList() {
        final GroupliveCgi.LivingConfig livingConfig = LiveVideoEngine.getInstance().getLivingConfig();
        if (livingConfig == null || livingConfig.salesMetaInfo == null) {
            return;
        }
        GroupliveCgi.LivingSalesInfoInfo salesInfo = LiveVideoEngine.getInstance().getSalesInfo();
        if (salesInfo == null || salesInfo.infoType <= 0) {
            LiveVideoEngine.getInstance().loadSalesInfo(getLivingId(), livingConfig.salesMetaInfo.infoType, true, new ICommonStringCallback() {
                @Override
                public void onResult(int errCode, String errMsg) {
                    if (errCode != 0) {
                        return;
                    }
                    GroupliveCgi.LivingSalesInfoInfo salesInfo = LiveVideoEngine.getInstance().getSalesInfo();
                    CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
                    param.setLivingId(LiveVideoEngine.getInstance().getLivingId());
                    param.setLivingSalesInfo(salesInfo);
                    param.setUserType(0);
                    param.setPushingCommodityId(currentShowCommodityId);
                    param.setEnabled(LiveRoomHelper.isSalesManageable(livingConfig));
                    Intent intent = CloudLiveSalesListActivity.Companion.newIntent(TRTCVideoRoomActivity.this, param);
                    startActivity(intent);
                }
            });
        } else {
            CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
            param.setLivingId(LiveVideoEngine.getInstance().getLivingId());
            param.setLivingSalesInfo(salesInfo);
            param.setUserType(0);
            param.setPushingCommodityId(currentShowCommodityId);
            param.setEnabled(LiveRoomHelper.isSalesManageable(livingConfig));
            startActivity(CloudLiveSalesListActivity.Companion.newIntent(TRTCVideoRoomActivity.this, param));
        }
    }

    /**
     * The first call takes the auth type from the living config's notopen field, if a config
     * exists, and never reads it again; public means authType is 0.
     */
    protected boolean isPublicAuthType() {
        if (needFetchConfig) {
            needFetchConfig = false;
            GroupliveCgi.LivingConfig livingConfig = getLivingConfig();
            if (livingConfig != null) {
                authType = livingConfig.notopen;
            }
        }
        return authType == 0;
    }

    protected long getLivingId() {
        return LiveVideoEngine.getInstance().getLivingId();
    }

    /**
     * Works only when sharing is turned on in the build flags or the config's card share type is
     * 1, and only draws a card when the live has no cover URL; the bitmap goes to
     * onShareBitmapReady.
     */
    protected void prepareShareBitmap() {
        if (BuildFlags.enableWxShare || LiveVideoEngine.getInstance().getLivingConfig().cardShareType == 1) {
            GroupliveCgi.GetLivingDetailRsp rsp = LiveVideoEngine.getInstance().getLivingDetail();
            if (rsp == null || rsp.subscribeInfo == null || ResUtil.getLength(rsp.subscribeInfo.liveCoverUrl) <= 0) {
                // 没有封面时绘制分享图片
                Bitmap bitmap = drawShareCard(BitmapFactory.decodeResource(ResUtil.getResources(),
                        LiveRoomHelper.isSalesLive(LiveVideoEngine.getInstance().getLivingConfig()) ? R.drawable.cloud_live_sales_share_icon : R.drawable.cloud_live_share_icon),
                        roomName, getLinkDescription(-1), ShareConfigHolder.instance.getShareConfig(true));
                onShareBitmapReady(bitmap);
            }
        }
    }

    /**
     * A cover URL is returned at once. Without one, a card is drawn and saved in the cache dir
     * under a name ending in the description's hash, or 0 when empty, so the same text reuses the
     * same file name: "abc" gives wx_living_share_img96354.
     */
    protected void generateShareImage(final String description, final IUploadImageCallback callback) {
        String coverUrl = getCoverUrl();
        if (!TextUtils.isEmpty(coverUrl)) {
            callback.onResult(0, coverUrl);
        } else {
            Bitmap bitmap = drawShareCard(BitmapFactory.decodeResource(ResUtil.getResources(),
                    LiveRoomHelper.isSalesLive(LiveVideoEngine.getInstance().getLivingConfig()) ? R.drawable.cloud_live_sales_share_icon : R.drawable.cloud_live_share_icon),
                    roomName, description, ShareConfigHolder.instance.getShareConfig(true));
            int hash = TextUtils.isEmpty(description) ? 0 : description.hashCode();
            String filePath = FileUtil.getCacheDirPath() + "wx_living_share_img" + hash;
            FileUtil.saveBitmap(bitmap, filePath);
            callback.onResult(0, filePath);
        }
    }

    /**
     * Returns an empty string when the detail, its subscribe info or the URL itself is missing.
     */
    private String getCoverUrl() {
        GroupliveCgi.GetLivingDetailRsp rsp = LiveVideoEngine.getInstance().getLivingDetail();
        if (rsp != null && rsp.subscribeInfo != null && !TextUtils.isEmpty(StringUtils.safeString(rsp.subscribeInfo.liveCoverUrl))) {
            return StringUtils.safeString(rsp.subscribeInfo.liveCoverUrl);
        } else {
            return "";
        }
    }

    /**
     * Draws on a mutable ARGB_8888 copy so the decoded resource is left unchanged. Text width is
     * the bitmap width minus 50dp on each side; at density 2 a 600 px bitmap gives 600 - 200 = 400
     * px. The canvas moves 15dp right and 45dp down, then below the description by its height plus
     * 6dp, then below the title by its height plus 8dp, where the icon is drawn at its natural
     * size.
     */
    public Bitmap drawShareCard(Bitmap background, String roomTitle, String description, int desStyle) {
        Bitmap bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int maxWidth = bw - ResUtil.dp2px(50.0F) * 2;
        Logger.d("TRTCVideoRoomActivity", "bitmap: " + "bw" + bw + "bh" + bh);
        int startY = ResUtil.dp2px(45.0F);
        Canvas canvas = new Canvas(bitmap);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DEV_KERN_TEXT_FLAG);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setFakeBoldText(false);
        paint.setColor(ResUtil.getColor(R.color.cloud_live_weapp_card_host_color));
        paint.setTextSize(ResUtil.sp2px(12.0F));
        canvas.translate(ResUtil.dp2px(15.0F), startY);
        // The description is 12sp; the longer title below it is 20sp in a different colour, both
        // ellipsized at the end to the same width.
        StaticLayout staticLayout = new StaticLayout(description, 0, description.length(), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false, TextUtils.TruncateAt.END, maxWidth);

        staticLayout.draw(canvas);
        int descHeight = staticLayout.getHeight();
        int verSpace = ResUtil.dp2px(6.0F);
        paint.setTextSize(ResUtil.sp2px(20.0F));
        paint.setColor(ResUtil.getColor(R.color.cloud_live_weapp_card_color));
        canvas.translate(0, descHeight + verSpace);
        StaticLayout textLayout = new StaticLayout(roomTitle, 0, roomTitle.length(), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false, TextUtils.TruncateAt.END, maxWidth);
        textLayout.draw(canvas);
        int textHeight = textLayout.getHeight();
        verSpace = ResUtil.dp2px(8.0F);
        canvas.translate(0, textHeight + verSpace);

        // desStyle is a drawable resource id, decoded here and drawn at the current origin.
        Bitmap icon = BitmapFactory.decodeResource(ResUtil.getResources(), desStyle);
        canvas.drawBitmap(icon, new Rect(0, 0, icon.getWidth(), icon.getHeight()), new Rect(0, 0, icon.getWidth(), icon.getHeight()), paint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Lets a caller supply its own link message and learn how a chat share ended; with no
     * callback, the send code builds the message itself.
     */
    public interface LinkShareCallback {
        com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage createLinkMessage();

        void onSuccess();

        void onFail();

        void onCancel();
    }

    /**
     * An empty share URL fails at once. The picker summary is the link-summary prefix plus the
     * given description, or the link title when it is empty. Both auth branches open the same
     * picker with the same callbacks. An empty selection reports onCancel and returns false only
     * when a callback exists; otherwise it goes on to dispatchSend.
     */
    public void sendLinkToChat(final String description, LinkShareCallback linkShareCallback) {
        if (!TextUtils.isEmpty(getShareUrl())) {
            CharSequence defaultSummary = TextUtils.isEmpty(description) ? StringUtil.toCharSequence(getLinkTitle()) : description;
            CharSequence textSummary = TextUtils.concat(
                    ResUtil.getString(R.string.conversation_summary_link),
                    defaultSummary);

            if (isPublicAuthType()) {
                ContactPickerHelper.selectContacts(this, 1, 0L, 0L, "", "",
                        textSummary, new CommonSelectActivity.SelectCallback() {
                            @Override
                            public void onCallback(Activity activity, Object... data) {
                                super.onCallback(activity, data);

                                // Fewer than two result values, or none, means the picker was
                                // closed without a send, which is reported as a cancel.
                                if (data == null || data.length < 2) {
                                    if (linkShareCallback != null) {
                                        linkShareCallback.onCancel();
                                    }
                                }
                            }

                            @Override
                            public boolean onSelected(Activity activity, final ContactItem[] contacts, int sendFlag) {
                                if (contacts == null || contacts.length <= 0) {
                                    if (linkShareCallback != null) {
                                        linkShareCallback.onCancel();
                                        return false;
                                    }
                                }
                                MessageSender.MessageSendParam param = new MessageSender.MessageSendParam(extraMessage);
                                dispatchSend(contacts, linkShareCallback, param, sendFlag);
                                return true;
                            }
                        }, 0);
            } else {
                ContactPickerHelper.selectContacts(this, 1, 0L, 0L, "", "",
                        textSummary, new CommonSelectActivity.SelectCallback() {
                            @Override
                            public void onCallback(Activity activity, Object... data) {
                                super.onCallback(activity, data);

                                if (data == null || data.length < 2) {
                                    if (linkShareCallback != null) {
                                        linkShareCallback.onCancel();
                                    }
                                }
                            }

                            @Override
                            public boolean onSelected(Activity activity, final ContactItem[] contacts, int sendFlag) {
                                if (contacts == null || contacts.length <= 0) {
                                    if (linkShareCallback != null) {
                                        linkShareCallback.onCancel();
                                        return false;
                                    }
                                }
                                MessageSender.MessageSendParam param = new MessageSender.MessageSendParam(extraMessage);
                                dispatchSend(contacts, linkShareCallback, param, sendFlag);
                                return true;
                            }
                        }, 0);
            }
        } else {
            if (linkShareCallback != null) {
                linkShareCallback.onFail();
            }
        }
    }

    /**
     * The share URL comes from the config through decodeSafe, or is empty without a config.
     */
    private String getShareUrl() {
        if (LiveVideoEngine.getInstance().getLivingConfig() != null) {
            return StringUtil.decodeSafe(LiveVideoEngine.getInstance().getLivingConfig().shareUrl);
        }
        return "";
    }

    /**
     * Hosts get the appointment title for status 0 and the live title for 1. Viewers of edu lives
     * (category 1 or 2) and of train categories get their own title pair by status, while other
     * viewers always get the plain link title. Any other status or no config gives an empty
     * string.
     */
    private String getLinkTitle() {
        if (LiveVideoEngine.getInstance().getLivingConfig() != null) {
            if (LiveVideoEngine.getInstance().isHost()) {
                if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 0) {
                    return ResUtil.getString(R.string.cloud_live_appointment_live_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                } else if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 1) {
                    return ResUtil.getString(R.string.cloud_live_living_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                }
            } else {
                if (isEduLive()) {
                    if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 0) {
                        return ResUtil.getString(R.string.cloud_live_appointment_live_edu_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                    } else if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 1) {
                        return ResUtil.getString(R.string.cloud_live_edu_live_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                    }
                } else if (!LiveCategoryHelper.isTrainCategory(liveCategory)) {
                    return ResUtil.getString(R.string.cloud_live_link_msg_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                } else {
                    if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 0) {
                        return ResUtil.getString(R.string.cloud_live_appointment_live_train_edu_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                    } else if (LiveVideoEngine.getInstance().getLivingConfig().livingStatus == 1) {
                        return ResUtil.getString(R.string.cloud_live_edu_train_live_title, StringUtil.decode(LiveVideoEngine.getInstance().getLivingConfig().theme));
                    }
                }
            }
        }

        return "";
    }

    /**
     * commodityNum is only formatted for display; callers pass -1 when they have no count. Train
     * lives use their own text.
     */
    protected String getLinkDescription(long commodityNum) {
        if (LiveCategoryHelper.isTrainLive(true)) {
            return ResUtil.getString(R.string.cloud_live_link_msg_train_description, LiveRoomHelper.toDisplayString(commodityNum));
        } else {
            return ResUtil.getString(R.string.cloud_live_link_msg_description, LiveRoomHelper.toDisplayString(commodityNum));
        }

    }

    /**
     * Only categories 1 and 2 count as edu here; other checks go through LiveCategoryHelper.
     */
    public boolean isEduLive() {
        return liveCategory == 1 || liveCategory == 2;
    }

    /**
     * The page path carries the living id as a query value.
     */
    public WwRichmessage.WeAppMessage buildWeAppMessage(String coverUrl, long commodityNum) {
        WwRichmessage.WeAppMessage weAppMessage = new WwRichmessage.WeAppMessage();
        weAppMessage.username = "YOUR_WEAPP_USERNAME";
        weAppMessage.appid = "YOUR_WEAPP_APPID";
        weAppMessage.pagepath = "/pages/watch/index?livingid=" + LiveVideoEngine.getInstance().getLivingId();
        weAppMessage.weappIconUrl = "http://mmbiz.qpic.cn/mmbiz_png/7F45fUicnDKUAiaH9Wgj6lmYrqicRCGPHNw39QjlP2qTrooian5UfKJQ5Ek2QLH6FXbncASpNlPMu1EJOg1bEBEEMg/640?wx_fmt=png&wxfrom=200:4";
        weAppMessage.title = getLinkTitle();
        weAppMessage.desc = getLinkDescription(commodityNum);
        weAppMessage.appName = ResUtil.getString(R.string.cloud_live_app_brand_share_name);

        // A given cover is used, else a locale default. The category check below then replaces the
        // thumbnail for edu or school lives and for train lives, even when a cover was given.
        if (TextUtils.isEmpty(coverUrl)) {
            weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/live_message_card_image.png";
            if (LocaleUtil.isEnglish()) {
                weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/live_message_card_image_en.png";
            }
        } else {
            weAppMessage.thumbUrl = coverUrl;
        }
        if (LiveCategoryHelper.isEduLive(true) || LiveCategoryHelper.isSchoolLive(true)) {
            weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/gl_edu_linkCard_ch.e5b5a8b455.png";
            if (LocaleUtil.isEnglish()) {
                weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/gl_edu_linkCard_en.9d25c2ebb6.png";
            }
        } else if (LiveCategoryHelper.isTrainLive(true)) {
            weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/start_CN.9f5a736708.png";
            if (LocaleUtil.isEnglish()) {
                weAppMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/start_EN@3x.4eab8a69e1.png";
            }
        }
        return weAppMessage;
    }

    /**
     * Text fields are stored as bytes with getBytes, in the platform default charset. Any
     * exception is logged and null is returned, and the send methods stop on null.
     */
    protected com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage buildLinkMessage(String coverUrl, long commodityNum) {
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessage = new com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage();
            linkMessage.title = getLinkTitle().getBytes();
            linkMessage.linkUrl = getShareUrl().getBytes();
            linkMessage.description = getLinkDescription(commodityNum).getBytes();
            linkMessage.imageUrl = StringUtil.toBytes("https://wwcdn.weixin.qq.com/node/wework/images/grouplive_3x.3b58b832bc.png");

            // Lives with liveType 1 and all hosts get a subscribe-message thumbnail: the real
            // cover first, then the English default, then a host or viewer default.
            if (LiveVideoEngine.getInstance().getLivingConfig().liveType == 1 || LiveVideoEngine.getInstance().isHost()) {
                // 预约卡片消息
                WwRichmessage.SubscribeLiveMessage subscribeLiveMessage = new WwRichmessage.SubscribeLiveMessage();
                String realImage = getCoverUrl();
                if (!TextUtils.isEmpty(realImage)) {
                    subscribeLiveMessage.thumbUrl = realImage;
                } else if (LocaleUtil.isEnglish()) {
                    subscribeLiveMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/live_message_card_image_en.png";
                } else {
                    if (LiveVideoEngine.getInstance().isHost()) {
                        subscribeLiveMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/live_message_sales_card.png";
                    } else {
                        subscribeLiveMessage.thumbUrl = "https://wwcdn.weixin.qq.com/node/wework/images/live_message_card_image.png";
                    }
                }
            } else if (LiveVideoEngine.getInstance().getLivingConfig().cardShareType == 1) {
                // 小程序卡片消息
                buildWeAppMessage(coverUrl, commodityNum);
            }
            return linkMessage;
        } catch (Exception e) {
            Logger.w("TRTCVideoRoomActivity", "getCurrentPageLinkMessage err", e);
        }
        return null;
    }

    /**
     * When the engine's elapsed time is at least 3 s it is used directly; below that the local
     * counter steps by one, so from 0 the ticks show "2", then "1", and the third tick finishes.
     * Elapsed 4500 ms gives 4 and finishes at once. The finish branch runs once, showing the state
     * views and calling onCountdownFinished, and every tick also notifies block data.
     */
    @Override
    public void onTick() {
        if ((LiveVideoEngine.getInstance().getElapsedMs() / 1000) >= 3) {
            countdownSeconds = LiveVideoEngine.getInstance().getElapsedMs() / 1000;
        } else {
            countdownSeconds++;
        }
        if (countdownSeconds >= 0 && countdownSeconds < 3) {
            countDownTxt.setText(String.valueOf(3 - countdownSeconds));
            countDownTxt.setVisibility(View.VISIBLE);
        } else if (!countdownFinished) {
            countdownFinished = true;
            countDownTxt.setVisibility(View.GONE);
            stateTxt.setVisibility(View.VISIBLE);
            livingStateLayout.setVisibility(View.VISIBLE);
            onCountdownFinished();
        }
        getBlockData().notifyKey(LiveRoomKeys.COUNTDOWN_TICK);
    }

    /**
     * The engine reports a closed room; the activity just finishes, and onDestroy's normal
     * teardown follows.
     */
    @Override
    public void onRoomClosed() {
        finish();
    }

    /**
     * Page config comes from the live room default config.
     */
    @Override
    @NotNull
    public PageConfig createPageConfig() {
        return new LiveRoomPageConfig(LiveRoomPageConfig.Companion.createDefault());
    }

    /**
     * Takes the card drawn by prepareShareBitmap; this class does nothing with it.
     */
    private void onShareBitmapReady(Bitmap bitmap) {
    }

    /**
     * Hook for a loaded config with party ids; it does nothing in this class.
     */
    protected void onConfigReady(GroupliveCgi.LivingConfig config, long[] partyIds) {

    }

    /**
     * Called after a share link is sent or an invite succeeds; it does nothing in this class.
     */
    protected void onLinkSent() {

    }

    /**
     * Called once when onCountdownTick finishes the countdown; it does nothing in this class.
     */
    protected void onCountdownFinished() {

    }

    /**
     * Called once the room is entered and the live runs; it does nothing in this class.
     */
    protected void onLiveStarted() {
    }

    /**
     * Called when the live ends and the end page shows; it does nothing in this class.
     */
    protected void onLiveEnded() {
    }

    /**
     * Called when the room's conversation has changed; it does nothing in this class.
     */
    protected void onConversationRefresh() {
    }

    /**
     * The living that the room of this conversation runs: the engine's when the conversation is
     * the engine's, else 0.
     */
    protected long loadRoomInfo(long conversationId_) {
        return conversationId_ == LiveVideoEngine.getInstance().getConversationId() ? LiveVideoEngine.getInstance().getLivingId() : 0;
    }

    /**
     * Fetches the living's detail again and hands its config to the engine; the callback gets the
     * error code and message. A living id of 0 fetches nothing.
     */
    protected void requestRoomConfig(long livingId, ICommonStringCallback callback) {
        if (livingId == 0) {
            return;
        }
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req, (errorCode, errorType, errorMsg, rsp) -> {
            if (errorCode == 0 && rsp != null && rsp.liveConfig != null) {
                LiveVideoEngine.getInstance().setLivingDetail(rsp);
                LiveVideoEngine.getInstance().setLivingConfig(rsp.liveConfig);
            }
            callback.onResult(errorCode, errorMsg);
        });
    }

    /**
     * The living controls: the host's bottom bar, the comments button and, for a sales live, the
     * sales bar.
     */
    protected void showLivingControls() {
        updateNormalBarFlag();
        bindCommentsButton();
        updateSalesBar(true);
    }

    protected void setPreviewVisible(boolean visible) {
        ViewUtils.setVisible(previewView, visible);
    }

    /**
     * The host's camera shows in the preview and he enters the room as its anchor, with video.
     */
    protected void startPreview() {
        LiveVideoEngine.getInstance().startLocalPreview(this, previewView);
        LiveVideoEngine.getInstance().enterRoom(this, null, true, true);
    }

    /**
     * Called after share menu actions and successful invites; it does nothing in this class.
     */
    protected void finishShareAction() {

    }

    /**
     * Called from onTPFEvent with updated sales info; it does nothing in this class.
     */
    protected void onSalesInfoUpdated(GroupliveCgi.LivingSalesInfoInfo info) {

    }

    /**
     * Opts out of the base class's navigation bar adjustment.
     */
    @Override
    public boolean isEnableAdjustNavigationBar() {
        return false;
    }

    /**
     * A send flag of 0 or -1 goes to sendToContacts and any other value to sendLinkMessage; a
     * host's send is reported afterwards whichever path ran.
     */
    private void dispatchSend(final ContactItem[] contacts, LinkShareCallback linkShareCallback, MessageSender.MessageSendParam param, int isGroup) {
        if (isGroup == 0 || isGroup == -1) {
            sendToContacts(contacts, linkShareCallback, param);
        } else {
            sendLinkMessage(contacts, linkShareCallback, param);
        }

        if (LiveVideoEngine.getInstance().isHost()) {
            SS.reportEvent(79505701, "glive_host_sendgroup", getLivingId(), "1");
        }
    }

    /**
     * A null contacts array fails at once. The message comes from the callback when there is one,
     * else from buildLinkMessage; a null message returns early. The finally block runs on every
     * exit after the null-contacts check.
     */
    private void sendLinkMessage(final ContactItem[] contacts, LinkShareCallback linkShareCallback, MessageSender.MessageSendParam param) {
        if (contacts == null) {
            if (linkShareCallback != null) {
                linkShareCallback.onFail();
            }
            return;
        }
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage message = linkShareCallback != null ? linkShareCallback.createLinkMessage() : buildLinkMessage("", -1);
            if (message == null) {
                return;
            }
            List<User> users = new ArrayList<>();
            for (final ContactItem contact : contacts) {
                if (contact.getViewType() != 1) {
                }
            }
            if (!ResUtil.isEmpty(users)) {
                for (User user : users) {
                    User[] receivers = new User[]{user};
                    onLinkSent();
                }
            }
        } finally {
            if (linkShareCallback != null) {
                linkShareCallback.onFail();
            }
        }
    }

    /**
     * Users (type 1) are gathered and sent in one batch; conversations (type 3) are sent one by
     * one after an image is made. The finally block reports onSuccess with a toast or onFail only
     * when a callback exists, and an early return with success still false, such as a null
     * message, ends in onFail.
     */
    private void sendToContacts(final ContactItem[] contacts, LinkShareCallback linkShareCallback, MessageSender.MessageSendParam param) {
        if (contacts == null) {
            if (linkShareCallback != null) {
                linkShareCallback.onFail();
            }
            return;
        }
        boolean success = false;
        boolean cancelled = false;
        try {
            com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage linkMessage = null;
            if (linkShareCallback != null) {
                linkMessage = linkShareCallback.createLinkMessage();
            } else {
                linkMessage = buildLinkMessage("", -1);
            }
            if (linkMessage == null) {
                return;
            }
            MessageItem msg = new MessageItem<>();
            // Content type 13 with the link message set; for conversations the link is replaced in
            // sendToContact.
            msg.setContentType(13);
            msg.setLinkMessages(linkMessage);
            List users = new ArrayList<>();

            for (final ContactItem contact : contacts) {
                switch (contact.mType) {
                    case 1:
                        users.add(contact.getUser());
                        break;
                    case 3:
                        // The loop stops at the first conversation that takes no message (canSend
                        // false); a callback gets onCancel only, and the finally block reports
                        // nothing more.
                        if (!MessageSender.canSend(this, contact.getItemId())) {
                            if (linkShareCallback != null) {
                                linkShareCallback.onCancel();
                                cancelled = true;
                            }
                            return;
                        }
                        // The conversation's remote id is passed to sendToContact; the
                        // description carries no commodity count.
                        long conversationId = getConversationRemoteId(contact.getItemId());
                        generateShareImage(getLinkDescription(-1), (errCode, url) ->
                                sendToContact(conversationId, msg, contact, param, errCode, url));
                        ToastUtil.show(R.string.has_sent, Toast.LENGTH_LONG);
                        success = true;
                        break;
                    default:
                        break;
                }
            }
            // The raw list is copied into an array of the local User type expected by sendMessage.
            if (!ResUtil.isEmpty(users)) {
                com.tencent.weworklocal.foundation.model.User[] userTmp = (com.tencent.weworklocal.foundation.model.User[]) users.toArray(new com.tencent.weworklocal.foundation.model.User[users.size()]);
                MessageSender.getInstance().sendMessage(this, userTmp, msg, param, null);
                ToastUtil.show(R.string.has_sent, Toast.LENGTH_LONG);
                onLinkSent();
                success = true;
            }
        } finally {
            if (linkShareCallback != null && !cancelled) {
                if (success) {
                    ToastUtil.show(R.string.has_sent, Toast.LENGTH_LONG);
                    linkShareCallback.onSuccess();
                } else {
                    linkShareCallback.onFail();
                }
            }
        }
    }

    /**
     * Rebuilds the link with the URL or image path from generateShareImage; errCode is not
     * checked.
     */
    private void sendToContact(long conversationId, MessageItem msg, ContactItem contact, MessageSender.MessageSendParam param, int errCode, String url) {
        msg.setLinkMessages(buildLinkMessage(url, -1));
        onLinkSent();
        MessageSender.getInstance().sendMessage(TRTCVideoRoomActivity.this, contact.getItemId(), msg, -1L, param, null);
    }

    /**
     * What values of the main handler's messages; each schedule call removes its own kind first,
     * so at most one of each kind is pending.
     */
    protected static final int GET_MIC_LIST = 103;
    protected static final int GET_LIVING_ONLINE = 100;
    protected static final int GET_COMMENT_LIST = 102;
    protected static final int GET_SALES_TIPS_BUBBLE = 104;
    protected static final int GET_SWITCH_SALES_PRODUCT_TIPS = 105;
    protected static final int GET_SIGN_IN_INFO = 106;

    /**
     * Runs on the main looper so poll replies and view updates stay on the UI thread; onDestroy
     * clears it.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_LIVING_ONLINE:
                    checkLivingOnline();
                    break;

                case GET_MIC_LIST:
                    checkMicInfo();
                    break;

                case GET_COMMENT_LIST:
                    requestComments();
                    break;
                // Fades the audience or sales bubble out and hides it when the animation ends;
                // requestComments queues this 2 s after showing the bubble.
                case GET_SALES_TIPS_BUBBLE:
                    if (salesTipsBubbleTxt != null) {
                        Animation newAnimation = AnimationUtils.loadAnimation(TRTCVideoRoomActivity.this, R.anim.link_mic_hide);
                        newAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                salesTipsBubbleTxt.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        salesTipsBubbleTxt.startAnimation(newAnimation);
                    }
                    break;
                case GET_SWITCH_SALES_PRODUCT_TIPS:
                    onSalesProductClicked();
                    break;
                case GET_SIGN_IN_INFO:
                    checkSignIn();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Last mic list reply, kept so the next reply can be compared with it; it stays null until the
     * first successful poll.
     */
    protected GroupliveCgi.GetMICListRsp micListRsp = null;
    /**
     * Fallback delays in seconds for retries after a failed poll, updated from each good reply;
     * both start at 5.
     */
    private int micListDelaySec = 5;
    private int livingDelaySec = 5;
    /**
     * Sign-in retry delay in seconds, set from the last reply's interval; it starts at 1.
     */
    private long signInIntervalSec = 1;
    /**
     * Highest comment sequence received so far; each comment request starts from it.
     */
    private long maxCommentSeq = 0;
    private boolean commentRequesting = false;

    protected GroupliveCgi.GetLivingOnlineRsp livingOnlineRsp;

    /**
     * The click event is posted first, then nothing more happens while the sales list is on top.
     * Only sales lives with infoType 1 go on, reloading sales info without regard to its result.
     * An item whose goodsCnt is at or below the engine's count for it and that is not yet counted
     * is marked counted, and the last such item sets the count and name for the warning dialog.
     */
    private void onSalesProductClicked() {
        ResUtil.getEventCenter().post("event_topic_sales_product_clicked", 0, 0, 0, null);
        Activity activity = ResUtil.getTopActivity();
        if (activity instanceof CloudLiveSalesListActivity) {
            return;
        }
        int status = LiveVideoEngine.getInstance().getLiveStatus();
        final GroupliveCgi.LivingConfig livingConfig = getLivingConfig();
        Logger.d("TRTCVideoRoomActivity", "onSalesProductsStateChanged()", livingConfig != null ? livingConfig.livingId : "null", status, currentShowCommodityId);
        if (LiveRoomHelper.isSalesLive(livingConfig)) {
            if (livingConfig.salesMetaInfo.infoType != 1) {
                return;
            }
            LiveVideoEngine.getInstance().loadSalesInfo(livingConfig.livingId, livingConfig.salesMetaInfo.infoType, false, new ICommonStringCallback() {
                @Override
                public void onResult(int errCode, String errMsg) {
                    String productName = "";
                    long goodsCnt = 0;
                    GroupliveCgi.LivingSalesInfoInfo info = LiveVideoEngine.getInstance().getSalesInfo();
                    if (info != null && ResUtil.size(info.salesItemInfo) > 0) {
                        for (GroupliveCgi.LivingSalesItemInfo livingSalesItemInfo : info.salesItemInfo) {
                            if (livingSalesItemInfo.payInfo == null || livingSalesItemInfo.payInfo.payInfo == null) {
                                continue;
                            }
                            // Marking the commodity counted before showing the dialog means each
                            // item warns at most once. Example: goodsCnt 5 and a count of 5
                            // triggers it, and the next reload skips it.
                            if (livingSalesItemInfo.payInfo.payInfo.goodsCnt <= LiveVideoEngine.getInstance().getCommodityCount(livingSalesItemInfo.commodityId) && !LiveVideoEngine.getInstance().isCommodityCounted(livingSalesItemInfo.commodityId)) {
                                LiveVideoEngine.getInstance().markCommodityCounted(livingSalesItemInfo.commodityId);
                                goodsCnt = livingSalesItemInfo.payInfo.payInfo.goodsCnt;
                                if (livingSalesItemInfo.payInfo.payInfo.comment != null) {
                                    if (livingSalesItemInfo.payInfo.payInfo.comment.product != null) {
                                        try {
                                            ProductAlbum.ProductPictureAlbumDetailList productPictureAlbumDetailList = ProductAlbum.ProductPictureAlbumDetailList.parseFrom(livingSalesItemInfo.payInfo.payInfo.comment.product);
                                            productName = "\"" + LiveVideoEngine.getInstance().wrapDescription(StringUtil.decode(productPictureAlbumDetailList.list[0].item.decription)) + "\"";
                                        } catch (Exception e) {
                                            Logger.e("TRTCVideoRoomActivity", e);
                                        }
                                    }
                                    // Comment words, when present, replace the name taken from the
                                    // product album's first entry.
                                    if (livingSalesItemInfo.payInfo.payInfo.comment.words != null && livingSalesItemInfo.payInfo.payInfo.comment.words.length > 0) {
                                        productName = "\"" + LiveVideoEngine.getInstance().wrapDescription(StringUtil.decode(livingSalesItemInfo.payInfo.payInfo.comment.words)) + "\"";
                                    }
                                } else {
                                    productName = "";
                                }
                            }
                        }
                        // The dialog shows only when some item matched, with the name in quotes
                        // and the count.
                        if (goodsCnt > 0) {
                            DialogUtil.showDialog(TRTCVideoRoomActivity.this, "", ResUtil.getString(R.string.cloud_live_sales_collection_pay_product_exceed_dialog_warning, productName, goodsCnt),
                                    ResUtil.getString(R.string.common_sure), "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests the full mic list from sequence 0. A good reply is applied in order: engine update,
     * mic change handling when live status is 1, leave detection against the old reply, then the
     * stored reply is replaced. After that the members and reply go to block data and the view
     * refreshes.
     */
    private void checkMicInfo() {
        Logger.w("TRTCVideoRoomActivity", "checkMicInfo()", LiveVideoEngine.getInstance().getLivingId());
        GroupliveCgi.GetMICListReq req = new GroupliveCgi.GetMICListReq();
        req.livingId = LiveVideoEngine.getInstance().getLivingId();
        req.seq = 0;
        GroupLiveService.getGroupLiveService().GetMICList(req, new GroupLiveService.IGetMICListRspCallback() {
            @Override
            public void onResult(int errorCode, int errorType, String desc, GroupliveCgi.GetMICListRsp rsp) {
                Logger.w("TRTCVideoRoomActivity", "checkMicInfo()->GetMICList()->onResult:", errorCode, desc, rsp != null);
                if (errorCode == 0) {
                    LiveRoomHelper.logMicList("TRTCVideoRoomActivity", rsp);
                    if (rsp != null) {
                        LiveVideoEngine.getInstance().updateMicList(rsp);
                        // Mic changes are passed to the controller only while the last online
                        // reply says status 1; old and new lists may be null.
                        if (livingOnlineRsp != null && livingOnlineRsp.livingStatus == 1) {
                            linkMicController.handleMicChange(micListRsp != null && micListRsp.members != null ? micListRsp.members.micList : null, rsp.members != null ? rsp.members.micList : null, conversationId);
                        }

                        // This must run before micListRsp is replaced, because it compares the
                        // previous reply with the new one.
                        handleMicStatus(micListRsp, rsp);
                        micListRsp = rsp;

                        if (micListRsp.members != null) {
                            getBlockData().putValue(LiveRoomKeys.MIC_MEMBERS, micListRsp.members);
                        }
                        getBlockData().putValue(LiveRoomKeys.MIC_LIST_RSP, micListRsp);
                        refreshView();
                        // Polling continues at the server's delaysec while live status is unknown,
                        // 1 or 3; for other statuses it stops. Example: delaysec 3 queues the next
                        // poll 3000 ms later.
                        if (livingOnlineRsp == null || livingOnlineRsp.livingStatus == 1 || livingOnlineRsp.livingStatus == 3) {
                            micListDelaySec = rsp.delaysec;
                            mHandler.removeMessages(GET_MIC_LIST);
                            mHandler.sendEmptyMessageDelayed(GET_MIC_LIST, rsp.delaysec * 1000);
                        }
                    } else {
                        // A null reply or an error keeps polling at the last good delay.
                        mHandler.removeMessages(GET_MIC_LIST);
                        mHandler.sendEmptyMessageDelayed(GET_MIC_LIST, micListDelaySec * 1000);
                    }
                } else {
                    mHandler.removeMessages(GET_MIC_LIST);
                    mHandler.sendEmptyMessageDelayed(GET_MIC_LIST, micListDelaySec * 1000);
                }
            }
        });
    }

    /**
     * Nothing happens without an old list. If the new list is empty, every old member is posted as
     * exited, whatever their mic status. Otherwise only members collected from the old list and
     * missing from the new one are posted. Example: old a(3), b(4), c(1) and new a(3) post only b,
     * because c has a status that is not collected.
     */
    private void handleMicStatus(GroupliveCgi.GetMICListRsp oldListRsp, GroupliveCgi.GetMICListRsp newListRsp) {
        if (oldListRsp == null || oldListRsp.members == null || ResUtil.isEmpty(oldListRsp.members.micList)) {
            return;
        }
        if (newListRsp == null || newListRsp.members == null || ResUtil.isEmpty(newListRsp.members.micList)) {
            for (GroupliveCgi.MICMember member : oldListRsp.members.micList) {
                String userId = StringUtils.safeString(member.sdkUserid);
                getBlockData().putValue(LiveRoomKeys.USER_EXIT, userId);
                Logger.d("TRTCVideoRoomActivity", "handleMicStatus offLine: ", userId);
            }
        } else {
            List<String> oldList = collectOnlineMics(oldListRsp);
            List<String> newList = collectOnlineMics(newListRsp);

            for (String userId : oldList) {
                if (!newList.contains(userId)) {
                    // 这个人下线了
                    getBlockData().putValue(LiveRoomKeys.USER_EXIT, userId);
                    Logger.d("TRTCVideoRoomActivity", "handleMicStatus offLine: ", userId);
                }
            }
        }
    }

    /**
     * Collects sdk user ids of members whose micStatus is 3, 4 or 5; members with other statuses
     * are left out.
     */
    private List<String> collectOnlineMics(GroupliveCgi.GetMICListRsp rsp) {
        List<String> ret = new ArrayList<>();
        for (GroupliveCgi.MICMember member : rsp.members.micList) {
            if (member.micStatus == 3
                    || member.micStatus == 5
                    || member.micStatus == 4) {
                ret.add(StringUtils.safeString(member.sdkUserid));
            }
        }
        return ret;
    }

    /**
     * The reply is stored, published and given to the engine before anything else. Statuses 4 to 8
     * show the warning and return with no new poll queued, so polling stops. Otherwise the comment
     * flag is updated, the view refreshed and comments fetched when the server has a higher
     * sequence.
     */
    private void checkLivingOnline() {
        Logger.w("TRTCVideoRoomActivity", "checkLivingOnlineInfo()", LiveVideoEngine.getInstance().getLivingId());
        GroupliveCgi.GetLivingOnlineReq req = new GroupliveCgi.GetLivingOnlineReq();
        req.corpid = IAccount.get().getCorpId();
        req.id = IAccount.get().getVid();
        req.livingid = LiveVideoEngine.getInstance().getLivingId();
        req.livingStatus = livingStatusFilter;
        req.isWatcher = false;
        GroupLiveService.getGroupLiveService().GetLivingOnline(req, new GroupLiveService.IGetLiveOnlineRspCallback() {
            @Override
            public void onResult(int errorCode, String desc, GroupliveCgi.GetLivingOnlineRsp rsp) {
                Logger.w("TRTCVideoRoomActivity", "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", errorCode, desc, rsp != null);
                if (errorCode == 0) {
                    if (rsp != null) {
                        Logger.w("TRTCVideoRoomActivity", "checkLivingOnlineInfo()->GetLivingOnline()->onResult:",
                                rsp.delaysec, rsp.total, ResUtil.size(rsp.watchers), rsp.livingStatus,
                                rsp.maxSeq, maxCommentSeq);
                        livingOnlineRsp = rsp;
                        getBlockData().putValue(LiveRoomKeys.LIVING_ONLINE_RSP, livingOnlineRsp);
                        LiveVideoEngine.getInstance().updateOnlineInfo(rsp);
                        if (rsp.livingStatus == 4
                                || rsp.livingStatus == 5
                                || rsp.livingStatus == 6
                                || rsp.livingStatus == 7
                                || rsp.livingStatus == 8) {
                            showWarning(StringUtil.decodeSafe(rsp.livingStatusText));
                            return;
                        }

                        commentAllowed = !rsp.forbiddenComment;

                        refreshView();
                        // The fetch is skipped while a comment request is in progress, so a poll
                        // during paging does not start a second chain.
                        if (livingOnlineRsp.maxSeq > maxCommentSeq && !commentRequesting) {
                            mHandler.sendEmptyMessageDelayed(GET_COMMENT_LIST, 200);
                        }

                        // Polling continues only for statuses 1 and 3, at the server's delay; only
                        // status 1 also updates the pushed sales tip. Any other status stops the
                        // poll.
                        if (rsp.livingStatus == 1) {
                            livingDelaySec = livingOnlineRsp.delaysec;
                            mHandler.removeMessages(GET_LIVING_ONLINE);
                            mHandler.sendEmptyMessageDelayed(GET_LIVING_ONLINE, livingOnlineRsp.delaysec * 1000);
                            updateSalesTips(rsp.currentShowCommodityId);
                        } else if (rsp.livingStatus == 3) {
                            livingDelaySec = livingOnlineRsp.delaysec;
                            mHandler.removeMessages(GET_LIVING_ONLINE);
                            mHandler.sendEmptyMessageDelayed(GET_LIVING_ONLINE, livingOnlineRsp.delaysec * 1000);
                        }
                    } else {
                        // Null replies and errors retry at the last good delay.
                        retryLivingOnline();
                    }
                } else {
                    retryLivingOnline();
                }
            }
        });
    }

    /**
     * Sign-in polling starts from the sign-in event and goes on in onSignInResult.
     */
    private void checkSignIn() {
        GroupliveCgi.GetLivingSignInTaskInfoReq req = new GroupliveCgi.GetLivingSignInTaskInfoReq();
        req.livingId = LiveVideoEngine.getInstance().getLivingId();
        com.tencent.wework.trtc.viewmodel.LiveSignInViewModel.getInstance(this).getLivingSignInTaskInfo(req, this::onSignInResult);
    }

    /**
     * A good reply is published; the poll repeats at the server interval while live status is
     * unknown, 1 or 3, and stops once signinInfo.svrStatus is 1. Null replies and errors retry at
     * the last interval.
     */
    private void onSignInResult(int errorCode, String desc, GroupliveCgi.GetLivingSignInTaskInfoRsp rsp) {
        if (errorCode == 0) {
            if (rsp != null) {
                getBlockData().putValue(LiveRoomKeys.SIGN_IN_TASK_INFO, rsp);
                if (livingOnlineRsp == null ||
                        livingOnlineRsp.livingStatus == 1
                        || livingOnlineRsp.livingStatus == 3) {
                    if (rsp.signinInfo == null || rsp.signinInfo.svrStatus != 1) {
                        signInIntervalSec = rsp.interval;
                        mHandler.removeMessages(GET_SIGN_IN_INFO);
                        mHandler.sendEmptyMessageDelayed(GET_SIGN_IN_INFO, signInIntervalSec * 1000);
                    }
                }
            } else {
                mHandler.removeMessages(GET_SIGN_IN_INFO);
                mHandler.sendEmptyMessageDelayed(GET_SIGN_IN_INFO, signInIntervalSec * 1000);
            }

        } else {
            mHandler.removeMessages(GET_SIGN_IN_INFO);
            mHandler.sendEmptyMessageDelayed(GET_SIGN_IN_INFO, signInIntervalSec * 1000);
        }
    }

    public GroupliveCgi.LivingConfig getLivingConfig() {
        return LiveVideoEngine.getInstance().getLivingConfig();
    }

    /**
     * Stores the pushed id before any check; an id of 0 or less hides the tip. infoType 1 shows
     * price and details from the pay and album data, infoType 2 shows the mini-program page name,
     * and other types or non-sales lives hide the tip.
     */
    private void updateSalesTips(final long showProductId) {
        int status = LiveVideoEngine.getInstance().getLiveStatus();
        final GroupliveCgi.LivingConfig livingConfig = getLivingConfig();
        Logger.d("TRTCVideoRoomActivity", "onSalesNewTipsStateChanged()", livingConfig != null ? livingConfig.livingId : "null", status, showProductId);

        if (salesWxappTipsView == null) {
            return;
        }
        currentShowCommodityId = showProductId;
        if (showProductId <= 0) {
            salesWxappTipsView.setVisibility(View.GONE);
            return;
        }

        if (LiveRoomHelper.isSalesLive(livingConfig)) {
            if (livingConfig.salesMetaInfo.infoType == 1) {
                GroupliveCgi.LivingSalesInfoInfo salesInfoInfo = LiveVideoEngine.getInstance().getSalesInfo();
                final ProductAlbum.ProductPictureAlbumDetail albumDetail = LiveRoomHelper.findAlbumDetail(showProductId, salesInfoInfo);
                Externalpay.SpPayProjectInfo payItem = LiveRoomHelper.findPayProjectInfo(showProductId, salesInfoInfo);
                if(payItem != null) {
                    // The amount is divided by 100 and shown with two decimals: 1999 gives
                    // "¥19.99".
                    salesWxappTipsView.setProductPrice("¥"+String.format("%.2f", payItem.amount/100f));
                    if (payItem.comment != null) {
                        salesWxappTipsView.setProductDesc(StringUtil.decodeSafe(payItem.comment.words));
                    }
                }
                salesWxappTipsView.setHasDetail(albumDetail != null);
                if (albumDetail != null) {
                    // The detail view and click handler are set only when the album item has
                    // files; an album with no files keeps the earlier click handler.
                    if (albumDetail.item != null && ResUtil.size(albumDetail.item.files) > 0) {
                        salesWxappTipsView.showWxappView();
                        salesWxappTipsView.setProductItemDesc(StringUtil.decodeSafe(albumDetail.item.decription));
                        salesWxappTipsView.setPayBtnShow(!isMultiRoom);
                        salesWxappTipsView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SalesDetailLauncher.launch(TRTCVideoRoomActivity.this, albumDetail);
                            }
                        });
                    }
                } else {
                    salesWxappTipsView.setOnClickListener(null);
                }
                salesWxappTipsView.setVisibility(View.VISIBLE);
            } else if (livingConfig.salesMetaInfo.infoType == 2) {
                // If no app info matches, visibility is left as it was.
                GroupliveCgi.WxaAppInfo wxaAppInfo = LiveRoomHelper.findWxaAppInfo(showProductId, LiveVideoEngine.getInstance().getSalesInfo());
                if (wxaAppInfo != null) {
                    salesWxappTipsView.showProductView();
                    salesWxappTipsView.setDesc(StringUtil.decodeSafe(wxaAppInfo.pageName));
                    salesWxappTipsView.setVisibility(View.VISIBLE);
                    salesWxappTipsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SalesDetailLauncher.launch(TRTCVideoRoomActivity.this, wxaAppInfo);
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

    /**
     * Reuses the last server delay, or 5 s before any good reply.
     */
    private void retryLivingOnline() {
        mHandler.removeMessages(GET_LIVING_ONLINE);
        mHandler.sendEmptyMessageDelayed(GET_LIVING_ONLINE, livingDelaySec * 1000);
    }

    /**
     * A missing conversation falls back to the activity's own conversationId field, not the
     * argument.
     */
    protected long getConversationRemoteId(long conversationId_) {
        ConversationItem conversationItem = ConversationManager.getInstance().getConversation(conversationId_);
        if (conversationItem != null) {
            return conversationItem.getRemoteId();
        }
        return conversationId;
    }

    /**
     * The commentRequesting flag blocks a new request while one is in progress; it is cleared on
     * failure and when each reply is handled. Each reply moves maxCommentSeq forward,
     * fills or extends the barrage and, for hosts, may show a bubble for the newest audience or
     * sales comment.
     */
    private void requestComments() {
        long livingId = LiveVideoEngine.getInstance().getLivingId();
        Logger.w("TRTCVideoRoomActivity", "requestCommentList()", livingId, maxCommentSeq, commentRequesting);
        if (commentRequesting) {
            return;
        }
        commentRequesting = true;

        GroupliveCgi.GetCommentListReq req = new GroupliveCgi.GetCommentListReq();
        req.startSeq = maxCommentSeq;
        req.livingId = livingId;

        GroupLiveService.getGroupLiveService().GetComments(req, new GroupLiveService.IGetCommentListRspCallback() {
            @Override
            public void onResult(int errorCode, String desc, GroupliveCgi.GetCommentListRsp rsp) {
                Logger.w("TRTCVideoRoomActivity", "requestCommentList()->GetComments()->onResult:", errorCode, desc, rsp == null ? "null" : ResUtil.size(rsp.comments));
                // On failure maxCommentSeq is kept, so the next request asks for the same range
                // again.
                if (errorCode != 0 || rsp == null) {
                    commentRequesting = false;
                    return;
                }
                maxCommentSeq = rsp.maxTravelSeq;
                if (firstCommentPage) {
                    firstCommentPage = false;
                    barrageLayout.setCommentData(rsp.comments);
                    barrageLayout.setScrollToLast();
                    updateCommentsCount();
                } else {
                    barrageLayout.appendComments(rsp.comments);
                    // Comments that arrive while the barrage is hidden are also counted as unread
                    // for the bottom bar badge.
                    if (!ViewUtils.isVisible(barrageLayout)) {
                        barrageLayout.appendUnreadComments(rsp.comments);
                    }
                }
                // Only hosts see bubbles. Among new comments with seq above the engine's last read
                // seq and type 1, 2 or 3, the last one wins; isSales stays true once any type 2 or
                // 3 is seen, even if a later type 1 wins.
                if (ResUtil.size(rsp.comments) > 0 && LiveVideoEngine.getInstance().isHost()) {
                    long commentSeq = LiveVideoEngine.getInstance().getLastCommentSeq();
                    GroupliveCgi.LivingComment notifyComment = null;
                    boolean isSales = false;
                    for (GroupliveCgi.LivingComment comment : rsp.comments) {
                        if (comment.seq > commentSeq && (comment.commentType == 3L
                                                   || comment.commentType == 2L
                                                   || comment.commentType == 1L)) {
                            if (comment.commentType == 3L || comment.commentType == 2L) {
                                notifyComment = comment;
                                isSales = true;
                            } else {
                                notifyComment = comment;
                            }
                        }
                    }
                    if (notifyComment != null) {
                        mHandler.removeMessages(GET_SALES_TIPS_BUBBLE);
                        if (notifyComment.commentType == 1L) {
                            String nickName = StringUtil.decode(notifyComment.name);
                            try {
                                // Names are cut to 10 characters with an ellipsis; if that fails,
                                // the full decoded name is kept.
                                nickName = StringUtil.ellipsize(StringUtil.decode(notifyComment.name), 10, R.string.common_ellipsis_mark);
                            } catch (Exception e) {

                            }

                            salesTipsBubbleTxt.setText(ResUtil.getString(R.string.cloud_live_audience_comming, nickName));
                        } else if (notifyComment.commentType == 2L) {
                            salesTipsBubbleTxt.setText(StringUtil.decode(notifyComment.comment));
                        } else if (notifyComment.commentType == 3L) {
                            salesTipsBubbleTxt.setText(StringUtil.decode(notifyComment.comment));
                        }
                        salesTipsBubbleTxt.setVisibility(View.VISIBLE);
                        Animation newAnimation = AnimationUtils.loadAnimation(TRTCVideoRoomActivity.this, R.anim.audience_enter_show);
                        salesTipsBubbleTxt.startAnimation(newAnimation);
                        // 标记消息已读
                        LiveVideoEngine.getInstance().markCommentRead(notifyComment.seq);
                        // The bubble is marked read so later replies do not show it again, and
                        // hiding is queued 2 s later after any earlier hide is removed.
                        mHandler.sendEmptyMessageDelayed(GET_SALES_TIPS_BUBBLE, 2000);

                        // A sales comment also triggers the sales product check 200 ms later.
                        if (isSales) {
                            mHandler.sendEmptyMessageDelayed(GET_SWITCH_SALES_PRODUCT_TIPS, 200);
                        }

                    }
                }

                // The flag is cleared; with more pages another request is queued in 200 ms.
                commentRequesting= false;
                if (rsp.hasMore) {
                    mHandler.sendEmptyMessageDelayed(GET_COMMENT_LIST, 200);
                }

                updateCommentsCount();
            }
        });
    }

    /**
     * The link-mic controller refreshes only once an online reply exists. The unread mic count
     * counts members whose applyTime is above the stored max and who are not this user. This
     * user's own newer apply raises the max and clears the self apply time. The max is read once
     * before the loop, so others are compared with the old value. Example: max 100 with other 120,
     * self 150 and other 130 gives count 2 and a new max of 150.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        if (livingOnlineRsp != null) {
            linkMicController.refresh(LiveVideoEngine.getInstance().getLivingId(), micListRsp, livingOnlineRsp, conversationId);
        }

        if (micListRsp != null && micListRsp.members != null && micListRsp.members.micList != null) {
            int maxApplyTime = LinkMicController.state.getMaxApplyTime();
            Logger.i("TRTCVideoRoomActivity", "计算未读，maxApplyTime:" + maxApplyTime);
            int count = 0;
            for (GroupliveCgi.MICMember data : micListRsp.members.micList) {
                if (data.applyTime > maxApplyTime)  {
                    if (data.id == LinkMicController.state.getSelfMicId()) {
                        if (data.applyTime > LinkMicController.state.getMaxApplyTime()) {
                            LinkMicController.state.setMaxApplyTime(data.applyTime);
                        }
                        LinkMicController.state.setSelfApplyTime(0L);
                    } else {
                        count++;
                    }
                }
                Logger.i("TRTCVideoRoomActivity", "member.applyTime:" + data.applyTime);
            }

            bottomBar.setMicUnread(count);
        } else {
            bottomBar.setMicUnread(0);
        }
        updateCommentsCount();
    }

    /**
     * Only the authority screen's result (1001 from the live's top bar, 1002 from the preparing page)
     * with RESULT_OK and data is handled; missing extras default to 0, false or null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 || requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                int authType = data.getIntExtra("extra_key_response_live_auth_type", 0);
                boolean status = data.getBooleanExtra("extra_key_response_comment_status", false);
                byte[] datas = data.getByteArrayExtra("extra_key_response_living_white_list");
                afterAuthTypeChanged(authType, datas);
                afterCommentStatusChanged(status);
            }
        }
    }

    /**
     * A white list that fails to parse is logged, and the request is still sent without it. Only a
     * successful reply updates the local and engine auth type, and it clears needFetchConfig so
     * isPublicAuthType keeps the new value.
     */
    protected void afterAuthTypeChanged(final int authType_, byte[] list) {
        Logger.d("TRTCVideoRoomActivity", "afterAuthTypeChanged()", authType, authType_);
        GroupliveCgi.ControlLivingConfigReq req = new GroupliveCgi.ControlLivingConfigReq();
        req.livingid = LiveVideoEngine.getInstance().getLivingId();
        req.notopen = authType_;
        try {
            req.visibleRange = GroupliveCgi.LivingWhiteList.parseFrom(list);
        } catch (Exception e) {
            Logger.w("TRTCVideoRoomActivity", e);
        }
        GroupLiveService.getGroupLiveService().ControlLivingConfig(req, new GroupLiveService.IControlLivingConfigRspCallback() {
            @Override
            public void onResult(int errorCode, String desc, GroupliveCgi.ControlLivingConfigRsp rsp) {
                Logger.d("TRTCVideoRoomActivity", "ControlLivingConfig->onResult:", errorCode, desc);
                if (errorCode == 0) {
                    needFetchConfig = false;
                    authType = authType_;
                    LiveVideoEngine.getInstance().setAuthType(authType);
                }
            }
        });
    }

    /**
     * An unchanged choice sends nothing. The request status is 1 to allow and 2 to forbid, and
     * local state changes only on success: allowing shows the barrage with a welcome line,
     * forbidding hides it.
     */
    protected void afterCommentStatusChanged(final boolean commentAllow) {
        Logger.d("TRTCVideoRoomActivity", "afterRoomCommentStatusChanged()", commentAllowed, commentAllow);
        if (commentAllow == commentAllowed) {
            return;
        }
        GroupliveCgi.ControlCommentReq req = new GroupliveCgi.ControlCommentReq();
        req.livingid = LiveVideoEngine.getInstance().getLivingId();
        req.status = commentAllow
                ? 1
                : 2;
        GroupLiveService.getGroupLiveService().ControlComment(req, new GroupLiveService.IControlCommentsRspCallback() {
            @Override
            public void onResult(int errorCode, int errorType, String desc, GroupliveCgi.ControlCommentRsp rsp) {
                Logger.d("TRTCVideoRoomActivity", "afterRoomCommentStatusChanged()->ControlComment", " error ", errorCode, errorType, desc, barrageLayout.getDisplayBarrageCount());
                if (errorCode == 0) {
                    commentAllowed = commentAllow;
                    if (commentAllowed) {
                        LiveVideoEngine.getInstance().setCommentClosed(false);
                        barrageLayout.setVisibility(View.VISIBLE);
                        barrageLayout.showWelcome(IAccount.get().getLoginUserName(), ResUtil.getString(R.string.cloud_live_open_room_comments_tips));
                    } else {
                        LiveVideoEngine.getInstance().setCommentClosed(true);
                        barrageLayout.setBarrageLayoutGone();
                    }
                }
            }
        });
    }

    /**
     * Dispatches the subscribed topics; a topic with no branch here is ignored.
     */
    @Override
    public void onTPFEvent(String topic, int result, int arg1, int arg2, Object data) {
        super.onTPFEvent(topic, result, arg1, arg2, data);
        Logger.d("TRTCVideoRoomActivity", "onTPFEvent()", topic, result, arg1, arg2);

        if (TextUtils.equals(topic, "event_topic_enter_backgroud")) {
            // Background while finishing is ignored; in states 0 and 2 it moves the room into the
            // floating window, and other states stay as they are.
            if (finishing) {
                return;
            }
            if (roomState == 0 || roomState == 2) {
                Logger.d("TRTCVideoRoomActivity", "onTPFEvent: doShowFloatWindow", roomState);
                doShowFloatWindow();
            }
        } else if (TextUtils.equals(topic, "event_topic_cloud_live_online_info_changed")) {
            if (result == 1) {
                refreshBarrage();
            }
        } else if (TextUtils.equals(topic, "EVENT_TOPIC_FINISH")) {
            Logger.d("TRTCVideoRoomActivity", "EVENT_TOPIC_FINISH");
            // floatWindowShown is set so onDestroy leaves the engine running and does not mark the
            // live ended.
            floatWindowShown = true;
            finish();
        } else if (TextUtils.equals(topic, "event_topic_update_salesinfo")) {
            if (data != null && data instanceof GroupliveCgi.LivingSalesInfoInfo) {
                onSalesInfoUpdated((GroupliveCgi.LivingSalesInfoInfo) data);
            }
        } else if (TextUtils.equals(topic, "event_topic_update_living_push_status")) {
            // A pushed commodity id must arrive as a Long; it becomes current and refreshes the
            // sales tip.
            if (data != null && data instanceof Long) {
                try {
                    currentShowCommodityId = (Long) data;
                    updateSalesTips(currentShowCommodityId);
                } catch (Exception e) {
                    Logger.w("TRTCVideoRoomActivity", "onTPFEvent() Exception. ", e);
                }
            }
        } else if (TextUtils.equals(topic, "event_topic_live_sign_in")) {
            // Only result 101 starts sign-in polling.
            if (result == 101) {
                scheduleSignInCheck();
            }
        } else if (TextUtils.equals(topic, "EVENT_TOPIC_POST_SWITCH_BIG")) {
            // 上大屏
            if (data != null && data instanceof GroupliveCgi.MICMember) {
                getBlockData().putValue(LiveRoomKeys.SWITCH_BIG, data);
            }
        }
    }

    private void refreshBarrage() {
        barrageLayout.refreshBarrage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("TRTCVideoRoomActivity", "onConfigurationChanged: " + newConfig.orientation);
    }

    /**
     * Parses a comma-separated id list from preferences. Any failure, such as a missing value or a
     * part like "12,x" that is not a number, leaves an empty array instead of a partly filled one.
     */
    protected void loadPartyIds() {
        try {
            String idStrings = CloudLivePrefs.getInstance().getPrefs().getString("KEY_IS_CLOUD_LIVE_SELECTED_PARTYIDS");
            String[] array = idStrings.split(",");
            partyIds = new long[array.length];
            for (int i = 0; i < array.length; i++) {
                partyIds[i] = Long.valueOf(array[i]);
            }
            Logger.d("TRTCVideoRoomActivity", "get partyIds ", array);
        } catch (Exception e) {
            Logger.w("TRTCVideoRoomActivity", e);
            partyIds = new long[]{};
        }
    }

    /**
     * The display name is the corp short name, or the full name when that is empty. The share
     * screen gets the conversation id as its url value, the theme, the formatted duration and the
     * live and host ids.
     */
    protected void saveQrCode() {
        String url = LiveRoomHelper.toDisplayString(conversationId);
        String corpName = EnterpriseService.getInstance().getCurrentEnterpriseEntity().getCorpName();
        String corpShortName = EnterpriseService.getInstance().getCurrentEnterpriseEntity().getCorpShortName();
        String description = StringUtils.safeString(LiveVideoEngine.getInstance().getLivingConfig().theme);
        Logger.d("TRTCVideoRoomActivity", "corp name ", corpName);

        String duration = DateFormatUtil.format(ResUtil.getString(R.string.cloud_live_hour_minite_format),
                LiveVideoEngine.getInstance().getDuration());
        String displayName = StringUtil.isEmpty(corpShortName) ? corpName : corpShortName;
        GroupliveCgi.LivingConfig livingConfig = getLivingConfig();
        if (LiveRoomHelper.isSalesLive(livingConfig)) {
            SS.reportEvent(79505701, "glive_host_seecode", livingConfig.livingId, "1");
        }
        TRTCShareActivity.Params param = new TRTCShareActivity.Params(url, displayName, description, duration, LiveVideoEngine.getInstance().getLivingConfig().livingId);
        param.userVid = LiveVideoEngine.getInstance().getLivingConfig().vid;
        ResUtil.startIntent(TRTCShareActivity.createIntent(this, param));
    }

    /**
     * Copies the link title followed by the share URL with nothing between them.
     */
    private void copyShareLink() {
        ResUtil.copyToClipboard("", getLinkTitle() + getShareUrl());
        ToastUtil.show(R.string.has_copied, Toast.LENGTH_SHORT);
    }

    /**
     * The menu offers only send-to-chat. A click is dispatched by item id, and each share action
     * except send-to-chat is followed by finishShareAction.
     */
    protected void onMoreBtnClick() {
        List<ActionSheetItem> items = new ArrayList<>();
        items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_living_send2chat), R.string.cloud_live_living_send2chat, 0));

        DialogUtil.showDialog(TRTCVideoRoomActivity.this, null, items, new ListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(ActionSheetItem clickItem) {
                if (clickItem == null) {
                    return;
                }
                // Invite success calls onLinkSent, while send-to-chat calls it right after opening
                // the picker, before any contact is chosen.
                if (clickItem.itemId == R.string.cloud_live_invite) {
                    LiveRoomHelper.inviteToLive(TRTCVideoRoomActivity.this, LiveVideoEngine.getInstance().getLivingId(), isPublicAuthType(), new LiveRoomHelper.InviteCallback() {
                        @Override
                        public void onSuccess() {
                            onLinkSent();
                        }
                    });
                } else if (clickItem.itemId == R.string.cloud_live_living_send2chat) {
                    sendLinkToChat("", (LinkShareCallback) null);
                    onLinkSent();
                } else if (clickItem.itemId == R.string.cloud_live_living_send2wechat) {
                    prepareShareBitmap();
                    finishShareAction();
                } else if (clickItem.itemId == R.string.cloud_live_save_qr_code) {
                    saveQrCode();
                    finishShareAction();
                } else if (clickItem.itemId == R.string.cloud_live_living_copy_link) {
                    copyShareLink();
                    finishShareAction();
                }
            }
        });
    }

    /**
     * Ignores items without a comment. Unless all comments are forbidden, one comment item is
     * offered: allowing for an author forbidden to comment, forbidding for the others; kick-out is always offered.
     */
    private void showBarrageMenu(final BarrageView.BarrageItem barrageItem) {
        if (barrageItem == null || barrageItem.getComment() == null) {
            return;
        }
        List<ActionSheetItem> items = new ArrayList<>();
        if (!LiveVideoEngine.getInstance().isAllCommentForbidden()) {
            if (LiveVideoEngine.getInstance().isCommentForbidden(barrageItem.getComment().userId)) {
                items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_authority_comment_allow, StringUtils.safeString(barrageItem.getComment().name)),
                        R.string.cloud_live_authority_comment_allow, 0));
            } else {
                items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_authority_comment_forbidden, StringUtils.safeString(barrageItem.getComment().name)),
                        R.string.cloud_live_authority_comment_forbidden, 0));
            }
        }

        items.add(new ActionSheetItem(ResUtil.getString(R.string.cloud_live_authority_kickout, StringUtils.safeString(barrageItem.getComment().name)),
                R.string.cloud_live_authority_kickout, 0));

        DialogUtil.showDialog(TRTCVideoRoomActivity.this, null, items, new ListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(ActionSheetItem clickItem) {
                if (clickItem.itemId == R.string.cloud_live_authority_kickout) {
                    kickOutUser(barrageItem.getComment());
                } else if (clickItem.itemId == R.string.cloud_live_authority_comment_forbidden) {
                    forbidUserComment(barrageItem.getComment());
                } else if (clickItem.itemId == R.string.cloud_live_authority_comment_allow) {
                    setCommentAllowed(barrageItem.getComment(), true);
                }
            }
        });
    }

    /**
     * isRemoveDisallow true sends status 3 with the allow tip and false sends status 4 with the
     * forbid tip; the earlier default assignments are always replaced. The engine's per-user
     * permission is set to the opposite of isRemoveDisallow only on success.
     */
    private void setCommentAllowed(final GroupliveCgi.LivingComment comment, final boolean isRemoveDisallow) {
        String successTips = ResUtil.getString(R.string.cloud_live_allow_comment_succ_tips);
        // 1:开启 2禁止
        int status = 2;
        if (isRemoveDisallow) {
            successTips = ResUtil.getString(R.string.cloud_live_allow_comment_succ_tips);
            status = 3;
        } else {
            successTips = ResUtil.getString(R.string.cloud_live_forbidden_comment_succ_tips);
            status = 4;
        }
        final GroupliveCgi.ControlCommentReq controlReq = new GroupliveCgi.ControlCommentReq();
        controlReq.livingid = LiveVideoEngine.getInstance().getLivingId();
        controlReq.status = status;
        controlReq.userId = comment.userId;

        Logger.d("TRTCVideoRoomActivity", "onAllowCommentClicked()", controlReq.status, controlReq.livingid, controlReq.userId);
        final String successTips_ = successTips;
        GroupLiveService.getGroupLiveService().ControlComment(controlReq, new GroupLiveService.IControlCommentsRspCallback() {
            @Override
            public void onResult(int errorCode, int errorType, String desc, GroupliveCgi.ControlCommentRsp rsp) {
                Logger.d("TRTCVideoRoomActivity", "onAllowCommentClicked()->ControlComment->onResult:", errorCode, errorType, desc);
                if (errorCode == 0) {
                    LiveVideoEngine.getInstance().setCommentPermission(controlReq.userId, !isRemoveDisallow);
                    ToastUtil.showText(successTips_);
                } else {
                    ToastUtil.showText(ResUtil.getString(R.string.common_failed));
                }
            }
        });
    }

    /**
     * The kick-off request is sent only after the confirm dialog's positive button; the result is
     * only shown as a toast.
     */
    private void kickOutUser(final GroupliveCgi.LivingComment comment) {
        DialogUtil.showDialog(TRTCVideoRoomActivity.this,
                ResUtil.getString(R.string.cloud_live_kickout_dialog_title, StringUtils.safeString(comment.name)),
                ResUtil.getString(R.string.cloud_live_kickout_dialog_content, StringUtils.safeString(comment.name)),
                ResUtil.getString(R.string.cloud_live_kickout_positive_btn_label),
                ResUtil.getString(R.string.common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            final GroupliveCgi.KickOffReq req = new GroupliveCgi.KickOffReq();
                            req.livingId = LiveVideoEngine.getInstance().getLivingId();
                            req.userId = comment.userId;
                            Logger.d("TRTCVideoRoomActivity", "onKickoutClicked()", req.livingId, req.userId);
                            GroupLiveService.getGroupLiveService().KickOffAudience(req, new GroupLiveService.IKickOffRspCallback() {
                                @Override
                                public void onResult(int errorCode, int errorType, String desc, GroupliveCgi.KickOffRsp rsp) {
                                    Logger.d("TRTCVideoRoomActivity", "onKickoutClicked()->KickOffAudience->onResult:", errorCode, errorType, desc);
                                    if (errorCode == 0) {
                                        ToastUtil.showText(ResUtil.getString(R.string.cloud_live_kickout_succ_tips));
                                    } else {
                                        ToastUtil.showText(ResUtil.getString(R.string.common_failed));
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * After confirmation it calls setCommentAllowed with false, which sends status 4 for this
     * user.
     */
    private void forbidUserComment(final GroupliveCgi.LivingComment comment) {
        DialogUtil.showDialog(TRTCVideoRoomActivity.this,
                ResUtil.getString(R.string.cloud_live_forbidden_comment_dialog_title, StringUtils.safeString(comment.name)),
                ResUtil.getString(R.string.cloud_live_forbidden_comment_dialog_content),
                ResUtil.getString(R.string.cloud_live_forbidden_comment_positive_btn_label),
                ResUtil.getString(R.string.common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            setCommentAllowed(comment, false);
                        }
                    }
                });
    }

    /**
     * Does nothing in this class; initViews calls it before initTopBar.
     */
    private void initListeners() {

    }
}
