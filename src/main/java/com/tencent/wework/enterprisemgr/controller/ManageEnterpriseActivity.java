/*
 * Shows the current enterprise's logo, description and join settings, and lets the user change
 * them. refreshCurrentEnterpriseInfo reads the entity and its flags from EnterpriseService and
 * EnterpriseManagerEngine, first in initData and again on every onResume. onResume then posts a
 * message so that refreshView redraws the logo, the description and the invite rows. Each edit
 * calls an EnterpriseService modify method; on success its callback replaces
 * mSelectedEnterpriseEntity and redraws the affected row. A logo change runs as a chain of
 * activity results (camera then crop then preview, or album then preview), with mEditImageUri
 * carrying the image between steps until it is uploaded.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.wework.common.controller.CommonGuideActivity;
import com.tencent.wework.common.controller.CommonShowHeadActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.EnterpriseImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.enterprisemgr.model.IGetCurrentEnterpriseInfoCallback;
import com.tencent.wework.enterprisemgr.utils.EnterpriseUtils;
import com.tencent.weworklocal.foundation.callback.SetConversationOpenCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AiRobotManager;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.DownloadPathProvider;
import unnamed.EnterpriseEntity;
import com.tencent.wework.common.utils.FileUtil;
import unnamed.Logger2;
import unnamed.StoragePermissionHelper;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.CheckBoxUtil;

/**
 * Listens both for top bar buttons and for plain row clicks. initItemView uses the views looked up
 * in bindView, so bindView must run before initView.
 */
public class ManageEnterpriseActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener
{
    private static final String TAG = "ManageEnterpriseActivity";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The description
     * editor uses the literal 1 instead, which does not clash with these values of 2 to 5.
     */
    public static class RequsetCode
    {
        public static final int TO_EDIT_USER_AVATAR_ALBUM = 3;
        public static final int TO_EDIT_USER_AVATAR_CAMERA = 2;
        public static final int TO_EDIT_USER_AVATAR_CROP = 4;
        public static final int TO_PREVIEW_ENTERPRISE_LOGO_ANIMATION = 5;
    }

    public static class MsgCode
    {
        /**
         * The only message mHandler acts on; it makes the handler call refreshView.
         */
        public static final int MSG_CODE_DATA_REFRESH = 256;
    }

    /**
     * Length limit passed to StringUtil.ellipsize for the description shown on the row's right
     * side.
     */
    private static final int MAX_LENGTH_FOR_DESCRIPTION_SHOW = 10;

    private Context mContext = null;

    private TopBarView mTopBarView = null;
    private RelativeLayout mEnterpriseLogo = null;
    private CommonItemView mEnterpriseDescription = null;
    private CommonItemView mApplyForJoin = null;
    private CommonItemView mAcceptNewMember = null;
    private CommonItemView mInviteMember = null;
    private CommonItemView mIsJoinNeedVerifyView = null;
    private CommonItemView mWholeStaffConversationSwitch = null;
    private View mWholeStaffConversationSwitchContainer = null;
    private CommonItemView mLoginWebPlatform = null;//企业管理后台模块

    private EnterpriseImageView mLogoImageView = null;

    /**
     * Local copies of the enterprise's join flags. Each toggle sends the negation of its flag to
     * the server, and the flag is reassigned from the returned entity in the callback.
     */
    private boolean mIsAcceptNewMemberEnable = true;
    private boolean mIsJoinNeedVerify = false;

    /*editLogo*/
    private Uri mEditImageUri = null;
    /**
     * Set in goEditAvatarByCamera to a "yyyyMMddHHmmss" timestamp plus ".jpg". The mEditImageUri
     * field above holds the picked or captured image through the crop, preview and upload steps.
     */
    private String mEditLogoName = null;

    /**
     * Written by the refreshCorpAdminInfo callback and reset to 0 by updateApplyJoinRedCount.
     */
    private int mApplyMemberCount = 0;//申请加群列表的人数

    /**
     * Null until refreshCurrentEnterpriseInfo runs. The modify callbacks replace it only when
     * errCode is 0, so after a failure the previous entity stays in place.
     */
    private EnterpriseEntity mSelectedEnterpriseEntity = null;

