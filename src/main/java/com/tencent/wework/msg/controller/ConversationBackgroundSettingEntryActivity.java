/*
 * Entry page for chat background settings: onCreate reads the launch mode and conversation id,
 * initViews sets up the top bar and three rows, and onClick sends a tap either to the built-in
 * picker or to the album. Both launches come back through onActivityResult. There the chosen file
 * is saved for one conversation (then TOPIC_SET_CONV_BG_SUCCESS is published and the page closes)
 * or, in personal-settings mode, saved as the global background. mFrom is read at every step: it
 * decides whether the apply-to-all row shows, whether red dots are refreshed or recorded, and
 * where an album result is stored. Red dots are refreshed after each tap and marked read in
 * onPause.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.launch.CustomAlbumLauncher;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.msg.MediaSendData;

import java.io.File;
import java.util.List;

import unnamed.CalendarConfigHelper;
import unnamed.ConversationBackgroundManager;
import unnamed.DialogUtil;
import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

/**
 * 聊天背景设置入口页面
 * <p>
 * 从这个界面可以进入预设背景的选择界面，或者从相册中选择背景图片；
 * 从我的设置进入时，还可以将背景应用到所有聊天场景
 *
 */

public class ConversationBackgroundSettingEntryActivity extends SuperActivity implements TopBarView.OnTopBarButtonClickListener, View.OnClickListener {

    /**
     * Published after a conversation background is saved, whether it came from the album or from
     * the built-in picker; the three zeros and null are the whole payload.
     */
    public static final String TOPIC_SET_CONV_BG_SUCCESS = "topic_set_conv_bg_success";

    /**
     * integer request code
     */
    private static final int REQUEST_CODE_PHOTO_OR_CAMERA = 1;

    /**
     * integer request code
     */
    private static final int REQUEST_CODE_BUILD_IN = 2;

    /**
     * long conversation id
     */
    private static final String INTENT_KEY_CONV_ID = "intent_key_conv_id";

    /**
     * int which from launcher
     */
    private static final String INTENT_KEY_FROM = "intent_key_from";

    /**
     * 设置项来自于会话设置
     */
    public static final int FROM_CONV_SETTING = 1;

    /**
     * 设置项来自于我的设置
     */
    public static final int FROM_ME_SETTING = 2;

    /**
     * 日志前缀，用于过滤
     */
    private static final String LOG_TAG = "ConversationBackgroundSettingEntryActivity:tbrook";

    /**
     * Holds the views found in initViews; the fields stay null until then, which is why
     * refreshRedPoint checks them.
     */
    public static final class ViewHolder {

        public TopBarView topBarView;

        public CommonItemView chooseBgItem;

        public CommonItemView photoBgItem;

        public CommonItemView applyAllItem;

    }

    private ConversationBackgroundSettingEntryActivity.ViewHolder mViewHolder = new ConversationBackgroundSettingEntryActivity.ViewHolder();

    /**
     * Conversation whose background is set; -1 when the launch intent has no id. The value is
     * passed unchanged to the picker and to ConversationBackgroundManager.
     */
    private long mConversationId = -1;

    /**
     * Launch mode, FROM_CONV_SETTING or FROM_ME_SETTING; it stays FROM_CONV_SETTING when the
     * intent has no value.
     */
    private int mFrom = FROM_CONV_SETTING;

    /**
     * The from value is compared only with the two FROM_ constants. Any other value hides the
     * apply-all row and the red dots like conversation mode, but in the album result handler it
     * matches no case, so nothing is saved.
     */
    public static Intent createIntent(final Context context, final int from, final long conversationId) {
        final Intent intent = new Intent();

        intent.setClass(context, ConversationBackgroundSettingEntryActivity.class);

        intent.putExtra(INTENT_KEY_CONV_ID, conversationId);
        intent.putExtra(INTENT_KEY_FROM, from);

        return intent;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Gives the superclass this page's red-dot keys, which onPause later passes to markRedRead
        // under the "rp.setting.bg" group.
        this.mSuperSettingCanShowRedItem = mSettingCanShowRedItem;
    }

