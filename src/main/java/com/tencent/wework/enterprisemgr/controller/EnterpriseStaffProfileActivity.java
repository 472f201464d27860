/*
 * Collects the user's name, and for the create flow a corp short name, before login, then runs one
 * of three server flows chosen by mType and, on success, selects the resulting enterprise and
 * opens the main screen. Callers build the launch Intent with obtainIntent or start, which put the
 * entity into a singleton instead of the Intent; initData reads the extras and takes the selected
 * entity from CorpInfoManager, and initView attaches the text watcher, input filter and editor
 * actions. Every edit re-runs updateBtnState, which enables the enter button only when the
 * required fields are filled. submitApply sends the request to createPersonCorp,
 * handleEnterRoomRecommCorp or createQyhOrCorpMailCorp; their callbacks share mEntity,
 * hasBeenInited and the enter button's enabled state, and most of them end in
 * gotoConversationPage.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rockerhieu.emojicon.EmojiconEditText;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.TextFilter;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.callback.ICommonLoginWithUserInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICreateRealCorpCallback;
import com.tencent.weworklocal.foundation.callback.IInitVirtualCorpCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.EnterpriseEntity;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.ViewUtil;

/**
 * 登录之前， 填写个人信息
 */
public class EnterpriseStaffProfileActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener, LoginApi.LoginStatusListener {

    /**
     * Extra keys that obtainIntent writes and initData reads; both sides must use these same
     * constants or the values fall back to the defaults in initData.
     */
    public static class IntentData {
        public static final String EXTRA_CORP_MAIL = "extra_corp_mail";
        public static final String EXTRA_TYPE = "extra_type";
        public static final String EXTRA_WORK_CARD_FACE_URL = "extra_work_card_face_url";
        public static final String EXTRA_INPUT_MOBILE = "extra_input_mobile";
        public static final String EXTRA_IS_BACK_HOME = "is_back_home";
    }

    /**
     * 类型
     */
    public static class Type {
        // 创建
        @Deprecated
        public static final int TYPE_CREATE = 0;
        // 个人信息完善
        @Deprecated
        public static final int TYPE_PROFILE = 1;
        // 入馆创建
        public static final int TYPE_ROOM_RECOMM_CORP = 2;
    }

    public static class MsgCode {
        // 拉取成功
        public static final int MSG_CODE_DATA_FETCH = 0x101;
    }

    private final String TAG = "EnterpriseStaffProfileActivity";
    private TopBarView mTopBarView = null;
    private PhotoImageView mPhotoImageview = null;
    private EditText mUserNameEditTextItem = null;
    private EmojiconEditText mEnterpriseBriefNameEditTextItem = null;
    private TextView mRealNameErrMsgView = null;
    private TextView mEnterButtonView = null;
    private TextView mNotMyCorpBtn = null;

    /**
     * One watcher is shared by both edit texts. It is only assigned in initData and is attached in
     * initView, so initData has to run first.
     */
    private TextWatcher mWatcher = null;

    /**
     * When true, the top-left back button logs out and returns to login; when false, it only goes
     * back.
     */
    private boolean mBackHome = false;

    // 用户信息
    private LoginApi mUserInfo = null;
    /**
     * Head portrait URL taken from CorpManager in initData and shown by updateView.
     */
    private String mHeadUrl = null;
    private String mCorpEmail = null;
    /**
     * Copied into AppliInfo.phone for a re-apply, but only when it is non-empty.
     */
    private String mInputMobile = null;// 本机号码
    /**
     * obtainIntent always writes an empty string for this extra; here the value is only logged.
     */
    private String mWorkCardFaceUrl = null;
    /**
     * Enterprise being joined or created. The success callbacks replace it with the CorpBriefInfo
     * the server returns, and updateView, the submit flows and doExitVirtualCorp all read it.
     */
    private EnterpriseEntity mEntity = null;