    /**
     * Falls back to the application context when none is given, so callers may pass null.
     */
    public static void start(Context context)
    {
        if (context == null)
        {
            context = WwUtil.sAppContext;
        }
        Intent intent = new Intent(context, ManageEnterpriseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created with the default constructor while the activity is constructed, so refreshView runs
     * on that thread's looper. Message codes other than MSG_CODE_DATA_REFRESH are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what) {
                case MsgCode.MSG_CODE_DATA_REFRESH:
                    refreshView();
                    break;
            }
        }
    };

    /**
     * Sets the accept switch from mIsAcceptNewMemberEnable, then shows the "needs verification"
     * row only while new members are accepted; when joining is off, that row is hidden.
     */
    private void doHideShowInviteAPI()
    {
        mAcceptNewMember.setChecked(mIsAcceptNewMemberEnable);
        if (!mIsAcceptNewMemberEnable)
        {
            mIsJoinNeedVerifyView.setVisibility(View.GONE);
        }
        else
        {
            mIsJoinNeedVerifyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the content of the web-platform guide page. An enterprise created from the app that
     * has no licence gets the plain add-info wording; every other enterprise gets the admin
     * wording. The icon, URL and two detail items are fixed.
     */
    private CommonGuideActivity.InitDataHolder buildCommonGuidePageInitDataHolder()
    {
        CommonGuideActivity.InitDataHolder holder = new CommonGuideActivity.InitDataHolder();
        holder.mTopbarTitle = WwUtil.getStringRes(R.string.login_web_manage_platform);
        holder.mIconResId = R.drawable.login_web_guide_icon;
        if (EnterpriseManagerEngine.isCurrentCorpCreatedFromApp()
                && !EnterpriseManagerEngine.isCurrentCorpAuthLicence())
        {
            holder.mTipsWording = WwUtil.getStringRes(R.string.add_corp_info_wording);
        }
        else
        {
            holder.mTipsWording = WwUtil.getStringRes(R.string.add_corp_info_wording_for_admin);
        }
        holder.mUrlStr = WwUtil.getStringRes(R.string.enterprisemgr_batch_import_tips_url);
        holder.mItems = new CommonGuideActivity.DetailItem[] {
            new CommonGuideActivity.DetailItem(R.drawable.login_web_guide_detail1, WwUtil.getStringRes(R.string.add_corp_info_detail1)),
            new CommonGuideActivity.DetailItem(R.drawable.login_web_guide_detail2, WwUtil.getStringRes(R.string.add_corp_info_detail2))
        };
        return holder;
    }

    private void doBackClicked()
    {
        finish();
    }

    private void doSetAllowNewMember()
    {
        // Requests the opposite of the current flag. On failure the old entity is kept, so
        // re-reading isAllowNewMember from it sets the switch back to the last known state. For
        // example, a flag of true requests false; if the request fails, the entity still says true
        // and the switch returns to checked.
        EnterpriseService.getInstance().modifyMyEnterpriseAllowNewMem(mSelectedEnterpriseEntity, !mIsAcceptNewMemberEnable, new IGetCurrentEnterpriseInfoCallback() {
            @Override
            public void onResult(int errCode, EnterpriseEntity enterpriseEntity) {
                Logger2.info(TAG, "doSetAllowNewMember()", errCode, (enterpriseEntity == null) ? "null" : Boolean.valueOf(enterpriseEntity.isAllowNewMember()));
                if (errCode == 0)
                {
                    mSelectedEnterpriseEntity = enterpriseEntity;
                }
                // Runs whether or not the request succeeded, so the switch always ends up matching
                // mSelectedEnterpriseEntity.
                mIsAcceptNewMemberEnable = mSelectedEnterpriseEntity.isAllowNewMember();
                mAcceptNewMember.setChecked(mIsAcceptNewMemberEnable);
                doHideShowInviteAPI();
            }
        });
    }

    private void doSetJoinNeedVerify()
    {
        // Same pattern as doSetAllowNewMember, for the verification flag. It requests the negation
        // of mIsJoinNeedVerify and, after the callback, re-reads the flag from whichever entity is
        // current.
        EnterpriseService.getInstance().modifyMyEnterpriseJoinNeedVerify(mSelectedEnterpriseEntity, !mIsJoinNeedVerify, new IGetCurrentEnterpriseInfoCallback() {
            @Override
            public void onResult(int errCode, EnterpriseEntity enterpriseEntity) {
                Logger2.info(TAG, "doSetJoinNeedVerify()", errCode, (enterpriseEntity == null) ? "null" : Boolean.valueOf(enterpriseEntity.isAllowNewMember()));
                if (errCode == 0)
                {
                    mSelectedEnterpriseEntity = enterpriseEntity;
                }
                // On failure this restores the previous value, because mSelectedEnterpriseEntity
                // was not replaced.
                mIsJoinNeedVerify = mSelectedEnterpriseEntity.isJoinNeedVerify();
                mIsJoinNeedVerifyView.setChecked(mIsJoinNeedVerify);
                doHideShowInviteAPI();
            }
        });
    }

    /**
     * Offers two choices, and the index picks the path: 0 takes a photo and 1 picks from the
     * album. Other indexes do nothing.
     */
    public void handleChangeLogo()
    {
        List<String> list = new ArrayList<>();
        list.add(WwUtil.getStringRes(R.string.common_take_photo));
        list.add(WwUtil.getStringRes(R.string.common_pick_photo));
        DialogUtil.showList(mContext, null, list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which)
                {
                    case 0:
                        ToastUtil.show(WwUtil.getStringRes(R.string.common_take_photo), 1);

                        // The camera path writes its image into a public DCIM file, so it asks for
                        // storage permission first and reaches goEditAvatarByCamera only if
                        // permission is granted.
                        StoragePermissionHelper.requestPermission(mContext, new StoragePermissionHelper.ConfirmCallback() {
                            @Override
                            public void call(boolean granted)
                            {
                                if (granted)
                                {
                                    goEditAvatarByCamera();
                                }
                                else
                                {
                                    ToastUtil.showRes(R.string.tip_camera_openfail, 0);
                                }
                            }
                        });
                        break;
                    case 1:
                        ToastUtil.show(WwUtil.getStringRes(R.string.common_pick_photo), 1);
                        goEditAvatarByAlbum();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the album picker class provided by AiRobotManager. The result comes back under the
     * extra "extra_key_album_select_uri" with request code TO_EDIT_USER_AVATAR_ALBUM.
     */
    private void goEditAvatarByAlbum()
    {
        Intent intent = new Intent(this, AiRobotManager.getInstance().getAvatarSelectAlbumActivityClass());
        intent.putExtra("extra_key_avatar_type", "EnterpriseLogo");
        startActivityForResult(intent, RequsetCode.TO_EDIT_USER_AVATAR_ALBUM);
    }

    /**
     * Prepares an empty target file in the public DCIM directory and launches the system camera to
     * write into it. An existing file with the same timestamp name is deleted first so the capture
     * lands in a new file.
     */
    private void goEditAvatarByCamera()
    {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        mEditLogoName = timeStamp + ".jpg";
        File storageDir = FileUtil.getPublicDirectory(Environment.DIRECTORY_DCIM);
        File image = new File(storageDir, mEditLogoName);
        try
        {
            if (image.exists())
            {
                image.delete();
            }
            image.createNewFile();
        }
        catch (IOException e)
        {
            // If the file cannot be created, the camera is not launched and mEditImageUri keeps
            // its earlier value.
            Logger2.error(TAG, "goEditAvatarByCamera() create file failed:", e);
            ToastUtil.showRes(R.string.tip_camera_openfail, 0);
            return;
        }
        // A file URI, so getPath later returns the file's path for the media scan and the upload.
        mEditImageUri = Uri.fromFile(image);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save the full image into this file; the result intent's
        // data is not read for this request.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mEditImageUri);
        startActivityForResult(intent, RequsetCode.TO_EDIT_USER_AVATAR_CAMERA);
    }

    /**
     * Asks a crop activity to cut the captured photo to a 4:1 aspect with a 702 by 180 output.
     * Because EXTRA_OUTPUT is the same URI, the cropped image overwrites the captured file, and
     * previewLogo and modifyUserAvatar keep using mEditImageUri unchanged.
     */
    private void goCropCameraPhoto()
    {
        Logger2.info(TAG, "goCropCameraPhoto()...", mEditImageUri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mEditImageUri, "image/*");
        int uploadHeadWidth = 702;
        int uploadHeadHeight = 180;
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", uploadHeadWidth);
        intent.putExtra("outputY", uploadHeadHeight);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mEditImageUri);
        startActivityForResult(intent, RequsetCode.TO_EDIT_USER_AVATAR_CROP);
    }

    /**
     * Button 1 is the back icon and button 2 is the "manage team" text. onTopBarViewButtonClicked
     * only acts on button 1.
     */
    private void initTopBarView()
    {
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        // NOTICE: 一直显示管理团队的按钮
        mTopBarView.setButton(2, 0, R.string.manage_team);
        mTopBarView.setOnButtonClickedListener(this);
    }

    /**
     * Sets up every row's text, arrow icon and listener from the current fields. It must run after
     * bindView and after refreshCurrentEnterpriseInfo has filled the flags.
     */
    public void initItemView()
    {
        Drawable drawable = getResources().getDrawable(R.drawable.setting_next_normal);

        // Uses an empty URL when no entity is loaded yet; refreshView sets the real logo later.
        String logoUrl = (mSelectedEnterpriseEntity == null) ? "" : mSelectedEnterpriseEntity.getLogoUrl();
        updateEnterpriseLogo(logoUrl);
        // Opens the full-size logo view with the URL read at tap time, so it shows whatever entity
        // is current then.
        mLogoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Logger2.info(TAG, "setHeadClickListener()...");
                Intent intent = new Intent(ManageEnterpriseActivity.this, CommonShowHeadActivity.class);
                intent.putExtra("popupAnimation", true);
                intent.putExtra("extra_key_head_url", mSelectedEnterpriseEntity.getLogoUrl());
                startActivity(intent);
            }
        });

        // Taps on the rest of the logo row go to onClick and open the change-logo dialog; the
        // image inside has its own listener above.
        mEnterpriseLogo.setOnClickListener(this);

        mEnterpriseDescription.setContentInfo(WwUtil.getStringRes(R.string.enterprise_description));
        mEnterpriseDescription.setButtonOne(drawable);
        mEnterpriseDescription.setOnClickListener(this);

        mApplyForJoin.setContentInfo(WwUtil.getStringRes(R.string.apply_for_join));
        mApplyForJoin.setButtonOne(drawable);
        mApplyForJoin.setOnClickListener(this);
        updateApplyJoinRedCount();

        mAcceptNewMember.setContentInfo(WwUtil.getStringRes(R.string.accept_new_member_join));
        // Turning the switch off needs a confirmation first, while turning it on may be blocked by
        // EnterpriseUtils. Both paths end in doSetAllowNewMember, which flips the flag.
        mAcceptNewMember.setAccessoryChecked(mIsAcceptNewMemberEnable, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (mIsAcceptNewMemberEnable)
                {
                    showCheckDialog();
                    DialogUtil.showConfirm(mContext, null, getString(R.string.dialog_msg_confirm_close_invite_new_number), getString(R.string.common_close), getString(R.string.common_cancel) , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Only the positive "close" button sends the change; cancelling leaves
                            // the flag and the switch as they were.
                            if (DialogInterface.BUTTON_POSITIVE == which)
                            {
                                doSetAllowNewMember();
                            }
                        }
                    });
                }
                else
                {
                    // When this returns true, no request is sent and the switch keeps its current
                    // state.
                    if (EnterpriseUtils.shouldInterruptAllowNewMemeber(ManageEnterpriseActivity.this))
                    {
                        // NOTICE: 不能操作
                        return;
                    }
                    doSetAllowNewMember();
                }
            }
        });

        mIsJoinNeedVerifyView.setContentInfo(WwUtil.getStringRes(R.string.apply_need_agree));
        // No confirmation here; each tap immediately requests the opposite of mIsJoinNeedVerify.
        mIsJoinNeedVerifyView.setAccessoryChecked(mIsJoinNeedVerify, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                doSetJoinNeedVerify();
            }
        });


        mInviteMember.setContentInfo(WwUtil.getStringRes(R.string.invite_member_join));
        mInviteMember.setOnClickListener(this);
        doHideShowInviteAPI();

        // The whole-staff conversation switch is set up only for an admin of an enterprise that
        // has such a conversation; otherwise its container keeps the visibility the layout gives
        // it.
        if (EnterpriseManagerEngine.isCurrentEnterpriseAdmin()
            && EnterpriseService.getInstance().hasWholeStaffConversation()) {
            CheckBoxUtil.setVisible(mWholeStaffConversationSwitchContainer);
            mWholeStaffConversationSwitch.setContentInfo(WwUtil.getStringRes(R.string.common_whole_staff_conversation));//全员群
            mWholeStaffConversationSwitch.setAccessoryChecked(EnterpriseService.getInstance().isWholeStaffConversationEnabled(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current state is read from EnterpriseService at tap time, not from the
                    // switch. It is captured as final so both callbacks set the switch to its
                    // negation.
                    final boolean enable = EnterpriseService.getInstance().isWholeStaffConversationEnabled();
                    if (enable) {
                        // Turning the conversation off asks for confirmation; turning it on, in
                        // the else branch, sends the request right away.
                        DialogUtil.showConfirm(
                            ManageEnterpriseActivity.this,
                            null,
                            WwUtil.getStringRes(R.string.group_setting_close_dialog_wording),
                            WwUtil.getStringRes(R.string.common_close),
                            WwUtil.getStringRes(R.string.common_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    if (DialogInterface.BUTTON_POSITIVE == which) {
                                        EnterpriseService.getInstance().setWholeStaffConversationEnabled(
                                            !enable,
                                            new SetConversationOpenCallback() {
                                                @Override
                                                public void onResult(int errCode) {
                                                    Logger2.info(TAG, "setWholeStaffConversationEnabled", "onResult", "errorCode", errCode);
                                                    // The switch changes only on success. On failure it
                                                    // stays put, and a toast appears only when the
                                                    // network is unavailable.
                                                    if (errCode == 0) {
                                                        mWholeStaffConversationSwitch.setChecked(!enable);
                                                    } else {
                                                        if (!NetworkUtil.isNetworkAvailable()) {
                                                            ToastUtil.showRes(R.string.toast_no_network, 1);
                                                        }
                                                    }
                                                }
                                            }
                                        );
                                    }
                                }
                            }
                        );
                    } else {
                        EnterpriseService.getInstance().setWholeStaffConversationEnabled(
                            !enable,
                            new SetConversationOpenCallback() {
                                @Override
                                public void onResult(int errCode) {
                                    Logger2.info(TAG, "setWholeStaffConversationEnabled", "onResult", "errorCode", errCode);
                                    if (errCode == 0) {
                                        mWholeStaffConversationSwitch.setChecked(!enable);
                                    } else {
                                        if (!NetworkUtil.isNetworkAvailable()) {
                                            ToastUtil.showRes(R.string.toast_no_network, 1);
                                        }
                                    }
                                }
                            }
                        );
                    }
                }
            });
            mWholeStaffConversationSwitch.setAccessoryEnabled(true);
        }

        mLoginWebPlatform.setContentInfo(WwUtil.getStringRes(R.string.login_web_manage_platform));
        mLoginWebPlatform.setButtonOne(drawable);
        mLoginWebPlatform.setOnClickListener(this);

        // The row is hidden, so the login_web_platform_view branch in onClick cannot be reached by
        // tapping it.
        mLoginWebPlatform.setVisibility(View.GONE);//屏蔽"管理平台"
    }

    /**
     * Reloads the entity and both flags. Accepting new members is forced to false in either of the
     * CorpManager modes checked by shouldInterruptAllowNewMemeber, whatever the enterprise setting
     * says.
     */
    private void refreshCurrentEnterpriseInfo()
    {
        mSelectedEnterpriseEntity = EnterpriseService.getInstance().getCurrentEnterpriseInfo();
        mIsAcceptNewMemberEnable = (!shouldInterruptAllowNewMemeber())
            && (EnterpriseManagerEngine.isCurrentCorpAllowNewMember());
        mIsJoinNeedVerify = EnterpriseManagerEngine.isCurrentCorpJoinNeedVerify();

        // This log reads fields of mSelectedEnterpriseEntity, so this path needs
        // getCurrentEnterpriseInfo to return a non-null entity.
        Logger2.info(TAG, "refreshCurrentEnterpriseInfo(00)...", mApplyMemberCount,
                mSelectedEnterpriseEntity.isAllowNewMember(), EnterpriseManagerEngine.isCurrentCorpAllowNewMember(),
                mSelectedEnterpriseEntity.isJoinNeedVerify(), EnterpriseManagerEngine.isCurrentCorpJoinNeedVerify());

        // Fetches the apply count asynchronously; it is stored only when errCode is 0 and an
        // entity is returned.
        EnterpriseService.getInstance().refreshCorpAdminInfo(mSelectedEnterpriseEntity, new IGetCurrentEnterpriseInfoCallback() {
            @Override
            public void onResult(int errCode, EnterpriseEntity enterpriseEntity) {
                if (errCode == 0 && enterpriseEntity != null) {
                    mApplyMemberCount = enterpriseEntity.getApplyMemberCount();
                    updateApplyJoinRedCount();
                }
            }
        });
    }

    /**
     * True if the enterprise is in open-API mode with editing disabled, or in the RTX mode that
     * CorpManager reports.
     */
    private boolean shouldInterruptAllowNewMemeber()
    {
        return CorpManager.getInstance().isEnterpriseOpenApiModeAndDisableEdit()
                || CorpManager.getInstance().isEnterpriseOpenRtxMode();
    }

    /**
     * Opens a mail chooser with the given subject and body through a mailto SENDTO intent. With a
     * null entity it only logs and returns.
     */
    public static void sendMailBySys(EnterpriseEntity selectedEnterpriseEntity, Context context, String title, String content)
    {
        if (null == selectedEnterpriseEntity)
        {
            Logger2.warning(TAG, "sendMailBySys()... null == SelectedEnterpriseEntity!");
            return;
        }

        Uri uri = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooser = Intent.createChooser(intent, "请选择邮箱应用");
        // When no app can handle the mailto intent, an alert with HTML-formatted tips is shown
        // instead of the chooser.
        if (intent.resolveActivity(context.getPackageManager()) == null)
        {
            // NOTICE: 未安装邮件应用显示内容
            Spanned tipMessage = Html.fromHtml(WwUtil.getStringRes(R.string.invite_from_mail_app_not_instal_tips));
            DialogUtil.showAlert(context, WwUtil.getStringRes(R.string.invite_from_mail_no_available_mail),
                tipMessage, WwUtil.getStringRes(R.string.common_ok), null);
        }
        else
        {
            WwUtil.startActivityFromApp(Intent.createChooser(intent, "请选择邮箱应用"));
        }
    }

    /**
     * Sets the content view directly and returns null instead of an inflated view.
     */
    @Override
    public View initLayout(LayoutInflater inflater)
    {
        super.initLayout(inflater);
        setContentView(R.layout.sdk_manage_enterprise_main_layout);
        return null;
    }

    @Override
    public void bindView()
    {
        super.bindView();
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mEnterpriseLogo = (RelativeLayout) findViewById(R.id.enterprise_logo_view);
        // The logo image is looked up inside the logo row, not in the whole window.
        mLogoImageView = (EnterpriseImageView) mEnterpriseLogo.findViewById(R.id.common_item_head);
        mEnterpriseDescription = (CommonItemView) findViewById(R.id.enterprise_description_view);
        mApplyForJoin = (CommonItemView) findViewById(R.id.apply_for_join_view);
        mAcceptNewMember = (CommonItemView) findViewById(R.id.accept_new_member_join_view);
        mInviteMember = (CommonItemView) findViewById(R.id.invite_new_member_view);
        mWholeStaffConversationSwitch = (CommonItemView) findViewById(R.id.whole_staff_conversation_switch);
        mWholeStaffConversationSwitchContainer = findViewById(R.id.whole_staff_conversation_switch_container);
        mLoginWebPlatform = (CommonItemView) findViewById(R.id.login_web_platform_view);
        mIsJoinNeedVerifyView = (CommonItemView) findViewById(R.id.join_need_verify);
    }

    @Override
    public void initData(Context context, AttributeSet attr)
    {
        super.initData(context, attr);
        // Kept for the dialogs, toasts and permission request, which take mContext instead of
        // this.
        mContext = context;
        refreshCurrentEnterpriseInfo();
    }

    @Override
    public void initView()
    {
        super.initView();
        initTopBarView();
        initItemView();
    }

    /**
     * Redraws the logo, the description, the apply counter and the invite rows from
     * mSelectedEnterpriseEntity. It logs and returns early when no entity is loaded.
     */
    @Override
    public void refreshView()
    {
        super.refreshView();
        if (null == mSelectedEnterpriseEntity)
        {
            Logger2.error(TAG, "refreshView mSelectedEnterpriseEntity is null ");
            return;
        }
        //修改Logo，更新Logo
        updateEnterpriseLogo(mSelectedEnterpriseEntity.getLogoUrl());

        Logger2.info(TAG, "refreshView, LogoUrl:",mSelectedEnterpriseEntity.getLogoUrl());

        //修改完描述，更新描述
        updateDescView(mSelectedEnterpriseEntity.getDescription());
        updateApplyJoinRedCount();

        /*除此之外，更新其他UI的地方，也添加在这里****强调下*****/
        doHideShowInviteAPI();
    }

    private void showCheckDialog()
    {

    }

    /**
     * Sends the edited description. On failure it logs and leaves the entity and the row as they
     * were; on success the returned entity becomes current and the row is redrawn.
     */
    private void handlerModifyDescription(final String des)
    {
        EnterpriseService.getInstance().modifyMyEnterpriseDescription(mSelectedEnterpriseEntity, des, new IGetCurrentEnterpriseInfoCallback() {
            @Override
            public void onResult(int errCode, EnterpriseEntity enterpriseEntity)
            {
                if (errCode != 0)
                {
                    Logger2.error(TAG, "modifyMyEnterpriseDescription errorcode:", errCode);
                    return;
                }

                mSelectedEnterpriseEntity = enterpriseEntity;

                updateDescView(mSelectedEnterpriseEntity.getDescription());
            }
        });
    }

    //修改企业描述，更新界面信息
    private void updateDescView(String des)
    {
        // If ellipsize throws UnsupportedEncodingException, the full description is shown
        // unshortened.
        String desAfterEllipcize = des;

        try
        {
            desAfterEllipcize = StringUtil.ellipsize(des, MAX_LENGTH_FOR_DESCRIPTION_SHOW, R.string.common_ellipsis_mark);
        }
        catch (UnsupportedEncodingException e)
        {
        }

        mEnterpriseDescription.setButtonTwo(desAfterEllipcize);
    }

    /**
     * Opens the editor with the current description. Request code 1 maps to the description case
     * in onActivityResult.
     */
    private void handleChangeDescrip()
    {
        if (null == mSelectedEnterpriseEntity)
        {
            Logger2.error(TAG, "click edit enterprise description, current selected EnterpriseEntity is null");
            return;
        }

        Intent intent = new Intent(this, EnterpriseDesEditActivity.class);
        intent.putExtra("extra_key_enterprise_description", mSelectedEnterpriseEntity.getDescription());
        startActivityForResult(intent, 1);
    }

    /**
     * Every logo update goes through here, so the FIT_CENTER scaling is reapplied each time the
     * image changes.
     */
    private void updateEnterpriseLogo(String logoUrl)
    {
        Logger2.info(TAG, "updateEnterpriseLogo():", logoUrl);
        mLogoImageView.setEnterpriseLogo(logoUrl);
        mLogoImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Shows the chosen image together with the enterprise name. An OK result then triggers
     * modifyUserAvatar with the same mEditImageUri.
     */
    private void previewLogo()
    {
        if (null == mSelectedEnterpriseEntity)
        {
            Logger2.warning(TAG, "previewLogo()... mSelectedEnterpriseEntity == null");
            return;
        }
        Intent intent = new Intent(this, PreviewEnterpriseLogoActivity.class);
        intent.putExtra("extra_key_enterprise_name", mSelectedEnterpriseEntity.getName());
        intent.putExtra("extra_key_enterprise_logo_uri", mEditImageUri);
        startActivityForResult(intent, RequsetCode.TO_PREVIEW_ENTERPRISE_LOGO_ANIMATION);
    }

    /**
     * Clears the counter text and resets mApplyMemberCount to 0, so the row shows no number
     * whatever count was fetched.
     */
    private void updateApplyJoinRedCount()
    {
        //申请加入
        mApplyMemberCount = 0;
        mApplyForJoin.setButtonTwo("");
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId)
    {
        // Only the back button is handled; button 2 does nothing here.
        switch (buttonId)
        {
            case 1:
                doBackClicked();
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on view id to the logo, description, apply list, invite and web-platform
        // actions; ids not listed are ignored.
        int id = v.getId();
        if (id == R.id.enterprise_logo_view)//修改logo
        {
            handleChangeLogo();
        }
        else if (id == R.id.enterprise_description_view)//修改描述
        {
            handleChangeDescrip();
        }
        else if (id == R.id.apply_for_join_view)
        {
            startActivity(new Intent(this, ApplyForJoinMemberListActivity.class));
        }
        else if (id == R.id.invite_new_member_view)
        {
            CorpManager.getInstance().showInviteDialog(mSelectedEnterpriseEntity, this);
        }
        else if (id == R.id.login_web_platform_view)
        {
            StatisticsUtil.reportEvent(78502671, "phone_guide_login_web", 1);
            // Launches the guide page in a new task with the holder built by
            // buildCommonGuidePageInitDataHolder.
            WwUtil.startActivitySafelyNewTask(this, CommonGuideActivity.createIntent(this,
                    5, buildCommonGuidePageInitDataHolder()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Logger2.info(TAG, "onActivityResult()...", requestCode, resultCode);
        // Cancelled or failed results return before super.onActivityResult, so the base class only
        // sees RESULT_OK results.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        switch (requestCode)
        {
            case RequsetCode.TO_EDIT_USER_AVATAR_ALBUM:
                ToastUtil.show("album back", 1);

                // Replaces the image URI with the album's choice and goes straight to the preview,
                // with no crop step.
                mEditImageUri = data.getParcelableExtra("extra_key_album_select_uri");
                previewLogo();
                break;

            case RequsetCode.TO_EDIT_USER_AVATAR_CAMERA:
                ToastUtil.show("camera back", 1);

                // 相机回来需要缩放后如之前方式调用裁剪打开
                if (mEditImageUri != null)
                {
                    // Scans the new file so it shows up in the media store, then crops the photo
                    // whether or not a URI is set.
                    DownloadPathProvider.scanMediaFile(mEditImageUri.getPath(), this);
                }
                goCropCameraPhoto();
                break;

            case RequsetCode.TO_EDIT_USER_AVATAR_CROP:
                ToastUtil.show("crop back", 1);
                previewLogo();
                break;

            case RequsetCode.TO_PREVIEW_ENTERPRISE_LOGO_ANIMATION:
                ToastUtil.show("preview logo ok", 1);
                // The last step of the logo chain: upload the previewed image.
                modifyUserAvatar();
                break;

            case 1:
                // The edited description comes back in the same extra key that was used to send
                // it.
                handlerModifyDescription(data.getStringExtra("extra_key_enterprise_description"));
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the file at mEditImageUri's path. It returns early when the path is null; on an
     * upload error it only logs, and on success it adopts the returned entity and redraws the
     * logo.
     */
    private void modifyUserAvatar()
    {
        String path = mEditImageUri.getPath();
        Logger2.warning(TAG, mEditImageUri, path);
        if (null == path)
        {
            return;
        }
        EnterpriseService.getInstance().modifyMyEnterpriseLogo(mSelectedEnterpriseEntity, path, new IGetCurrentEnterpriseInfoCallback() {
            @Override
            public void onResult(int errCode, EnterpriseEntity enterpriseEntity)
            {
                if (errCode != 0)
                {
                    Logger2.error(TAG, "modifyMyEnterpriseLogo errorcode:", errCode);
                    return;
                }

                mSelectedEnterpriseEntity = enterpriseEntity;

                updateEnterpriseLogo(mSelectedEnterpriseEntity.getLogoUrl());
                Logger2.info(TAG, "修改回调LogoUrl:", mSelectedEnterpriseEntity.getLogoUrl());
            }
        });
    }

    @Override
    public boolean useNewMode()
    {
        // Delegates the mode choice to TpfEventDispatcher.
        return TpfEventDispatcher.isNewMode(this);
    }

    @Override
    public void onTPFEvent(TpfEvent event)
    {
        // Events are handed to TpfEventDispatcher together with this activity.
        TpfEventDispatcher.dispatchEvent(this, event);
    }

    /**
     * Reloads the data each time the screen returns, for example after the apply list or the
     * editors close. It removes any pending refresh before sending a new one, so at most one
     * refreshView is queued.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        refreshCurrentEnterpriseInfo();
        mHandler.removeMessages(MsgCode.MSG_CODE_DATA_REFRESH);
        mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_REFRESH);
    }
}
