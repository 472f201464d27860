/*
 * Runs the host screen for a scheduled live broadcast on top of the general live room activity.
 * onCreate reads the living id and state flags from the intent, registers a group-live observer
 * and fetches the living detail through updateView_2. That result is cached in onlineRsp and
 * decides the start button text, the pre-sales entry or a resume of an already running broadcast.
 * startLiveFlow fetches the detail again and either starts at once or asks for confirmation before
 * the scheduled time; sendStartLivingRequest then sends the modify request and hands its result to
 * onStartLivingResult. An update-appointment event reruns the fetch through loadData, and
 * onDestroy removes the observer added in onCreate.
 */
package com.tencent.wework.liveappointment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.liveappointment.model.LiveAppointParams;
import com.tencent.wework.trtc.CloudLiveSalesListActivity;
import com.tencent.wework.trtc.TrtcLiveManager;
import com.tencent.wework.trtc.WorkAppLiveRoomActivity;
import com.tencent.wework.trtc.widget.barrage.BarrageLayout;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;

import unnamed.CorpManager;
import unnamed.DateFormatUtil;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.FeatureToggle;
import unnamed.GroupLiveObserverHolder;
import unnamed.IdRes;
import unnamed.LiveStatusUtil;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.SalesConfigUtil;
import unnamed.SignInStringRes;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;

public class WorkAppLiveAppointmentRoomActivity extends WorkAppLiveRoomActivity {
    private static final String TAG = "WorkAppLiveAppointmentRoomActivity";
    /**
     * Extra keys written by the factory methods below and read back in onCreate; the other extras
     * use literal keys.
     */
    public static final String KEY_LIVING_ID = "key_living_id";
    public static final String KEY_IS_LIVING = "key_is_living";
    public static final String KEY_IS_LIVE_OVER = "key_is_live_over";

    /**
     * Living id from the intent, -1 when the extra is absent; sent in every detail request and
     * compared with the cached reenter context.
     */
    private long livingId;
    private boolean isLiving;
    /**
     * When true, onExitCheck skips the base exit check.
     */
    private boolean isLiveOver;
    private boolean hasPostEnd = false;
    /**
     * Set once a start result has been handed to onStartLivingResult, by replay or by request;
     * loadData checks it so its resume path sends at most one start request.
     */
    private boolean hasStartLiving = false;

    private TextView reachedTimeHintTxt;

    /**
     * Latest successful living detail with both subscribeInfo and liveConfig present, null until
     * the first such response. sendStartLivingRequest and setupPreSalesEntry do nothing while it
     * is null, and getLiveConfig prefers it over the base config.
     */
    public GroupliveCgi.GetLivingDetailRsp onlineRsp;

    private ViewGroup preSalesBtnLayout;
    private ImageView preSalesBtn;
    private TextView preSalesCountTv;

    /**
     * Intent for a broadcast that is not live yet: isLiving and isLiveOver are both false.
     */
    public static Intent createIntentWithoutLiving(Context context, int authType, long livingId, int category) {
        return createIntentWithLiveState(
                context,
                authType,
                livingId,
                /* isLiving */ false,
                category
        );
    }

    /**
     * Same as createIntent with isLiveOver fixed to false.
     */
    public static Intent createIntentWithLiveState(Context context, int authType, long livingId, boolean isLiving, int category) {
        return createIntent(
                context,
                authType,
                livingId,
                /* isLiving */ isLiving,
                /* isLiveOver */ false,
                category
        );
    }


    public static Intent createIntent(Context context, int authType, long livingId, boolean isLiving, boolean isLiveOver, int category) {
        Intent intent = new Intent(context, WorkAppLiveAppointmentRoomActivity.class);
        // The login user id is stored as a string extra, not as a long.
        intent.putExtra("user_id", String.valueOf(CorpManager.get().getLoginUserId()));
        intent.putExtra("key_auth_type", authType);
        intent.putExtra(KEY_LIVING_ID, livingId);
        intent.putExtra(KEY_IS_LIVING, isLiving);
        intent.putExtra(KEY_IS_LIVE_OVER, isLiveOver);
        intent.putExtra("key_live_category", category);
        return intent;
    }

