/*
 * Runs the host's room for a scheduled live stream on top of the general live-room screen.
 * onCreate reads the launch extras, registers the group-live observer and calls updateView.
 * updateView fetches the living detail and, by subscribe status, relabels the start button, shows
 * the sales entry, re-enters a running stream or runs the live-ended handling. Starting goes
 * through createLiving, which may ask for confirmation before the scheduled time, and then
 * submitAppointment, whose reply goes to the parent's createLiveRoomCallback. liveDetailRsp and
 * hasEnteredRoom are shared by these paths and by loadData, which reruns the status handling when
 * an appointment-update event arrives.
 */
package com.tencent.wework.cloud_live.liveappointment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.crec.wxwork.R;

import com.tencent.wework.cloud_live.liveappointment.model.LiveAppointParams;
import com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity;
import com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;

import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.LiveCategoryHelper;
import unnamed.GroupLiveHolder;
import unnamed.LiveRoomUtil;
import unnamed.LiveVideoEngine;
import unnamed.LiveRoomHelper;
import unnamed.DialogUtil;
import unnamed.TimeFormatUtils;
import unnamed.ResUtil;
import unnamed.AppPaths;
import unnamed.ConversationManager;

/**
 * Relies on parent fields such as startLiveBtn, countDownTxt, mTopBarView, liveCategory, notOpen
 * and liveStatus; this class only sets or reads them, so their wider meaning comes from the parent
 * screen.
 */
public class WorkAppLiveAppointmentRoomActivity extends WorkAppLiveRoomActivity {
    private static final String TAG = "WorkAppLiveAppointmentRoomActivity";
    /**
     * Id of the stream this room serves, taken from the launch intent; it is -1 when the extra is
     * absent, and it is sent as livingid in every detail request.
     */
    private long livingId;
    /**
     * Bound in onCreate after updateView has been started; every branch of the status handling
     * here only hides it.
     */
    private TextView hasReachedLiveTimeTxt;

    /**
     * Product entry, shown only when the live config has sales items; preSalesCountTv is its count
     * badge.
     */
    private ViewGroup preSalesBtnLayout;
    private ImageView preSalesBtn;
    private TextView preSalesCountTv;


    /**
     * Latest successful living-detail reply, written by updateView, createLiving and loadData.
     * submitAppointment and updateSalesEntry return early while it is null, and getLiveConfig
     * falls back to the parent.
     */
    GroupliveCgi.GetLivingDetailRsp liveDetailRsp;
    private boolean isLiving;
    /**
     * When true, the back-press hook skips the parent's handling.
     */
    private boolean isLiveOver;

    /**
     * Shortcut for a stream that is neither live nor over; both flags default to false.
     */
    public static Intent createIntent(Context context, int authType, long livingId, int liveCategory) {
        return createIntent(context, authType, livingId, false, liveCategory);
    }

    public static Intent createIntent(Context context, int authType, long livingId, boolean isLiving, int liveCategory) {
        return createIntent(context, authType, livingId, isLiving, false, liveCategory);
    }

    /**
     * Puts the current login user id and the given values under the keys onCreate reads back; this
     * form carries no conversation id.
     */
    public static Intent createIntent(Context context, int authType, long livingId, boolean isLiving, boolean isLiveOver, int liveCategory) {
        Intent intent = new Intent(context, WorkAppLiveAppointmentRoomActivity.class);
        intent.putExtra("user_id", String.valueOf(IAccount.get().getLoginUserId()));

        intent.putExtra("key_auth_type", authType);
        intent.putExtra("key_living_id", livingId);
        intent.putExtra("key_is_living", isLiving);
        intent.putExtra("key_is_live_over", isLiveOver);
        intent.putExtra("key_live_category", liveCategory);
        return intent;
    }

