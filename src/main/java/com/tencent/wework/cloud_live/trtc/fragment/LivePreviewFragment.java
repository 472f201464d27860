/*
 * Drives the preview screen shown before a broadcast starts. It reads the conversation and
 * visibility settings from the launching intent and binds the title, camera, microphone, replay
 * and sales views. A debounced start click sends a create-living request, and the asynchronous
 * reply either configures the live session (top bar, encoder parameters, an appointment-update
 * event) or shows an error dialog. Sales info arrives on the event bus, registered in onCreate and
 * unregistered in onDestroy. A global layout listener shifts the title and checkbox row when the
 * soft keyboard opens or closes. The terms text is built once views are bound and again when
 * agreed contracts arrive.
 */
package com.tencent.wework.cloud_live.trtc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.qmui.R;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.wework.cloud_live.cloudlive.controller.LiveCollectionListActivity;
import com.tencent.wework.cloud_live.trtc.LiveSalesConfigEntranceActivity;
import com.tencent.wework.common.utils.WwLinkify;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.weworklocal.foundation.logic.GrandProfileService;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.statistics.SS;

import java.util.Arrays;
import java.util.List;

import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.LiveVideoEngine;
import unnamed.DayStatsManager;
import unnamed.LiveRoomHelper;
import unnamed.WebViewLauncher;
import unnamed.DialogUtil;
import unnamed.StringUtil;
import unnamed.ViewUtils;
import unnamed.ResUtil;
import unnamed.SpanMovementMethod;
import unnamed.contract.AgreedContractResult;

/**
 * 视频预览界面Fragment
 */
public class LivePreviewFragment extends BaseLivePreviewFragment {
    private static final String TAG = "LivePreviewFragment";
    /**
     * Topics this fragment subscribes to; the same array is used to register and unregister, and
     * onTPFEvent acts only on this topic.
     */
    private static final String[] TOPICS = new String[]{
            "event_topic_update_salesinfo"
    };

    /**
     * Every findViewById here searches this view; setupKeyboardListener replaces it with the
     * window's decor view at the end of bindView, so later lookups such as refreshSalesView search
     * the whole window.
     */
    View rootView;
    protected EditText liveNameEdit;            //直播名称
    protected TextView startLiveText;           //开始直播
    protected ImageView cameraRevertImage;      //切换摄像头
    protected TextView cameraRevertCountText;   //切换摄像头次数
    private TextView authText;

    private CheckBox agreeCheckBox;

    private CheckBox speechCheckBox;            // 观众语音
    private View videoBackupWrap;               // 直播回放
    private View audienceSpeechWrap;            // 观众语音
    private View checkBoxLayout;                // 编辑框上方的Layout
    protected View liveSalesLayout;             // 营销item
    private TextView liveSalesTitleText;
    private TextView liveSalesTitleDescText;
    private TextView liveRuleDescText;          //直播规则

    private ImageView liveSalesLeftIcon;        //预览界面营销item左侧图标
    private ImageView liveSalesRightIcon;       //预览界面营销item右侧箭头

    private TopBarView mTopBarView;

    /**
     * Sent as the request's notopen value; initData overwrites it from the intent, giving 0 when
     * the extra is absent.
     */
    protected int authType = 1;
    /**
     * Only read when building the request, where it is inverted into globalForbidComment.
     */
    protected boolean commentEnabled = true;

    /**
     * Time of the last accepted start click, used for the one-second debounce.
     */
    private long mLastClickTime = 0;

    protected long conversationId = 0;
    protected int conversationType = 0;

    /**
     * Latest sales info from the event bus; it may stay null, and null is passed as is to
     * refreshSalesView and hasSalesInfo.
     */
    protected GroupliveCgi.LivingSalesInfoInfo salesInfo = null;