    /**
     * 根据LiveAppointParams创建Intent。
     */
    public static Intent createIntentFromParams(Context context, LiveAppointParams param) {
        // Mirrors createIntent field for field, taking values from the params object, and also
        // carries the conversation id.
        Intent intent = new Intent(context, WorkAppLiveAppointmentRoomActivity.class);
        intent.putExtra("user_id", String.valueOf(CorpManager.get().getLoginUserId()));
        intent.putExtra("key_auth_type", param.getAuthType());
        intent.putExtra(KEY_LIVING_ID, param.getLivingId());
        intent.putExtra(KEY_IS_LIVING, param.isLiving());
        intent.putExtra(KEY_IS_LIVE_OVER, param.isLiveOver());
        intent.putExtra("key_live_category", param.getLiveCategory());
        intent.putExtra("key_convesation_id", param.getConversationId());
        return intent;
    }

    /**
     * Initial detail fetch started from onCreate. Errors and responses lacking data, subscribeInfo
     * or liveConfig are ignored. Status 5 shows the ready text, a reenter case replays the cached
     * start result, a page-refresh case defers to updatePageMode, and any other status shows the
     * pending text; the first and last cases also set up the pre-sales entry.
     */
    private void updateView_2() {
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = CorpManager.get().getVid();
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req,
                (errorid, seqno, attachid, data) -> {
                    Logger2.log(TAG, "updateView  onResult", attachid, seqno);

                    if (errorid == 0) {
                        if (data != null && data.subscribeInfo != null && data.liveConfig != null) {
                            Logger2.log(TAG, "updateView  onResult", data.liveConfig.livingId, data.liveConfig.liveType, data.subscribeInfo.subscribeStatus);
                            onlineRsp = data;
                            // The top bar title shows the living theme.
                            mTopBarView.setButton(2, 0, MessageTextUtil.safeText(data.liveConfig.theme));
                            // Status 5 is the only value treated as ready; the utility checks
                            // below are tried only for other statuses, in this order.
                            if (data.subscribeInfo.subscribeStatus == 5) {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                // Text choice order: the alternate flag wins over the special
                                // category, which wins over the default text.
                                if (useAltStartText()) {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready_alt);
                                } else if (FeatureToggle.isSpecialCategory(this.mLiveCategory)) {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready_special);
                                } else {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready);
                                }
                                setupPreSalesEntry();
                            } else if (LiveStatusUtil.needsReenter(data)) {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                mStartLiveTv.setVisibility(View.GONE);
                                countDownTxt.setVisibility(View.GONE);
                                //恢复直播时，优先判断有没有上下文
                                GroupliveCgi.ReenterContextInfo info = GroupLiveService.getGroupLiveService().GetLastCachedGroupLiveContextInfo();
                                if (info != null && info.livingId == livingId) {
                                    Logger2.log(TAG, "updateView", "Has ReenterContextInfo");
                                    // The subscribe open response is preferred over the normal
                                    // one; if both are null nothing further happens and the
                                    // controls stay hidden.
                                    if (info.subscribeOpenRsp != null) {
                                        // applyLivingConfig runs before the replay so
                                        // mInitAuthType and the ability flag are already set when
                                        // onStartLivingResult runs.
                                        applyLivingConfig(data);
                                        hasStartLiving = true;
                                        // Replays a success with error 0, seq 0 and an empty
                                        // attach id, as if a start request had just returned.
                                        onStartLivingResult(0, 0, info.subscribeOpenRsp.livingConfig, "", info.subscribeOpenRsp.androidTrtcEncodeConf);
                                    } else if (info.normalOpenRsp != null) {
                                        applyLivingConfig(data);
                                        hasStartLiving = true;
                                        onStartLivingResult(0, 0, info.normalOpenRsp.livingConfig, "", info.normalOpenRsp.androidTrtcEncodeConf);
                                    }
                                } else {
                                    // 拿不到直播上下文信息
                                    Logger2.log(TAG, "updateView", "No ReenterContextInfo");
                                    // The dialog has only a confirm button, and pressing it
                                    // finishes the activity.
                                    DialogUtil2.showDialog(
                                            this,
                                            WwUtil.getStringRes(SignInStringRes.reenter_context_missing),
                                            null,
                                            WwUtil.getStringRes(SignInStringRes.dialog_ok),
                                            null,
                                            (dialog, which) -> finishOnDialogClick(dialog, which)
                                    );
                                }
                            } else if (LiveStatusUtil.needsPageRefresh(data)) {
                                // Page-refresh case: the hint and start text are hidden, and the
                                // countdown is left as it is.
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                mStartLiveTv.setVisibility(View.GONE);
                                updatePageMode(data);
                            } else {
                                // Not ready and not resumable: shows the pending text, chosen in
                                // the same order as the ready text.
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                if (useAltStartText()) {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending_alt));
                                } else if (FeatureToggle.isSpecialCategory(this.mLiveCategory)) {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending_special));
                                } else {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending));
                                }
                                setupPreSalesEntry();
                            }
                        }
                    }
                });
    }

    //调接口发送开播请求
    public final void sendStartLivingRequest() {
        // A detail must have been loaded; otherwise nothing is sent.
        if (onlineRsp == null) {
            return;
        }
        // Builds the request from the cached detail and the current room settings; subscribeInfo,
        // living id and theme are sent back as received.
        TrtcLiveManager.getInstance().setLivingDetail(onlineRsp);
        GroupliveCgi.ModifySubscribeLivingInfoReq req = new GroupliveCgi.ModifySubscribeLivingInfoReq();
        req.op = 3;
        req.subscribeInfo = onlineRsp.subscribeInfo;
        req.livingid = onlineRsp.liveConfig.livingId;
        req.theme = onlineRsp.liveConfig.theme;
        // notopen comes from mInitAuthType, which applyLivingConfig may have replaced with the
        // server value.
        req.notopen = mInitAuthType;
        // Both flags are inverted: comments enabled gives globalForbidComment false, and an
        // enabled mic gives disableTrtcMic false.
        req.globalForbidComment = !mInitCommentStatus;//是否禁止评论
        req.disableTrtcMic = !isMicEnabled(); //是否关闭麦克风
        // The boolean is sent as an int: 1 saves a replay, 0 does not.
        req.savebackurl = isSaveReplayEnabled() ? 1 : 0;
        // The visible range is attached only when notopen is 1; any other value sends none.
        if (req.notopen == 1) {
            req.visibleRange = TrtcLiveManager.getInstance().getVisibleRange();
        }
        Logger2.log(TAG, "postLiveAppointment: ", req);
        GroupLiveService.getGroupLiveService().ModifySubscribeGroupLive(req, (errorid, seqno, attachid, data) -> {
            Logger2.log(TAG, "handleCreateLivingRoomReq()->CreateLiving()->onResult:", errorid, seqno, attachid,
                    data == null || data.livingConfig == null ? "null" : data.livingConfig);
            // Marked as started and forwarded even on error; with null data, onStartLivingResult
            // receives a null config and null encode settings.
            hasStartLiving = true;
            onStartLivingResult(errorid, seqno, data == null ? null : data.livingConfig, attachid,
                    data == null ? null : data.androidTrtcEncodeConf);
        });
    }

    /**
     * Copies server settings into the room. The ability flag can only be switched on here, never
     * off, and notopen replaces mInitAuthType; a null rsp or liveConfig leaves both untouched.
     */
    public final void applyLivingConfig(GroupliveCgi.GetLivingDetailRsp rsp) {
        if (rsp != null && rsp.liveConfig != null) {
            if (FeatureToggle.hasAbilityFlag(rsp.liveConfig.abilityFlag)) {
                TrtcLiveManager.getInstance().setAbilityFlagEnabled(true);
            }
            mInitAuthType = rsp.liveConfig.notopen;
        }
    }

    /**
     * rsp is not read: in page mode 4 nothing happens, and in every other mode the living page is
     * refreshed.
     */
    public final void updatePageMode(GroupliveCgi.GetLivingDetailRsp rsp) {
        if (mPageMode == 4) {
            return;
        }
        refreshLivingPage();
    }

    /**
     * Shows the top bar extra icon and, when the live config has sales info, the pre-sales button.
     * Info types 1 and 2 are handled alike; for other types, or a count of 0, the count view keeps
     * its earlier visibility. liveTypeLayout is hidden on every path except a null onlineRsp.
     */
    public final void setupPreSalesEntry() {
        if (onlineRsp == null) return;
        GroupliveCgi.LivingConfig liveConfig = onlineRsp.liveConfig;
        mTopBarView.setButton(16, DrawableRes.top_bar_extra_icon, 0);
        if (SalesConfigUtil.hasSalesInfo(liveConfig)) {
            GroupliveCgi.SalesMetaInfo metaInfo = liveConfig.salesMetaInfo;
            if (metaInfo.infoType == 1) {
                if (metaInfo.commodityCount > 0) {
                    // The count is shown as plain decimal text, for example 3 commodities shows
                    // "3".
                    preSalesCountTv.setText("" + liveConfig.salesMetaInfo.commodityCount);
                    preSalesCountTv.setVisibility(View.VISIBLE);
                }
            } else if (metaInfo.infoType == 2) {
                if (metaInfo.commodityCount > 0) {
                    preSalesCountTv.setText("" + liveConfig.salesMetaInfo.commodityCount);
                    preSalesCountTv.setVisibility(View.VISIBLE);
                }
            }

            preSalesBtnLayout.setVisibility(View.VISIBLE);
            // A click opens the sales list at the commodity now shown. It uses the cached sales
            // info when its infoType is positive, and otherwise loads that info first.
            preSalesBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupliveCgi.LivingSalesInfoInfo infoInfo = TrtcLiveManager.getInstance().getSalesInfo();
                    if (infoInfo == null || infoInfo.infoType <= 0) {
                        TrtcLiveManager.getInstance().loadSalesInfo(livingId, liveConfig.salesMetaInfo.infoType, true, new ICommonStringCallback() {
                            @Override
                            public void onResult(int i, String s) {
                                // A failed load ends here: the list is not opened and nothing is
                                // shown.
                                if (i != 0) return;
                                // The loaded info is read back from TrtcLiveManager, since this
                                // callback only carries a code and a string.
                                GroupliveCgi.LivingSalesInfoInfo infoInfo = TrtcLiveManager.getInstance().getSalesInfo();
                                CloudLiveSalesListActivity.Param intentParam = new CloudLiveSalesListActivity.Param();
                                intentParam.setLivingId(livingId);
                                intentParam.setSalesInfo(infoInfo);
                                intentParam.setSource(0);
                                intentParam.setCurrentCommodityId(currentShowCommodityId);
                                intentParam.setSalesOption(SalesConfigUtil.getSalesOption(liveConfig));
                                Intent intent = CloudLiveSalesListActivity.createIntent(WorkAppLiveAppointmentRoomActivity.this, intentParam);
                                startActivity(intent);
                            }
                        });
                    } else {
                        CloudLiveSalesListActivity.Param intentParam = new CloudLiveSalesListActivity.Param();
                        intentParam.setLivingId(livingId);
                        intentParam.setSalesInfo(infoInfo);
                        intentParam.setSource(0);
                        intentParam.setCurrentCommodityId(currentShowCommodityId);
                        intentParam.setSalesOption(SalesConfigUtil.getSalesOption(liveConfig));
                        Intent intent = CloudLiveSalesListActivity.createIntent(WorkAppLiveAppointmentRoomActivity.this, intentParam);
                        startActivity(intent);
                    }
                }
            });
        }
        liveTypeLayout.setVisibility(View.GONE);
    }

    /**
     * Start button flow: fetches a fresh detail, then starts at once when subscribeStatus is 5,
     * and otherwise shows a countdown dialog whose confirm button starts anyway. An error or a
     * missing subscribeInfo or liveConfig ends the flow silently, after beforeStartLive has
     * already run.
     */
    @Override
    public void startLiveFlow() {
        beforeStartLive();
        prepareLiveState();
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = CorpManager.get().getVid();
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req,
                (errorid, seqno, attachid, data) -> {
                    Logger2.log(TAG, "onCreateLivingRoomClicked onResult", errorid, seqno);

                    if (errorid == 0) {
                        if (data != null && data.subscribeInfo != null) {
                            if (data.liveConfig != null) {
                                onlineRsp = data;
                                Logger2.log(TAG, "onCreateLivingRoomClicked onResult", data.liveConfig.livingId, data.liveConfig.liveType, data.subscribeInfo.subscribeStatus);
                                if (data.subscribeInfo.subscribeStatus == 5) {
                                    sendStartLivingRequest();
                                } else {
                                    // The server time estimate is used rather than the device
                                    // clock.
                                    long serverTime = UserManager.get().estimateCurrentServerTime();
                                    // Time left until the scheduled start, in the unit of
                                    // startTime; for example a start of 10000 and a server time of
                                    // 9400 give 600. A negative value is passed on unchanged.
                                    long hasLeft = (data.subscribeInfo.startTime - serverTime);
                                    String hintStr = DateFormatUtil.formatRemainingTime(hasLeft);
                                    // If the primary formatter gives empty text, the fallback
                                    // formatter is tried with the same value.
                                    if (MessageTextUtil.isEmpty(hintStr)) {
                                        hintStr = DateFormatUtil.formatRemainingTimeFallback(hasLeft);
                                    }
                                    String message = WwUtil.formatRes(
                                            SignInStringRes.start_countdown_hint,
                                            hintStr
                                    );
                                    // The category here comes from the response, while the button
                                    // texts elsewhere use mLiveCategory.
                                    if (FeatureToggle.isSpecialCategory(data.liveConfig.liveCategory)) {
                                        message = WwUtil.formatRes(SignInStringRes.start_countdown_hint_special,
                                                hintStr);
                                    } else if (FeatureToggle.isOtherSpecialCategory(data.liveConfig.liveCategory)) {
                                        message = WwUtil.formatRes(SignInStringRes.start_countdown_hint_other_special,
                                                hintStr);
                                    }
                                    DialogUtil2.showDialog(
                                            this,
                                            message,
                                            null,
                                            WwUtil.getStringRes(SignInStringRes.dialog_start_confirm),
                                            WwUtil.getStringRes(SignInStringRes.dialog_start_cancel),
                                            (dialog, which) -> {
                                                // -1 is DialogInterface.BUTTON_POSITIVE, the confirm
                                                // button; any other button just dismisses the
                                                // dialog.
                                                if (which == -1) {
                                                    sendStartLivingRequest();
                                                } else {
                                                    dialog.dismiss();
                                                }
                                            }
                                    );
                                }
                            }
                        }
                    }
                });

    }

    public final void prepareLiveState() {
    }

    /**
     * Binds views after the base ones; the three pre-sales views bound here are the ones
     * setupPreSalesEntry uses.
     */
    @Override
    public void initViews() {
        super.initViews();
        mNewRoomToolLayout = (ViewGroup) findViewById(IdRes.new_room_tool_layout);
        mRoomToolLayout = (ViewGroup) findViewById(IdRes.room_tool_layout);
        mTopBarView = (TopBarView) findViewById(IdRes.top_bar_view);
        mBarrageLayout = (BarrageLayout) findViewById(IdRes.barrage_layout);
        countDownTxt = (TextView) findViewById(IdRes.count_down_txt);
        preSalesBtnLayout = findViewById(IdRes.pre_sales_btn_layout);
        preSalesBtn = findViewById(IdRes.pre_sales_btn);
        preSalesCountTv = findViewById(IdRes.pre_sales_count_tv);
    }

    /**
     * Reload after an appointment update event. It uses the same status handling as updateView_2,
     * except that it also gives the detail to TrtcLiveManager and resumes by sending a new start
     * request instead of replaying the cached result. It also leaves countDownTxt and the
     * pre-sales entry alone.
     */
    public final void loadData() {
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = CorpManager.get().getVid();
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req,
                (errorid, seqno, attachid, data) -> {
                    Logger2.log(TAG, "loadData  onResult1", attachid, seqno);

                    if (errorid == 0) {
                        if (data != null && data.subscribeInfo != null && data.liveConfig != null) {
                            Logger2.log(TAG, "loadData  onResult2", data.subscribeInfo.subscribeStatus);
                            onlineRsp = data;
                            TrtcLiveManager.getInstance().setLivingDetail(data);
                            mTopBarView.setButton(2, 0, MessageTextUtil.safeText(data.liveConfig.theme));
                            if (data.subscribeInfo.subscribeStatus == 5) {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                if (useAltStartText()) {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready_alt);
                                } else if (FeatureToggle.isSpecialCategory(this.mLiveCategory)) {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready_special);
                                } else {
                                    mStartLiveTv.setText(SignInStringRes.start_live_ready);
                                }
                            } else if (LiveStatusUtil.needsReenter(data)) {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                mStartLiveTv.setVisibility(View.GONE);
                                //恢复直播时，优先判断有没有上下文
                                GroupliveCgi.ReenterContextInfo info = GroupLiveService.getGroupLiveService().GetLastCachedGroupLiveContextInfo();
                                // Needs a context for this living id and no start so far.
                                // hasStartLiving is set before sending, so a repeated event cannot
                                // send a second request. Without such a context nothing is shown,
                                // unlike the dialog in updateView_2.
                                if (info != null && info.livingId == livingId && !hasStartLiving) {
                                    hasStartLiving = true;
                                    sendStartLivingRequest();
                                }
                            } else if (LiveStatusUtil.needsPageRefresh(data)) {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                mStartLiveTv.setVisibility(View.GONE);
                                updatePageMode(data);
                            } else {
                                reachedTimeHintTxt.setVisibility(View.GONE);
                                if (useAltStartText()) {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending_alt));
                                } else if (FeatureToggle.isSpecialCategory(this.mLiveCategory)) {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending_special));
                                } else {
                                    mStartLiveTv.setText(WwUtil.getStringRes(SignInStringRes.start_live_pending));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Dialog callback that ignores its arguments and closes the activity.
     */
    private void finishOnDialogClick(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void onExitCheck() {
        // A finished broadcast leaves without the base exit check.
        if (!isLiveOver) {
            super.onExitCheck();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so livingId and the flags are already set while
        // the base class creates the page.
        this.livingId = getIntent().getLongExtra(KEY_LIVING_ID, -1);
        this.isLiving = getIntent().getBooleanExtra(KEY_IS_LIVING, false);
        this.isLiveOver = getIntent().getBooleanExtra(KEY_IS_LIVE_OVER, false);
        super.onCreate(savedInstanceState);
        // The observer added here is removed again in onDestroy.
        GroupLiveService.getGroupLiveService().addObserver(GroupLiveObserverHolder.Companion.getObserver());
        Logger2.log(TAG, "onCreate: livingId: ", livingId);
        updateView_2();
        reachedTimeHintTxt = (TextView) findViewById(IdRes.reached_time_hint_txt);
        //隐藏修改直播名称
        mRoomNameEt.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GroupLiveService.getGroupLiveService().removeObserver(GroupLiveObserverHolder.Companion.getObserver());
    }

    @Override
    public void onTPFEvent(String s, int errorid, int seqno, int attachid, Object data) {
        super.onTPFEvent(s, errorid, seqno, attachid, data);
        // All topics go to the base handler first; only the appointment update topic also triggers
        // a reload.
        if (TextUtils.equals(s, "event_topic_update_appointment")) {
            loadData();
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Typed events are routed through the dispatcher; the base handler is not called for them.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public long getLivingId() {
        return livingId;
    }

    @Override
    public GroupliveCgi.LivingConfig getLiveConfig() {
        // Falls back to the base config until a detail response has been cached.
        if (onlineRsp != null) {
            return onlineRsp.liveConfig;
        }
        return super.getLiveConfig();
    }

    @Override
    public void initBottomBar() {
        super.initBottomBar();
        // The extra bottom bar button is hidden after the base setup.
        mBottomBar.setExtraButtonVisible(false);
    }
}
