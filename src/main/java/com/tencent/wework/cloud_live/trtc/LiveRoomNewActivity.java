/*
 * Drives the screen where a host prepares and then starts a TRTC live broadcast: it collects a
 * title, a live category, backup and audience-speech choices, visibility and comment settings,
 * then asks GroupLiveService to create the living session. The screen starts in a preparing layout
 * and switches to the living layout once the server returns a valid config. Two category values
 * run side by side: liveType is the main type the picker shows, and the inherited
 * liveCategory is the sub-category that keys the per-category check-box maps and is sent in the
 * request. Most of the state (auth type, comment switch, visible range, encoder settings) is
 * shared with the base activity or with the LiveVideoEngine singleton.
 */
package com.tencent.wework.cloud_live.trtc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.crec.wxwork.R;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAuthoritySettingActivity;
import com.tencent.wework.cloud_live.cloudlive.controller.LiveCollectionListActivity;
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveCategoryDialog;
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.foundation.model.pb.ProductAlbum;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.wework.statistics.SS;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.CategorySelectListener;
import unnamed.LiveCategoryHelper;
import unnamed.CategoryTextHelper;
import unnamed.LiveSessionManager;
import unnamed.EncodeParamFactory;
import unnamed.LiveRoomHelper;
import unnamed.BuildFlags;
import unnamed.DialogUtil;
import unnamed.HtmlTextUtil;
import unnamed.StringUtil;
import unnamed.ViewUtils;
import unnamed.ResUtil;
import unnamed.ConversationManager;
import unnamed.MessageIntentSpanListener;
import unnamed.LiveVideoEngine;

@SwipeBackAttribute(1)
public class LiveRoomNewActivity extends TRTCVideoRoomActivity {
    /**
     * Title input; limited to 20 characters and stripped of Enter key presses by the filters
     * installed in initViews.
     */
    protected EditText titleEdit;

    protected TextView startLiveBtn;
    protected ImageView cameraRevertImg;
    protected TextView cameraRevertCountTv;
    private TextView authTxt;
    private MessageItemTextView liveRuleDescTxt;
    private CheckBox agreeCheckBox;
    protected TextView backupVideoLabel;
    private CheckBox speechCheckBox;
    private TextView audienceSpeechLabel;
    private View backupWrap;
    private View audienceSpeechWrap;
    private View bottomCheckBoxDivider;
    private View cbLayout;
    protected View liveSalesLayout;
    protected View liveTypeLayout;
    private TextView liveTypeTitleTv;
    private TextView liveSalesTitleTv;
    private TextView liveSalesTitleDesc;
    View rootView;

    /**
     * Category passed in the launching intent under "key_live_category"; -1 when absent, -2
     * selects picker mode 3, and any positive value stops canSwitchLiveType from returning true
     * unless BuildFlags.trtcEnabled is set.
     */
    private int liveCategoryFromIntent = -1;
    /**
     * Time of the last accepted start click, in epoch milliseconds; starts at 0 so the first click
     * always passes the 1000 ms debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Sales configuration pushed in through onSalesInfoUpdated; null until then, and only
     * attached to the create request when liveType is PRODUCT_LIVE.
     */
    protected GroupliveCgi.LivingSalesInfoInfo salesInfo = null;
    private int liveType;

    /**
     * Per-sub-category memory of the backup and speech check boxes, keyed by liveCategory, so
     * switching category and back restores what the user last ticked for that category.
     */
    private Map<Integer, Boolean> backupStates = new HashMap<>();
    private Map<Integer, Boolean> speechStates = new HashMap<>();

    /**
     * Defaults the main category to UNIVERSAL_LIVE; readIntentExtras may override it later.
     */
    public LiveRoomNewActivity() {
        liveType = LiveCategoryType.UNIVERSAL_LIVE.getUniqueId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // isTrtcRoom is set before the base onCreate runs, and the state maps are filled there
        // too, so they already hold values when the base setup reads them. setupPreparingMode
        // touches inherited livingLayout, preparingLayout and mTopBarView, and initViews calls
        // findViewById, so both come after super.onCreate.
        isTrtcRoom = true;
        initBackupAndSpeechStates();
        super.onCreate(savedInstanceState);
        setupPreparingMode();
        initViews();
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
    }