    /**
     * Sets the same extras as the flag-based form, all taken from params, plus the conversation id
     * under key_convesation_id.
     */
    public static Intent createIntent(Context context, LiveAppointParams params) {
        Intent intent = new Intent(context, WorkAppLiveAppointmentRoomActivity.class);
        intent.putExtra("user_id", String.valueOf(IAccount.get().getLoginUserId()));

        intent.putExtra("key_auth_type", params.getAuthType());
        intent.putExtra("key_living_id", params.getLivingId());
        intent.putExtra("key_is_living", params.isLiving());
        intent.putExtra("key_is_live_over", params.isLiveOver());
        intent.putExtra("key_live_category", params.getLiveCategory());
        intent.putExtra("key_convesation_id", params.getConversationId());
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so any parent creation step that calls
        // getLivingId or onBackPressedHook sees the launch values rather than the field defaults.
        livingId = getIntent().getLongExtra("key_living_id", -1L);
        isLiving = getIntent().getBooleanExtra("key_is_living", false);
        isLiveOver = getIntent().getBooleanExtra("key_is_live_over", false);
        super.onCreate(savedInstanceState);
        // Paired with the removeObserver call in onDestroy; both calls go through
        // GroupLiveHolder.INSTANCE.getObserver().
        GroupLiveService.getGroupLiveService().addObserver(GroupLiveHolder.INSTANCE.getObserver());
        Logger.log(TAG, "onCreate: livingId: ", livingId);
        updateView();

        hasReachedLiveTimeTxt = findViewById(R.id.hasReachedLiveTimeTxt);
        // The theme comes from the fetched detail and is shown in the top bar, so the parent's
        // title editor is hidden.
        titleEdit.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // Parent views are bound first. The lookups below bind the tool layouts, top bar, barrage
        // area, countdown and sales entry that the status handling uses.
        super.initViews();
        newRoomToolLayout = findViewById(R.id.newRoomToolLayout);
        roomToolLayout = findViewById(R.id.roomToolLayout);
        mTopBarView = findViewById(com.tencent.qmui.R.id.top_bar_view);
        barrageLayout = findViewById(R.id.barrage_layout);
        countDownTxt = findViewById(R.id.countDownTxt);
        preSalesBtnLayout = findViewById(R.id.pre_salesBtnLayout);
        preSalesBtn = findViewById(R.id.pre_salesBtn);
        preSalesCountTv = findViewById(R.id.pre_sales_count_tv);
    }

    /**
     * 直播已结束时不执行父类的处理
     */
    @Override
    public void onBackClick() {
        if (!isLiveOver) {
            super.onBackClick();
        }
    }

    @Override
    public void setupLivingMode() {
        super.setupLivingMode();
        // Runs after the parent's living-mode setup, so the camera stays disabled whatever that
        // setup turned on.
        LiveVideoEngine.getInstance().stopLocalPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GroupLiveService.getGroupLiveService().removeObserver(GroupLiveHolder.INSTANCE.getObserver());
    }