    /**
     * 可显示红点的设置项
     */
    public String[] mSettingCanShowRedItem =
            new String[] {"rp.setting.bg.bgchoose", "rp.setting.bg.bgfromphoto"};

    /**
     * Needs the layout already set by setContentView, and reads mFrom, so onCreate sets both
     * first. The apply-all row is shown only in personal-settings mode. refreshRedPoint runs last
     * so the dots match the saved state as soon as the rows exist.
     */
    public final void initViews() {
        mViewHolder.topBarView = (TopBarView) findViewById(ViewIds.top_bar);

        // Side 1 gets the back icon, and it is the only side onTopBarViewButtonClicked handles;
        // side 2 shows the page title.
        mViewHolder.topBarView.setButton(1, DrawableRes.icon_back, 0);
        mViewHolder.topBarView.setButton(2, 0, getString(StringRes2.conv_bg_setting_title));

        mViewHolder.topBarView.setOnButtonClickedListener(this);

        mViewHolder.chooseBgItem = (CommonItemView) findViewById(ViewIds.choose_bg_item);

        mViewHolder.chooseBgItem.setBlackTitle(getString(StringRes2.conv_bg_choose));
        mViewHolder.chooseBgItem.setArrowVisible(true);
        mViewHolder.chooseBgItem.setBottomDividerVisible(true);
        mViewHolder.chooseBgItem.setTopDividerVisible(false);

        mViewHolder.chooseBgItem.setOnClickListener(this);

        mViewHolder.photoBgItem = (CommonItemView) findViewById(ViewIds.photo_bg_item);

        mViewHolder.photoBgItem.setBlackTitle(getString(StringRes2.conv_bg_from_album));
        mViewHolder.photoBgItem.setArrowVisible(true);
        mViewHolder.photoBgItem.setBottomDividerVisible(false);

        mViewHolder.photoBgItem.setOnClickListener(this);

        mViewHolder.applyAllItem = (CommonItemView) findViewById(ViewIds.apply_all_item);

        mViewHolder.applyAllItem.setBlackTitle(getString(StringRes2.conv_bg_apply_all));
        mViewHolder.applyAllItem.setTitleSingleLine();
        mViewHolder.applyAllItem.setBottomDividerVisible(true);

        mViewHolder.applyAllItem.setOnClickListener(this);

        if (mFrom != FROM_ME_SETTING) {
            mViewHolder.applyAllItem.setVisibility(View.GONE);
        }
        else {
            mViewHolder.applyAllItem.setVisibility(View.VISIBLE);
        }
        refreshRedPoint();

    }

