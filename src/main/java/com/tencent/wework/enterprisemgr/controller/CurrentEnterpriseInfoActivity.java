/*
 * An Android screen that shows the current enterprise's logo, names and administrator, and offers
 * a top-bar menu to leave or dismiss that enterprise. initData reads the current entity from
 * EnterpriseManagerEngine and closes the screen if it has no staff info, then initView draws it
 * once. Each onResume asks EnterpriseService to refresh the enterprise list; its callback posts a
 * fetch message to mHandler, which re-reads the entity and posts a refresh message that rebuilds
 * the views. Leaving or dismissing goes from a confirmation dialog to an EnterpriseService call,
 * whose result either finishes the screen and switches profile or logs the user out entirely.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonGuideActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EnterpriseImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactFragmentFactory;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.DialogUtil;
import unnamed.EnterpriseEntity;
import unnamed.FeatureFlags2;
import unnamed.IconSpanUtil;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.UserManagerProvider;

/**
 * 用于显示当前企业的具体的信息
 */
public class CurrentEnterpriseInfoActivity extends SuperActivity
        implements TopBarView.OnButtonClickedListener, View.OnClickListener, LoginApi.LoginStatusListener {

    /**
     * Log tag passed as the first argument to every Logger2 call in this activity.
     */
    private final String TAG = "CurrentEnterpriseInfoActivity.corefee";

    // 界面intent参数
    public static class IntentData {
        public static final String EXTRA_IS_BACK_HOME = "is_back_home";
        public static final String EXTRA_TYPE = "extra_type";
    }

    public static class Type {
        public static final int TYPE_WAITING_CREATE_PERSON_CORP_APPLY = 0;
        public static final int TYPE_WAITING_WORKCARD_COMMIT_APPLY = 1;
    }

    /**
     * Ids given to DropdownMenu.ItemData; onItemClick switches on the item id cast to int, so
     * these values must stay in step with the ids passed when the items are built.
     */
    public final class MenuActionIds {
        public static final int MENU_ACTION_ID_CREATE_CORP = 0;
        public static final int MENU_ACTION_ID_SEARCH_CORP = 1;
        public static final int MENU_ACTION_ID_LOGOUT_VIRTUAL_CORP = 2;
        public static final int MENU_ACTION_ID_EXIT_CORP = 3;
        public static final int MENU_ACTION_ID_FORBIDDEN_MESSAGE = 4;
        public static final int MENU_ACTION_ID_DISMISS_CORP = 5;

        private MenuActionIds() {}
    }

    private TopBarView mTopBarView = null;

    private View mLogoDividerLine = null;

    private View mLogoDividerBottom = null; // logo下面的横线

    private EnterpriseImageView mCorpLogoImageView = null;

    private View mCorpNameLayout = null;

    private TextView mCorpNameTv = null;

    private View mCorpFullNameLayout = null;

    private TextView mCorpFullNameTv = null;

    private View mCorpShortNameLayout = null;

    private TextView mCorpShortNameTv = null;

    private View mCorpAdminNameLayout = null;

    private TextView mCorpAdminNameTv = null;

    private View mCorpMgrLayout = null;

    private View mCorpAuthLayout = null;

    private TextView mCorpAuthStateTv = null;

    private TextView mEnterpriseAdminBtn = null;

    private View mCorpAuthStateDetailIcon = null;

    private RelativeLayout mLogoLayout = null;

    private View mEnterpriseNameModifyLayout = null;

    private TextView mEnterpriseNameModiyQus = null;

    private TextView mEnterpriseNameModiyQusLink = null;

    private MessageItemTextView mEnterpriseNameModifyTipsItemView = null;

    private LinearLayout mEnterpriseMe = null;

    /**
     * Snapshot of the current enterprise, reassigned from EnterpriseManagerEngine in initData,
     * requestData and updateData; it may be null, and the update methods check for null before
     * reading it.
     */
    private EnterpriseEntity mEnterpriseEntity = null;

    private LoginApi mUserInfo = null;

    /**
     * Created lazily on the first tap of the top-bar more button; its click listener is attached
     * once, but its items are rebuilt on every tap.
     */
    private DropdownMenu mDropdownMenu = null;

    /**
     * Codes for the two-step update chain run through mHandler: a fetch re-reads the entity, and a
     * refresh rebuilds the views.
     */
    public static class MsgCode {
        public static final int MSG_CODE_DATA_FETCH = 0x0101;
        public static final int MSG_CODE_DATA_REFRESH = 0x0102;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so both steps touch views on the UI thread even when a service callback
     * posts from elsewhere. The chain is fetch, which calls requestData, which posts a refresh,
     * which calls updateData and then updateView.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MsgCode.MSG_CODE_DATA_FETCH: {
                    // 读取当前企业数据
                    requestData();
                    break;
                }
                case MsgCode.MSG_CODE_DATA_REFRESH: {
                    // 使用拉取到的新数据 更新 ui
                    updateData();
                    updateView();
                    break;
                }
                default:
                    break;
            }
        }
    };

    private View.OnClickListener mCheckWorkCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleCommitWorkCardWaiting();
        }
    };

    private View.OnClickListener mUnCommitWorkCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleCommitWorkCard();
        }
    };

    /**
     * Refreshes the enterprise list through the service. The callback only logs the result, and on
     * success or failure alike it posts a fetch, so the screen always re-reads whatever the engine
     * now holds locally.
     */
    private void refreshEnterpriseData() {
        EnterpriseService.getInstance()
                .refreshMyEnterpriseList(
                        new IGetEnterpriseListCallback() {
                            @Override
                            public void onResult(
                                    int result, String errMsg, ArrayList<EnterpriseEntity> enterpriseList) {

                                // The list may be null; the size is logged as 0 in that case.
                                Logger2.i(TAG, "refreshMyEnterpriseList:", result, (enterpriseList != null ? enterpriseList.size() : 0));

                                // 移除未处理的消息
                                mHandler.removeMessages(MsgCode.MSG_CODE_DATA_FETCH);
                                // 取完数据后重新执行初始化
                                mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_FETCH);
                            }
                        });
    }

    /**
     * Takes the engine's current entity and queues a single view rebuild. Removing a pending
     * refresh first means that several fetches in a row still cause only one rebuild.
     */
    private void requestData() {
        mEnterpriseEntity =
                EnterpriseManagerEngine.getSingleInstance().getCurrentEnterpriseEntity();
        mHandler.removeMessages(MsgCode.MSG_CODE_DATA_REFRESH);
        mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_REFRESH);
    }

    /**
     * Builds the content of the guide page opened by gotoLoginMgrGuidePage: a title, an icon, tips
     * wording, a URL and two illustrated detail steps.
     */
    private CommonGuideActivity.InitDataHolder buildCommonGuidePageInitDataHolder() {
        CommonGuideActivity.InitDataHolder inv = new CommonGuideActivity.InitDataHolder();

        inv.mTopbarTitle = WwUtil.getStringRes(R.string.manage_team);
        inv.mIconResId = R.drawable.login_web_guide_icon;

        // The plain wording is chosen only when the current corp was created from the app and is
        // not licence-authenticated; any other combination, such as an app-created corp that is
        // authenticated, gets the wording meant for administrators.
        if (EnterpriseManagerEngine.isCurrentCorpCreatedFromApp()
                && !EnterpriseManagerEngine.isCurrentCorpAuthLicence()) {
            inv.mTipsWording = WwUtil.getStringRes(R.string.add_corp_info_wording);
        } else {
            inv.mTipsWording =
                    WwUtil.getStringRes(R.string.add_corp_info_wording_for_admin);
        }
        inv.mUrlStr = WwUtil.getStringRes(R.string.enterprisemgr_batch_import_tips_url);

        // 引导详细步骤
        inv.mItems =
                new CommonGuideActivity.DetailItem[]{
                        new CommonGuideActivity.DetailItem(
                                R.drawable.login_web_guide_detail1,
                                WwUtil.getStringRes(R.string.add_corp_info_detail1)),
                        new CommonGuideActivity.DetailItem(
                                R.drawable.login_web_guide_detail2,
                                WwUtil.getStringRes(R.string.add_corp_info_detail2)),
                };
        return inv;
    }

    private void handleClaimVirtualCorp() {
        String mailName = mEnterpriseEntity.getMailName();
        Logger2.i(TAG, "handleClaimVirtualCorp mailName: ", mailName);
        if (TextUtils.isEmpty(mailName)) {
            VirtualEnterpriseClaimCheckMailActivity.start(this, 0);
        } else {
            VirtualEnterpriseClaimWaitingCheckMailActivity.start(this, mailName);
        }
    }

    /**
     * Opens the dropdown anchored at the tapped top-bar button. The items are rebuilt before each
     * show, so a change in the user's role since the last tap is reflected.
     */
    private void doMore(View view) {
        initDropdownMenuOnce();
        mDropdownMenu.show(view);
    }

    private void handleCorpNameFixErrorClick() {
        handleModifyVirtualCorpInfo();
    }

    private void handleCorpNameModifyClick() {
        handleModifyVirtualCorpInfo();
    }

    /**
     * Reports a click statistic, then opens VirtualEnterpriseModifyInfoActivity for the current
     * entity with the mode argument 1; onClick reaches it from the enterprise_auth_layout branch.
     */
    private void handleCommitWorkCard() {
        Logger2.i(TAG, "handleCommitWorkCard");
        StatisticsUtil.report(78502798, "mycom_legalize_click", 1);
        VirtualEnterpriseModifyInfoActivity.start(this, mEnterpriseEntity, 1);
    }

    private void handleCommitWorkCardWaiting() {
        Logger2.i(TAG, "handleCommitWorkCardWaiting");
        StatisticsUtil.report(78502798, "mycom_legalize_click", 1);
        Intent intent =
                VirtualEnterpriseWaitingApplyActivity.getStartIntent(
                        this,
                        mEnterpriseEntity,
                        1,
                        false);
        startActivity(intent);
    }

    private void handleEnterpriseNameClick() {
        if (mEnterpriseEntity.getCreateCorpApplyState() == 0) {
            handleModifyVirtualCorpInfo();
        } else if (1 == mEnterpriseEntity.getCreateCorpApplyState()) {
            gotoModifyModifyCorpNameWaitingPage();
        } else if (2 == mEnterpriseEntity.getCreateCorpApplyState()) {
            gotoEnterpriseNamePage();
        }
    }

    /**
     * Sets RESULT_OK with the extra exit_current_corp=true so the calling screen can tell that the
     * corp was left, then finishes.
     */
    private void handleFinishByExitCurrentCorp() {
        Logger2.i(TAG, "handleFinishByExitCurrentCorpp()");
        Intent intent = new Intent();
        intent.putExtra("exit_current_corp", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // Posting to the main looper delays the profile logout and the jump to the enterprise view
        // until the current callback has returned, after finish has already been requested; the
        // finishing activity is still used as the context for the jump.
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        EnterpriseService.getInstance().logoutCurrentProfile();
                        EnterpriseService.getInstance().jumpToEnterpriseView(CurrentEnterpriseInfoActivity.this, false);
                    }
                });
    }

    private void handleModifyVirtualCorpInfo() {
        Logger2.i(TAG, "handleModifyVirtualCorpInfo():");
        LoginApi userInfo = CorpManager.getInstance().getLoginUserInfo(this, true);
        final boolean realNameCheck =
                CorpManager.getInstance()
                        .realNameCheck(
                                this,
                                userInfo,
                                R.string.modify_corp_name_checkrealname_title,
                                R.string.modify_corp_name_checkrealname_content,
                                R.string.modify_corp_name_checkrealname_ok);

        if (!realNameCheck) {
            Logger2.i(TAG, "handleModifyVirtualCorpInfo realNameCheck is fail");
            return;
        }
        StatisticsUtil.report(78502732, "rename_click", 1);
        VirtualEnterpriseModifyInfoActivity.start(this, mEnterpriseEntity, 0);
    }

    /**
     * The listener is attached only on the first call, but the item list is replaced on every
     * call.
     */
    private void initDropdownMenuOnce() {
        if (mDropdownMenu == null) {
            mDropdownMenu = new DropdownMenu(this);
            mDropdownMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                    Logger2.d(TAG, "onItemClick", pos, id);
                    // The DropdownMenu item id is a long and is cast to int to match the
                    // MenuActionIds constants; ids with no case here are ignored.
                    switch ((int) id) {
                        case MenuActionIds.MENU_ACTION_ID_EXIT_CORP:
                            showEnterpriseExitDialog(mEnterpriseEntity);
                            break;
                        // The logout-virtual-corp id goes to the same exit dialog as exit-corp.
                        case MenuActionIds.MENU_ACTION_ID_LOGOUT_VIRTUAL_CORP:
                            showEnterpriseExitDialog(mEnterpriseEntity);
                            break;
                        case MenuActionIds.MENU_ACTION_ID_DISMISS_CORP:
                            checkIfCanDismissCorp(mEnterpriseEntity);
                            break;
                    }
                }
            });
        }

        // For a Tencent corp the list stays empty, so the menu shows no items. Otherwise it gets
        // exactly one item, either exit or dismiss.
        List<DropdownMenu.ItemData> itemDatas = new ArrayList<>();
        // 腾讯不能解散企业
        if (!EnterpriseManagerEngine.isTencent()) {
            // 增加 解散企业(管理员) 或者 退出企业(普通成员)
            if (!CorpManager.getInstance().isCurrentUserEnterpriseCreator() && EnterpriseManagerEngine.getSingleInstance().getCurrentRealCorpCreatorVid() != CurrentUserHelper.getCurrentVid()) {
                DropdownMenu.ItemData itemData1 =
                        new DropdownMenu.ItemData(
                                R.drawable.drop_down_list_exit_corp_item,
                                WwUtil.getStringRes(R.string.enterprise_exit_str),
                                MenuActionIds.MENU_ACTION_ID_EXIT_CORP);
                itemDatas.add(itemData1);
            } else {
                DropdownMenu.ItemData itemData =
                        new DropdownMenu.ItemData(
                                R.drawable.drop_down_list_exit_corp_item,
                                WwUtil.getStringRes(R.string.enterprise_dismiss_str),
                                MenuActionIds.MENU_ACTION_ID_DISMISS_CORP);
                itemDatas.add(itemData);
            }
        }
        // May be set to an empty list, as in the Tencent case above.
        mDropdownMenu.setItems(itemDatas);
    }

    /**
     * As in the other update methods, a false needFinish flag or a null entity hides the whole
     * section.
     */
    private void updateCorpLogoLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mLogoLayout.setVisibility(View.GONE);
            return;
        }

        // A blank logo URL hides the image, its bottom divider and the whole logo layout together;
        // otherwise the image loads from the URL with a transparent drawable shown in its place
        // until then.
        if (StringUtil.isBlank(mEnterpriseEntity.getLogoUrl())) {
            mCorpLogoImageView.setVisibility(View.GONE);
            mLogoDividerBottom.setVisibility(View.GONE);
            mLogoLayout.setVisibility(View.GONE);
        } else {
            mCorpLogoImageView.setImage(mEnterpriseEntity.getLogoUrl(), R.drawable.transparent_background, true);
            mCorpLogoImageView.setVisibility(View.VISIBLE);
            mLogoDividerBottom.setVisibility(View.VISIBLE);
            mLogoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateCorpNameModifyLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mEnterpriseNameModifyTipsItemView.setVisibility(View.GONE);
            return;
        }

        mEnterpriseNameModifyTipsItemView.setVisibility(View.GONE);

    }

    /**
     * The shown name is the full name, falling back to the short name when the full name is blank;
     * the row is hidden only when both are blank.
     */
    private void updateCorpNameLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mCorpNameLayout.setVisibility(View.GONE);
            return;
        }

        String corpName = mEnterpriseEntity.getFullName();
        if (StringUtil.isBlank(corpName)) {
            corpName = mEnterpriseEntity.getShortName();
        }
        if (StringUtil.isBlank(corpName)) {
            mCorpNameLayout.setVisibility(View.GONE);
        } else {
            mCorpNameLayout.setVisibility(View.VISIBLE);
            mCorpNameTv.setText(corpName);
        }
    }

    /**
     * Shows the full-name row only when the flag is set and the full name is non-blank.
     */
    private void updateCorpFullNameLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mCorpFullNameLayout.setVisibility(View.GONE);
            return;
        }

        if (StringUtil.isBlank(mEnterpriseEntity.getFullName())) {
            mCorpFullNameLayout.setVisibility(View.GONE);
        } else {
            mCorpFullNameLayout.setVisibility(View.VISIBLE);
            mCorpFullNameTv.setText(mEnterpriseEntity.getFullName());
        }
    }

    /**
     * The short-name row is hidden when the short name is blank; for an unverified enterprise a
     * question icon is appended after a space.
     */
    private void updateCorpShortNameLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mCorpShortNameLayout.setVisibility(View.GONE);
            return;
        }

        if (StringUtil.isBlank(mEnterpriseEntity.getShortName())) {
            mCorpShortNameLayout.setVisibility(View.GONE);
        } else {
            mCorpShortNameLayout.setVisibility(View.VISIBLE);

            if (!mEnterpriseEntity.isVerified()) {
                // The icon span is sized to the TextView's pixel text size, rounded to an int, so
                // that it matches the text; for example, 42.6 px gives 43.
                final int fontSize = Math.round(mCorpShortNameTv.getTextSize());
                final CharSequence imgSpan =
                        IconSpanUtil.getIconSpan(R.drawable.enterprise_qus_icon, fontSize);
                CharSequence cs = TextUtils.concat(mEnterpriseEntity.getShortName(), " ", imgSpan);

                mCorpShortNameTv.setText(cs);
            } else {
                mCorpShortNameTv.setText(mEnterpriseEntity.getShortName());
            }
        }
    }

    /**
     * A blank name hides the row. A highlighted name is drawn in link blue and routes taps to this
     * activity's onClick, which opens the admin's contact detail; otherwise the name is gray.
     */
    private void updateCorpAdminNameLayout(String names, boolean needHightLink) {
        if (StringUtil.isBlank(names)) {
            mCorpAdminNameLayout.setVisibility(View.GONE);
        } else {
            mCorpAdminNameLayout.setVisibility(View.VISIBLE);
            mCorpAdminNameTv.setText(names);
            if (needHightLink) {
                mCorpAdminNameTv.setTextColor(
                        WwUtil.getColorRes(R.color.common_blue_link_color));
                mCorpAdminNameTv.setOnClickListener(this);
            } else {
                mCorpAdminNameTv.setTextColor(WwUtil.getColorRes(R.color.common_gray_text_color));
                // Clearing the listener matters because this method runs again on each refresh,
                // and a listener set by an earlier highlighted pass would otherwise keep the gray
                // name clickable.
                mCorpAdminNameTv.setOnClickListener(null);
            }
        }
    }

    /**
     * When the flag is set and an entity exists, shows the name-question area with the
     * not-verified wording.
     */
    private void updateQusViewLayout(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mEnterpriseNameModifyLayout.setVisibility(View.GONE);
            return;
        }

        mEnterpriseNameModifyLayout.setVisibility(View.VISIBLE);
        mEnterpriseNameModiyQus.setText(WwUtil.getStringRes(R.string.add_corp_info_not_verify));
    }

    private void updateCorpAuthItemView(boolean needFinish) {
        if (!needFinish || mEnterpriseEntity == null) {
            mCorpAuthLayout.setVisibility(View.GONE);
            return;
        }

        mCorpAuthLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the admin user asynchronously and fills the admin row from the first user returned.
     * A vid of zero or less, a restricted and disallowed user query, an error code, or an empty
     * result all leave the row as it was.
     */
    private void updateCorpAdminData(long adminVid) {
        if (adminVid <= 0) {
            return;
        }

        if (FeatureFlags2.restrictUserQuery && !FeatureFlags2.allowUserQuery) {
            return;
        }

        // Same lookup arguments as the admin-name branch in onClick: a one-element vid array with
        // the literal scene values 4 and 0L.
        long[] vids = {adminVid};
        UserManagerProvider.getInstance()
                .getUserByIdWithScene(
                        vids,
                        4,
                        0L,
                        new IGetUserByIdCallback() {
                            @Override
                            public void onResult(int errCode, final User[] users) {
                                if (errCode != 0) {
                                    return;
                                }

                                if (users.length <= 0) {
                                    return;
                                }

                                configCorpAdminLayout(users[0]);
                            }
                        });
    }

    /**
     * Rebuilds every section from mEnterpriseEntity and does nothing while it is null. The admin
     * row is filled later by the asynchronous lookup, so it can appear after the rest of the page.
     */
    private void updateCorpInfo() {
        if (mEnterpriseEntity == null) {
            return;
        }

        Logger2.i(TAG, "updateCorpInfo()", mEnterpriseEntity.getEnterpriseVid());

        // 企业名称需要修改
        checkModifyCorpName();
        // 公司LOGO的赋值
        updateCorpLogoLayout(true);
        // 企业名区
        updateCorpNameLayout(false);

        // 依据是否认证
        if (!mEnterpriseEntity.isVerified()) {
            // 企业全称控件
            updateCorpFullNameLayout(false);
            // 问号控件
            updateQusViewLayout(true);
        } else {
            // 企业全称控件
            updateCorpFullNameLayout(true);
            // 问号控件
            updateQusViewLayout(false);
        }

        // 简称
        updateCorpShortNameLayout(true);
        // 管理员
        updateCorpAdminData(mEnterpriseEntity.getAdminVid());
        // 认证
        updateCorpAuthItemView(false);
        // 修改企业名称区域
        updateCorpNameModifyLayout(false);
        // 更新‘我就是TA’
        updateEnterpriseAdminBtn();
    }

    private boolean checkModifyCorpName() {
        return false;
    }

    private void updateEnterpriseAdminBtn() {
        mEnterpriseMe.setVisibility(View.GONE);
    }

    /**
     * Configures the top bar with literal button ids: id 1 gets the back drawable and id 2 gets
     * the screen title, while ids 128 and 8 get zero for both resources. Taps come back through
     * onTopBarViewButtonClicked.
     */
    private void updateTopBarView() {
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        mTopBarView.setButton(2, 0, R.string.common_current_enterprise);
        mTopBarView.setButton(128, 0, 0);
        mTopBarView.setButton(8, 0, 0);

        mTopBarView.setOnButtonClickedListener(this);
    }

    private void updateView() {
        updateTopBarView();
        updateCorpInfo();
    }

    @Override
    public void onTopBarViewButtonClicked(View button, int buttonId) {
        // Id 1 is back and id 8 opens the dropdown anchored at the tapped view; other ids are
        // ignored.
        switch (buttonId) {
            case 1:
                handleTopLeftBackClick();
                break;
            case 8:
                doMore(button);
                break;
            default:
                break;
        }
    }

    private void handleTopLeftBackClick() {
        onBackClick();
    }

    @Override
    public boolean useNewMode() {
        // Both TPF hooks hand straight to TpfEventDispatcher with this activity.
        return TpfEventDispatcher.useNewMode(this);
    }

    @Override
    public void onTPFEvent(TpfEvent te) {
        TpfEventDispatcher.dispatch(this, te);
    }

    /**
     * Resolves every view field; initData and the update methods dereference these fields, so they
     * rely on this having run first.
     */
    @Override
    public void bindView() {
        super.bindView();

        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);

        mLogoDividerLine = findViewById(R.id.divider_0);
        mLogoDividerBottom = findViewById(R.id.divider_logo);
        mCorpLogoImageView = (EnterpriseImageView) findViewById(R.id.cur_brief_logo);
        mCorpNameLayout = findViewById(R.id.enterprise_name_layout);
        mCorpNameTv = (TextView) findViewById(R.id.tv_enterprise_name);
        mCorpFullNameLayout = findViewById(R.id.enterprise_full_name_layout);
        mCorpFullNameTv = (TextView) findViewById(R.id.tv_enterprise_full_name);
        mCorpShortNameLayout = findViewById(R.id.enterprise_short_name_layout);
        mCorpShortNameTv = (TextView) findViewById(R.id.tv_enterprise_short_name);
        mCorpAdminNameLayout = findViewById(R.id.enterprise_admin_name_layout);
        mCorpAdminNameTv = (TextView) findViewById(R.id.tv_enterprise_admin_name);
        mCorpMgrLayout = findViewById(R.id.enterprise_manager_layout);
        mCorpAuthLayout = findViewById(R.id.enterprise_auth_layout);
        mCorpAuthStateTv = (TextView) findViewById(R.id.tv_enterprise_auth_state);
        mCorpAuthStateDetailIcon =
                findViewById(R.id.enterprise_auth_state_detail_icon);

        mEnterpriseNameModifyTipsItemView =
                (MessageItemTextView) findViewById(R.id.enterprise_name_modify_tips);

        // The manager row and the claim button have fixed click listeners set here, while the
        // admin-name listener is set or cleared on each refresh by updateCorpAdminNameLayout.
        mCorpMgrLayout.setOnClickListener(this);

        mEnterpriseAdminBtn = (TextView) findViewById(R.id.enterprise_claim_btn);
        mLogoLayout = (RelativeLayout) findViewById(R.id.enterprise_logo_layout);
        mEnterpriseNameModifyLayout = findViewById(R.id.enterprise_name_modify_layout);
        mEnterpriseNameModiyQus = (TextView) findViewById(R.id.i_qus);
        mEnterpriseNameModiyQusLink = (TextView) findViewById(R.id.i_qus_link);
        mEnterpriseMe = (LinearLayout) findViewById(R.id.enterprise_me);
        mEnterpriseAdminBtn.setOnClickListener(this);
    }

    /**
     * Reads the current entity and finishes the screen when the entity or its staff info is
     * missing; exitEnterprise later reads getStaffInfo().vid, so a screen kept open without staff
     * info would fail there.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        mEnterpriseEntity =
                EnterpriseManagerEngine.getSingleInstance().getCurrentEnterpriseEntity();

        // The full-name row is set up early from the verification state; updateCorpInfo applies
        // the same rule again on every rebuild.
        if ((mEnterpriseEntity != null && mEnterpriseEntity.getStaffInfo() != null)) {
            // 还没有认证通过
            if (!mEnterpriseEntity.isVerified()) {
                // 不显示企业全称
                mCorpFullNameLayout.setVisibility(View.GONE);
            } else {
                // 显示企业全称
                mCorpFullNameLayout.setVisibility(View.VISIBLE);
            }
            updateData();
        } else {
            Logger2.w(TAG, "invalid data. staffInfo == null! ");
            finish();
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        super.initLayout(inflater);
        // The layout is installed directly with setContentView, and null is returned instead of a
        // view.
        setContentView(R.layout.sdk_current_enterprise_info_layout);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // First draw, using the entity read in initData; later redraws come through the mHandler
        // chain.
        updateView();
    }

    /**
     * Dispatches by view id among the admin name, claim button, manager row and auth row; other
     * ids do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enterprise_admin_name) {
            // The admin user is looked up again on each tap rather than reused from
            // updateCorpAdminData; an error or an empty result ends silently without opening
            // anything.
            long targetVid = mEnterpriseEntity.getAdminVid();

            if (targetVid > 0) {
                long[] vids = {targetVid};
                UserManagerProvider.getInstance()
                        .getUserByIdWithScene(
                                vids,
                                4,
                                0L,
                                new IGetUserByIdCallback() {
                                    @Override
                                    public void onResult(int errCode, final User[] users) {
                                        if (errCode != 0) {
                                            return;
                                        }

                                        if (users.length <= 0) {
                                            return;
                                        }

                                        // Opens the contact detail for the first returned user
                                        // with the literal -1L and the scene type (4, 0L).
                                        ContactFragmentFactory.get()
                                                .startContactDetailActivity(
                                                        CurrentEnterpriseInfoActivity.this,
                                                        users[0],
                                                        -1L,
                                                        new UserSceneType(4, 0L));
                                    }
                                });
            }
        } else if (v.getId() == R.id.enterprise_claim_btn) {
            // A user who is neither an admin nor the creator is sent to the admin guide page; an
            // admin or the creator goes straight to the manage page.
            if (!CorpManager.getInstance().isCurrentUserEnterpriseAdmin()
                    && !CorpManager.getInstance().isCurrentUserEnterpriseCreator()) {
                gotoLoginMgrGuidePage();
            } else {
                goManageEnterprisePage();
            }
        } else if (v.getId() == R.id.enterprise_manager_layout) {
            goManageEnterprisePage();
        } else if (v.getId() == R.id.enterprise_auth_layout) {
            handleCommitWorkCard();
        }
    }

    /**
     * Opens ManageEnterpriseActivity with no extras.
     */
    private void goManageEnterprisePage() {
        Intent intent = new Intent(this, ManageEnterpriseActivity.class);
        startActivity(intent);
    }

    private void gotoLoginMgrGuidePage() {
        Logger2.i(TAG, "gotoLoginMgrGuidePage()");
        // 完善管理员
        final CommonGuideActivity.InitDataHolder inv = buildCommonGuidePageInitDataHolder();
        // The guide page is opened with the literal mode 2 and the holder built above.
        final Intent intent =
                CommonGuideActivity.obtainIntent(this, 2, inv);
        startActivity(intent);
    }

    private void gotoModifyModifyCorpNameWaitingPage() {
        Logger2.i(TAG, "gotoModifyVirtualWaitingPage():");
        Intent intent =
                VirtualEnterpriseWaitingApplyActivity.getStartIntent(
                        this,
                        mEnterpriseEntity,
                        2,
                        false);
        startActivity(intent);
    }

    private void gotoEnterpriseNamePage() {
        Intent intent = EnterpriseNameActivity.obtainIntent(this);
        startActivity(intent);
    }

    /**
     * Explicit intent for this screen with no extras; the activity reads its data from
     * EnterpriseManagerEngine, not from the intent.
     */
    public static Intent obtainIntent(Context context) {
        return new Intent(context, CurrentEnterpriseInfoActivity.class);
    }

    /**
     * Re-reads the current entity and the login user info; called from initData and from each
     * refresh message.
     */
    @Override
    public void updateData() {
        super.updateData();
        mEnterpriseEntity = EnterpriseManagerEngine.getSingleInstance().getCurrentEnterpriseEntity();
        mUserInfo = CorpManager.getInstance().getLoginUserInfo(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login info is re-read on every resume, and then the network refresh starts the mHandler
        // chain, so returning from another screen shows the latest enterprise data.
        mUserInfo = CorpManager.getInstance().getLoginUserInfo(this, true);

        refreshEnterpriseData();
    }

    /**
     * A null userInfo from the listener is ignored so that the last known value is kept.
     */
    @Override
    public void onUserInfoUpdate(User user, LoginApi userInfo) {
        Logger2.w(TAG, "onUserInfoUpdate", userInfo);
        if (userInfo != null) {
            mUserInfo = userInfo;
        }
    }

    /**
     * Chooses the admin name and whether it is highlighted. A user who is an outside friend and
     * not added as a contact is not highlighted, unless the entity's admin name is empty, in which
     * case the corp admin name is used and the highlight is forced back on.
     */
    private void configCorpAdminLayout(User user) {
        if (user == null) {
            return;
        }

        String adminName = "";

        if (mEnterpriseEntity != null) {
            adminName = mEnterpriseEntity.getAdminName();
        }

        boolean needHightLight = true;

        // For example, an outside friend who is not in contacts and has the admin name "Li" ends
        // with highlight false; the same user with an empty admin name switches to the corp admin
        // name and ends with highlight true.
        if (user.isOutFriend() && !ContactService.getService().IsContactAdded(user.getRemoteId())) {
            needHightLight = false;
        }

        // 先用取到的管理员名字
        if (StringUtil.isEmpty(adminName)) {
            needHightLight = true;

            // 取公司字段中的管理员名字
            if (mEnterpriseEntity != null) {
                adminName = mEnterpriseEntity.getCorpAdminName();
            }
        }

        updateCorpAdminNameLayout(adminName, needHightLight);
    }

    /**
     * Null-checks the entity, then passes its corp id and enterprise vid to the id-based overload.
     */
    private void dismissEnterprise(boolean isSelectEnterprise, EnterpriseEntity enterpriseEntity) {
        if (enterpriseEntity == null) {
            return;
        }

        final long selectCorpId = enterpriseEntity.getCorpId();
        final long selectEnterpriseVid = enterpriseEntity.getEnterpriseVid();
        dismissEnterprise(isSelectEnterprise, selectCorpId, selectEnterpriseVid);
    }

    /**
     * Shows a progress dialog and asks the service to dismiss the enterprise. Result 0 leaves
     * through handleFinishByExitCurrentCorp; any other result closes the progress and shows a
     * failure toast. isSelectEnterprise is only logged here.
     */
    private void dismissEnterprise(
            final boolean isSelectEnterprise,
            final long selectCorpId,
            final long selectEnterpriseVid) {

        Logger2.i(TAG, "dismissEnterprise()...");

        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.enterprise_dismissing));

        EnterpriseService.getInstance()
                .dismissMyEnterprise(
                        selectCorpId,
                        selectEnterpriseVid,
                        new ICommonResultCallback() {
                            @Override
                            public void onResult(int result) {
                                Logger2.i(TAG, "dismissEnterprise()...", isSelectEnterprise, result);
                                // 解散企业成功
                                if (result == 0) {
                                    handleFinishByExitCurrentCorp();
                                } else {
                                    DialogUtil.dismissProgress();
                                    ToastUtil.show(R.string.enterprise_dismiss_fail);
                                }
                            }
                        });
    }

    /**
     * Leaves or cancels the given enterprise through EnterpriseService; isVirtualEnterprise picks
     * the progress wording, the service flag and the failure toast.
     */
    private void exitEnterprise(
            final boolean isSelectEnterprise,
            final boolean isVirtualEnterprise,
            EnterpriseEntity enterpriseEntity) {

        if (enterpriseEntity == null) {
            return;
        }

        // The count is taken before the deletion request and captured as final for the callback,
        // so it still counts the enterprise being left.
        List<EnterpriseEntity> entList = EnterpriseService.getInstance().getMyEnterpriseList();

        // A null list counts as 0, which takes the same full-logout path as a single enterprise.
        final int entListCnt = (entList != null) ? entList.size() : 0;

        DialogUtil.showProgress(
                this,
                WwUtil.getStringRes(
                        isVirtualEnterprise ? R.string.enterprise_logouting : R.string.enterprise_exiting));

        EnterpriseService.getInstance()
                .deleteOrCancelEnterprise(
                        enterpriseEntity.getCorpId(),
                        enterpriseEntity.getStaffInfo().vid,
                        0,
                        isVirtualEnterprise,
                        enterpriseEntity.getDeleteParam(),
                        new ICommonResultCallback() {
                            @Override
                            public void onResult(int result) {
                                Logger2.i(
                                        TAG,
                                        "exitEnterprise()...",
                                        entListCnt,
                                        isSelectEnterprise,
                                        result);

                                DialogUtil.dismissProgress();
                                if (result == 0) {
                                    // If the user had at most one enterprise, there is nothing
                                    // left to switch to, so the posted task logs out the current
                                    // profile (only when isSelectEnterprise) and then logs out
                                    // fully. For example, a count of 1 ends at the login screen,
                                    // while a count of 3 with isSelectEnterprise set finishes this
                                    // screen and switches profile.
                                    if (entListCnt <= 1) {
                                        Handler mainHandler = new Handler(Looper.getMainLooper());
                                        mainHandler.post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (isSelectEnterprise) {
                                                            EnterpriseService.getInstance().logoutCurrentProfile();
                                                        }
                                                        doLogout();
                                                    }
                                                });
                                    } else if (isSelectEnterprise) {
                                        // This branch is reached only with a count above 1, so the
                                        // inner check always passes.
                                        if (entListCnt > 1) {
                                            handleFinishByExitCurrentCorp();
                                        }
                                    }
                                } else {
                                    // On failure the screen stays open and the toast wording
                                    // follows isVirtualEnterprise.
                                    ToastUtil.show(
                                            isVirtualEnterprise
                                                    ? R.string.enterprise_logout_fail
                                                    : R.string.enterprise_exit_fail);
                                }
                            }
                        });
    }

    /**
     * Once the service reports the logout, it notifies the account message with the literal
     * arguments 2 and -1, opens the login screen and closes this one.
     */
    private void doLogout() {
        Logger2.i(TAG, "doLogout()");

        EnterpriseService.doLogout(
                new ILogoutCallback() {
                    @Override
                    public void onLogout() {
                        CorpManager.getInstance().notifyAccountMsg(2, -1);
                        CorpManager.getInstance().startLoginActivity(CurrentEnterpriseInfoActivity.this, false);
                        finish();
                    }
                });
    }

    /**
     * Goes straight to the dismiss confirmation dialog with no further condition.
     */
    private void checkIfCanDismissCorp(EnterpriseEntity entity) {
        showEnterpriseDismissDialog(entity);
    }

    /**
     * A list dialog with a single item holding the content and no title or click listener, used
     * here as a plain notice.
     */
    private void showNoExitTencentDialog(String content) {
        List<ListDialogItem> itemList = new ArrayList<>();
        itemList.add(new ListDialogItem(content, 0));
        DialogUtil.showListDialog(this, null, itemList, null, null);
    }

    /**
     * Tencent corps get a notice that they cannot be left. Other corps get a confirmation whose
     * title, text and positive button depend on whether the current user is an admin.
     */
    private void showEnterpriseExitDialog(final EnterpriseEntity enterpriseEntity) {
        if (enterpriseEntity == null) {
            return;
        }

        final boolean isEnterpriseAdmin = CorpManager.getInstance().isCurrentUserEnterpriseAdmin();
        final boolean selectEnterpriseIsTecent = EnterpriseManagerEngine.isTencent(enterpriseEntity);

        if (selectEnterpriseIsTecent) {
            showNoExitTencentDialog(
                    WwUtil.getStringRes(R.string.enterprise_no_exit_tencent));
        } else {
            String content = "";
            String dialogTitle = "";
            int positiveTextRes = R.string.enterprise_common_exit;

            // Admins see their own title and message with an OK button; confirming only logs, so
            // for admins the dialog works as a notice.
            if (isEnterpriseAdmin) {
                dialogTitle =
                        WwUtil.getStringRes(R.string.enterprise_admin_exit_dialog_title);
                content = WwUtil.getStringRes(R.string.enterprise_admin_exit_dialog_msg);
                positiveTextRes = R.string.common_ok;
            } else {
                content = WwUtil.getStringRes(R.string.enterprise_exit_tips3);
                dialogTitle =
                        WwUtil.getStringRes(R.string.enterprise_member_exit_dialog_title);
            }

            DialogUtil.showAlert(
                    this,
                    dialogTitle,
                    content,
                    WwUtil.getStringRes(positiveTextRes),
                    WwUtil.getStringRes(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Logger2.i(
                                        TAG,
                                        "showEnterpriseExitDialog: isEnterpriseAdmin: ",
                                        isEnterpriseAdmin);

                                // 管理员不能直接退出企业
                                if (!isEnterpriseAdmin) {
                                    // The literal true marks the current enterprise as the
                                    // selected one, and false marks it as not virtual, so
                                    // exitEnterprise uses the exit wording and may finish this
                                    // screen.
                                    exitEnterprise(true, false, enterpriseEntity);
                                }
                            }
                        }
                    });
        }
    }

    private void showEnterpriseDismissDialog(final EnterpriseEntity enterpriseEntity) {
        if (enterpriseEntity == null) {
            return;
        }

        int OtherVersion = 0;
        if (CorpManager.getInstance().isProfileExist()) {
            OtherVersion =
                    Long.compare(
                            enterpriseEntity.getEnterpriseVid(),
                            Application.getInstance()
                                    .GetProfileManager()
                                    .GetCurrentProfile()
                                    .vid());
        }

        final int titleStrId = R.string.enterprise_admin_dismiss_dialog_title;
        final int okBtnStrId = R.string.enterprise_dismiss_str;
        // The dialog body is the entity's own dismiss tips, a blank line, and then the fixed
        // dismiss message.
        final String dismissTipsTxt = enterpriseEntity.getDismissTips() + "\n\n"
                + WwUtil.getStringRes(R.string.enterprise_admin_dismiss_dialog_msg);
        DialogUtil.showAlert(
                this,
                WwUtil.getStringRes(titleStrId),
                dismissTipsTxt,
                WwUtil.getStringRes(okBtnStrId),
                WwUtil.getStringRes(R.string.common_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button starts the dismissal, passing true for
                        // isSelectEnterprise; cancel just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dismissEnterprise(true, enterpriseEntity);
                        }
                    }
                });
    }
}