    /**
     * Fetches the living detail at creation and sets the first screen state. A reply with a
     * non-zero error, or one missing subscribeInfo or liveConfig, leaves the screen untouched.
     */
    private void updateView() {
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = IAccount.get().getVid();

        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req, (errorCode, signature, errMsg, rsp) -> {
            Logger.log(TAG, "updateView  onResult", errMsg, signature);
            if (errorCode != 0 || rsp == null || rsp.subscribeInfo == null || rsp.liveConfig == null) {
                return;
            }
            Logger.log(TAG, "updateView  onResult", rsp.liveConfig.livingId, rsp.liveConfig.liveType, rsp.subscribeInfo.subscribeStatus);
            // Cached before branching, so the sales entry, submitAppointment and getLiveConfig all
            // work from this reply.
            liveDetailRsp = rsp;
            mTopBarView.setButton(2, 0, StringUtils.safeString(rsp.liveConfig.theme));
            if (rsp.subscribeInfo.subscribeStatus == 5) {//未开播，预约阶段
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                // Labels are chosen in this order: edu first, then train (checked through the
                // parent's liveCategory field), else the general start text. The not-yet-time
                // branch and loadData use the same order.
                if (isEduLive()) {
                    startLiveBtn.setText(R.string.cloud_live_start_edu_live);
                } else if (LiveCategoryHelper.isTrain(liveCategory)) {
                    startLiveBtn.setText(R.string.cloud_live_start_train);
                } else {
                    startLiveBtn.setText(R.string.cloud_live_start_live);
                }
                updateSalesEntry();
            } else if (LiveRoomUtil.isLiving(rsp)) {//直播中  直接进入直播间
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                startLiveBtn.setVisibility(View.GONE);
                countDownTxt.setVisibility(View.GONE);
                // The cached context tells whether this device has a room session to resume. If it
                // is missing, or belongs to another living id, the stream is running elsewhere,
                // and the dialog's only button finishes the screen.
                GroupliveCgi.ReenterContextInfo info = GroupLiveService.getGroupLiveService().GetLastCachedGroupLiveContextInfo();
                if (info == null || info.livingId != livingId) {
                    Logger.log(TAG, "updateView", "No ReenterContextInfo");
                    DialogUtil.showDialog(this,
                            ResUtil.getString(R.string.cloud_live_other_device_living),
                            null,
                            ResUtil.getString(R.string.common_I_know),
                            null,
                            (dialog, which) -> onExitDialogClick(dialog, which));
                } else {
                    Logger.log(TAG, "updateView", "Has ReenterContextInfo");
                    // subscribeOpenRsp is preferred over normalOpenRsp. If both are null, nothing
                    // further happens and hasEnteredRoom stays unchanged.
                    if (info.subscribeOpenRsp != null) {
                        applyRoomConfig(rsp);
                        // Set before the callback, which receives errorCode 0, signature 0 and an
                        // empty message, so the cached open reply is handed over in the same shape
                        // as a successful creation reply.
                        hasEnteredRoom = true;
                        onCreateLivingResult(0, 0, info.subscribeOpenRsp.livingConfig, "", info.subscribeOpenRsp.androidTrtcEncodeConf);
                    } else if (info.normalOpenRsp != null) {
                        applyRoomConfig(rsp);
                        hasEnteredRoom = true;
                        onCreateLivingResult(0, 0, info.normalOpenRsp.livingConfig, "", info.normalOpenRsp.androidTrtcEncodeConf);
                    }
                }
            } else if (LiveRoomUtil.isLiveEnded(rsp)) {
                // The start button is hidden; handleLiveStatus does the rest and skips it when
                // liveStatus is already 4.
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                startLiveBtn.setVisibility(View.GONE);
                //所有直播结束相关操作
                handleLiveStatus(rsp);
            } else {
                // Any other status means the scheduled time has not come yet: the button shows the
                // early-start text, and the sales entry is still offered.
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                if (isEduLive()) {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time_edu));
                } else if (LiveCategoryHelper.isTrain(liveCategory)) {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time_train));
                } else {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time));
                }
                updateSalesEntry();
            }
        });
    }

    private void onExitDialogClick(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Builds the pre-live product entry from the cached detail. The config captured here is the
     * one the click listener uses later, even if liveDetailRsp is replaced afterwards.
     */
    private void updateSalesEntry() {
        if (liveDetailRsp == null) {
            return;
        }
        GroupliveCgi.LivingConfig config = this.liveDetailRsp.liveConfig;
        // The camera top-bar button is set whenever a detail exists, whether or not there are
        // sales items.
        mTopBarView.setButton(16, R.drawable.cloud_live_topbar_camera, 0);
        if (LiveRoomHelper.isSalesLive(config)) {
            // The badge is shown only for infoType 1 or 2 with a positive count. For example,
            // infoType 2 with commodityCount 3 shows "3", while a count of 0 leaves the badge as
            // it was.
            if (config.salesMetaInfo.infoType == 1) {
                if (config.salesMetaInfo.commodityCount > 0) {
                    preSalesCountTv.setText(config.salesMetaInfo.commodityCount + "");
                    preSalesCountTv.setVisibility(View.VISIBLE);
                }
            } else if (config.salesMetaInfo.infoType == 2) {
                if (config.salesMetaInfo.commodityCount > 0) {
                    preSalesCountTv.setText(config.salesMetaInfo.commodityCount + "");
                    preSalesCountTv.setVisibility(View.VISIBLE);
                }
            }
            preSalesBtnLayout.setVisibility(View.VISIBLE);
            preSalesBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the engine's cached sales info when its infoType is above 0. Otherwise
                    // it reloads the sales info for this living id and the config's infoType, then
                    // opens the list.
                    GroupliveCgi.LivingSalesInfoInfo salesInfoInfo = LiveVideoEngine.getInstance().getSalesInfo();
                    if (salesInfoInfo != null && salesInfoInfo.infoType > 0) {//缓存存在，直接进入商品列表
                        CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
                        param.setLivingId(livingId);
                        param.setLivingSalesInfo(salesInfoInfo);
                        param.setUserType(0);
                        // currentShowCommodityId is read from the parent at click time, not when
                        // the listener was set.
                        param.setPushingCommodityId(currentShowCommodityId);
                        param.setEnabled(LiveRoomHelper.isSalesManageable(config));

                        Intent intent = CloudLiveSalesListActivity.Companion.newIntent(WorkAppLiveAppointmentRoomActivity.this, param);
                        startActivity(intent);
                    } else {
                        //重新拉取商品数据后进入商品列表
                        LiveVideoEngine.getInstance().loadSalesInfo(livingId, config.salesMetaInfo.infoType, true, new ICommonStringCallback() {
                            @Override
                            public void onResult(int errCode, String err_msg) {
                                // If the reload fails, the list is not opened and no message is
                                // shown here.
                                if (errCode != 0) {
                                    return;
                                }
                                GroupliveCgi.LivingSalesInfoInfo loadedSalesInfo = LiveVideoEngine.getInstance().getSalesInfo();
                                CloudLiveSalesListActivity.Param param = new CloudLiveSalesListActivity.Param();
                                param.setLivingId(livingId);
                                param.setLivingSalesInfo(loadedSalesInfo);
                                param.setUserType(0);
                                param.setPushingCommodityId(currentShowCommodityId);
                                param.setEnabled(LiveRoomHelper.isSalesManageable(config));

                                Intent intent = CloudLiveSalesListActivity.Companion.newIntent(WorkAppLiveAppointmentRoomActivity.this, param);
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
        // Hidden on every call, including when there are no sales items.
        liveTypeLayout.setVisibility(View.GONE);
    }

    /**
     * Copies room settings from a detail reply before entering a running stream. The ability flag
     * can only switch the engine's ability on, never off. notopen becomes notOpen, which
     * submitAppointment sends later.
     */
    private void applyRoomConfig(GroupliveCgi.GetLivingDetailRsp rsp) {
        if (rsp == null || rsp.liveConfig == null) {
            return;
        }
        if (LiveCategoryHelper.hasAbility(rsp.liveConfig.abilityFlag)) {
            LiveVideoEngine.getInstance().setAbilityEnabled(true);
        }
        authType = rsp.liveConfig.notopen;
    }


    @Override
    public void createLiving() {
        // State is reset and the hook runs before the fetch, so a failed fetch still leaves the
        // reset state. A failed or incomplete reply shows nothing.
        resetLiveState();
        onPostCreateHook();
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = IAccount.get().getVid();

        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req, (errorCode, signature, errMsg, rsp) -> {
            Logger.log(TAG, "onCreateLivingRoomClicked onResult", errorCode, signature);
            if (errorCode == 0 && rsp != null && rsp.subscribeInfo != null && rsp.liveConfig != null) {
                liveDetailRsp = rsp;
                Logger.log(TAG, "onCreateLivingRoomClicked onResult", rsp.liveConfig.livingId, rsp.liveConfig.liveType, rsp.subscribeInfo.subscribeStatus);
                // Status 5 submits at once; any other status asks for confirmation first.
                if (rsp.subscribeInfo.subscribeStatus == 5) {
                    submitAppointment();
                } else {
                    long curTime = AppPaths.getCurrentTime();
                    // Time left until the scheduled start. For example, startTime 5000 and a
                    // current time of 3200 give 1800. If formatDuration returns an empty text,
                    // formatDurationSimple is tried with the same value.
                    long timeStamp = rsp.subscribeInfo.startTime - curTime;
                    String timeDesc = TimeFormatUtils.formatDuration(timeStamp);
                    if (StringUtils.isEmpty(timeDesc)) {
                        timeDesc = TimeFormatUtils.formatDurationSimple(timeStamp);
                    }
                    String time = ResUtil.getString(R.string.cloud_live_appointment_advance_start, new Object[]{timeDesc});

                    // The message follows the reply's liveCategory rather than the parent's field:
                    // train first, then course, else the general text built above.
                    DialogUtil.showDialog(WorkAppLiveAppointmentRoomActivity.this,
                            LiveCategoryHelper.isTrain(rsp.liveConfig.liveCategory) ?
                                    ResUtil.getString(R.string.cloud_live_train_appointment_advance_start, new Object[]{timeDesc}) :
                                    LiveCategoryHelper.isCourse(rsp.liveConfig.liveCategory) ?
                                            ResUtil.getString(R.string.cloud_live_course_appointment_advance_start, new Object[]{timeDesc})
                                            : time,
                            null,
                            ResUtil.getString(R.string.common_ok),
                            ResUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button submits; any other button just
                                    // dismisses the dialog.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        submitAppointment();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public long getLivingId() {
        // Returns the id from the intent, or -1 if none was given.
        return livingId;
    }

    /**
     * Sends the modify-subscribe request that turns the appointment into a live room. Does nothing
     * while no detail has been fetched.
     */
    private void submitAppointment() {
        if (liveDetailRsp == null) {
            return;
        }
        // The engine receives the detail before the request is sent, so its state matches what is
        // submitted.
        LiveVideoEngine.getInstance().setLivingDetail(liveDetailRsp);

        GroupliveCgi.ModifySubscribeLivingInfoReq req = new GroupliveCgi.ModifySubscribeLivingInfoReq();
        // op 3, subscribeInfo, livingid and theme come from the cached reply; the remaining fields
        // come from the parent's current settings.
        req.op = 3;
        req.subscribeInfo = liveDetailRsp.subscribeInfo;
        req.livingid = liveDetailRsp.liveConfig.livingId;
        req.theme = liveDetailRsp.liveConfig.theme;
        req.notopen = authType;
        req.globalForbidComment = !commentAllowed;//全员禁言等于评论权限取反
        // The mic is disabled when the speech option is unchecked, and backup saving is sent as 1
        // when checked and 0 otherwise.
        req.disableTrtcMic = !isSpeechChecked();
        req.savebackurl = isBackupChecked() ? 1 : 0;
        if (req.notopen == 1) {//notopen 为 1 时才设置 visibleRange
            req.visibleRange = LiveVideoEngine.getInstance().getVisibleRange();
        }
        Logger.log(TAG, "postLiveAppointment: ", req);

        GroupLiveService.getGroupLiveService().ModifySubscribeGroupLive(req, (errorCode, signature, errMsg, rsp) -> {
            Logger.log(TAG, "handleCreateLivingRoomReq()->CreateLiving()->onResult:", errorCode, signature, errMsg,
                    (rsp != null && rsp.livingConfig != null) ? rsp.livingConfig : "null");

            // hasEnteredRoom is set whatever errorCode is. Success or failure is left to
            // createLiveRoomCallback, which gets a null config and null encode settings when rsp
            // is null.
            hasEnteredRoom = true;
            onCreateLivingResult(errorCode, signature,
                    rsp != null ? rsp.livingConfig : null,
                    errMsg,
                    rsp != null ? rsp.androidTrtcEncodeConf : null);
        });
    }

    @Override
    public void onTPFEvent(String event, int nSenderID, int nSubID, int nErrorCode, Object obj) {
        // Parent handling runs first for every event; only the appointment-update topic triggers a
        // refetch.
        super.onTPFEvent(event, nSenderID, nSubID, nErrorCode, obj);
        if (TextUtils.equals("event_topic_update_appointment", event)) {//预约信息更新
            loadData();
        }
    }

    @Override
    public GroupliveCgi.LivingConfig getLivingConfig() {
        // Prefers the fetched config, so once a detail has arrived the parent works with the
        // server's settings.
        if (this.liveDetailRsp != null) {
            return this.liveDetailRsp.liveConfig;
        }
        return super.getLivingConfig();
    }

    /**
     * Refetch used after an appointment update. Unlike updateView, it pushes the detail into the
     * engine, does not rebuild the sales entry, and in the living case re-enters through
     * submitAppointment rather than the cached open reply.
     */
    private void loadData() {
        GroupliveCgi.GetLivingDetailReq req = new GroupliveCgi.GetLivingDetailReq();
        req.livingid = livingId;
        req.id = IAccount.get().getVid();

        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req, (errorCode, signature, errMsg, rsp) -> {
            Logger.log(TAG, "loadData  onResult1", errMsg, signature);
            if (errorCode != 0 || rsp == null || rsp.subscribeInfo == null || rsp.liveConfig == null) {
                return;
            }

            Logger.log(TAG, "loadData  onResult2", rsp.subscribeInfo.subscribeStatus);
            liveDetailRsp = rsp;
            LiveVideoEngine.getInstance().setLivingDetail(liveDetailRsp);
            mTopBarView.setButton(2, 0, StringUtils.safeString(rsp.liveConfig.theme));
            if (rsp.subscribeInfo.subscribeStatus == 5) {//未开播，预约阶段
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                if (isEduLive()) {
                    startLiveBtn.setText(R.string.cloud_live_start_edu_live);
                } else if (LiveCategoryHelper.isTrain(liveCategory)) {
                    startLiveBtn.setText(R.string.cloud_live_start_train);
                } else {
                    startLiveBtn.setText(R.string.cloud_live_start_live);
                }
            } else if (LiveRoomUtil.isLiving(rsp)) {//直播中  直接进入直播间
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                startLiveBtn.setVisibility(View.GONE);
                GroupliveCgi.ReenterContextInfo info = GroupLiveService.getGroupLiveService().GetLastCachedGroupLiveContextInfo();
                // Enters only when the cached context is for this stream and no entry has started
                // yet. hasEnteredRoom is set before submitting, so repeated update events do not
                // submit twice; without a matching context nothing happens here.
                if (info != null && info.livingId == livingId) {
                    if (!hasEnteredRoom) {
                        hasEnteredRoom = true;
                        submitAppointment();
                    }
                }
            } else if (LiveRoomUtil.isLiveEnded(rsp)) {
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                startLiveBtn.setVisibility(View.GONE);
                //所有直播结束相关操作
                handleLiveStatus(rsp);
            } else {
                // Not yet time: only the label changes.
                hasReachedLiveTimeTxt.setVisibility(View.GONE);
                if (isEduLive()) {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time_edu));
                } else if (LiveCategoryHelper.isTrain(liveCategory)) {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time_train));
                } else {
                    startLiveBtn.setText(ResUtil.getString(R.string.cloud_live_ahead_time));
                }
            }
        });
    }

    /**
     * Calls the parent's onLiveEnded unless liveStatus is already 4.
     */
    private void handleLiveStatus(GroupliveCgi.GetLivingDetailRsp rsp) {
        if (roomState == 4) {//不重复执行
            return;
        }
        showEndPage();
    }

    private void onPostCreateHook() {
    }

    private boolean hasLoadedFromCache = false;
    /**
     * Set by every room-entry path: the cached re-entry in updateView, the submitAppointment reply
     * and loadData. Only loadData reads it, as its guard.
     */
    private boolean hasEnteredRoom = false;
}