    // 类型: 创建, 个人信息完善， 入馆推荐
    private int mType = 0;
    /**
     * Starts true, can be changed through setForceCreateCorp, and is passed to the create methods.
     */
    private boolean mForceCreateCorp = true;
    /**
     * Set once a create or init call succeeds, so a later submit in createQyhOrCorpMailCorp skips
     * the server call and only repeats enterprise selection.
     */
    private boolean hasBeenInited = false;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MsgCode.MSG_CODE_DATA_FETCH: {
                    break;
                }
            }
        }
    };

    /**
     * @param context
     * @param corpEmail
     * @param intputMobile
     * @param entity    待创建企业信息
     * @param type      创建/个人信息完善
     */
    public static Intent obtainIntent(Context context, String corpEmail, String intputMobile, EnterpriseEntity entity, int type, boolean isBackHome) {

        // The entity goes into the engine singleton, not into the Intent; initData fetches the
        // selected entity from CorpInfoManager on the receiving side.
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(entity);

        Intent intent = new Intent(context, EnterpriseStaffProfileActivity.class);
        intent.putExtra(IntentData.EXTRA_CORP_MAIL, corpEmail);
        intent.putExtra(IntentData.EXTRA_TYPE, type);
        // Launches built here always carry an empty work-card face URL.
        intent.putExtra(IntentData.EXTRA_WORK_CARD_FACE_URL, "");
        intent.putExtra(IntentData.EXTRA_IS_BACK_HOME, isBackHome);
        intent.putExtra(IntentData.EXTRA_INPUT_MOBILE, intputMobile);

        return intent;
    }

    /**
     * @param activity
     * @param corpEmail
     * @param intputMobile
     * @param entity    待创建企业信息
     * @param type      创建/个人信息完善
     */
    public static void start(Context activity, String corpEmail, String intputMobile, EnterpriseEntity entity, int type, boolean isBackHome) {
        Intent intent = obtainIntent(activity, corpEmail, intputMobile, entity, type, isBackHome);
        activity.startActivity(intent);
    }

    /**
     * Caches the views of the layout set in initLayout. Only the bottom link gets its click
     * listener here; the enter button is wired in initView.
     */
    @Override
    public void bindView() {
        super.bindView();

        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mPhotoImageview = (PhotoImageView) findViewById(R.id.setting_head_portrait);
        mUserNameEditTextItem = (EditText) findViewById(R.id.member_name);
        mEnterpriseBriefNameEditTextItem = (EmojiconEditText) findViewById(R.id.enterprise_brief_name);
        mEnterButtonView = (TextView) findViewById(R.id.enter_button);
        mRealNameErrMsgView = (TextView) findViewById(R.id.member_name_errmsg_tv);
        mNotMyCorpBtn = (TextView) findViewById(R.id.bottom_link_btn);

        mNotMyCorpBtn.setOnClickListener(this);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        // Without an Intent all fields keep their null or false defaults, and mType stays 0, which
        // is TYPE_CREATE.
        if (null != getIntent()) {
            mBackHome = getIntent().getBooleanExtra(IntentData.EXTRA_IS_BACK_HOME, false);
            mCorpEmail = getIntent().getStringExtra(IntentData.EXTRA_CORP_MAIL);
            mWorkCardFaceUrl = getIntent().getStringExtra(IntentData.EXTRA_WORK_CARD_FACE_URL);
            // A missing type extra defaults to TYPE_CREATE. That selects the create flow, where
            // both the name and the short name are required.
            mType = getIntent().getIntExtra(IntentData.EXTRA_TYPE, Type.TYPE_CREATE);
            mInputMobile = getIntent().getStringExtra(IntentData.EXTRA_INPUT_MOBILE);
        }

        // The entity comes from CorpInfoManager's selection, not from an extra, so it is null when
        // nothing is selected; updateView and the submit flows check for that.
        mEntity = CorpInfoManager.getInstance().getSelectedApplyEnterpriseEntity();
        mUserInfo = CorpManager.getInstance().getLoginUserInfo(this);
        mHeadUrl = CorpManager.getInstance().getWxNickPhotoUrl();
        mWatcher = new MyTextWatcher(this);
        Logger2.log(TAG, "initData mType: ", mType, " mCorpEmail: ", mCorpEmail, " mHeadUrl: ", mHeadUrl);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        super.initLayout(inflater);
        // The layout is installed directly and null is returned; the findViewById calls in
        // bindView depend on this layout's ids.
        setContentView(R.layout.sdk_virtual_enterprise_create_layout);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBarView();
        adjustSystemStatusBar(null, WwUtil.getColorRes(R.color.white), true);
        // updateView runs before the watchers are attached, so its prefilling setText calls do not
        // trigger updateBtnState.
        updateView();
        mEnterpriseBriefNameEditTextItem.addTextChangedListener(mWatcher);
        mEnterpriseBriefNameEditTextItem.setOnEditorActionListener(mCorpFullNameEditorActionListener);
        mUserNameEditTextItem.addTextChangedListener(mWatcher);
        mUserNameEditTextItem.setOnEditorActionListener(mUserNameEditorActionListener);

        // The filter trims spaces, caps the name at 32 characters and applies two regex rules.
        // TextFilter reports each rejection through onFilter with a reason code, and the boolean
        // passed with each regex is interpreted by TextFilter.
        ViewUtil.addInputFilter(mUserNameEditTextItem, TextFilter.create(new TextFilter.OnFilterListener() {
            @Override
            public void onFilter(int filterReason) {
                Logger2.logError(TAG, "mUserNameEditTextItem onFilter reason: ", filterReason);
                // Reasons 1 and 2 both show the max-length toast, reason 3 shows the format toast,
                // and any other reason is only logged.
                switch (filterReason) {
                    case 1:
                    case 2: {
                        ToastUtil.showToast(R.string.toast_member_name_edit_max_length, Toast.LENGTH_SHORT);
                        break;
                    }
                    case 3: {
                        ToastUtil.showToast(R.string.toast_member_name_edit_format, Toast.LENGTH_SHORT);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }).trimSpaces().maxLength(32).regex("[a-zA-Z0-9.\\-_ ]*", false).regex("[^\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdC\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd]*", true).build());

        mEnterButtonView.setOnClickListener(this);
    }

    /**
     * Button 1 gets the back icon with a cleared background. Only button 1 is acted on, in
     * onTopBarViewButtonClicked; any other id is ignored there.
     */
    private void initTopBarView() {
        mTopBarView.setButton(1, R.drawable.top_bar_back_blue, 0);
        mTopBarView.getButton(1).setBackgroundResource(0);
        mTopBarView.setBackgroundColor(getResources().getColor(R.color.white));

        mTopBarView.setButton(2, 0, WwUtil.getStringRes(R.string.complete_work_identidy));
        mTopBarView.setOnButtonClickedListener(this);
    }

    /**
     * In TYPE_PROFILE and TYPE_ROOM_RECOMM_CORP with a known entity, the short name is prefilled
     * from the entity and locked; in TYPE_CREATE the field stays editable. It also picks the hint
     * text and shows the "not my corp" link only for a recommended entity. It runs from initView
     * and again from onUserInfoUpdate.
     */
    private void updateView() {
        mPhotoImageview.setContact(mHeadUrl);
        // A null entity leaves the short-name field editable and empty; in the non-create types
        // that field is not checked by isNotHasNullFieldInfo.
        if (mType == Type.TYPE_PROFILE && null != mEntity) {
            mEnterpriseBriefNameEditTextItem.setText(mEntity.getCorpShortName());
            mEnterpriseBriefNameEditTextItem.setEnabled(false);
        } else if (mType == Type.TYPE_ROOM_RECOMM_CORP) {
            if (mEntity != null) {
                mEnterpriseBriefNameEditTextItem.setText(mEntity.getCorpShortName());
                mEnterpriseBriefNameEditTextItem.setEnabled(false);
            }
        }

        if (mType == Type.TYPE_CREATE) {
            mRealNameErrMsgView.setText(R.string.suggest_use_real_name_and_corp_name);
        } else if (mType == Type.TYPE_ROOM_RECOMM_CORP) {
            mRealNameErrMsgView.setText(R.string.suggest_use_real_name);
        } else {
            mRealNameErrMsgView.setText(R.string.suggest_use_real_name);
        }

        // The link that triggers showNotMyCorpDialog is shown only for a recommended entity; a
        // null entity hides it.
        if (null != mEntity && mEntity.isRecommended()) {
            mNotMyCorpBtn.setVisibility(View.VISIBLE);
        } else {
            mNotMyCorpBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The enter button submits; the bottom link asks for confirmation before leaving the
     * enterprise.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.enter_button) {
            submitApply();
        } else if (id == R.id.bottom_link_btn) {
            showNotMyCorpDialog();
        }
    }

    /**
     * Ensures the "fields filled" statistic is reported at most once per activity instance.
     */
    private boolean mHasInputFieldInputed = false;

    /**
     * Recomputes the enter button's state from isNotHasNullFieldInfo. It runs on every text change
     * and from each service callback, so it also turns the button back on after submitApply or a
     * request turned it off. Example: in TYPE_CREATE with name "Li" and an empty short name, the
     * button is disabled; typing "Acme" enables it and, for a non-Wx login, reports the
     * create-fill statistic once.
     */
    public void updateBtnState() {
        try {
            boolean haveInputInfo = isNotHasNullFieldInfo();
            Logger2.log(TAG, "updateBtnState()", mHasInputFieldInputed, CorpManager.getInstance().isLoginByWx(), haveInputInfo);
            // The statistic is reported only for a non-Wx login, only after every required field
            // is filled, and only for TYPE_CREATE or TYPE_PROFILE. The latch is still set for
            // other types, so it never fires later.
            if (mHasInputFieldInputed == false) {
                if (!CorpManager.getInstance().isLoginByWx()) {
                    if (haveInputInfo) {
                        if (mType == Type.TYPE_CREATE) {
                            StatisticsUtil.report(78502731, "phone_login_personal_fill", 1);
                        } else if (mType == Type.TYPE_PROFILE) {
                            StatisticsUtil.report(78502731, "phone_login_mail_virtual_fill", 1);
                        }
                        mHasInputFieldInputed = true;
                    }

                }
            }

            if (mEnterButtonView != null) {
                mEnterButtonView.setEnabled((haveInputInfo) ? true : false);
            }
        } catch (Exception e) {
            Logger2.logError(TAG, "updateBtnState: ", e);
        }
    }

    /**
     * Holds the activity only through a WeakReference. Once the activity has been collected, text
     * changes are ignored.
     */
    public static class MyTextWatcher implements TextWatcher {

        private WeakReference<EnterpriseStaffProfileActivity> mWeakInstance = null;

        public MyTextWatcher(EnterpriseStaffProfileActivity activity) {
            super();
            mWeakInstance = new WeakReference<EnterpriseStaffProfileActivity>(activity);
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // The reference can be cleared at any time, so the activity is fetched and
            // null-checked on each call.
            EnterpriseStaffProfileActivity activity = mWeakInstance.get();
            if (null != activity) {
                activity.updateBtnState();
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * On the name field, Done, Next or a hardware Enter key submits through action 2 and consumes
     * the event. Any other action returns false so the default handling still runs.
     */
    private TextView.OnEditorActionListener mUserNameEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                handleKeyboardActionBtnClick(2);
                return true;
            }
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handleKeyboardActionBtnClick(2);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * On the short-name field, the same keys use action 1, which only moves focus to the name
     * field, so Enter there never submits.
     */
    private TextView.OnEditorActionListener mCorpFullNameEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                handleKeyboardActionBtnClick(1);
                return true;
            }
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handleKeyboardActionBtnClick(1);
                    return true;
                }
            }
            return false;
        }
    };
    private TextView.OnEditorActionListener mCorpMailEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {

                handleKeyboardActionBtnClick(3);

                return true;
            }
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handleKeyboardActionBtnClick(3);
                    return true;
                }
            }
            return false;
        }
    };

    private View.OnFocusChangeListener mUserNameFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    };

    /**
     * Action 1 moves focus to the name field, and action 2 submits.
     */
    private void handleKeyboardActionBtnClick(int actionType) {
        // 下一个
        if (actionType == 1) {
            mUserNameEditTextItem.requestFocus();

        } else if (actionType == 2) {
            // submitApply checks the fields and the button state again, so Enter with a required
            // field empty, or with a request already running, does nothing.
            submitApply();
        }
    }

    /**
     * @return 申请人信息
     */
    private GrandLogin.AppliInfo getApplyMemberInfo() {
        // Builds the applicant info for reApply. Empty name or phone values are left unset rather
        // than sent as empty strings.
        GrandLogin.AppliInfo appliInfo = new GrandLogin.AppliInfo();
        if (null != mUserNameEditTextItem) {
            if (!StringUtil.isEmpty(mUserNameEditTextItem.getText().toString())) {
                appliInfo.name = mUserNameEditTextItem.getText().toString();
            }
        }

        if (!StringUtil.isEmpty(mInputMobile)) {
            appliInfo.phone = mInputMobile;
        }
        return appliInfo;
    }

    /**
     * 存在推荐企业时跳转推荐企业列表
     *
     * @param recommType
     * @param recommData
     * @param entity
     * @param memberName
     * @param newCorpMail
     */
    private boolean checkRecommData(int recommType, byte[] recommData, EnterpriseEntity entity, String memberName, String newCorpMail) {
        // Returns true only when the bytes parse into a list with at least one corp; in that case
        // it opens the recommendation list and the caller finishes this screen. Example: two corps
        // give a list of two and true. A parse failure leaves recommDatas null and returns false,
        // as does an empty list.
        boolean isNeedRecommDialog = false;
        GrandLogin.RecommCorpInfoList recommDatas = null;
        try {
            recommDatas = GrandLogin.RecommCorpInfoList.parseFrom(recommData);
        } catch (Exception e) {
            Logger2.logError(TAG, "handleVirtualCreateOk()");
        }

        Logger2.log(TAG, "handleVirtualCreateOk()", (null == recommDatas ? "null" : recommDatas.corps.length));
        if (null != recommDatas) {
            if (recommDatas.corps.length > 0) {
                isNeedRecommDialog = true;
                List<GrandLogin.RecommCorpVidInfo> recommList = new ArrayList<GrandLogin.RecommCorpVidInfo>();
                for (GrandLogin.RecommCorpVidInfo info : recommDatas.corps) {
                    recommList.add(info);
                }
                startActivity(LoginEnterpriseRecommendListActivity.obtainIntent(this, recommType, recommList, entity, memberName, newCorpMail));
            }
        }

        return isNeedRecommDialog;
    }

    /**
     * 处理个人创建
     */
    private void createPersonCorp(boolean isForceCreate) {

        // Builds the corp request from the two text fields. The short name fills both corpName and
        // corpFullName, and the mail is set only when non-empty; the CreateRealCorp request
        // carries just corpName, mail, ownerName and a fixed recommType of 1.
        GrandLogin.StaffInfo staffInfo = new GrandLogin.StaffInfo();

        String personName = mUserNameEditTextItem.getText().toString();
        String corpShortName = mEnterpriseBriefNameEditTextItem.getText().toString();
        staffInfo.name = personName;

        GrandLogin.CorpBriefInfo applyInfo = new GrandLogin.CorpBriefInfo();
        applyInfo.ownername = personName;
        // 企业邮箱
        if (!StringUtil.isEmpty(mCorpEmail)) {
            applyInfo.mail = mCorpEmail;
            staffInfo.corpMail = mCorpEmail;
        }

        applyInfo.staffInfo = staffInfo;
        if (!StringUtil.isEmpty(corpShortName)) {
            applyInfo.corpFullName = corpShortName;
            applyInfo.corpName = corpShortName;
        }

        Logger2.log(TAG, "createPersonCorp()", isForceCreate, personName, corpShortName, mCorpEmail, mWorkCardFaceUrl);
        // Turning the button off here and back on through updateBtnState in the callback keeps a
        // second tap from sending a duplicate request.
        mEnterButtonView.setEnabled(false);
        // This local entity is built from the request data, not from a server reply; it is only
        // handed to the recommendation list.
        final EnterpriseEntity entity = new EnterpriseEntity(applyInfo);
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.progressing));

        GrandLogin.CreateRealCorp createReq = new GrandLogin.CreateRealCorp();
        createReq.corpName = applyInfo.corpName;
        createReq.mail = applyInfo.mail;
        createReq.ownerName = applyInfo.ownername;
        createReq.recommType = 1;

        final String newMemberName = personName;

        // 创建
        EnterpriseService.getInstance().createRealCorp(createReq, new ICreateRealCorpCallback() {
            @Override
            public void onResult(int errorCode, String msg, byte[] enterpriseEntityData, byte[] recommData) {
                Logger2.log(TAG, "createPersonCorp()->onResult", errorCode, (null == enterpriseEntityData), CorpManager.getInstance().getGid());
                // The progress dialog is dismissed and the button state recomputed before any
                // branch, so each result, success or failure, leaves the screen interactive again.
                DialogUtil.dismissProgress(EnterpriseStaffProfileActivity.this);
                updateBtnState();
                // 是否需要推荐企业列表
                if (null != recommData && checkRecommData(0, recommData, entity, newMemberName, getCorpEmail(EnterpriseStaffProfileActivity.this))) {
                    finish();
                    return;
                }

                // On 0 the server's corp info replaces mEntity, handleLoginSuccess runs,
                // hasBeenInited is set and the enterprise is selected. A parse failure shows the
                // generic failure toast.
                if (errorCode == 0) {
                    try {
                        GrandLogin.CorpBriefInfo info = GrandLogin.CorpBriefInfo.parseFrom(enterpriseEntityData);
                        EnterpriseStaffProfileActivity.this.mEntity = new EnterpriseEntity(info);

                        EnterpriseService.handleLoginSuccess(0, 0, null, null);
                        hasBeenInited = true;
                        gotoConversationPage(mEntity);

                    } catch (Exception ex) {
                        Logger2.logError(TAG, "handleCreateVirtualEnterprise Exception. ", ex);
                        ToastUtil.showToast(R.string.virtual_corp_failed);
                    }

                } else if (errorCode == 48) {
                    try {
                        GrandLogin.CorpBriefInfo info = GrandLogin.CorpBriefInfo.parseFrom(enterpriseEntityData);
                        EnterpriseStaffProfileActivity.this.mEntity = new EnterpriseEntity(info);

                        EnterpriseService.handleLoginSuccess(0, 0, null, null);
                        gotoConversationPage(mEntity);

                    } catch (Exception ex) {
                        Logger2.logError(TAG, "createPersonCorp() Exception. ", ex);
                        ToastUtil.showToast(R.string.virtual_corp_failed);
                    }
                } else if (errorCode == 53) {
                    // 提示实名认证
                    Intent intent = CorpManager.getInstance().obtainIntent_SimpleWxAuthActivity(EnterpriseStaffProfileActivity.this);
                    EnterpriseStaffProfileActivity.this.startActivity(intent);
                } else if (!StringUtil.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                } else {
                    ToastUtil.showToast(R.string.virtual_corp_failed);
                }
            }
        });
    }

    /**
     * 企业邮箱账号/企业微号创建/申请加入
     */
    private void createQyhOrCorpMailCorp() {
        Logger2.log(TAG, "createQyhOrCorpMailCorp()", hasBeenInited);
        if (hasBeenInited) {
            gotoConversationPage(mEntity);
        } else {
            handlerCreateVirtualCorp(mForceCreateCorp);
        }
    }

    /**
     * 处理创建虚拟企业
     */
    private void handlerCreateVirtualCorp(boolean isForceCreate) {
        // With no entity or corp info, nothing is sent. The button, already turned off by
        // submitApply, stays off until the next edit runs updateBtnState.
        if (null == mEntity || null == mEntity.getCorpInfo()) {
            return;
        }

        GrandLogin.CorpBriefInfo corpInfo = mEntity.getCorpInfo();
        final String memberName = mUserNameEditTextItem.getText().toString();

        boolean isRecommFlag = mEntity.isRecommended();
        // 1 for a recommended entity, 0 otherwise; it only decides whether the first-enter success
        // statistic is reported.
        final int recommType = isRecommFlag ? 1 : 0;

        Logger2.log(TAG, "handlerCreateVirtualCorp()", isForceCreate, mEntity.getCorpKey(), mEntity.getMail(), mCorpEmail, mEntity.getFaceUrl(), mEntity.getCorpName(), memberName);

        // The mail is written into corpInfo only when the entity has none and an intent mail
        // exists. The InitInviteCorp request below carries just corpid and the typed name.
        if (StringUtil.isEmpty(mEntity.getMail()) && !StringUtil.isEmpty(mCorpEmail)) {
            corpInfo.mail = mCorpEmail;
        }

        mEnterButtonView.setEnabled(false);
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.progressing));
        GrandLogin.InitInviteCorp initInviteCorp = new GrandLogin.InitInviteCorp();
        initInviteCorp.corpid = corpInfo.corpid;
        initInviteCorp.name = memberName;
        EnterpriseService.getInstance().initInviteCorp(initInviteCorp, new IInitVirtualCorpCallback() {
            @Override
            public void onResult(int errorCode, byte[] corpData, byte[] recommData) {
                Logger2.log(TAG, "handlerCreateVirtualCorp()->onResult:", errorCode, (null == corpData));
                updateBtnState();
                DialogUtil.dismissProgress(EnterpriseStaffProfileActivity.this);

                // On 0 the returned corp info replaces mEntity and hasBeenInited is set before
                // selection; a parse failure or any non-zero code shows the generic failure toast.
                if (errorCode == 0) {
                    try {
                        GrandLogin.CorpBriefInfo info = GrandLogin.CorpBriefInfo.parseFrom(corpData);
                        mEntity = new EnterpriseEntity(info);

                        EnterpriseService.handleLoginSuccess(0, 0, null, null);

                        if (recommType == 1) {
                            StatisticsUtil.report(78502868, "login_first_enter_success", 1);
                        }
                        hasBeenInited = true;
                        gotoConversationPage(mEntity);
                    } catch (Exception ex) {
                        Logger2.logError(TAG, "handleCreateVirtualEnterprise Exception. ", ex);
                        ToastUtil.showToast(R.string.virtual_corp_failed);

                    }
                } else {
                    ToastUtil.showToast(R.string.virtual_corp_failed);
                }
            }
        });
    }

    /**
     * 处理入馆推荐创建
     */
    private void handleEnterRoomRecommCorp() {
        // A null entity returns without a request, leaving the button off as in
        // handlerCreateVirtualCorp.
        Logger2.log(TAG, "handleEnterRoomRecommCorp()", mType, mInputMobile, ((null == mEntity) ? "null" : mEntity.isApplying()));
        if (null == mEntity) {
            return;
        }

        // 加入
        if (!mEntity.isApplying()) {
            createQyhOrCorpMailCorp();
            // 重新申请
        } else {
            StatisticsUtil.report(78502731, "login_wx_group_suggestion_join_review", 1);
            GrandLogin.AppliInfo memberInfo = getApplyMemberInfo();
            EnterpriseService.getInstance().reApply(mEntity.getEnterpriseId(), memberInfo, new ICommonResultCallback() {
                @Override
                public void onResult(int errorCode) {
                    Logger2.log(TAG, "invoke reApply(),errorCode:", errorCode);
                    updateBtnState();
                    // Code 13 shows the already-accepted toast, other non-zero codes show the
                    // failure toast, and 0 moves on to the work-card step through gotoVerifyCard.
                    // This path shows no progress dialog.
                    if (errorCode == 13) {
                        ToastUtil.showToast(R.string.join_request_has_been_accepted_toast);
                    } else if (errorCode != 0) {
                        ToastUtil.showToast(WwUtil.getStringRes(R.string.join_request_failed_toast));
                    } else {
                        StatisticsUtil.report(78502731, "login_wx_group_suggestion_join_review_filled", 1);
                        gotoVerifyCard(mEntity);
                    }
                }
            });
        }
    }

    /**
     * 提交申请/创建
     * <p/>
     * 验证个人信息是否输入规范
     */
    private void submitApply() {
        // Uses the same rule as updateBtnState, so a submit from the keyboard is refused exactly
        // when the button would be disabled.
        boolean flag = isNotHasNullFieldInfo();
        if (!flag) {
            return;
        }
        // The button is off while a request runs, so this check rejects repeat taps or Enter
        // presses until a callback turns it back on.
        if (!mEnterButtonView.isEnabled()) {
            return;
        }

        mEnterButtonView.setEnabled(false);

        // TYPE_PROFILE and any unknown type fall through to createQyhOrCorpMailCorp.
        if (mType == Type.TYPE_CREATE) {
            createPersonCorp(mForceCreateCorp);
        } else if (mType == Type.TYPE_ROOM_RECOMM_CORP) {
            handleEnterRoomRecommCorp();
        } else {
            createQyhOrCorpMailCorp();
        }

    }

    /**
     * 检测真实姓名是否合法
     */
    private void handleRealNameCheckReq() {
        String realName = mUserNameEditTextItem.getText().toString();
        Logger2.log(TAG, "handleRealNameCheckReq()-->onResult:".substring(0, 0) + "handleRealNameCheckReq()", realName);
        if (StringUtil.isEmpty(realName)) {
            return;
        }
        EnterpriseService.getInstance().checkRealName(realName, new ICommonResultCallback() {

            @Override
            public void onResult(int errorCode) {
                Logger2.log(TAG, "handleRealNameCheckReq()-->onResult:", errorCode);
                if (errorCode == 0) {
                } else if (errorCode == 50) {
                } else if (errorCode == 51) {
                } else if (errorCode == 49) {
                    // 无效实名
                    setForceCreateCorp(EnterpriseStaffProfileActivity.this, true);
                }
            }

        });
    }

    /**
     * 提交申请信息前, 对信息的有效性进行校验
     *
     * @return 如果有空字段值 返回false
     */
    private boolean isNotHasNullFieldInfo() {
        // TYPE_CREATE needs both the name and the short name to be non-empty; every other type
        // needs only the name. For example, in TYPE_ROOM_RECOMM_CORP, name "Li" with a locked
        // short name returns true.
        if (mType == Type.TYPE_CREATE) {
            // 企业简称不能为空
            boolean isNotHasNull = (!StringUtil.isEmpty(mUserNameEditTextItem.getText().toString()) && !StringUtil.isEmpty(mEnterpriseBriefNameEditTextItem.getText().toString())) ? true : false;
            return isNotHasNull;
        } else {
            boolean isNotHasNull = true;
            if (mType == Type.TYPE_ROOM_RECOMM_CORP) {
                isNotHasNull = (!StringUtil.isEmpty(mUserNameEditTextItem.getText().toString())) ? true : false;
            } else {
                isNotHasNull = (!StringUtil.isEmpty(mUserNameEditTextItem.getText().toString())) ? true : false;
            }
            return isNotHasNull;
        }
    }

    /**
     * 退出虚拟企业
     */
    private void doExitVirtualCorp() {
        // Removes the entity from the user's enterprises after the user confirms it is not theirs.
        // A null entity returns before any progress dialog is shown.
        Logger2.log(TAG, "doExitVirtualCorp()");
        if (null == mEntity) {
            return;
        }
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.progressing));
        List<EnterpriseEntity> enterpriseEntityList = CorpInfoManager.getInstance().getMyEnterpriseList();
        // The list size is read before the delete call, so it counts the entity being removed.
        // Example: a list of one gives size 1, which sends the user to register or login instead
        // of the enterprise list.
        final int size = (enterpriseEntityList == null) ? 0 : enterpriseEntityList.size();

        CorpInfoManager.getInstance().deleteMyEnterprise(mEntity.getEnterpriseId(), mEntity.getMemberId(), mEntity.getCorpKey(), new ICommonResultCallback() {
            @Override
            public void onResult(int errorCode) {
                Logger2.log(TAG, "doExitVirtualCorp()-->onResult:", errorCode);
                DialogUtil.dismissProgress(EnterpriseStaffProfileActivity.this);

                // On success it reports the exit and then goes to registration for a Wx login, or
                // to the login page otherwise, but only when the entity was recommended, this is
                // not a current-profile login and at most one enterprise existed. Otherwise it
                // jumps to the enterprise view with the intent mail. The screen finishes in both
                // cases; on failure it only shows a toast and stays open.
                if (errorCode == 0) {
                    CorpInfoManager.getInstance().handleNotMyCorpExitReport(mEntity);
                    if (mEntity.isRecommended() && !CorpManager.getInstance().isCurrentProfileLogin() && (size <= 1)) {
                        if (CorpManager.getInstance().isLoginByWx()) {
                            CorpInfoManager.getInstance().start_EnterpriseRegisterInfoActivity(EnterpriseStaffProfileActivity.this, 0, true, true, "", "", 0);
                        } else {// 回到登录页
                            CorpManager.getInstance().startLoginActivity(EnterpriseStaffProfileActivity.this, false);
                        }

                    } else {
                        EnterpriseService.getInstance();
                        EnterpriseService.jumpToEnterpriseView(EnterpriseStaffProfileActivity.this, true, getCorpEmail(EnterpriseStaffProfileActivity.this), -1);
                    }

                    finish();

                } else {
                    ToastUtil.showToast(R.string.process_fail);
                }
            }
        });
    }

    /**
     * 跳转 等待审核页
     *
     * @param corpInfo
     */
    private void gotoWaitingApplyPage(GrandLogin.CorpBriefInfo corpInfo) {
        // Wraps the corp info in a new entity and opens the waiting page without finishing this
        // screen; a null argument opens nothing.
        Logger2.log(TAG, "gotoWaitingApplyPage()", (corpInfo == null));
        if (null == corpInfo) {
            return;
        }
        Intent intent = VirtualEnterpriseWaitingApplyActivity.getStartIntent(this, new EnterpriseEntity(corpInfo), 0, true);
        startActivity(intent);

    }

    /**
     * 跳转登录
     */
    private void gotoConversationPage(EnterpriseEntity enterpriseEntity) {
        // Selects the enterprise and, when the code is 0, sends the statistic, starts the main
        // activity and finishes. On a non-zero code the screen stays open with the button state
        // recomputed. A null entity returns before the button is touched.
        Logger2.log(TAG, "gotoConversationPage()", (enterpriseEntity == null));
        if (null == enterpriseEntity) {
            return;
        }
        // 登录
        mEnterButtonView.setEnabled(false);
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.progressing));
        EnterpriseService.getInstance().selectMyEnterprise(this, enterpriseEntity, false, new ICommonLoginWithUserInfoCallback() {
            @Override
            public void onLogin(int errCode, int retrySubErrCode, int reportKey, String errorMsg, Common.UserInfo userInof, String sessionKey) {
                Logger2.log(TAG, "gotoConversationPage(): errorCode=", errCode, reportKey);
                DialogUtil.dismissProgress(EnterpriseStaffProfileActivity.this);
                updateBtnState();
                if (errCode == 0) {
                    handleLoginEnterVirtualCorpReport();
                    WwUtil.startActivityFromApp(CorpManager.getInstance().getMainActivityIntent(true));
                    EnterpriseStaffProfileActivity.this.finish();
                }
            }
        });
    }

    /**
     * 跳转 实名认证
     *
     * @param enterpriseEntity
     */
    private void gotoVerifyCard(final EnterpriseEntity enterpriseEntity) {
        Logger2.log(TAG, "gotoVerifyCard()");
        // Refreshes the enterprise list and opens the work-card modify screen for the first entry
        // whose enterprise id matches. A failed refresh, an empty list or no match opens nothing.
        // The argument is dereferenced in the loop, so it must be non-null.
        EnterpriseService.getInstance().refreshMyEnterpriseList(new IGetEnterpriseListCallback() {
            @Override
            public void onResult(int respCode, String retrySubErrCode, ArrayList<EnterpriseEntity> result) {
                Logger2.log(TAG, "refreshMyEnterpriseList:", respCode, (null == result ? 0 : result.size()));
                if (respCode == 0 && result != null && result.size() > 0) {
                    for (EnterpriseEntity entity : result) {
                        if (entity.getEnterpriseId() == enterpriseEntity.getEnterpriseId()) {
                            VirtualEnterpriseModifyInfoActivity.start(EnterpriseStaffProfileActivity.this, entity, VirtualEnterpriseModifyInfoActivity.Type.TYPE_COMMIT_WORKCARD);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void doLogout() {
        Logger2.log(TAG, "doLogout()");
        // Navigation and finish happen only inside the logout callback, after the logout has
        // completed.
        EnterpriseService.doLogout(new ILogoutCallback() {
            @Override
            public void onLogout() {
                CorpManager.getInstance().notifyAccountMsg(2, -1);
                CorpManager.getInstance().startLoginActivity(EnterpriseStaffProfileActivity.this, false);
                finish();
            }
        });
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    /**
     * mBackHome from the intent chooses between a full logout and a plain back navigation.
     */
    private void handleTopLeftBackClick() {
        if (mBackHome) {
            doLogout();
        } else {
            onBackClick();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        // The keyboard is hidden before any button is handled; only button 1, the back button,
        // does anything.
        WwUtil.hideSoftInputFromView(view);
        switch (buttonId) {
            case 1:
                handleTopLeftBackClick();
                break;
            default:
                break;
        }
    }

    /**
     * 显示 非本企业 确定框
     */
    private void showNotMyCorpDialog() {

        // The statistic is sent when the dialog opens, before the user chooses. Only the positive
        // button goes on to doExitVirtualCorp.
        if ((null != mEntity) && mEntity.isRecommended()) {
            StatisticsUtil.report(78502868, "login_not_my_company", 1);
        }

        DialogUtil.showConfirmDialog(this, null, WwUtil.getStringRes(R.string.virtual_corp_not_mine_dialog_content), WwUtil.getStringRes(R.string.common_ok), WwUtil.getStringRes(R.string.common_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (arg1 == DialogInterface.BUTTON_POSITIVE) {
                    doExitVirtualCorp();
                }

            }
        });
    }

    /**
     * 显示实名检查无效的提示
     *
     * @param code
     * @param enterpriseInfoData
     */
    private void showRealNameCheckInvalidDialog(int code, final byte[] enterpriseInfoData) {
        Logger2.log(TAG, "showRealNameCheckInvalidDialog()", code, (null == enterpriseInfoData));

        DialogUtil.showConfirmDialog(this, null, WwUtil.getStringRes(R.string.virtual_corp_create_realname_check_dialog_suggest_content), WwUtil.getStringRes(R.string.common_continue), WwUtil.getStringRes(R.string.common_re_input), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (arg1 == DialogInterface.BUTTON_POSITIVE) {
                    // 继续创建
                    try {
                        GrandLogin.CorpBriefInfo entityInfo = GrandLogin.CorpBriefInfo.parseFrom(enterpriseInfoData);
                        gotoWaitingApplyPage(entityInfo);
                        finish();
                    } catch (Exception ex) {
                        Logger2.logError(TAG, "submitApply() Exception. ", ex);
                    }
                } else if (arg1 == DialogInterface.BUTTON_NEGATIVE) {
                    mUserNameEditTextItem.setText("");
                }
            }
        });
    }

    private void showRealNameCheckInvalidDialog(int code) {
        Logger2.log(TAG, "showRealNameCheckInvalidDialog()", code);

        String title = WwUtil.getStringRes(R.string.virtual_corp_create_realname_check_dialog_title);
        String msgContent = (code == 49) ? WwUtil.getStringRes(R.string.virtual_corp_create_realname_check_dialog_invalid_content) : WwUtil.getStringRes(R.string.virtual_corp_create_realname_check_dialog_unbind_content);
        msgContent = (code == 49) ? msgContent : WwUtil.getStringRes(R.string.virtual_corp_create_realname_check_dialog_unknown_content);

        DialogUtil.showAlertDialog(this, title, msgContent, WwUtil.getStringRes(R.string.common_ok), null);
    }

    @Override
    public void onUserInfoUpdate(User from, LoginApi user) {
        Logger2.logError(TAG, "onUserInfoUpdate", user);
        mUserInfo = user;
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 实名认证结果埋点
     */
    private void commitWorkCardReport(int cardType) {
        if (1 == cardType) {
            StatisticsUtil.report(78502731, "regist_none_filldate_suc", 1);
        } else if (2 == cardType) {
            StatisticsUtil.report(78502731, "regist_none_filldate_realname_fail_nocard", 1);
        } else if (cardType == 0) {
            StatisticsUtil.report(78502731, "regist_none_filldate_realname_fail_wrongname", 1);
        } else {
            StatisticsUtil.report(78502731, "regist_none_filldate_realname_fail_wrongcard", 1);
        }
    }

    /**
     * The static accessors below take the activity explicitly and reach its private fields and
     * methods. They add no checks, so a null activity throws NullPointerException.
     */
    public static String getCorpEmail(EnterpriseStaffProfileActivity activity) {
        return activity.mCorpEmail;
    }

    public static EnterpriseEntity getEntity(EnterpriseStaffProfileActivity activity) {
        return activity.mEntity;
    }

    public static EditText getUserNameEditText(EnterpriseStaffProfileActivity activity) {
        return activity.mUserNameEditTextItem;
    }

    public static void setHasBeenInited(EnterpriseStaffProfileActivity activity, boolean b) {
        activity.hasBeenInited = b;
    }

    public static void setEntity(EnterpriseStaffProfileActivity activity, EnterpriseEntity enterpriseEntity) {
        activity.mEntity = enterpriseEntity;
    }

    /**
     * Changes the value that submitApply passes to the create methods on later submits.
     */
    public static void setForceCreateCorp(EnterpriseStaffProfileActivity activity, boolean b) {
        activity.mForceCreateCorp = b;
    }

    /**
     * Same result as checkRecommData: true means the recommendation list was opened and the caller
     * is expected to finish the screen.
     */
    public static boolean checkRecommDataOf(EnterpriseStaffProfileActivity activity, int recommType, byte[] recommData, EnterpriseEntity entity, String memberName, String newCorpMail) {
        return activity.checkRecommData(recommType, recommData, entity, memberName, newCorpMail);
    }

    public static void exitVirtualCorpOf(EnterpriseStaffProfileActivity activity) {
        activity.doExitVirtualCorp();
    }

    public static void gotoConversationPageOf(EnterpriseStaffProfileActivity activity, EnterpriseEntity entity) {
        activity.gotoConversationPage(entity);
    }

    public static void gotoVerifyCardOf(EnterpriseStaffProfileActivity activity, EnterpriseEntity entity) {
        activity.gotoVerifyCard(entity);
    }

    public static void gotoWaitingApplyPageOf(EnterpriseStaffProfileActivity activity, GrandLogin.CorpBriefInfo corpInfo) {
        activity.gotoWaitingApplyPage(corpInfo);
    }

    public static void handleKeyboardActionOf(EnterpriseStaffProfileActivity activity, int actionType) {
        activity.handleKeyboardActionBtnClick(actionType);
    }

    @Override
    public boolean useNewMode() {
        // Both TPF hooks hand off to TpfEventDispatcher with this activity.
        return TpfEventDispatcher.isNewMode(this);
    }

    @Override
    public void onTPFEvent(TpfEvent ev) {
        TpfEventDispatcher.dispatchEvent(this, ev);
    }

    /**
     * Called only after a successful enterprise selection. It reports only for a non-Wx login and
     * only for TYPE_CREATE or TYPE_PROFILE; other types report nothing.
     */
    public void handleLoginEnterVirtualCorpReport() {
        boolean isLoginByWx = CorpManager.getInstance().isLoginByWx();
        Logger2.log(TAG, "handleLoginEnterVirtualCorpReport()", isLoginByWx, mType);
        if (!isLoginByWx) {
            if (mType == Type.TYPE_CREATE) {
                StatisticsUtil.report(78502731, "phone_login_personal_in", 1);
            } else if (mType == Type.TYPE_PROFILE) {
                StatisticsUtil.report(78502731, "phone_login_mail_virtual_in", 1);
            }
        }
    }
}