    /**
     * requestCode tells the album result (REQUEST_CODE_PHOTO_OR_CAMERA) apart from the built-in
     * picker result (REQUEST_CODE_BUILD_IN); any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case REQUEST_CODE_PHOTO_OR_CAMERA: {

                if (resultCode == RESULT_OK) {

                    final List<MediaSendData> dataList = (List<MediaSendData>) data.getSerializableExtra("album_extra_key_extra_data");
                    final boolean isCamera = data.getBooleanExtra("extra_key_is_from_camera", false);

                    if (dataList == null || dataList.size() == 0) {
                        Logger2.E(LOG_TAG, "onActivityResult dataList exception return");
                        return;
                    }

                    // Only the first entry of the returned list is used; any further entries are
                    // ignored.
                    final MediaSendData sendData = dataList.get(0);

                    Logger2.E(LOG_TAG, "onActivityResult sendData.getContentPath: " + sendData.getContentPath());

                    final File originFile = new File(sendData.getContentPath());

                    // The picked file is moved into the manager's background directory under a
                    // name built from its original name, and only renameFile.getName() is stored
                    // afterwards.
                    final File renameFile = new File(ConversationBackgroundManager.getBackgroundDir() + ConversationBackgroundManager.buildBackgroundFileName(originFile.getName()));

                    Logger2.E(LOG_TAG, "onActivityResult rename file: " + renameFile.getAbsolutePath());

                    // The outcome is logged; a failed rename saves nothing and leaves the page open.
                    final boolean renameResult = originFile.renameTo(renameFile);

                    Logger2.E(LOG_TAG, "onActivityResult 文件重命名: " + renameResult);

                    if (!renameResult) {
                        return;
                    }

                    // The number stored with the file is -2 for a camera shot and -1 for an album
                    // photo; the built-in path stores the picker's grid index in this place
                    // instead.
                    final int global = isCamera ? -2 : -1;

                    switch (mFrom) {

                        // Conversation mode saves for mConversationId, notifies subscribers and
                        // closes. Personal mode saves the global background and keeps the page
                        // open.
                        case FROM_CONV_SETTING: {

                            ConversationBackgroundManager.setConversationBackground(mConversationId, renameFile.getName(), global);

                            WwUtil.getTopicManager().publish(TOPIC_SET_CONV_BG_SUCCESS, 0, 0, 0, null);

                            finish();

                        }
                        break;

                        case FROM_ME_SETTING: {

                            ConversationBackgroundManager.setGlobalBackground(renameFile.getName(), global);

                        }
                        break;

                        default:
                            break;
                    }

                }

            }
            break;

            // The picker sets RESULT_OK only in conversation mode. In personal mode it saves the
            // global background itself and finishes without a result, so this branch only ever
            // saves for mConversationId.
            case REQUEST_CODE_BUILD_IN: {

                if (resultCode == RESULT_OK) {

                    final String data_sdcardPath = data.getStringExtra(ConversationBuildInBgSelectActivity.INTENT_KEY_DATA);
                    // The index falls back to 0 when the extra is missing.
                    final int data_global = data.getIntExtra(ConversationBuildInBgSelectActivity.INTENT_KEY_INDEX, 0);

                    ConversationBackgroundManager.setConversationBackground(mConversationId, data_sdcardPath, data_global);

                    // 发布会话背景设置成功的通知
                    WwUtil.getTopicManager().publish(TOPIC_SET_CONV_BG_SUCCESS, 0, 0, 0, null);

                    finish();

                }

            }
            break;

            default:
                break;
        }
    }

    /**
     * In personal mode, a tap on either picker row first records that row's dot as clicked, and
     * the refreshRedPoint call at the end hides it right away.
     */
    @Override
    public void onClick(final View v) {

        final int id = v.getId();

        if (id == ViewIds.choose_bg_item) {

            Logger2.E(LOG_TAG, "onClick [UO] 用户点击'选择背景图'");

            // 在我的设置中的点击动作为：保存红点状态，将对应保存标志位置为true
            if(mFrom == FROM_ME_SETTING) {
                CalendarConfigHelper.getInstance().setItemRedClicked("rp.setting.bg.bgchoose");
            }
            // The picker gets the same mode and conversation id, and its answer returns under
            // REQUEST_CODE_BUILD_IN.
            final Intent intent = ConversationBuildInBgSelectActivity.createIntent(this, mFrom == FROM_ME_SETTING ? ConversationBuildInBgSelectActivity.FROM_ME_SETTING : ConversationBuildInBgSelectActivity.FROM_CONV_SETTING,
                    mConversationId);
            startActivityForResult(intent, REQUEST_CODE_BUILD_IN);

        }
        else if (id == ViewIds.photo_bg_item) {
            // 在我的设置中的点击动作为：保存红点状态，将对应保存标志位置为true
            if(mFrom == FROM_ME_SETTING) {
                CalendarConfigHelper.getInstance().setItemRedClicked("rp.setting.bg.bgfromphoto");
            }

            Logger2.E(LOG_TAG, "onClick [UO] 用户点击'从相册中选择'");

            // The album is opened with the background directory and a confirm label; its answer
            // returns under REQUEST_CODE_PHOTO_OR_CAMERA, where the picked file is moved into that
            // same directory.
            final Intent intent = CustomAlbumLauncher.createAlbumIntent(this, getString(StringRes2.confirm), ConversationBackgroundManager.getBackgroundDir(), 1, false, 1);

            intent.putExtra("extra_key_has_mark", false);

            WwUtil.startActivityForResultSafely(this, REQUEST_CODE_PHOTO_OR_CAMERA, intent);

        }
        else if (id == ViewIds.apply_all_item) {

            Logger2.E(LOG_TAG, "onClick [UO] 用户点击'将背景应用到所有聊天场景'按钮");

            // The confirm dialog reuses the row's text as its title and has an empty message.
            DialogUtil.showConfirmDialog(this, getString(StringRes2.conv_bg_apply_all), "", getString(StringRes2.confirm), getString(StringRes2.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE: {

                            Logger2.E(LOG_TAG, "onClick [UO] 用户点击取消按钮");

                            dialog.dismiss();

                        }
                        break;

                        case DialogInterface.BUTTON_POSITIVE: {

                            Logger2.E(LOG_TAG, "onClick [UO] 用户点击确定按钮");

                            // Passes the current global background to applyToAllConversations;
                            // unlike cancel, this branch does not call dismiss itself.
                            ConversationBackgroundManager.applyToAllConversations(ConversationBackgroundManager.getGlobalBackground());

                        }
                        break;
                    }
                }
            });

        }
        refreshRedPoint();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.E(LOG_TAG, "onCreate [UO] 用户进入聊天背景设置界面");

        // Extras are read before setContentView and initViews because initViews and
        // refreshRedPoint both depend on mFrom.
        mConversationId = getIntent().getLongExtra(INTENT_KEY_CONV_ID, -1);

        mFrom = getIntent().getIntExtra(INTENT_KEY_FROM, FROM_CONV_SETTING);

        Logger2.E(LOG_TAG, "onCreate conversation id: " + mConversationId);
        Logger2.E(LOG_TAG, "onCreate " + ConversationBackgroundManager.getConversationBackgroundInfo() + " global: " + ConversationBackgroundManager.getGlobalBackgroundInfo());

        setContentView(LayoutIds.conv_bg_setting_entry);

        initViews();
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    /**
     * Only side 1, the back button, is handled; it finishes without setting a result, so a caller
     * waiting for one receives RESULT_CANCELED.
     */
    @Override
    public void onTopBarViewButtonClicked(final View v, final int buttonSide) {
        switch (buttonSide) {

            case 1: {

                Logger2.E(LOG_TAG, "onTopBarViewButtonClicked [UO] 用户点击topbarview左上角返回按钮");

                finish();

            }
            break;
            default:
                break;
        }
    }

    /**
     * 从我的设置进入时，根据红点状态刷新设置项的红点；从会话设置进入时不显示红点
     */
    @Override
    public void refreshRedPoint() {
        // The null checks cover calls made before initViews has found the rows; in conversation
        // mode the dots are never changed here.
        if(null != mViewHolder.chooseBgItem && FROM_ME_SETTING == mFrom) {
            mViewHolder.chooseBgItem.setRedPointVisible(CalendarConfigHelper.getInstance().isShowItemRed("rp.setting.bg.bgchoose"));
        }
        if(null != mViewHolder.photoBgItem && FROM_ME_SETTING == mFrom) {
            mViewHolder.photoBgItem.setRedPointVisible(CalendarConfigHelper.getInstance().isShowItemRed("rp.setting.bg.bgfromphoto"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause in either mode and marks the group read using the keys handed over
        // in initData.
        CalendarConfigHelper.getInstance().markRedRead("rp.setting.bg", mSuperSettingCanShowRedItem);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Passes framework events to the shared dispatcher with this page as target.
        TpfEventDispatcher.dispatch(this, event);
    }
}
