/*
 * Lets a user rename a virtual enterprise's short and full names or, in the work-card mode, submit
 * a person name, a corporation name and an uploaded photo through
 * EnterpriseService.createRealCorp. The static start method puts the enterprise in the
 * EnterpriseManagerEngine singleton and passes only the mode in the intent. initData reads the
 * enterprise back, and initView then fills the two name fields according to that mode. A photo
 * goes from the album pick to onActivityResult, then to uploadImageToServer and then to
 * updatePhotoImageView, and the server id it yields is kept in mWorkCardImageId. Text watchers and
 * photo changes call updateConfirmBtnStatus, which decides whether the submit button is enabled.
 * initData needs the list views from bindView, and initEditText needs the entity from initData.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.setting.views.CommonEditTextItemView;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICreateRealCorpCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.ImageLoader;
import unnamed.CurrentUserHelper;
import unnamed.DialogUtil;
import unnamed.DownloadPathProvider;
import unnamed.EnterpriseEntity;
import unnamed.BitmapConverter;
import unnamed.ImageConfig;
import unnamed.Logger;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;

/**
 * Also serves as the top-bar listener, the click listener for the submit, delete, take-photo and
 * preview views, and a LoginApi.LoginStatusListener whose onUserInfoUpdate does nothing.
 */
public class VirtualEnterpriseModifyInfoActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener, LoginApi.LoginStatusListener{
    public static final String TAG = "VirtualEnterpriseModifyInfoActivity.corefee";
    private TopBarView mTopBarView = null;
    private View mRootView = null;
    private CommonEditTextItemView mEnterpriseBriefNameEditText = null;
    private CommonEditTextItemView mEnterpriseFullNameEditText = null;
    private PhotoImageView mPhotoImageView = null;
    private View mDeletePhoto = null;
    private Button mTakePhotoWorkCard = null;
    private View mWorkCardBgPic = null;
    private View mWorkCardBgColor = null;
    private View mWorkCardWording = null;
    private TextView mSubmitBtn = null;
    private SuperListView mBriefNameListView = null;
    private SuperListView mFullNameListView = null;
    private RecommendNameListAdapter mCorpNameListAdapter = null;
    /**
     * Local file path of the picture chosen in the album, set by goEditAvatarByAlbum. It is saved
     * and restored across recreation so uploadImageToServer can still find the file.
     */
    private String mEditImagePath = null;
    private EnterpriseEntity mEnterpriseEntity = null;
    /**
     * Server id returned by a successful upload. While it is empty, the submit button stays
     * disabled in both modes and handleCommitWorkCard returns without doing anything.
     */
    private String mWorkCardImageId = null;
    private final String WORK_CARD_DIR = FileUtil.getDirPath("workcard");
    private final String TEMP_DIR = FileUtil.getDirPath("temp");
    /**
     * Path of the watermarked PNG written by genImageMask. The preview opened from the photo view
     * shows this file.
     */
    private String mWorkCardFacePath = null;
    private List<String> mRecommendShortNameList = null;
    private List<String> mRecommendFullNameList = null;
    /**
     * Names the enterprise had when the screen opened. Submission and button enabling compare the
     * edited text against them to detect a rename.
     */
    private String mOldShorName = null;
    private String mOldFullName = null;
    /**
     * Either Type.TYPE_MODIFY_CORP_NAME or Type.TYPE_COMMIT_WORKCARD, read from the intent and
     * defaulting to the modify mode.
     */
    private int mType = Type.TYPE_MODIFY_CORP_NAME;
    /**
     * Set by a recommendation click so that the text change caused by filling the field does not
     * reopen the list. The next list update clears it.
     */
    private boolean mForceHiden = false;
    private boolean mCanChangeFullName = false;
    /**
     * Values first put into the two fields in work-card mode, kept so that submission can report
     * which ones the user changed.
     */
    private String mUserName = null;
    private String mCorpName = null;
    /**
     * Field texts restored in onCreate after recreation. initEditText prefers them over the stored
     * names so edits survive.
     */
    private String mLastShorName = null;
    private String mLastFullName = null;

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly on the activity, so the returned view is null.
        setContentView(R.layout.sdk_enterprise_edit_info);
        return null;
    }

    @Override
    public void bindView() {
        mRootView = findViewById(R.id.root_view);
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mEnterpriseBriefNameEditText = (CommonEditTextItemView) findViewById(R.id.enterprise_brief_name);
        mEnterpriseFullNameEditText = (CommonEditTextItemView) findViewById(R.id.enterprise_full_name);
        mPhotoImageView = (PhotoImageView) findViewById(R.id.show_image_view);
        // The photo view starts GONE. updateViewVisible later switches it only between VISIBLE and
        // INVISIBLE, so its space is kept once a photo has been handled.
        mPhotoImageView.setVisibility(View.GONE);
        mTakePhotoWorkCard = (Button) findViewById(R.id.take_photo_workcard);
        mBriefNameListView = (SuperListView) findViewById(R.id.brief_name_list);
        // Each list has its own click listener, so a chosen recommendation fills the matching
        // field.
        mBriefNameListView.setOnItemClickListener(mNameListItemClickListener);
        mFullNameListView = (SuperListView) findViewById(R.id.full_name_list);
        mFullNameListView.setOnItemClickListener(mFullNameListItemClickListener);
        mDeletePhoto = findViewById(R.id.delete_icon);
        mWorkCardWording = findViewById(R.id.enterprise_idcard_ex_text);
        mWorkCardBgPic = findViewById(R.id.show_image_ex);
        mWorkCardBgColor = findViewById(R.id.enterprise_idcard_bg);
        mSubmitBtn = (TextView) findViewById(R.id.submit_button);
        mSubmitBtn.setOnClickListener(this);
        mDeletePhoto.setOnClickListener(this);
        mTakePhotoWorkCard.setOnClickListener(this);
        mPhotoImageView.setOnClickListener(this);
        mEnterpriseBriefNameEditText.setDividerVisible(false);
        mEnterpriseFullNameEditText.setDividerVisible(false);
        // One editor-action listener serves both fields, so Next, Done or Enter closes whichever
        // recommendation list is open.
        mEnterpriseBriefNameEditText.setOnContentEditorActionListener(mCorpNameEditorActionListener);
        mEnterpriseFullNameEditText.setOnContentEditorActionListener(mCorpNameEditorActionListener);
    }

    private void initRootView() {
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false after hiding the keyboard lets the touch continue to the views
                // below.
                WwUtil.hideSoftInputFromView(v);
                return false;
            }
        });
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // Without an intent, or without the extra, the screen runs in the rename mode.
        if (getIntent() != null) {
            mType = getIntent().getIntExtra(IntentData.KEY_TYPE, Type.TYPE_MODIFY_CORP_NAME);
        }
        // The entity comes from the singleton that start fills, because the intent carries only
        // the mode.
        mEnterpriseEntity = EnterpriseManagerEngine.getSingleInstance().getSelectedApplyEnterpriseEntity();
        mRecommendShortNameList = mEnterpriseEntity.getRecommendShortNames();
        mRecommendFullNameList = mEnterpriseEntity.getRecommendFullNames();
        mOldShorName = mEnterpriseEntity.getShortName();
        mOldFullName = mEnterpriseEntity.getFullName();
        mCorpNameListAdapter = new RecommendNameListAdapter(this);
        // Both lists share one adapter. updateRecommendNameListView and
        // updateRecommendFullNameListView swap its data and hide the other list, so only one list
        // shows at a time.
        mBriefNameListView.setAdapter(mCorpNameListAdapter);
        mFullNameListView.setAdapter(mCorpNameListAdapter);
    }

    private void initEditText() {
        if (mEnterpriseEntity != null) {
            // Read once here; in rename mode it decides whether the full-name field can be edited.
            mCanChangeFullName = mEnterpriseEntity.isFullNameEditable();
            // In work-card mode the first field holds the person's name and the second the
            // corporation name, rather than short and full enterprise names.
            if (mType == Type.TYPE_COMMIT_WORKCARD) {
                StatisticsUtil.report(78502798, "legalize_show", 1);
                mEnterpriseBriefNameEditText.setLabel(WwUtil.getStringRes(R.string.workcard_commit_name_title));
                mEnterpriseBriefNameEditText.setContentEditTextHint(WwUtil.getStringRes(R.string.workcard_commit_name_title_hint));
                mUserName = CorpManager.getInstance().getLoginUserName();
                mEnterpriseBriefNameEditText.setContentEditText(mUserName);
                // The person-name field is locked once the login user already has a real name, so
                // only unverified users can type one.
                mEnterpriseBriefNameEditText.getContentEditTextView().setEnabled(!CorpManager.getInstance().isLoginUserHasRealName());
                mEnterpriseFullNameEditText.setLabel(WwUtil.getStringRes(R.string.workcard_commit_corp_name_title));
                mEnterpriseFullNameEditText.setContentEditTextHint(WwUtil.getStringRes(R.string.workcard_commit_corp_name_title_hint));
                // The corporation field starts with the enterprise's short name and stays
                // editable; handleCommitWorkCardRun later reads it as the corporation name to
                // create.
                mCorpName = mEnterpriseEntity.getShortName();
                mEnterpriseFullNameEditText.setContentEditText(mCorpName);
                mEnterpriseFullNameEditText.getContentEditTextView().setEnabled(true);
            } else {
                WwUtil.showSoftInput(mEnterpriseBriefNameEditText.getContentEditTextView());
                mEnterpriseBriefNameEditText.setLabel(WwUtil.getStringRes(R.string.virtual_corp_brief_name_label));
                mEnterpriseBriefNameEditText.setContentEditTextHint(WwUtil.getStringRes(R.string.virtual_corp_brief_name_input_holder));
                // After recreation the restored text wins. Otherwise the field shows the current
                // name, so an untouched field equals mOldShorName.
                if (!(StringUtil.isEmpty(mLastShorName))) {
                    mEnterpriseBriefNameEditText.setContentEditText(mLastShorName);
                } else {
                    mEnterpriseBriefNameEditText.setContentEditText(mOldShorName);
                }
                mEnterpriseBriefNameEditText.getContentEditTextView().setEnabled(true);
                mEnterpriseFullNameEditText.setLabel(WwUtil.getStringRes(R.string.virtual_corp_full_name_label));
                mEnterpriseFullNameEditText.setContentEditTextHint(WwUtil.getStringRes(R.string.virtual_corp_name_input_holder));
                if (!(StringUtil.isEmpty(mLastFullName))) {
                    mEnterpriseFullNameEditText.setContentEditText(mLastFullName);
                } else {
                    mEnterpriseFullNameEditText.setContentEditText(mOldFullName);
                }
                // When the full name may not change, the field shows it but is disabled.
                // updateConfirmBtnStatus then skips that field's checks.
                mEnterpriseFullNameEditText.getContentEditTextView().setEnabled(mCanChangeFullName);
            }
        }
        // The watchers are attached only after the initial texts are set, so filling the fields
        // here neither opens a recommendation list nor runs them.
        mEnterpriseBriefNameEditText.getContentEditTextView().addTextChangedListener(mTextWatcher);
        mEnterpriseFullNameEditText.getContentEditTextView().addTextChangedListener(mFullNameTextWatcher);
    }

    private void initSubmitBtn() {
        if (mType == Type.TYPE_COMMIT_WORKCARD) {
            mSubmitBtn.setText(R.string.workcard_common_submit);
        } else {
            mSubmitBtn.setText(R.string.common_submit);
        }
    }

    private void initTopView() {
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);//按钮位置，按钮图片，按钮文字
        // Button 2 only gets a label. onTopBarViewButtonClicked acts on button 1, the back button,
        // alone.
        mTopBarView.setButton(2, 0, mType == Type.TYPE_COMMIT_WORKCARD ? R.string.workcard_uncommit : R.string.modify_corp_name_str);//按钮位置，按钮图片，按钮文字
        mTopBarView.setOnButtonClickedListener(this);//自身是监听者
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // The keyboard is hidden for any top-bar button before the index is checked.
        WwUtil.hideSoftInputFromView(view);
        if (i == 1) {
            doBackClicked();
        }
    }

    private void doBackClicked() {
        finish();
    }

    /**
     * Closes at most one list per call, the short-name list first, and returns whether anything
     * was closed so callers can treat the event as handled.
     */
    private boolean hideSearchList() {
        if (mBriefNameListView.getVisibility() == View.VISIBLE) {
            mBriefNameListView.setVisibility(View.GONE);
            return true;
        }
        if (mFullNameListView.getVisibility() == View.VISIBLE) {
            mFullNameListView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key first closes an open recommendation list
        return (keyCode == KeyEvent.KEYCODE_BACK && hideSearchList()) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        // initEditText runs before updateConfirmBtnStatus because the button state reads the
        // enabled flags and texts it sets.
        initRootView();
        initTopView();
        initEditText();
        initSubmitBtn();
        updateConfirmBtnStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity itself, which implements LoginApi.LoginStatusListener, and ignores
        // the returned login info.
        CorpManager.getInstance().getLoginUserInfo(this, true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit_button) {
            // In rename mode checkModifyName may show a confirmation dialog first. In that case
            // the request is sent from the dialog instead.
            if (mType == Type.TYPE_COMMIT_WORKCARD) {
                handleCommitWorkCard();
            } else {
                if (checkModifyName()) {
                    handleModifyCorpInfo();
                }
            }
        } else {
            if (id == R.id.show_image_view) {
                // Tapping the shown photo opens the preview; the take-photo button goes to the
                // album instead.
                handlerWorkCardViewClick(false);
            } else {
                if (id == R.id.take_photo_workcard) {
                    handlerWorkCardViewClick(true);
                } else {
                    if (id == R.id.delete_icon) {
                        handleDeletePhoto();
                    }
                }
            }
        }
    }

    /**
     * true goes to the album picker. false previews the watermarked file at mWorkCardFacePath,
     * starting at index 0, with REQUEST_CODE_PREVIEW_IMAGES so onPreviewImageResult handles the
     * return.
     */
    private void handlerWorkCardViewClick(boolean isAlbum) {
        if (isAlbum) {
            goEditAvatarByAlbum();
        } else {
            startActivityForResult(ShowImageController.obtainIntentByImagePathsDefault(new String[]{mWorkCardFacePath}, 0, 0), RequestCode.REQUEST_CODE_PREVIEW_IMAGES);
        }
    }

    private void handleDeletePhoto() {
        // Clearing the id disables submission. The null path and id make updatePhotoImageView go
        // back to the placeholder views.
        mWorkCardImageId = null;
        updatePhotoImageView(null, null);
    }

    private void handleModifyCorpInfo() {
        String shortName = mEnterpriseBriefNameEditText.getContentEditText();
        String fullName = mEnterpriseFullNameEditText.getContentEditText();
        // Nothing is sent when both fields are empty.
        if (StringUtil.isEmpty(shortName) && StringUtil.isEmpty(fullName)) {
            return;
        }
        Logger.i(TAG, "handleModifyCorpInfo()", shortName, fullName, mWorkCardImageId, mEnterpriseEntity == null);
        // The branches sort the edit into three cases: only the short name changed, only the full
        // name changed, or both changed. At the third test an OR can only be true when neither
        // name changed. For example, old "A"/"B" with input "A"/"B" finishes the screen without a
        // request. Input "C"/"D" reports the both-names case and submits.
        if (!(StringUtil.isEqual(mOldShorName, shortName)) && StringUtil.isEqual(mOldFullName, fullName)) {
            StatisticsUtil.report(78502732, "rename_shortname", 1);
        } else {
            if (StringUtil.isEqual(mOldShorName, shortName) && !(StringUtil.isEqual(mOldFullName, fullName))) {
                StatisticsUtil.report(78502732, "rename_longname", 1);
            } else {
                if (StringUtil.isEqual(mOldShorName, shortName) || StringUtil.isEqual(mOldFullName, fullName)) {
                    finish();
                    return;
                } else {
                    StatisticsUtil.report(78502732, "rename_bothname", 1);
                }
            }
        }
        // The button stays disabled and a progress dialog shows until the callback runs, which
        // blocks a second submission.
        mSubmitBtn.setEnabled(false);
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.common_submiting));
        EnterpriseService.getInstance().modifyVirtualCorpInfo(shortName, fullName, mWorkCardImageId, "", new ICommonResultCallback() {
            @Override
            public void onResult(int i) {
                Logger.i(TAG, "handleModifyCorpInfo()->onResult", i);
                mSubmitBtn.setEnabled(true);
                DialogUtil.dismissProgress(VirtualEnterpriseModifyInfoActivity.this);
                // A result of 0 shows the success dialog, which finishes the screen when
                // confirmed. A result of 300 opens VirtualEnterpriseWaitingApplyActivity with
                // argument 2 and finishes. Any other result shows a failure toast and leaves the
                // screen open for a retry.
                if (i == 0) {
                    StatisticsUtil.report(78502732, "rename_suc", 1);
                    StatisticsUtil.report(78502732, "rename_suc_syspass", 1);
                    showModifyInfoResultDialog(true);
                } else {
                    if (i == 300) {
                        StatisticsUtil.report(78502732, "rename_suc", 1);
                        StatisticsUtil.report(78502732, "rename_suc_pending", 1);
                        startActivity(VirtualEnterpriseWaitingApplyActivity.getStartIntent(
                                VirtualEnterpriseModifyInfoActivity.this, mEnterpriseEntity, 2, false));
                        finish();
                    } else {
                        ToastUtil.showShort(R.string.virtual_corp_create_apply_failed);
                    }
                }
            }
        });
    }

    /**
     * Returns true when the rename can go ahead at once. When the entity needs confirmation, it
     * shows an OK/Cancel dialog and returns false.
     */
    private boolean checkModifyName() {
        if (mEnterpriseEntity.needConfirmRename()) {
            DialogUtil.showDialog(this,
                    WwUtil.getStringRes(R.string.modify_corp_name_check_dialog_title),
                    WwUtil.getStringRes(R.string.modify_corp_name_check_dialog_content),
                    WwUtil.getStringRes(R.string.common_ok),
                    WwUtil.getStringRes(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // -1 is DialogInterface.BUTTON_POSITIVE. Calling handleModifyCorpInfo
                            // directly skips checkModifyName, so confirming does not show the
                            // dialog again.
                            if (which == -1) {
                                handleModifyCorpInfo();
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    private void handleCommitWorkCard() {
        Logger.i(TAG, "handleCommitWorkCard mWorkCardFaceUrl: ", mWorkCardImageId, " corpId: ", CorpManager.getInstance().getCorpId(), " vid: ", CurrentUserHelper.getVid(), mEnterpriseFullNameEditText.getContentEditText(), mEnterpriseBriefNameEditText.getContentEditText());
        try {
            StatisticsUtil.report(78502798, "legalize_legalize_click", 1);
            // Without an uploaded photo the tap only reports the click statistic and does nothing
            // more.
            if (TextUtils.isEmpty(mWorkCardImageId)) {
                return;
            }
            LoginApi loginUserInfo = CorpManager.getInstance().getLoginUserInfo(this, true);
            // An already verified login user submits right away. Otherwise the typed name is
            // checked through checkRealName first.
            if (loginUserInfo != null && loginUserInfo.isRealNameVerified()) {
                handleCommitWorkCardRun();
            } else {
                // Disabled only while the check is pending; the callback turns it back on before
                // deciding.
                mSubmitBtn.setEnabled(false);
                EnterpriseService.getInstance().checkRealName(mEnterpriseBriefNameEditText.getContentEditText(), new ICommonResultCallback() {
                    @Override
                    public void onResult(int result) {
                        Logger.i(TAG, "handleCommitWorkCard handleRealNameCheckReq()-->onResult:", result);
                        mSubmitBtn.setEnabled(true);
                        // A check result of 0 submits. Otherwise CorpManager.realNameCheck is
                        // shown with the work-card strings, and the submission goes ahead only
                        // when it returns true.
                        if (result == 0) {
                            handleCommitWorkCardRun();
                        } else if (!CorpManager.getInstance().realNameCheck(
                                VirtualEnterpriseModifyInfoActivity.this,
                                CorpManager.getInstance().getLoginUserInfo(VirtualEnterpriseModifyInfoActivity.this, false),
                                R.string.workcard_checkrealname_title,
                                R.string.workcard_checkrealname_content,
                                R.string.workcard_checkrealname_ok
                        )) {
                            Logger.i(TAG, "handleCommitWorkCard realNameCheck is fail");
                        } else {
                            handleCommitWorkCardRun();
                        }
                    }
                });
            }
        } catch (Throwable e) {
            Logger.e(TAG, "handleCommitWorkCard: ", e);
        }
    }

    private void handleCommitWorkCardRun() {
        try {
            // The shared CorpBriefInfo is changed in place: corporation name, staff name and owner
            // name take the field texts before the request object is built from them.
            GrandLogin.CorpBriefInfo corpBriefInfo = mEnterpriseEntity.getCorpBriefInfo();
            if (corpBriefInfo == null) {
                Logger.e(TAG, "handleCommitWorkCard corpBriefInfo is null");
                return;
            }
            String editText = mEnterpriseFullNameEditText.getContentEditText();
            corpBriefInfo.corpName = editText;
            // Each changed field reports its own statistic. The nested check further down also
            // reports the case where both changed.
            if (!(StringUtil.isSame(mCorpName, editText))) {
                StatisticsUtil.report(78502798, "legalize_change_com", 1);
            }
            String contentEditText = mEnterpriseBriefNameEditText.getContentEditText();
            if (!(StringUtil.isSame(mUserName, contentEditText))) {
                StatisticsUtil.report(78502798, "legalize_change_name", 1);
            }
            GrandLogin.StaffInfo staffinfo = corpBriefInfo.staffInfo;
            // A missing staffInfo is only logged. The request still goes out with the owner name
            // set below.
            if (staffinfo != null) {
                staffinfo.name = contentEditText;
            } else {
                Logger.e(TAG, "handleCommitWorkCard corpBriefInfo.staffInfo is null");
            }
            if (!(StringUtil.isSame(mCorpName, editText))) {
                if (!(StringUtil.isSame(mUserName, contentEditText))) {
                    StatisticsUtil.report(78502798, "legalize_change_both", 1);
                }
            }
            mSubmitBtn.setEnabled(false);
            DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.common_submiting));
            corpBriefInfo.ownername = contentEditText;
            // Only the corporation name, mail and owner name are copied from the brief info into
            // the request.
            GrandLogin.CreateRealCorp createRealCorp = new GrandLogin.CreateRealCorp();
            createRealCorp.corpName = corpBriefInfo.corpName;
            createRealCorp.mail = corpBriefInfo.mail;
            createRealCorp.ownerName = corpBriefInfo.ownername;
            createRealCorp.recommType = 0;
            EnterpriseService.getInstance().createRealCorp(createRealCorp, new ICreateRealCorpCallback() {
                @Override
                public void onResult(int result, String s, byte[] bytes, byte[] bytes1) {
                    Logger.i(TAG, "handleCommitWorkCard()->onResult", result);
                    mSubmitBtn.setEnabled(true);
                    try {
                        DialogUtil.dismissProgress(VirtualEnterpriseModifyInfoActivity.this);
                        // Success shows a toast and finishes. On failure the enterprise list is
                        // refreshed to find this corporation's updated entry.
                        if (result == 0) {
                            ToastUtil.showShort(R.string.workcard_commit_succ_wording);
                            finish();
                        } else {
                            EnterpriseService.getInstance().refreshMyEnterpriseList(new IGetEnterpriseListCallback() {
                                @Override
                                public void onResult(int i, String s, ArrayList<EnterpriseEntity> enterpriseEntities) {
                                    try {
                                        // A null list finishes the screen without opening the
                                        // waiting screen.
                                        if (enterpriseEntities == null) {
                                            Logger.e(TAG, "handleCommitWorkCard refreshMyEnterpriseList department is null");
                                            finish();
                                            return;
                                        }
                                        Logger.e(TAG, "handleCommitWorkCard refreshMyEnterpriseList department length: ", enterpriseEntities.size());
                                        for (EnterpriseEntity department : enterpriseEntities) {
                                            if (department != null) {
                                                // The entry with the same corp id replaces
                                                // mEnterpriseEntity and opens
                                                // VirtualEnterpriseWaitingApplyActivity with
                                                // argument 1. Entries with other ids are skipped.
                                                if (department.getCorpId() == mEnterpriseEntity.getCorpId()) {
                                                    mEnterpriseEntity = department;
                                                    Logger.e(TAG, "handleCommitWorkCard refreshMyEnterpriseList corpId: ", mEnterpriseEntity.getCorpId(), " vid: ", CurrentUserHelper.getVid());
                                                    startActivity(VirtualEnterpriseWaitingApplyActivity.getStartIntent(VirtualEnterpriseModifyInfoActivity.this, mEnterpriseEntity, 1, false));
                                                    finish();
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger.e(TAG, "handleCommitWorkCard refreshMyEnterpriseList: ", e);
                                    }
                                    // Runs after the scan whether or not a match was found, so the
                                    // screen closes either way.
                                    finish();
                                }
                            });
                        }
                    } catch (Throwable e) {
                        Logger.e(TAG, "handleCommitWorkCard: ", e);
                    }
                }
            });
        } catch (Throwable e) {
            Logger.e(TAG, "handleCommitWorkCard: ", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the preview and album request codes are handled. Other codes are logged and
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i(TAG, "onActivityResult requestCode: ", requestCode, " resultCode: ", resultCode);
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_PREVIEW_IMAGES:
                onPreviewImageResult(resultCode, data);
                break;
            case RequestCode.TO_TAKE_PHOTO_USER_AVATAR_ALBUM://6
                // A cancelled pick does nothing, leaving any photo already uploaded in place.
                if (resultCode == Activity.RESULT_OK) {
                    uploadImageToServer(true);
                }
                break;
        }
    }

    private void goEditAvatarByAlbum() {
        // A pick made while a work-card photo already exists counts as a retake for statistics.
        if (mType == Type.TYPE_COMMIT_WORKCARD && !TextUtils.isEmpty(mWorkCardImageId)) {
            StatisticsUtil.report(78502798, "legalize_retake_click", 1);
        }
        // The request code passed here is the one onActivityResult matches to start the upload.
        // The path from the returned Uri is what uploadImageToServer reads.
        Uri uri = DownloadPathProvider.getAlbumUri(this, RequestCode.TO_TAKE_PHOTO_USER_AVATAR_ALBUM);
        if (uri != null) {
            mEditImagePath = uri.getPath();
        }
    }

    /**
     * The flag only chooses which statistic is reported; the upload itself is the same either way.
     */
    private void uploadImageToServer(boolean fromCamera) {
        // Without a network connection, or without the picked file, it returns before any progress
        // dialog appears, so there is nothing to dismiss.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showToastWithIcon(R.string.toast_no_network, 2);
            return;
        }
        if (!(FileUtil.isFileExist(mEditImagePath))) {
            Logger.e(TAG, "uploadImageToServer  mEditImagePath is not exist ", mEditImagePath);
            return;
        }
        // The compressed copy goes to a unique temp file named from the current millisecond time,
        // so the picked file is left untouched. If compression writes nothing, the method stops.
        final String saveFilePath = TEMP_DIR + System.currentTimeMillis() + ".jpg";
        ImageUtil.compressImage(mEditImagePath, saveFilePath);
        if (!(FileUtil.isFileExist(saveFilePath))) {
            return;
        }

        if (fromCamera) {
            StatisticsUtil.report(78502732, "rename_loadpic_camera", 1);
        } else {
            StatisticsUtil.report(78502732, "rename_loadpic_local", 1);
        }
        if (mType == Type.TYPE_COMMIT_WORKCARD) {
            StatisticsUtil.report(78502798, "legalize_up_pic", 1);
        }
        DialogUtil.showProgress(this, WwUtil.getStringRes(R.string.uploading));
        DepartmentService.getDepartmentService().UploadIdCardImage(saveFilePath, new IUploadImageCallback() {
            @Override
            public void onResult(int result, String s) {
                Logger.i(TAG, "uploadImageToServer():", result, saveFilePath, s);
                DialogUtil.dismissProgress(VirtualEnterpriseModifyInfoActivity.this);
                // Only a successful upload stores the returned id and shows the local compressed
                // file. A failure keeps the previous id and photo.
                if (result == 0) {
                    mWorkCardImageId = s;
                    updatePhotoImageView(saveFilePath, s);
                } else {
                    ToastUtil.showShort(R.string.upload_pic_failed);
                }
            }
        });
    }

    /**
     * Shows the photo from the local path when it decodes, else loads it by server id, else falls
     * back to the placeholder. It refreshes the submit button first, so callers must set
     * mWorkCardImageId before calling.
     */
    private void updatePhotoImageView(String savePath, final String id) {
        updateConfirmBtnStatus();
        if (mPhotoImageView != null) {
            Bitmap bitmap = ImageUtil.decodeBitmap(savePath, ImageConfig.DEFAULT, null);
            if (bitmap != null) {
                // The decoded bitmap is watermarked before display, and genImageMask also writes
                // the file used by the preview.
                BitmapDrawable bitmapDrawable = genImageMask(new BitmapDrawable(bitmap));
                mPhotoImageView.setImageDrawable(bitmapDrawable);
                updateViewVisible(true);
            } else {
                if (StringUtil.isEmpty(id)) {
                    updateViewVisible(false);
                } else {
                    // The remote load is by id on the main thread. A null bitmap shows the default
                    // avatar, and either way the photo views become visible.
                    ImageLoader.getInstance().loadBitmap(WwUtil.appContext, id, new MainThreadRequestListener<Bitmap>() {

                        @Override
                        public boolean onResourceReadyAtMainThread(Bitmap resource, Object o,
                                                                   Target<Bitmap> target, DataSource dataSource,
                                                                   boolean isFirstResource) {
                            if (resource != null) {
                                mPhotoImageView.setImageDrawable(genImageMask(BitmapConverter.toBitmapDrawable(resource)));
                            } else {
                                mPhotoImageView.setImageResource(R.drawable.contact_avatar_default);
                            }
                            Logger.i(TAG, "updatePhotoImageView onCallBack:" + resource);
                            updateViewVisible(true);
                            // Returning false lets Glide's normal handling of the resource go on.
                            return false;
                        }
                    });
                }
            }
        }
    }

    /**
     * true shows the photo and sets the button text to retake. false hides the photo and shows the
     * sample picture, background and explanatory text instead.
     */
    private void updateViewVisible(boolean iconVisible) {
        try {
            mPhotoImageView.setVisibility(iconVisible ? View.VISIBLE : View.INVISIBLE);
            mTakePhotoWorkCard.setText(iconVisible ? R.string.message_att_re_take_photo_item : R.string.copr_upload_indentity_photo);
            mWorkCardBgPic.setVisibility(iconVisible ? View.INVISIBLE : View.VISIBLE);
            mWorkCardBgColor.setVisibility(iconVisible ? View.INVISIBLE : View.VISIBLE);
            mWorkCardWording.setVisibility(iconVisible ? View.INVISIBLE : View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the input unchanged when it, its bitmap or the watermark resource is missing.
     * Otherwise it overlays the watermark, saves the result as a PNG at quality 100 in
     * WORK_CARD_DIR, and records that path in mWorkCardFacePath. If any step throws, it returns
     * null.
     */
    private BitmapDrawable genImageMask(BitmapDrawable bitmapDrawable) {
        if (bitmapDrawable == null) {
            return bitmapDrawable;
        }
        OutputStream outputStream = null;
        try {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap == null) {
                return bitmapDrawable;
            }
            Drawable cardBg = WwUtil.getDrawable2(R.drawable.workcard_water_mask);
            if (cardBg == null) {
                return bitmapDrawable;
            }
            Bitmap bmp = ImageUtil.addWaterMask(bitmap, ((BitmapDrawable) cardBg).getBitmap());
            // A new file named from the current millisecond time is written for each watermarked
            // image, so a preview always opens the latest one.
            mWorkCardFacePath = WORK_CARD_DIR + System.currentTimeMillis() + ".png";
            FileUtil.createNewFile(new File(mWorkCardFacePath));
            outputStream = new FileOutputStream(mWorkCardFacePath);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return new BitmapDrawable(bmp);
        } catch (Exception e) {
            Logger.e(TAG, "genImageMask: ", e);
        } finally {
            // The stream is closed in finally, so it is released even when compress throws.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Logger.e(TAG, "genImageMask: ", e);
                }
            }
        }
        return null;
    }

    /**
     * A null entity only logs and starts nothing. The entity is stored in the singleton before the
     * activity launches, because initData reads it from there and not from the intent.
     */
    public static void start(Context context, EnterpriseEntity entity, int type) {
        if (entity == null) {
            Logger.e(TAG, "start entity is null");
            return;
        }
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(entity);
        Intent intent = new Intent(context, VirtualEnterpriseModifyInfoActivity.class);
        intent.putExtra(IntentData.KEY_TYPE, type);
        context.startActivity(intent);
    }

    private void onPreviewImageResult(int resultCode, Intent data) {
        // A preview that returns no data leaves the photo as it was.
        if (data == null) {
            Logger.e(TAG, "onPreviewImageResult null data");
            return;
        }
        try {
            Bundle saveData = data.getBundleExtra("extra_key_saved_data");
            if (Activity.RESULT_OK == resultCode) {
                HashMap<String, Object> renew = new HashMap<>();
                String[] urls = data.getStringArrayExtra("extra_key_image_urls");
                // RESULT_OK with no image URLs means the photo was removed inside the previewer,
                // so the id and view are cleared just as the delete icon does.
                if (urls == null || urls.length <= 0) {
                    // 删除了图片
                    mWorkCardImageId = null;
                    updatePhotoImageView(null, null);
                }
            }
        } catch (Throwable e) {
            Logger.e(TAG, "onJsSelectContactResult err: ", e);
        }
    }

    /**
     * Only the success path calls this with true. false would pick the submit-dialog strings
     * instead. The only button closes the screen.
     */
    private void showModifyInfoResultDialog(boolean isSucc) {
        Logger.i(TAG, "showModifyInfoResultDialog()", isSucc);
        String title = WwUtil.getStringRes(R.string.virtual_corp_name_modify_submit_dialog_title);
        String content = WwUtil.getStringRes(R.string.virtual_corp_name_modify_submit_dialog_content);
        if (isSucc) {
            title = WwUtil.getStringRes(R.string.virtual_corp_name_modify_succ_dialog_title);
            content = WwUtil.getStringRes(R.string.virtual_corp_name_modify_succ_dialog_content);
        }
        DialogUtil.showDialog(this, title, content,
                WwUtil.getStringRes(R.string.common_ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The picked image path is always saved. The names are saved only when non-empty, so an
        // empty field falls back to the stored name when the screen is rebuilt.
        outState.putString(IntentData.PHOTO_PATH_KEY, mEditImagePath);
        if (mEnterpriseFullNameEditText != null && !(StringUtil.isEmpty(mEnterpriseFullNameEditText.getContentEditText()))) {
            outState.putString(IntentData.SAVE_INSTANCE_FULL_NAME, mEnterpriseFullNameEditText.getContentEditText());
        }
        if (mEnterpriseBriefNameEditText != null && !(StringUtil.isEmpty(mEnterpriseBriefNameEditText.getContentEditText()))) {
            outState.putString(IntentData.SAVE_INSTANCE_SHORT_NAME, mEnterpriseBriefNameEditText.getContentEditText());
        }
        // The extra keys are written before the superclass saves its state.
        super.onSaveInstanceState(outState);
        Logger.i(TAG, "onSaveInstanceState mEditImagePath: ", mEditImagePath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before initView, which reads mLastShorName and mLastFullName in
            // initEditText.
            mEditImagePath = savedInstanceState.getString(IntentData.PHOTO_PATH_KEY);
            mLastShorName = savedInstanceState.getString(IntentData.SAVE_INSTANCE_SHORT_NAME);
            mLastFullName = savedInstanceState.getString(IntentData.SAVE_INSTANCE_FULL_NAME);
        }
        Logger.i(TAG, "onCreate mEditImagePath: ", mEditImagePath);
        // A photo path restored from saved state after the activity was recreated during the
        // album pick is uploaded by onActivityResult when the pick returns OK.
    }

    /**
     * Rename mode needs a photo id, no empty enabled field, and at least one enabled field that
     * differs from its stored name. For example, with the old short name "A" and a disabled
     * full-name field, typing "A" leaves the button off and "C" turns it on. Work-card mode only
     * needs both fields and the photo id to be non-empty.
     */
    private void updateConfirmBtnStatus() {
        if (mType == Type.TYPE_MODIFY_CORP_NAME) {
            if (StringUtil.isEmpty(mWorkCardImageId)) {
                setNextBtnState(false);
            } else {
                // A disabled field is never counted as empty here, so a locked full name cannot
                // block the rename.
                if (mEnterpriseBriefNameEditText.getContentEditTextView().isEnabled() && StringUtil.isEmpty(mEnterpriseBriefNameEditText.getContentEditText())) {
                    setNextBtnState(false);
                } else {
                    if (mEnterpriseFullNameEditText.getContentEditTextView().isEnabled() && StringUtil.isEmpty(mEnterpriseFullNameEditText.getContentEditText())) {
                        setNextBtnState(false);
                    } else {
                        if (mEnterpriseBriefNameEditText.getContentEditTextView().isEnabled() && !(StringUtil.isEmpty(mEnterpriseBriefNameEditText.getContentEditText())) && !(StringUtil.isEqual(mOldShorName, mEnterpriseBriefNameEditText.getContentEditText()))) {
                            setNextBtnState(true);
                        } else {
                            if (mEnterpriseFullNameEditText.getContentEditTextView().isEnabled()
                                    && !(StringUtil.isEmpty(mEnterpriseFullNameEditText.getContentEditText()))
                                    && !(StringUtil.isEqual(mOldFullName, mEnterpriseFullNameEditText.getContentEditText()))) {
                                setNextBtnState(true);
                            } else {
                                setNextBtnState(false);
                            }
                        }
                    }
                }
            }
        } else {
            if (!(StringUtil.isEmpty(mEnterpriseBriefNameEditText.getContentEditText()))
                    && !(StringUtil.isEmpty(mEnterpriseFullNameEditText.getContentEditText()))
                    && !(StringUtil.isEmpty(mWorkCardImageId))) {
                setNextBtnState(true);
            } else {
                setNextBtnState(false);
            }
        }
    }

    private void setNextBtnState(boolean isEnable) {
        mSubmitBtn.setEnabled(isEnable);
    }

    /**
     * Every edit of the first field re-checks the submit button and shows the short-name
     * recommendations.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateConfirmBtnStatus();
            updateRecommendNameListView();
        }
    };

    /**
     * Same as the first field's watcher, for the second field and the full-name recommendations.
     */
    private final TextWatcher mFullNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateConfirmBtnStatus();
            updateRecommendFullNameListView();
        }
    };

    public AdapterView.OnItemClickListener mNameListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mBriefNameListView != null) {
                mBriefNameListView.setVisibility(View.GONE);
            }

            // The adapter comes from the clicked list, so the value matches what was shown. An
            // empty item leaves the field unchanged.
            final RecommendNameListAdapter adapter = (RecommendNameListAdapter) parent.getAdapter();
            if (adapter == null) {
                return;
            }

            String itemValue = adapter.getItem(position);
            if (!StringUtil.isEmpty(itemValue)) {
                // Set just before filling the field, so the change it triggers makes
                // updateRecommendNameListView return at once instead of reopening the list.
                mForceHiden = true;
                mEnterpriseBriefNameEditText.setContentEditText(itemValue);
            }
        }
    };

    public AdapterView.OnItemClickListener mFullNameListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mFullNameListView != null) {
                mFullNameListView.setVisibility(View.GONE);
            }

            final RecommendNameListAdapter adapter = (RecommendNameListAdapter) parent.getAdapter();
            if (adapter == null) {
                return;
            }

            String itemValue = adapter.getItem(position);
            if (!StringUtil.isEmpty(itemValue)) {
                // Same guard as for the short name, so filling the full-name field does not pop
                // its list back up.
                mForceHiden = true;
                mEnterpriseFullNameEditText.setContentEditText(itemValue);
            }
        }
    };

    /**
     * Shows the whole recommended short-name list whenever the field changes. The list is copied
     * without filtering by the typed text, and a missing or empty list hides the view.
     */
    private void updateRecommendNameListView() {
        if (mForceHiden) {
            mForceHiden = false;
            return;
        }
        Logger.i(TAG, "updateRecommendNameListView()", mRecommendShortNameList == null ? 0 : mRecommendShortNameList.size());
        if (mRecommendShortNameList == null || mRecommendShortNameList.size() <= 0) {
            mBriefNameListView.setVisibility(View.GONE);
        } else {
            List<String> showRecommendNameList = new ArrayList<String>();
            for (String recommendName : mRecommendShortNameList) {
                showRecommendNameList.add(recommendName);
            }
            if (showRecommendNameList.size() > 0) {
                // The full-name list is hidden before the shared adapter gets the short names, so
                // it never shows short-name data.
                mFullNameListView.setVisibility(View.GONE);
                mCorpNameListAdapter.updateData(showRecommendNameList);
                mBriefNameListView.setVisibility(View.VISIBLE);
            } else {
                mBriefNameListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of updateRecommendNameListView for the full-name field, list and recommendations.
     */
    private void updateRecommendFullNameListView() {
        if (mForceHiden) {
            mForceHiden = false;
            return;
        }
        Logger.i(TAG, "updateRecommendFullNameListView()", mRecommendFullNameList == null ? 0 : mRecommendFullNameList.size());
        if (mRecommendFullNameList == null || mRecommendFullNameList.size() <= 0) {
            mFullNameListView.setVisibility(View.GONE);
        } else {
            List<String> showRecommendNameList = new ArrayList<String>();
            for (String recommendName : mRecommendFullNameList) {
                showRecommendNameList.add(recommendName);
            }

            if (showRecommendNameList.size() > 0) {
                // The short-name list is hidden before the shared adapter is refilled, for the
                // same reason as in the short-name method.
                mBriefNameListView.setVisibility(View.GONE);
                mCorpNameListAdapter.updateData(showRecommendNameList);
                mFullNameListView.setVisibility(View.VISIBLE);
            } else {
                mFullNameListView.setVisibility(View.GONE);
            }
        }
    }

    private TextView.OnEditorActionListener mCorpNameEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Next, Done or an Enter key event closes the lists and consumes the action by
            // returning true. Any other action returns false and gets the default handling.
            if (actionId != EditorInfo.IME_ACTION_NEXT
                    && actionId != EditorInfo.IME_ACTION_DONE
                    && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }

            hideSearchList();
            return true;
        }
    };

    /**
     * The mode values read from IntentData.KEY_TYPE in initData.
     */
    public static class Type {
        public static final int TYPE_MODIFY_CORP_NAME = 0;
        public static final int TYPE_COMMIT_WORKCARD = 1;
    }

    /**
     * Request codes for started activities. onActivityResult switches on the preview and album
     * codes.
     */
    public static class RequestCode {
        public static final int TO_EDIT_USER_INFO = 1;
        public static final int TO_EDIT_USER_AVATAR_CAMERA = 2;
        public static final int TO_EDIT_USER_AVATAR_ALBUM = 3;
        public static final int TO_EDIT_USER_AVATAR_CROP = 4;
        public static final int REQUEST_CODE_PREVIEW_IMAGES = 5;
        public static final int TO_TAKE_PHOTO_USER_AVATAR_ALBUM = 6;
    }

    /**
     * Keys for the mode extra and for the values kept across recreation.
     */
    public static class IntentData {
        public static final String KEY_TYPE = "key_type";
        public static final String PHOTO_PATH_KEY = "photo_path_key";
        public static final String SAVE_INSTANCE_SHORT_NAME = "save_instance_short_name";
        public static final String SAVE_INSTANCE_FULL_NAME = "save_instance_full_name";
    }

    @Override
    public void onUserInfoUpdate(User user, LoginApi loginInfo) {
    }

    @Override
    public boolean useNewMode() {
        // The choice between event modes and the dispatching of events are both left to
        // TpfEventDispatcher.
        return TpfEventDispatcher.isNewMode(this);
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}