    /**
     * Source of truth for the replay option; the checkbox only mirrors it, and it is copied into
     * both the create request and the video engine.
     */
    protected boolean saveBackUrlChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResUtil.getEventCenter().register(this, TOPICS);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        Intent intent = getActivity().getIntent();
        // The extra keys are used exactly as the caller spells them; a missing extra yields 0 for
        // each value.
        conversationId = intent.getLongExtra("key_convesation_id", 0L);
        conversationType = intent.getIntExtra("key_convesation_type", 0);
        authType = intent.getIntExtra("key_auth_type", 0);
        // Started here so the terms text can be refreshed once contracts are known;
        // updateCopyRight ignores the early call if views are not bound yet.
        fetchAgreedContract();
    }

    @Override
    public void initView() {
        super.initView();
        // These preview buttons are replaced by updateTopBarButtons once a room has been created.
        setupInitialTopBar();
    }

    private void fetchAgreedContract() {
        UserInfo userInfo = IAccount.get().getLoginUserInfo();
        if (userInfo == null) return;
        // The login user's country code is what is sent to the contract query; without a user or a
        // code nothing is fetched.
        String phone = userInfo.getCountryCode();
        if (StringUtil.isEmpty(phone)) return;
        GrandProfileService.getService().FetchAgreedContract(phone, (errCode, errMsg, contractResult) -> {
            onContractFetched(errCode, errMsg, contractResult);
        });
    }

    private void onContractFetched(int errCode, String errMsg, AgreedContractResult contractStat) {
        // Failed fetches leave the text as updateCopyRight last built it; the result itself is not
        // read, since updateCopyRight asks the service for the stored contracts.
        if (errCode != 0) return;
        updateCopyRight();
    }

    @Override
    public void bindView() {
        mTopBarView = rootView.findViewById(R.id.top_bar_view);
        liveNameEdit = rootView.findViewById(cn.crec.wxwork.R.id.liveNameEt);
        // The length filter runs first and caps the title at 20 characters; the lambda then drops
        // a lone newline so pressing Enter adds nothing.
        liveNameEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20),
                (CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                        -> filterTitleInput(source, start, end, dest, dstart, dend)
        });
        liveNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty or whitespace-only title restores the hint text.
                if (StringUtils.isBlank(editable.toString())) {
                    liveNameEdit.setHint(ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_input_title_hint));
                }
                int limit = 20;
                // The trimmed text is checked against the same 20-character cap, with an alert if
                // it is exceeded.
                checkTitleLength(editable.toString().trim(), limit);
            }
        });
        startLiveText = rootView.findViewById(cn.crec.wxwork.R.id.startLiveTxt);
        agreeCheckBox = rootView.findViewById(cn.crec.wxwork.R.id.agree_cb);
        speechCheckBox = rootView.findViewById(cn.crec.wxwork.R.id.speech_cb);
        videoBackupWrap = rootView.findViewById(cn.crec.wxwork.R.id.video_backup_wrap);
        checkBoxLayout = rootView.findViewById(cn.crec.wxwork.R.id.cb_layout);
        audienceSpeechWrap = rootView.findViewById(cn.crec.wxwork.R.id.audience_speech_wrap);

        liveRuleDescText = rootView.findViewById(cn.crec.wxwork.R.id.liveRuleDescTxt);

        updateCopyRight();

        startLiveText.setOnClickListener(v -> onStartLiveClicked(v));

        cameraRevertImage = rootView.findViewById(cn.crec.wxwork.R.id.camearaRevertImg);
        cameraRevertImage.setOnClickListener(v -> onCameraRevertClicked(v));
        cameraRevertCountText = rootView.findViewById(cn.crec.wxwork.R.id.camera_revert_count_tv);
        authText = rootView.findViewById(cn.crec.wxwork.R.id.authTxt);
        authText.setOnClickListener(v -> onAuthTextClicked(v));
        videoBackupWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(TAG, "mCheckCbWrap onClick");
                // The field is toggled first and then shown on the checkbox; nothing else changes
                // until the room is created.
                saveBackUrlChecked = !saveBackUrlChecked;
                agreeCheckBox.setChecked(saveBackUrlChecked);
            }
        });

        audienceSpeechWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(TAG, "mCheckCbWrap onClick");
                // The microphone state lives in the video engine; the checkbox is re-read from it
                // after toggling, and the same flag later sets disableTrtcMic in the request.
                LiveVideoEngine.getInstance().setMicEnabled(!(LiveVideoEngine.getInstance().isMicEnabled()));
                speechCheckBox.setChecked(LiveVideoEngine.getInstance().isMicEnabled());
            }
        });
        // The initial checkbox state comes from the engine, not from the layout.
        speechCheckBox.setChecked(LiveVideoEngine.getInstance().isMicEnabled());

        refreshSalesView();
        // Must come last, because it needs liveNameEdit and checkBoxLayout bound and it swaps
        // rootView for the decor view.
        setupKeyboardListener();
    }

    private static CharSequence filterTitleInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // contentEquals matches only input that is exactly one newline, such as the Enter key,
        // which is replaced by an empty string; pasted text containing newlines among other
        // characters passes through unchanged.
        if (source.toString().contentEquals("\n")) {
            String srcStr = source.toString();
            srcStr = srcStr.replace("\n", "");
            return srcStr;
        } else {
            // Returning null tells InputFilter to accept the source unchanged.
            return null;
        }
    }
    private void onStartLiveClicked(View v) {
        long curClickTime = System.currentTimeMillis();
        // Clicks within one second of the last accepted one are ignored: accepted at 5000 ms, a
        // click at 5800 is dropped and one at 6100 is accepted, since 1100 > 1000. The time is
        // stored only for accepted clicks.
        if ((curClickTime - mLastClickTime) > 1000) {
            reportDayStats();
            // The reply to this request arrives asynchronously in onLivingRoomResult.
            createLivingRoom();
            ResUtil.hideKeyboard(getActivity());
            mLastClickTime = curClickTime;
        }
    }

    private static void onCameraRevertClicked(View v) {
        SS.report(79505701, "live_cam_change", 1);
        LiveVideoEngine.getInstance().switchCamera();
    }

    protected void refreshSalesView() {
        // Views and the description click handler are bound only on the first call; later calls
        // just update icons and visibility.
        if (liveSalesLayout == null) {
            liveSalesLayout = rootView.findViewById(cn.crec.wxwork.R.id.liveSalesLayout);
            liveSalesLeftIcon = rootView.findViewById(cn.crec.wxwork.R.id.liveSalesLeftIcon);
            liveSalesRightIcon = rootView.findViewById(cn.crec.wxwork.R.id.liveSalesRightIcon);
            liveSalesTitleText = rootView.findViewById(cn.crec.wxwork.R.id.liveSalesTitleTv);
            liveSalesTitleDescText = rootView.findViewById(cn.crec.wxwork.R.id.liveSalesTitleDesc);
            liveSalesTitleDescText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With sales info, opens the collection list with the info serialized as
                    // protobuf bytes; without it, opens the sales setup entrance.
                    if (hasSalesInfo(salesInfo)) {
                        GroupliveCgi.LivingSalesInfoInfo info = new GroupliveCgi.LivingSalesInfoInfo();
                        info.infoType = salesInfo.infoType;
                        LiveCollectionListActivity.start(getActivity(), MessageNano.toByteArray(salesInfo), 0, true);
                    } else {
                        Intent intent = LiveSalesConfigEntranceActivity.newIntent(getActivity(), 0, false);
                        startActivity(intent);
                    }
                }
            });
        }

        if (liveSalesLayout == null) {
            return;
        }


        // hasSalesInfo and shouldShowSales both return false in this class, so by default the left
        // icon and the whole sales row are hidden; overrides decide otherwise.
        if (hasSalesInfo(salesInfo)) {
            liveSalesLeftIcon.setVisibility(View.VISIBLE);
            // infoType 1 and 2 pick different icons; any other value keeps whatever image the view
            // already had.
            if (salesInfo.infoType == 1){
                liveSalesLeftIcon.setImageResource(cn.crec.wxwork.R.drawable.cloud_live_living_receive_money_icon);
            }else if(salesInfo.infoType == 2){
                liveSalesLeftIcon.setImageResource(cn.crec.wxwork.R.drawable.cloud_live_living_miniprogram_icon);
            }

            // The row itself gets no click handler; only the description text opens a screen.
            liveSalesLayout.setOnClickListener(null);
        } else {
            liveSalesLeftIcon.setVisibility(View.GONE);
        }
        int infoType = 0;
        if (salesInfo != null)
            infoType = salesInfo.infoType;
        liveSalesLayout.setVisibility(shouldShowSales() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from onTPFEvent; replaces any previous info and redraws the row.
     */
    protected void onSalesInfoChanged3(GroupliveCgi.LivingSalesInfoInfo salesInfo) {
        Logger.d(TAG, "onSalesInfoChanged()", salesInfo);
        this.salesInfo = salesInfo;
        refreshSalesView();
    }

    // 是否需要显示购物车/小程序区域
    protected boolean shouldShowSales() {
        return false;
    }

    protected boolean hasSalesInfo(GroupliveCgi.LivingSalesInfoInfo salesInfo) {
        return false;
    }

    private void updateCopyRight() {
        // Called both from bindView and from the contract callback; before binding there is
        // nothing to update.
        if (liveRuleDescText == null) return;
        UserInfo userInfo = IAccount.get().getLoginUserInfo();
        // Without a logged-in user or a country code, the default 86 is used, which selects the
        // local strings and default links.
        String countryCode = "86";
        if (userInfo != null && !StringUtil.isEmpty(userInfo.getCountryCode())) {
            countryCode = userInfo.getCountryCode();
        }
        String ruleText = ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_rule);
        String ruleUrl = "https://work.weixin.qq.com/wework_admin/liveroom/v2/proto?ref=xcx";
        String andText = " ";
        // For other country codes the two link labels are joined by a localized conjunction; for
        // 86 only by a space.
        if (!"86".equals(countryCode)) {
            andText = " " + ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_multi_agreement_and) + " ";
        }
        String privacyText = ResUtil.getString(cn.crec.wxwork.R.string.login_notice_privacy);
        String privacyUrl = "https://work.weixin.qq.com/privacy?mobile=true";

        int num = 0;
        // Other country codes take labels and links from the stored agreed contracts: type 1
        // replaces the rule text and link, type 2 the privacy text and link, and each match adds
        // one to num.
        if (!StringUtil.equals("86", countryCode)) {
            GrandLogin.ContractInfo[] contractInfos = GrandProfileService.getService().GetAgreedContract();
            if (contractInfos != null) {
                for (final GrandLogin.ContractInfo contractInfo : contractInfos) {
                    if (contractInfo.type == 1) {
                        ruleText = StringUtil.nullToEmpty(contractInfo.contractName);
                        ruleUrl = StringUtil.nullToEmpty(contractInfo.contractUrl);
                        ++num;
                    } else if (contractInfo.type == 2) {
                        privacyText = StringUtil.nullToEmpty(contractInfo.contractName);
                        privacyUrl = StringUtil.nullToEmpty(contractInfo.contractUrl);
                        ++num;
                    }
                }
            }
            Logger.d(TAG, "initCopyRight()", countryCode, ResUtil.arrayToString(contractInfos), num);
            // Unless exactly two matches were counted, the terms line is hidden instead of falling
            // back to default text; for example a null contract list leaves num at 0.
            if (num != 2) {
                liveRuleDescText.setVisibility(View.GONE);
                return;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ruleText);
        sb.append(andText);
        sb.append(privacyText);

        SpannableString spanString = new SpannableString(sb);
        // ruleUrl is reassigned above, so the listener needs a final copy to capture.
        final String ruleLinkUrl = ruleUrl;
        // The first clickable span covers the rule text, from 0 to its length.
        spanString = WwLinkify.setClickableSpan(spanString, 0, 0 + ruleText.length(), ResUtil.getColor(cn.crec.wxwork.R.color.common_blue_link_color), ResUtil.getColor(cn.crec.wxwork.R.color.common_blue_link_color), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewLauncher.launch(ResUtil.getString(cn.crec.wxwork.R.string.login_notice_content), ruleLinkUrl, 0L, 0L, 0, 0L, -1, 0, false);
            }
        });

        // The privacy span starts after the rule text and the separator: a 10-character rule text
        // and a 5-character separator put it at 15, ending at 15 plus the privacy length.
        int start = 0 + ruleText.length() + andText.length();
        final String privacyLinkUrl = privacyUrl;
        spanString = WwLinkify.setClickableSpan(spanString, start, start + privacyText.length(), ResUtil.getColor(cn.crec.wxwork.R.color.common_blue_link_color), ResUtil.getColor(cn.crec.wxwork.R.color.common_blue_link_color), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewLauncher.launch(ResUtil.getString(cn.crec.wxwork.R.string.login_notice_privacy), privacyLinkUrl, 0L, 0L, 0, 0L, -1, 0, false);
            }
        });

        liveRuleDescText.setText(spanString);
        // A movement method is required for the clickable spans to receive taps.
        liveRuleDescText.setMovementMethod(SpanMovementMethod.getInstance());
    }


    /**
     * Only shows an alert, with the limit inserted into the message; the text itself is not
     * shortened here.
     */
    protected void checkTitleLength(String s, int length) {
        if (s.length() > length) {
            final String str = ResUtil.getString(cn.crec.wxwork.R.string.calendar_create_title_len_limit_max, length);
            DialogUtil.showAlertDialog(getContext(), null, str,
                    ResUtil.getString(cn.crec.wxwork.R.string.common_sure), null, null);
        }
    }

    protected void createLivingRoom() {
        // The raw text decides the default: only a zero-length title gets the generated title with
        // the author name and defaultTheme true. Either way the title is normalized before
        // sending.
        String title = liveNameEdit.getText().toString();
        GroupliveCgi.CreateNativeLivingReq reqInfo = new GroupliveCgi.CreateNativeLivingReq();
        reqInfo.convtype = conversationType;
        reqInfo.roomid = conversationId;
        reqInfo.notopen = authType;
        reqInfo.globalForbidComment = !commentEnabled;
        // Read from the engine at click time, so toggles made in the preview are sent.
        reqInfo.disableTrtcMic = !LiveVideoEngine.getInstance().isMicEnabled();
        if (StringUtil.isEmpty(title)) {
            title = ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_title_with_author, LiveRoomHelper.getAuthorName(conversationId));
            reqInfo.defaultTheme = true;
        } else {
            reqInfo.defaultTheme = false;
        }
        reqInfo.savebackurl = saveBackUrlChecked ? 1 : 0;
        reqInfo.theme = StringUtils.toUtf8Bytes(StringUtil.normalizeTitle(title));
        hasSalesInfo(salesInfo);

        Logger.d(TAG, "onCreateLivingRoomClicked: ", reqInfo);

        GroupLiveService.getGroupLiveService().CreateLiving(reqInfo, new GroupLiveService.ICreateNativeLivingRspCallback() {
            @Override
            public void onResult(int errCode, int trtcErrCode, String errMsg, GroupliveCgi.CreateNativeLivingRsp rsp) {
                Logger.d(TAG, "handleCreateLivingRoomReq()->CreateLiving()->onResult:", errCode, trtcErrCode, errMsg, rsp != null && rsp.livingConfig != null ? rsp.livingConfig : "null");
                // A null response passes null config and encode settings, which onLivingRoomResult
                // treats as a failure.
                onLivingRoomResult(errCode, trtcErrCode, rsp != null ? rsp.livingConfig : null, errMsg, rsp != null ? rsp.androidTrtcEncodeConf : null);
            }
        });
    }

    protected void reportDayStats() {
        // Both positions are read before reset is called.
        int mode2Pos = DayStatsManager.getInstance().getMode2Pos();
        int modeWidePos = DayStatsManager.getInstance().getModeWidePos();
        DayStatsManager.getInstance().reset();

        DayStatsManager.getInstance();
        if (mode2Pos == 20) {
            DayStatsManager.getInstance();
            if (modeWidePos == 20) {
                DayStatsManager.getInstance();
            }
        }
    }
    /**
     * 处理创建直播间异步返回结果, 成功则通知UI, 失败的话需要显示弹窗
     */
    protected void onLivingRoomResult(int errCode, int trtcErrCode, GroupliveCgi.LivingConfig config, String errMsg, GroupliveCgi.LiveTRTCEncodeConf encodeConf) {
        // Success needs errCode 0 and a config; errCode 0 with a null config goes to the failure
        // branch. There, -9 is checked first, so it shows the bind dialog even when errMsg is set;
        // otherwise the server message, or a generic one when it is empty.
        if (errCode == 0 && config != null) {
            // The top bar and session are set up before the encoder settings, and other listeners
            // then learn of the change through the appointment topic.
            onLivingRoomCreated3(config.livingId, config);
            applyEncodeConf(encodeConf);
            ResUtil.getEventCenter().publish("event_topic_update_appointment", 0, 0, 0, null);
        } else {
            if (trtcErrCode == -9) {// 手机未绑定
                Log.d(TAG, "$$$$$onResult: " + trtcErrCode);
                // 提示去绑定
                showPhoneBindDialog(errMsg);
            } else if (!StringUtil.isEmpty(errMsg)) {// 直接提示errMsg
                DialogUtil.showDialog(getContext(), null, errMsg, ResUtil.getString(cn.crec.wxwork.R.string.common_ok), null);
            } else {
                DialogUtil.showDialog(getContext(), null, ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_failed), ResUtil.getString(cn.crec.wxwork.R.string.common_ok), null);
            }
        }
    }

    protected void applyEncodeConf(GroupliveCgi.LiveTRTCEncodeConf encodeConf) {
        // Server-sent resolutions must be in this list to be used as given.
        List<Integer> resolutionList = Arrays.asList(new Integer[]{
                3, 1, 3, 5, 7, 50, 52, 54, 56, 58, 60, 62, 64, 100, 102, 104, 106, 108, 110, 112
        });
        try {
            Logger.d(TAG, "enableAdjustRes ", encodeConf.anchorParam.enableAdjustRes,
                    "videoBitrate ", encodeConf.anchorParam.videoBitrate,
                    "videoFps ", encodeConf.anchorParam.videoFps,
                    "videoResolution ", encodeConf.anchorParam.videoResolution);
            TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
            param.enableAdjustRes = encodeConf.anchorParam.enableAdjustRes;
            param.videoBitrate = encodeConf.anchorParam.videoBitrate;
            param.videoFps = encodeConf.anchorParam.videoFps;
            param.videoResolution = encodeConf.anchorParam.videoResolution;
            // The mode is fixed to 1 whatever the server sends.
            param.videoResolutionMode = 1;

            // A listed value such as 110 is kept with its bitrate, while 113 is replaced by
            // resolution 112 and bitrate 1600; enableAdjustRes and fps are kept either way.
            if (!resolutionList.contains(encodeConf.anchorParam.videoResolution)) {
                Logger.d(TAG, "setServerVideoConfig, param invalid");
                param.videoResolution = 112;
                param.videoBitrate = 1600;
            }
            LiveVideoEngine.getInstance().setVideoEncoderParam(param);
        } catch (Exception ex) {
            // A null encodeConf or anchorParam throws on first access, so the engine's parameters
            // are reset instead of being left unset.
            Logger.e(TAG, ex);
            LiveVideoEngine.getInstance().resetEncodeParam();
        }
    }

    private void showPhoneBindDialog(String errMsg) {
        int type = 32767;
        DialogUtil.showDialogWithButtons(getContext(), null, errMsg, type,
                ResUtil.getString(cn.crec.wxwork.R.string.cloud_live_living_phone_bind),
                ResUtil.getString(cn.crec.wxwork.R.string.common_I_know),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int type) {
                        // -2 is DialogInterface.BUTTON_NEGATIVE, which dismisses the dialog.
                        switch (type) {
                            case -1: {

                                break;
                            }
                            case -2: {
                                dialog.dismiss();
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Runs only after a successful create: shows the theme on button 2, pushes the replay choice
     * to the engine, and routes actions of a configurable text button back to that button.
     */
    protected void onLivingRoomCreated3(long roomId, GroupliveCgi.LivingConfig config) {
        Logger.d(TAG, "onLivingRoomCreated()", roomId);

        // 状态切换为 开播
        mTopBarView.setButton(2, 0, StringUtil.toDisplayText(config.theme));
        // 同步CGI的保存直播地址
        LiveVideoEngine.getInstance().setSaveBackUrl(saveBackUrlChecked);
        if (mTopBarView.getButtonView(2) instanceof ConfigurableTextView) {
            ViewUtils.setViewListener(mTopBarView.getButtonView(2), true, (action, extra) -> {
                onConfigurableTextClicked(action, extra);
            });
        }
        // The config is applied before the buttons switch from preview to live icons.
        applyLivingConfig(roomId, config);
        updateTopBarButtons();
    }

    private void onConfigurableTextClicked(int action, int extra) {
        ((ConfigurableTextView) mTopBarView.getButtonView(2)).handleAction(action);
    }

    private static void onAuthTextClicked(View v) {
    }


    private void setupInitialTopBar() {
        // Preview-time buttons; updateTopBarButtons later gives 1 and 16 icons and reapplies 64
        // and the authority button.
        mTopBarView.setButton(1, -1, 0);
        mTopBarView.setButton(16, 0, 0);
        mTopBarView.setButton(64, cn.crec.wxwork.R.drawable.cloud_live_topbar_beauty, 0);
        setAuthorityButton();
    }

    protected void updateTopBarButtons() {
        mTopBarView.setButton(1, cn.crec.wxwork.R.drawable.cloud_live_minimize_icon, 0);
        mTopBarView.setButton(16, cn.crec.wxwork.R.drawable.cloud_live_topbar_camera, 0);
        mTopBarView.setButton(64, cn.crec.wxwork.R.drawable.cloud_live_topbar_beauty, 0);
        setAuthorityButton();
    }


    protected void setAuthorityButton() {
        mTopBarView.setButton(8, cn.crec.wxwork.R.drawable.cloud_live_top_authority_icon, 0);
    }

    /**
     * monitor soft keyboard's visibility
     */
    int keyboardHeight = 0;

    /**
     * keyboardHeight holds the last visible display height, not a keyboard size; the first layout
     * pass records it as the baseline and returns.
     */
    private void setupKeyboardListener() {
        rootView = getActivity().getWindow().getDecorView();
        // The layout param objects are fetched once and changed in place on each layout pass.
        ViewGroup.MarginLayoutParams edtParams = (ViewGroup.MarginLayoutParams) liveNameEdit.getLayoutParams();
        ViewGroup.MarginLayoutParams checkParams = (ViewGroup.MarginLayoutParams) checkBoxLayout.getLayoutParams();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取屏幕显示的区域
                rootView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.height();
                if (keyboardHeight == 0) {
                    keyboardHeight = displayHeight;
                    return;
                }
                if (keyboardHeight == displayHeight) {
                    return;
                }
                // A shrink of more than 200 px counts as the keyboard opening: 2000 to 1200 gives
                // 800, the title's top margin drops to 0 and the checkbox row's bottom margin
                // becomes 800 px minus 16 dp. Changes of 200 px or less leave the baseline as it
                // was, so they are measured against the older height.
                if ((keyboardHeight - displayHeight) > 200) {
                    // 弹出键盘
                    int kbHeight = keyboardHeight - displayHeight;
                    keyboardHeight = displayHeight;

                    edtParams.topMargin = 0;
                    liveNameEdit.setLayoutParams(edtParams);

                    checkParams.bottomMargin = kbHeight - ResUtil.dip2px(16);
                    checkBoxLayout.setLayoutParams(checkParams);
                } else if ((displayHeight - keyboardHeight) > 200) {
                    // 隐藏键盘
                    keyboardHeight = displayHeight;

                    // A growth of more than 200 px counts as the keyboard closing and restores the
                    // fixed 100 dp and 60 dp margins.
                    edtParams.topMargin = ResUtil.dip2px(100);
                    liveNameEdit.setLayoutParams(edtParams);

                    checkParams.bottomMargin = ResUtil.dip2px(60);
                    checkBoxLayout.setLayoutParams(checkParams);
                }

            }
        });
    }


    @Override
    public void onTPFEvent(String topic, int eventType, int i2, int i3, Object object) {
        super.onTPFEvent(topic, eventType, i2, i3, object);
        Logger.d(TAG, "onTPFEvent()", topic, eventType, i2, i3);
        // Other topics, null payloads and payloads of any other type are ignored.
        if (TextUtils.equals(topic, "event_topic_update_salesinfo") && object != null) {
            if (object instanceof GroupliveCgi.LivingSalesInfoInfo) {
                onSalesInfoChanged3((GroupliveCgi.LivingSalesInfoInfo) object);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate with the same topics.
        ResUtil.getEventCenter().unregister(this, TOPICS);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout attributes are not turned into layout
        // params here.
        return rootView = inflater.inflate(cn.crec.wxwork.R.layout.fragment_preview_layout, null);
    }
}