    protected void initViews() {
        titleEdit = findViewById(R.id.liveNameEt);
        // The length filter runs first and caps the title at 20 characters; the lambda then drops
        // Enter presses.
        InputFilter noEnterFilter = (source, start, end, dest, dstart, dend) -> stripNewlines(source, start, end, dest, dstart, dend);
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), noEnterFilter});
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is cleared the hint is re-applied so it matches the current
                // category.
                if (StringUtils.isEmpty(s.toString())) {
                    updateTitleHint();
                }
                // Shows a tip dialog when the trimmed title is longer than 20 characters.
                checkTitleLength(s.toString().trim(), 20);
            }
        });

        startLiveBtn = findViewById(R.id.startLiveTxt);
        agreeCheckBox = findViewById(R.id.agree_cb);
        backupVideoLabel = findViewById(R.id.agree_backup_live_video_label);
        speechCheckBox = findViewById(R.id.speech_cb);
        audienceSpeechLabel = findViewById(R.id.audience_speech_label);
        backupWrap = findViewById(R.id.video_backup_wrap);
        cbLayout = findViewById(R.id.cb_layout);
        audienceSpeechWrap = findViewById(R.id.audience_speech_wrap);
        bottomCheckBoxDivider = findViewById(R.id.bottom_check_box_divider);

        liveRuleDescTxt = findViewById(R.id.liveRuleDescTxt);
        // Enables a link mask on the rule text so the rule link built in updateAgreeText becomes
        // clickable; link colour is the common blue.
        liveRuleDescTxt.setAutoLinkMaskCompat(256);
        liveRuleDescTxt.setLinkColor(ResUtil.getColor(R.color.common_blue_link_color), 0);
        updateAgreeText();
        startLiveBtn.setOnClickListener(this::onStartClicked);
        cameraRevertImg = findViewById(R.id.camearaRevertImg);
        cameraRevertImg.setOnClickListener(LiveRoomNewActivity::onCameraSwitchClicked);
        cameraRevertCountTv = findViewById(R.id.camera_revert_count_tv);
        authTxt = findViewById(R.id.authTxt);
        authTxt.setOnClickListener(this::onAuthClicked);
        // Tapping the whole row flips the stored value for the current sub-category first, then
        // copies it to the box, so the map stays the single source of truth and the CheckBox only
        // mirrors it.
        backupWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("LiveRoomNewActivity", "mCheckCbWrap onClick");
                backupStates.put(liveCategory, !isBackupChecked());
                agreeCheckBox.setChecked(isBackupChecked());
            }
        });
        audienceSpeechWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("LiveRoomNewActivity", "mCheckCbWrap onClick");
                speechStates.put(liveCategory, !isSpeechChecked());
                speechCheckBox.setChecked(isSpeechChecked());
            }
        });
        // updateView fills every label from the current category; the keyboard listener is
        // attached last, once titleEdit and cbLayout are bound, because it reads their layout
        // params.
        updateView();
        setupLayoutListener();
    }

    /**
     * InputFilter contract: returning null keeps the typed text, returning a replacement
     * substitutes it. Only a source that is exactly one "\n" is turned into an empty string, so a
     * single Enter press inserts nothing; text of any other length, even if it contains newlines,
     * is left alone.
     */
    private static CharSequence stripNewlines(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        if (s.toString().contentEquals("\n")) {
            return s.toString().replace("\n", "");
        } else {
            return null;
        }
    }

    /**
     * Debounces the start button: a click is handled only when more than 1000 ms have passed since
     * the last handled click. Example: handled at 5000, a click at 5800 is ignored (800 ≤ 1000)
     * and does not move mLastClickTime, so a click at 6100 is handled. Old session data is cleared
     * before the create request is sent.
     */
    private void onStartClicked(View view) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime > 1000) {
            resetLiveState();
            createLiving();
            ResUtil.hideSoftInput(this);
            mLastClickTime = now;
        }
    }

    /**
     * Records a statistics event, then toggles the front or back camera on the shared
     * LiveVideoEngine.
     */
    private static void onCameraSwitchClicked(View view) {
        SS.d(79505701, "live_cam_change", 1);
        LiveVideoEngine.getInstance().switchCamera();
    }

    /**
     * Opens the authority setting screen with request code 1002, passing the current auth type,
     * comment switch, whether a live is already open, and the engine's visible range serialised as
     * a LivingWhiteList.
     */
    private void onAuthClicked(View view) {
        ResUtil.startActivityForResult(this, 1002,
                CloudLiveAuthoritySettingActivity.createIntent(this, authType, commentAllowed, canEditAuthority,
                        GroupliveCgi.LivingWhiteList.toByteArray(LiveVideoEngine.getInstance().getVisibleRange())));
    }

    /**
     * Builds the agreement sentence from the verb for the current sub-category (train, education
     * or plain live) plus the rule link; clicking the link shows the live rules and returns true.
     */
    private void updateAgreeText() {
        String typeText = "";
        if (LiveCategoryHelper.isTrainCategory(liveCategory)) {
            typeText = ResUtil.getString(R.string.cloud_live_start_train);
        } else if (LiveCategoryHelper.isEduLiveCategory(liveCategory)) {
            typeText = ResUtil.getString(R.string.cloud_live_start_edu_live);
        } else {
            typeText = ResUtil.getString(R.string.cloud_live_start_live);
        }

        String descStr = ResUtil.getString(R.string.cloud_live_do_agree, typeText) + HtmlTextUtil.toHtmlLink(ResUtil.getString(R.string.cloud_live_rule));
        liveRuleDescTxt.setText(descStr);
        liveRuleDescTxt.setOnMessageIntentSpanLisener(new MessageIntentSpanListener() {
            @Override
            public boolean handleMessageIntentSpanClicked(Intent intent, String text) {
                openHelpPage();
                return true;
            }
        });
    }

    /**
     * Order matters: updateSpeechCheckBox also writes backupVideoLabel, and updateBackupCheckBox
     * runs after it, so its category-based choice is the text that ends up shown.
     */
    private void updateView() {
        updateSpeechCheckBox();
        updateBackupCheckBox();
        updateStartButtonText();
        updateTitleHint();
        updateLiveTypeView();
        updateSalesView();
    }

    /**
     * Education mode is checked before the train category, so an education-mode train session gets
     * the education label.
     */
    private void updateStartButtonText() {
        if (isEduLive()) {
            startLiveBtn.setText(R.string.cloud_live_start_edu_live);
        } else if (LiveCategoryHelper.isTrainCategory(liveCategory)) {
            startLiveBtn.setText(R.string.cloud_live_start_train);
        } else {
            startLiveBtn.setText(R.string.cloud_live_start_live);
        }
    }

    protected void updateTitleHint() {
        if (isEduLive()) {
            titleEdit.setHint(ResUtil.getString(R.string.cloud_live_input_title_edu_hint));
        } else if (LiveCategoryHelper.isTrainCategory(liveCategory)) {
            titleEdit.setHint(ResUtil.getString(R.string.cloud_live_input_train_title_edu_hint));
        } else {
            titleEdit.setHint(ResUtil.getString(R.string.cloud_live_input_title_hint));
        }
    }

    /**
     * Syncs the box from backupStates before choosing the label; labels follow the same education,
     * then train, then default order as the button text.
     */
    private void updateBackupCheckBox() {
        agreeCheckBox.setChecked(isBackupChecked());
        if (isEduLive()) {
            backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video_edu));
        } else if (LiveCategoryHelper.isTrainCategory(liveCategory)) {
            backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video_train));
        } else {
            backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video));
        }
    }

    /**
     * Speech label uses the education wording for audience-education categories. Sub-category 1
     * hides the audience-speech row and its divider; every other value shows them.
     */
    private void updateSpeechCheckBox() {
        speechCheckBox.setChecked(isSpeechChecked());
        if (LiveCategoryHelper.isAudienceEduCategory(liveCategory)) {
            audienceSpeechLabel.setText(CategoryTextHelper.getCategoryText(liveCategory, R.string.cloud_live_audience_speech_edu));
            backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video_edu));
        } else {
            audienceSpeechLabel.setText(ResUtil.getString(R.string.cloud_live_audience_speech));
            backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video));
        }

        if (liveCategory == 1) {
            ViewUtils.setVisible(audienceSpeechWrap, false);
            ViewUtils.setVisible(bottomCheckBoxDivider, false);
        } else {
            ViewUtils.setVisible(audienceSpeechWrap, true);
            ViewUtils.setVisible(bottomCheckBoxDivider, true);
        }
    }

    /**
     * Picker mode is 1 by default and 3 when the intent passed -2. On selection the main and sub
     * category are stored, the boxes are reloaded from the per-category maps, and choosing product
     * live without usable sales info (null or infoType ≤ 0) opens the sales config screen before
     * the view is refreshed.
     */
    protected void showLiveCategoryDialog() {
        int mode = 1;
        if (liveCategoryFromIntent == -2) {
            mode = 3;
        }

        CloudLiveCategoryDialog.Companion.startLiveCategoryDialogWithOptions(this, liveType, mode, LiveCategoryHelper.getCategoryOptions(), false, 1, new CategorySelectListener() {
            @Override
            public void onCategorySelected(int mainCategory, int subCategory) {
                liveType = mainCategory;
                liveCategory = subCategory;
                refreshCheckBoxes();
                if (mainCategory == LiveCategoryType.PRODUCT_LIVE.getUniqueId() && (salesInfo == null || salesInfo.infoType <= 0)) {
                    Intent intent = LiveSalesConfigEntranceActivity.newIntent(LiveRoomNewActivity.this, 0, false);
                    startActivity(intent);
                }
                updateView();
            }
        });
    }

    /**
     * Reads the category hint from the intent after the base class has read its own extras. A
     * conversation with a live config resets the main category to UNIVERSAL_LIVE; the sales flag
     * is checked afterwards, so PRODUCT_LIVE wins when both apply.
     */
    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        liveCategoryFromIntent = getIntent().getIntExtra("key_live_category", -1);
        ConversationItem conversation = ConversationManager.getInstance().getConversation(conversationId);
        if (conversation != null && conversation.getLiveConfig() != null) {
            liveType = LiveCategoryType.UNIVERSAL_LIVE.getUniqueId();
        }
        if (hasSalesFlag()) {
            liveType = LiveCategoryType.PRODUCT_LIVE.getUniqueId();
        }

        Logger.log("LiveRoomNewActivity", "setLiveIds()", conversationId, liveType);
    }

    /**
     * Returns true whenever BuildFlags.trtcEnabled is set. Otherwise a positive category from the
     * intent locks the type, and only the sales flag or LiveCategoryHelper.isLiveTypeLocked makes
     * the row visible.
     */
    private boolean canSwitchLiveType() {
        if (BuildFlags.trtcEnabled) {
            return true;
        }

        if (liveCategoryFromIntent > 0) {
            return false;
        }

        if (hasSalesFlag() || LiveCategoryHelper.isLiveTypeLocked()) {
            return true;
        }

        return false;
    }

    private boolean hasSalesFlag() {
        return saleForceShow;
    }

    /**
     * Views and the click listener are looked up once, on the first call, and reused afterwards.
     * The title is taken from the matching LiveCategoryType, falling back to UNIVERSAL_LIVE for
     * any other id.
     */
    protected void updateLiveTypeView() {
        if (liveTypeLayout == null) {
            liveTypeLayout = findViewById(R.id.liveTypeLayout);
            liveTypeTitleTv = findViewById(R.id.liveTypeTitleTv);
            liveTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiveCategoryDialog();
                }
            });
        }

        // Guards against a layout that lacks these views, so the method does nothing rather than
        // fail.
        if (liveTypeLayout == null || liveTypeTitleTv == null) {
            return;
        }
        if (liveType == LiveCategoryType.PRODUCT_LIVE.getUniqueId()) {
            liveTypeTitleTv.setText(LiveCategoryType.PRODUCT_LIVE.getTitle());
        } else if (liveType == LiveCategoryType.BIG_CLASS_LIVE.getUniqueId()) {
            liveTypeTitleTv.setText(LiveCategoryType.BIG_CLASS_LIVE.getTitle());
        } else if (liveType == LiveCategoryType.SMALL_CLASS_LIVE.getUniqueId()) {
            liveTypeTitleTv.setText(LiveCategoryType.SMALL_CLASS_LIVE.getTitle());
        } else if (liveType == LiveCategoryType.CORP_TRAIN.getUniqueId()) {
            liveTypeTitleTv.setText(LiveCategoryType.CORP_TRAIN.getTitle());
        } else {
            liveTypeTitleTv.setText(LiveCategoryType.UNIVERSAL_LIVE.getTitle());
        }
        liveTypeLayout.setVisibility(canSwitchLiveType() ? View.VISIBLE : View.GONE);
    }

    /**
     * Same lazy binding as updateLiveTypeView. Tapping opens the collection list with the
     * serialised salesInfo when it has items, otherwise the sales config entrance screen.
     */
    protected void updateSalesView() {
        if (liveSalesLayout == null) {
            liveSalesLayout = findViewById(R.id.liveSalesLayout);
            liveSalesTitleTv = findViewById(R.id.liveSalesTitleTv);
            liveSalesTitleDesc = findViewById(R.id.liveSalesTitleDesc);
            liveSalesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SS.d(79505701, "glive_create_add", 1);
                    if (hasSalesItems(salesInfo)) {
                        LiveCollectionListActivity.start(LiveRoomNewActivity.this, MessageNano.toByteArray(salesInfo), 0, true);
                    } else {
                        Intent intent = LiveSalesConfigEntranceActivity.newIntent(LiveRoomNewActivity.this, 0, false);
                        startActivity(intent);
                    }
                }
            });
        }

        if (liveSalesLayout == null) {
            return;
        }
        if (hasSalesItems(salesInfo)) {
            liveSalesTitleTv.setText(R.string.cloud_live_sales_config_entrance_title);
            // Description shows the number of sales items; it is cleared to an empty string when
            // there are none.
            liveSalesTitleDesc.setText(ResUtil.getString(R.string.cloud_live_sales_appointment_with_count, ResUtil.length(salesInfo.salesItemInfo)));
        } else {
            liveSalesTitleDesc.setText("");
        }
        liveSalesLayout.setVisibility(isSalesEntryVisible() ? View.VISIBLE : View.GONE);
    }
    /**
     * Stores the new sales configuration and redraws the entry so the count and title stay
     * current.
     */
    @Override
    protected void onSalesInfoUpdated(GroupliveCgi.LivingSalesInfoInfo salesInfo) {
        Logger.log("LiveRoomNewActivity", "onSalesInfoChanged()", salesInfo);
        this.salesInfo = salesInfo;
        updateSalesView();
    }

    /**
     * Uses the passed limit both for the comparison and inside the dialog text.
     */
    protected void checkTitleLength(String str, int len) {
        if (str.length() > len) {
            DialogUtil.showTipDialog(LiveRoomNewActivity.this,
                    null,
                    ResUtil.getString(R.string.calendar_create_title_len_limit_max, len),
                    ResUtil.getString(R.string.common_sure),
                    null, null);
        }
    }

    /**
     * Seeds defaults for sub-categories 0 to 3: key 0 never backs up by default, keys 1 and 2
     * follow the backup default (speech also opens when the mic default is on), and key 3 starts
     * with both boxes ticked.
     */
    private void initBackupAndSpeechStates() {
        speechStates.put(0, isDefaultOpenMic());
        speechStates.put(1, LiveCategoryHelper.isDefaultBackupOn() || isDefaultOpenMic());
        speechStates.put(2, LiveCategoryHelper.isDefaultBackupOn() || isDefaultOpenMic());
        speechStates.put(3, true);

        backupStates.put(0, false);
        backupStates.put(1, LiveCategoryHelper.isDefaultBackupOn());
        backupStates.put(2, LiveCategoryHelper.isDefaultBackupOn());
        backupStates.put(3, true);
        Logger.log("LiveRoomNewActivity", "initBackUpAndSpeech: ", isDefaultOpenMic(), LiveCategoryHelper.isDefaultBackupOn());
    }

    private boolean isDefaultOpenMic() {
        String show = "";
        Logger.log("LiveRoomNewActivity", "isDefaultOpenMic: " + show);
        return "true".equals(show);
    }

    /**
     * Looks up the current sub-category; a category with no entry counts as unchecked, e.g.
     * liveCategory 5 returns false.
     */
    protected boolean isBackupChecked() {
        Boolean checked = backupStates.get(liveCategory);
        return checked == null ? false : checked;
    }

    protected boolean isSpeechChecked() {
        Boolean checked = speechStates.get(liveCategory);
        return checked == null ? false : checked;
    }

    /**
     * Reloads both boxes after a category change, when the maps may hold different values for the
     * new key; the agreement text is rebuilt because its verb depends on the category.
     */
    private void refreshCheckBoxes() {
        speechCheckBox.setChecked(isSpeechChecked());
        agreeCheckBox.setChecked(isBackupChecked());
        updateAgreeText();
    }

    /**
     * Builds the create request from the screen state. notopen carries authType, comments are
     * disabled when commentAllowed is false, and the mic is disabled when speech is unchecked.
     */
    protected void createLiving() {
        String title = titleEdit.getText().toString();

        GroupliveCgi.CreateNativeLivingReq req = new GroupliveCgi.CreateNativeLivingReq();
        req.convtype = conversationType;
        req.roomid = conversationId;
        req.notopen = authType;
        req.globalForbidComment = !commentAllowed;
        req.disableTrtcMic = !isSpeechChecked();
        // A blank or whitespace-only title is replaced with a title built from the author name,
        // using the same education, train, default precedence as the labels, and defaultTheme
        // tells the server the title was generated.
        if (StringUtil.isBlank(title)) {
            if (isEduLive()) {
                title = ResUtil.getString(R.string.cloud_live_title_with_author_edu, LiveRoomHelper.getAuthorName(conversationId));
            } else if (LiveCategoryHelper.isTrainCategory(liveCategory)) {
                title = ResUtil.getString(R.string.cloud_live_title_with_author_train, LiveRoomHelper.getAuthorName(conversationId));
            } else {
                title = ResUtil.getString(R.string.cloud_live_title_with_author, LiveRoomHelper.getAuthorName(conversationId));
            }
            req.defaultTheme = true;
        } else {
            req.defaultTheme = false;
        }
        req.savebackurl = isBackupChecked() ? 1 : 0;
        req.theme = StringUtil.sanitizeTheme(title).getBytes(StringUtils.UTF8);
        // Sales info is attached only for product live, and only when some has been set.
        if (liveType == LiveCategoryType.PRODUCT_LIVE.getUniqueId()) {
            if (salesInfo != null) {
                req.salesInfo = salesInfo;
            }
        }
        // The visible range is sent only when notopen is 1.
        if (req.notopen == 1) {
            req.visibleRange = LiveVideoEngine.getInstance().getVisibleRange();
        }
        req.liveCategory = liveCategory;
        if (classRoomItems != null && classRoomItems.length > 0) {
            req.classroomInfos = new GroupliveCgi.ClassRoomInfoItem[classRoomItems.length];
            System.arraycopy(classRoomItems, 0, req.classroomInfos, 0, classRoomItems.length);
        }
        // When both a class party id and a class room id are set, classroomInfos is replaced with
        // a one-item array holding them.
        if (schoolPartyId != 0 && schoolRoomId != 0) {
            GroupliveCgi.ClassRoomInfoItem item = new GroupliveCgi.ClassRoomInfoItem();
            item.partyid = schoolPartyId;
            item.roomid = schoolRoomId;
            req.classroomInfos = new GroupliveCgi.ClassRoomInfoItem[] {item};
        }
        Logger.log("LiveRoomNewActivity", "onCreateLivingRoomClicked: " , req);
        // The callback passes null config and encoder settings when rsp is null, which sends
        // onCreateLivingResult down its failure branches; the visible range the server returns is
        // copied to the engine only when there is a response.
        GroupLiveService.getGroupLiveService().CreateLiving(req, new GroupLiveService.ICreateNativeLivingRspCallback() {
            @Override
            public void onResult(int result, int errorType, String msg, GroupliveCgi.CreateNativeLivingRsp rsp) {
                Logger.log("LiveRoomNewActivity", "handleCreateLivingRoomReq()->CreateLiving()->onResult:", result, errorType, msg, rsp == null || rsp.livingConfig == null ? "null" : rsp.livingConfig);
                onCreateLivingResult(result, errorType, rsp == null ? null : rsp.livingConfig, msg, rsp == null ? null : rsp.androidTrtcEncodeConf);
                if (rsp != null) {
                    LiveVideoEngine.getInstance().setVisibleRange(rsp.visibleRange);
                }
            }
        });
    }

    /**
     * Clears data, room cache and flags held by LiveSessionManager so a new session does not
     * inherit values from a previous one.
     */
    protected void resetLiveState() {
        LiveSessionManager.getInstance().clearLiveData();
        LiveSessionManager.getInstance().clearRoomCache();
        LiveSessionManager.getInstance().clearRoomFlags();
    }

    /**
     * The engine receives the speech and backup choices before the result is checked, so they are
     * set even when creation fails. Success needs result 0 and a non-null config; otherwise
     * errorType -9 shows the phone binding dialog, a non-blank server message is shown as is, and
     * anything else gets the generic failure text.
     */
    protected void onCreateLivingResult(int result, int errorType, GroupliveCgi.LivingConfig config, String desc, GroupliveCgi.LiveTRTCEncodeConf encodeConf) {
        LiveVideoEngine.getInstance().setSpeechEnabled(isSpeechChecked());
        LiveVideoEngine.getInstance().setBackupEnabled(isBackupChecked());
        if (result == 0 && config != null) {
            if (LiveRoomHelper.isConfigValid(config)) {
                // Statistics only run for a valid config whose sales info has infoType 1 and at
                // least one item. One pass over the items records whether any item skips the
                // address and whether any has goods or a parsable picture album.
                if (salesInfo != null && salesInfo.infoType == 1 && ResUtil.length(salesInfo.salesItemInfo) > 0) {
                    boolean hasGoodsWithNoAddr = false;
                    boolean hasAtlas = false;
                    for (GroupliveCgi.LivingSalesItemInfo item : salesInfo.salesItemInfo) {
                        if (item.payInfo != null && item.payInfo.payInfo != null) {
                            if (!item.payInfo.payInfo.needAddr) {
                                hasGoodsWithNoAddr = true;
                            }
                            if (item.payInfo.payInfo.goodsCnt > 0) {
                                hasAtlas = true;
                            }
                            // A missing or malformed album payload only means this item adds no
                            // album evidence; the exception is swallowed so the other items and
                            // the session start still proceed.
                            try {
                                ProductAlbum.ProductPictureAlbumDetailList album = ProductAlbum.ProductPictureAlbumDetailList.parseFrom(item.payInfo.payInfo.comment.product);
                                if (ResUtil.length(album.list) > 0) {
                                    hasAtlas = true;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    if (hasGoodsWithNoAddr) {
                        SS.a(79505701, "glive_address_close", config.livingId, "1");
                    }
                    if (hasAtlas) {
                        SS.a(79505701, "glive_create_with_atlas", config.livingId, "1");
                    }
                }
            }
            // Switches to the living layout first, then applies the server encoder settings; the
            // encoder parameters are built only when settings came back. An appointment update
            // event is posted afterwards.
            onLivingRoomCreated2(config.livingId, config);
            LiveVideoEngine.getInstance().setEncodeConf(encodeConf);
            if (encodeConf != null) {
                LiveVideoEngine.getInstance().setVideoEncoderParam(EncodeParamFactory.factory.createParam(encodeConf.anchorParam, true));
            }
            ResUtil.getEventCenter().post("event_topic_update_appointment", 0, 0, 0, null);
        } else if (errorType == -9) {
            Log.d("LiveRoomNewActivity", "$$$$$onResult: " + errorType);
            showPhoneBindDialog(desc);
        } else if (!StringUtil.isBlank(desc)) {
            DialogUtil.showDialog(this,
                    null,
                    desc,
                    ResUtil.getString(R.string.common_ok),
                    null);
        } else {
            // 开播失败
            DialogUtil.showDialog(this,
                    null,
                    ResUtil.getString(R.string.cloud_live_failed),
                    ResUtil.getString(R.string.common_ok),
                    null);
        }
    }

    /**
     * Shows the server message with a phone-binding action and an acknowledge button; the listener
     * dismisses the dialog only for the negative button.
     */
    private void showPhoneBindDialog(String content) {
        DialogUtil.showDialog(this, null,
                content, 32767, ResUtil.getString(R.string.cloud_live_living_phone_bind),
                ResUtil.getString(R.string.common_I_know), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Shows the trimmed theme in top bar slot 2 and, when that slot is a ConfigurableTextView,
     * routes its text clicks to the badge update. Backup is turned off on micController while
     * speech follows the check box, and setupLivingMode starts the preview.
     */
    protected void onLivingRoomCreated2(long livingId, GroupliveCgi.LivingConfig config) {
        Logger.log("LiveRoomNewActivity", "onLivingRoomCreated()", livingId);
        mTopBarView.setButton(2, 0, StringUtils.trimToEmpty(config.theme));
        if (mTopBarView.getButton(2) instanceof ConfigurableTextView) {
            ViewUtils.setTextClickListener(mTopBarView.getButton(2), true, (v, position) -> {
                onTopBarTextClick(v, position);
            });
        }
        doEnterRoom(livingId, config);
        linkMicController.setSpeechEnabled(isSpeechChecked());
        linkMicController.setBackupEnabled(false);
        setupLivingMode();
        roomName = StringUtils.trimToEmpty(config.theme);
    }

    /**
     * Writes the first click argument as the badge count on top bar button 2.
     */
    private void onTopBarTextClick(int v, int position) {
        ((ConfigurableTextView) mTopBarView.getButton(2)).setBadgeCount(v);
    }

    /**
     * Stops when the engine's conversation is not in ConversationManager; otherwise re-requests
     * the room config and discards the result through ignoreCallback.
     */
    @Override
    protected void onConversationRefresh() {
        super.onConversationRefresh();
        ConversationItem item = ConversationManager.getInstance().getConversation(LiveVideoEngine.getInstance().getConversationId());
        if (item == null) {
            return;
        }

        requestRoomConfig(loadRoomInfo(conversationId), LiveRoomNewActivity::ignoreCallback);
    }

    private static void ignoreCallback(int code, String msg) {
    }

    /**
     * Preparing state: roomState 5, only the preparing layout is visible, the close icon sits in
     * slot 256, and slot 1 gets -1 as its resource.
     */
    private void setupPreparingMode() {
        roomState = 5;
        livingLayout.setVisibility(View.GONE);
        preparingLayout.setVisibility(View.VISIBLE);
        mTopBarView.setButton(1, -1, 0);
        mTopBarView.setButton(256, R.drawable.cloud_live_close_icon, 0);
        mTopBarView.setButton(16, R.drawable.cloud_live_topbar_camera, 0);
        mTopBarView.setButton(64, R.drawable.cloud_live_topbar_beauty, 0);
        updateAuthorityButton();
    }

    /**
     * Living state: roomState 0 with minimize and finish icons; the preview is made visible before
     * it is started, and the top bar and live status are refreshed last.
     */
    protected void setupLivingMode() {
        roomState = 0;
        livingLayout.setVisibility(View.VISIBLE);
        preparingLayout.setVisibility(View.GONE);
        mTopBarView.setButton(1, R.drawable.cloud_live_minimize_icon, 0);
        mTopBarView.setButton(256, R.drawable.cloud_live_finish_icon, 0);
        mTopBarView.setButton(16, R.drawable.cloud_live_topbar_camera, 0);
        mTopBarView.setButton(64, R.drawable.cloud_live_topbar_beauty, 0);
        showLivingControls();
        setPreviewVisible(true);
        startPreview();

        updateAuthorityButton();
        scheduleLivingOnlineCheck();
    }

    /**
     * While the live runs (status 0) the base class sends the change to the living; before it
     * starts, only the local authType is updated (the create request carries it) and the range is
     * not used.
     */
    @Override
    protected void afterAuthTypeChanged(int authType, byte[] range) {
        Logger.log("LiveRoomNewActivity", "afterAuthTypeChanged()", authType);
        if (LiveVideoEngine.getInstance().getLiveStatus() == 0) {
            super.afterAuthTypeChanged(authType, range);
        } else {
            this.authType = authType;
        }
    }

    /**
     * Same split as afterAuthTypeChanged: the base class handles the change while the live runs,
     * before it starts only the local flag changes.
     */
    @Override
    protected void afterCommentStatusChanged(boolean anchorOpen) {
        Logger.log("LiveRoomNewActivity", "afterRoomCommentStatusChanged()", anchorOpen, LiveVideoEngine.getInstance().getLiveStatus());
        if (LiveVideoEngine.getInstance().getLiveStatus() == 0) {
            super.afterCommentStatusChanged(anchorOpen);
        } else {
            commentAllowed = anchorOpen;
        }
    }

    /**
     * Only logs request code 1; every result, including the auth screen's 1002, is handled by the
     * base class first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Logger.log("LiveRoomNewActivity", "onActivityResult: ", requestCode, resultCode);
        }
    }

    private boolean isSalesEntryVisible() {
        return false;
    }

    @Override
    public boolean isEnableAdjustNavigationBar() {
        return false;
    }

    protected boolean hasSalesItems(GroupliveCgi.LivingSalesInfoInfo salesInfo) {
        return false;
    }

    /**
     * Last window height used to spot keyboard changes; 0 means no layout has been measured yet.
     */
    int lastWindowHeight = 0;

    // Moves the title and check boxes when the soft keyboard opens or closes
    private void setupLayoutListener() {
        // Both layout-param objects are read once and changed in place on each resize. The first
        // callback only records the height. A drop of more than 200 px counts as the keyboard
        // opening: the title's top margin goes to 0 and the check boxes sit at the drop minus 16
        // dp, e.g. 2000 to 1200 gives 800 px minus 16 dp. A rise of more than 200 px restores 100
        // dp and 60 dp.
        rootView = getWindow().getDecorView();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleEdit.getLayoutParams();
        ViewGroup.MarginLayoutParams cbLayoutParams = (ViewGroup.MarginLayoutParams) cbLayout.getLayoutParams();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int displayHegith = r.height();

                if (lastWindowHeight == 0) {
                    lastWindowHeight = displayHegith;
                    return;
                }
                // Changes of 200 px or less leave lastWindowHeight untouched, so small steps add
                // up against the last accepted height: 2000 to 1900 is ignored, then 1750 is
                // compared with 2000 and treated as the keyboard opening.
                if (lastWindowHeight == displayHegith) {
                    return;
                }
                if (lastWindowHeight - displayHegith > 200) {
                    int heigthResize = lastWindowHeight - displayHegith;
                    lastWindowHeight = displayHegith;
                    params.topMargin = 0;
                    titleEdit.setLayoutParams(params);
                    cbLayoutParams.bottomMargin = heigthResize - ResUtil.dp2px(16.0F);
                    cbLayout.setLayoutParams(cbLayoutParams);
                } else if (displayHegith - lastWindowHeight > 200) {
                    lastWindowHeight = displayHegith;
                    params.topMargin = ResUtil.dp2px(100.0F);
                    titleEdit.setLayoutParams(params);
                    cbLayoutParams.bottomMargin = ResUtil.dp2px(60.0F);
                    cbLayout.setLayoutParams(cbLayoutParams);
                }
            }
        });
    }
}
