/*
 * Shows the user's sessions logged in on other terminals and lets them lock, unlock or kick out a
 * device, or, for a scan login, go on with the login. createIntent packs the QR code, device type,
 * device count and login type into extras, and initData reads them back and starts
 * queryMultiPcState. That query's callback parses each returned OnlineInfo into an item, sets
 * mLoginFlag from the lock-permission value and hands the list to bindDeviceList. bindDeviceList
 * stores the list and count and calls refreshView. Every update method reads the shared fields
 * mLoginType, mLoginDeviceCount, mLoginDeviceList, mDeviceType and mLoginFlag, so running
 * refreshView after any change brings the screen back in line. Lock and kick-out requests go to
 * the department service, and a login event registered in onCreate triggers a fresh query.
 */
package com.tencent.wework.login.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WWIconButton;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.CliInfoProtocol;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.LoginMultiTerminalActivity_ItemData;
import com.tencent.weworklocal.foundation.callback.IKickPcOutCallback;
import com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback;
import com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarConfigHelper;
import unnamed.CorpManager;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.DialogUtil2;
import unnamed.StringIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * Acts as its own listener for the top bar and for the login, cancel and lock-status buttons, and
 * onClick routes taps by comparing view identity.
 */
public class LoginMultiTerminalActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    /**
     * Intent extra keys written by createIntent; initData reads the code, device type, device
     * count and login type keys back.
     */
    public static final String EXTRA_LOGIN_QR_CODE = "login_qr_code";
    public static final String EXTRA_LOGIN_DEVICE_TYPE = "extra_login_device_type";
    public static final String EXTRA_LOGIN_DEVICE_COUNT = "extra_login_device_count";
    public static final String EXTRA_LOGIN_DEVICE_LIST = "extra_login_device_list";
    public static final String EXTRA_LOGIN_LOGIN_TYPE = "extra_login_type";
    /**
     * QR code from the intent; createIntent refuses a null code only when the login type is 2.
     */
    private String mCode = null;
    private RecyclerView mRecyclerListView;
    private TopBarView mTopBarView = null;
    private Button mLoginBtn = null;
    private WWIconButton mLoginCancelBtn = null;
    private WWIconButton mSingleDeviceLockStatusBtn = null;
    private TextView mErrorTipsTv = null;
    private TextView mPcDescTv = null;
    private TextView mScanByOtherDescTv = null;
    private ImageView mPcImageView = null;
    private View mSingleWrapLayout = null;
    private View mMultiWrapLayout = null;
    // 登录方式：2 表示扫码登录，3 表示其他设备登录
    private int mLoginType = 2;
    /**
     * 65538 is the code getDeviceTypeString renders as "Mac". The intent extra replaces it, and so
     * does the device's own type when the query returns exactly one device.
     */
    private int mDeviceType = 65538;
    /**
     * Kept equal to the bound list's size by bindDeviceList and returned to the caller in finish.
     * A value above 1 switches the screen to the multi-device layout.
     */
    private int mLoginDeviceCount = 0;
    /**
     * onLoginClickForType2 branches on this: 3 opens the scanner, -1 starts the login flow, and
     * any other value makes the tap do nothing.
     */
    private int mLoginState = -1;
    /**
     * Set only by the query callback. FLAG_IS_SCAN_BY_OTHER disables the type-3 login button and
     * shows the scan-by-other description.
     */
    private LOGIN_FLAG mLoginFlag = LOGIN_FLAG.FLAG_UNKNOWN;

    public enum LOGIN_FLAG {//用于记录当前PC端多人登录的时候的状态
        FLAG_UNKNOWN,
        FLAG_IS_SCAN_BY_OTHER,
        FLAG_IS_INDEPENDENT;//独占模式
    }

    private static final String TAG = "LoginMultiTerminalActivity";
    private LoginMultiTerminalAdapter mAdapter;

    /**
     * Sends row taps to the options dialog and ignores rows without data. The query callback
     * detaches this listener when it reports ModifyTerminalLock as 0.
     */
    private LoginMultiTerminalAdapter.LoginMultiTerminalItemClickListener mLoginMultiTerminalListAdapter
            = new LoginMultiTerminalAdapter.LoginMultiTerminalItemClickListener() {
        @Override
        public void onItemClick(View view, int index, LoginMultiTerminalActivity_ItemData data) {
            if (data == null) {
                return;
            }
            showDeviceOptionsDialog(data);
        }
    };
    /**
     * Replaced by reference, not copied, in bindDeviceList and may become null there.
     * Single-device paths treat index 0 as the current device.
     */
    private List<LoginMultiTerminalActivity_ItemData> mLoginDeviceList = new ArrayList<>();

    /**
     * Returns null when context is null, or when a type-2 request has no code, so callers must
     * handle a missing intent.
     */
    public static Intent createIntent(Context context, String code, int loginDeviceCount, int loginType,
                                      int loginDeviceType, ArrayList<LoginMultiTerminalActivity_ItemData> loginItemList) {
        if (code == null && loginType == 2) {
            return null;
        }
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, LoginMultiTerminalActivity.class);
        intent.putExtra(EXTRA_LOGIN_QR_CODE, code);
        intent.putExtra(EXTRA_LOGIN_DEVICE_TYPE, loginDeviceType);
        intent.putExtra(EXTRA_LOGIN_LOGIN_TYPE, loginType);
        intent.putExtra(EXTRA_LOGIN_DEVICE_COUNT, loginDeviceCount);
        intent.putParcelableArrayListExtra(EXTRA_LOGIN_DEVICE_LIST, loginItemList);
        intent.putExtra("popupAnimation", true);
        return intent;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.ww_login_activity_multi_terminal);
        return null;
    }

    @Override
    public void bindView() {
        super.bindView();
        // Every update method uses these views without a null check except the lock-status button,
        // so they must be bound before refreshView runs.
        mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        mPcImageView = (ImageView) findViewById(ViewIds.pc_image_view);
        mLoginBtn = (Button) findViewById(ViewIds.login_btn);
        mLoginCancelBtn = (WWIconButton) findViewById(ViewIds.login_cancel_btn);
        mSingleDeviceLockStatusBtn = (WWIconButton) findViewById(ViewIds.single_device_lock_status_btn);
        mPcDescTv = (TextView) findViewById(ViewIds.pc_desc_tv);
        mErrorTipsTv = (TextView) findViewById(ViewIds.error_tips_tv);
        mRecyclerListView = (RecyclerView) findViewById(ViewIds.recycler_list_view);
        mSingleWrapLayout = findViewById(ViewIds.single_wrap_layout);
        mMultiWrapLayout = findViewById(ViewIds.multi_wrap_layout);
        mScanByOtherDescTv = (TextView) findViewById(ViewIds.scan_by_other_desc_tv);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // The fallback values match the field initializers: login type 2, device type 65538 and a
        // count of 0 when an extra is missing.
        if (this.getIntent() != null) {
            mCode = this.getIntent().getStringExtra(EXTRA_LOGIN_QR_CODE);
            mLoginType = this.getIntent().getIntExtra(EXTRA_LOGIN_LOGIN_TYPE, 2);
            mDeviceType = this.getIntent().getIntExtra(EXTRA_LOGIN_DEVICE_TYPE, 65538);
            mLoginDeviceCount = this.getIntent().getIntExtra(EXTRA_LOGIN_DEVICE_COUNT, 0);
            Logger2.i(TAG, "initData mLoginDeviceCount", this.mLoginDeviceCount, "mDeviceType", mDeviceType,
                    "mLoginType", mLoginType);
        }
        // Runs even when there is no intent. The result arrives later through the callback, which
        // rebinds the list and refreshes the screen.
        queryMultiPcState();
    }

    /**
     * Creates the adapter and attaches the row listener. Until this runs, bindDeviceList skips the
     * adapter and only refreshes the views.
     */
    public final void initRecyclerView() {
        mAdapter = new LoginMultiTerminalAdapter(this);
        mRecyclerListView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerListView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerListView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(mLoginMultiTerminalListAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        mLoginBtn.setOnClickListener(this);
        mLoginCancelBtn.setOnClickListener(this);
        // Hidden here, and then updateCancelButton inside refreshView shows it again for login
        // type 2.
        mLoginCancelBtn.setVisibility(View.GONE);
        mSingleDeviceLockStatusBtn.setOnClickListener(this);
        mTopBarView.setOnButtonClickedListener(this);
        initRecyclerView();
        refreshView();
    }

    /**
     * Every finish call in this class, including after a successful kick-out or a scanner start,
     * returns the current count under "login_back_device_count" with RESULT_OK.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("login_back_device_count", mLoginDeviceCount);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * The count is derived from the list. For example, 3 parsed devices give a count of 3, which
     * selects the multi layout, description and icon. A null list gives 0.
     */
    public final void bindDeviceList(List<LoginMultiTerminalActivity_ItemData> devList) {
        mLoginDeviceList = devList;
        mLoginDeviceCount = devList == null ? 0 : devList.size();
        if (mAdapter != null) {
            mAdapter.bindData(devList);
        }
        Logger2.d(TAG, "bindData()", devList == null ? "null" : devList.size());
        refreshView();
    }

    /**
     * Each entry in onlineInfos is a serialized CliInfoProtocol.OnlineInfo. The disableNewPCLogin
     * and newPCInfo arguments are not read.
     */
    public final void queryMultiPcState() {
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetDepartmentService().QueryMultiPCState(new IQueryMultiPcStateCallback() {
            @Override
            public void onResult(int errorCode, byte[][] onlineInfos,int disableNewPCLogin, byte[] newPCInfo,int ModifyTerminalLock) {
                // On an error or a null array it returns before touching any state, so the
                // previous list, count and flag stay as they were.
                if (errorCode != 0 || onlineInfos == null) {
                    Logger2.i(TAG, "QueryMultiPCState errorCode:" + errorCode);
                    return;
                }
                // Any value other than 0 or 1 leaves mLoginFlag unchanged.
                if (ModifyTerminalLock == 0) {
                    mLoginFlag = LOGIN_FLAG.FLAG_IS_SCAN_BY_OTHER;
                    mAdapter.setItemClickListener(null);
                } else if (ModifyTerminalLock == 1) {
                    // 独占登录
                    mLoginFlag = LOGIN_FLAG.FLAG_IS_INDEPENDENT;
                }
                int onlineSize = WwUtil.arrayLength(onlineInfos);
                List<CliInfoProtocol.OnlineInfo> onlineInfoList = new ArrayList<>(onlineSize);
                List<LoginMultiTerminalActivity_ItemData> loginDevList = new ArrayList<>();
                for (int i = 0; i < onlineSize; i++) {
                    try {
                        CliInfoProtocol.OnlineInfo info = CliInfoProtocol.OnlineInfo.parseFrom(onlineInfos[i]);
                        onlineInfoList.add(info);
                        LoginMultiTerminalActivity_ItemData data = new LoginMultiTerminalActivity_ItemData();
                        data.mTitle = getDeviceTypeString(info.devType);
                        data.mDeviceType = info.devType;

                        // Only a single-device result replaces mDeviceType. For example, one
                        // Windows session (65537) makes the description and button text read
                        // "Windows".
                        if (onlineSize == 1) {
                            // 更新当前的 PC 设备
                            mDeviceType = data.mDeviceType;
                            Logger2.i(TAG, "QueryMultiPCState set mDeviceType", mDeviceType);
                        }

                        // When the name is empty, the description falls back to a formatted
                        // default built from the login user name and the device type string.
                        String deviceName = StringUtil.nullAsEmpty(info.devName);
                        if (StringUtil.isEmpty(deviceName)) {
                            data.mDesc = WwUtil.getFormattedString(StringIds.default_device_name,
                                    MK.service(IAccount.class).getLoginUserName(),
                                    getDeviceTypeString(data.mDeviceType));
                        } else {
                            data.mDesc = deviceName;
                        }
                        data.mDeviceId = StringUtil.nullAsEmpty(info.devId);
                        // Stores the boolean as 1 or 0, because the rest of the class compares
                        // mIfLock with 0 and 1.
                        data.mIfLock = info.ifLocked ? 1 : 0;
                        loginDevList.add(data);
                    } catch (Exception ex) {
                        Logger2.w(TAG, "checkPcStatus", "onResult", ex);
                        break;
                    }
                }
                // bindDeviceList also calls refreshView, which applies the flag set above to the
                // button and description.
                bindDeviceList(loginDevList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (mLoginBtn == v) {
            // 网络状态判断
            if (!NetworkUtil.isNetworkConnected()) {
                DialogUtil2.showMessageDialog(this, null,
                        WwUtil.getString(StringIds.network_unavailable),
                        WwUtil.getString(StringIds.network_dialog_button), null);
                return;
            }
            if (mLoginType == 2) {
                onLoginClickForType2();
            } else if (mLoginType == 3) {
                onLoginClickForType3();
            }
        } else if (mLoginCancelBtn == v) {
            // Cancel acts only for login type 2, the only type for which updateCancelButton makes
            // it visible.
            if (mLoginType == 2) {
                onCancel();
                finish();
            }
        } else if (mSingleDeviceLockStatusBtn == v) {
            onDeviceLockStatusButtonClick();
        }
    }

    /**
     * The single-device lock button always acts on the first list entry.
     */
    public final void onDeviceLockStatusButtonClick() {
        if (mLoginDeviceList == null || mLoginDeviceList.isEmpty() || mLoginDeviceList.get(0) == null) {
            Logger2.e(TAG, "handleDeviceLockStatusClick but mLoginDeviceList is empty");
            return;
        }
        handleDeviceLockStatusClick(mLoginDeviceList.get(0));
    }

    /**
     * Checks in order: item present, device id non-empty, "ww330_pc_lock" enabled, PC type.
     * Because the config check comes first, the upgrade dialog appears even for non-PC devices
     * when the feature is off.
     */
    public final void handleDeviceLockStatusClick(LoginMultiTerminalActivity_ItemData item) {
        if (item == null) {
            return;
        }
        if (StringUtil.isEmpty(item.mDeviceId)) {
            return;
        }
        boolean isSupportPcLock = WwUtil.config.isEnabled("ww330_pc_lock");
        if (!isSupportPcLock) {
            Logger2.w(TAG, "doHandleDeviceLockStatusClick but server not support, show admin upgrade dialog");
            showAdminUpgradeDialog();
            return;
        }
        boolean isPcType = isPcDeviceType(item.mDeviceType);
        if (!isPcType) {
            Logger2.e(TAG, "doHandleDeviceLockStatusClick but not a PC device");
            return;
        }
        // The progress text names the action about to happen: an unlocked device (mIfLock 0) shows
        // "locking".
        if (item.mIfLock == 0) {
            showProgress(WwUtil.getString(StringIds.locking_progress));
        } else {
            showProgress(WwUtil.getString(StringIds.unlocking_progress));
        }
        Logger2.d(TAG, "doHandleDeviceLockStatusClick item:", item.toString());
        // The requested state is the inverse of the current one: 0 asks to lock and 1 asks to
        // unlock.
        boolean targetLockStatus = item.mIfLock == 0 ? true : false;
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetDepartmentService().OperatePcLock(item.mDeviceType, item.mDeviceId, targetLockStatus, new IOperatePcLockCallback() {

            @Override
            public void onResult(int errorCode, String errorMessage) {
                // The progress dialog is dismissed for both success and failure.
                dismissProgress();
                Logger2.d(TAG, "doHandleDeviceLockStatusClick onResult errorCode:", errorCode,
                        "errorMsg:", errorMessage);
                if (errorCode == 0) {
                    // On success the item's flag is flipped in place rather than queried again.
                    // Because the same object sits in mLoginDeviceList, the refresh below shows
                    // the new state.
                    item.mIfLock = (item.mIfLock == 0 ? 1 : 0);
                    refreshAfterDeviceChange();
                    CorpManager.getInstance().checkPcStatus(null);
                } else {
                    // On failure mIfLock is unchanged, so 0 means a lock attempt failed. A
                    // non-blank server message takes priority over the default toast.
                    if (item.mIfLock == 0) {
                        ToastUtil.showText(StringUtil.isBlank(errorMessage) ? WwUtil.getString(StringIds.lock_failed) : errorMessage);
                    } else {
                        ToastUtil.showText(StringUtil.isBlank(errorMessage) ? WwUtil.getString(StringIds.unlock_failed) : errorMessage);
                    }
                }
            }
        });
    }

    /**
     * With at most one device only the dedicated button reflects the change; with more, the
     * adapter redraws the mutated row.
     */
    public final void refreshAfterDeviceChange() {
        if (mLoginDeviceCount <= 1) {
            updateSingleDeviceLockStatus();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void onLoginClickForType2() {
        if (mLoginState == 3) {
            startScanner();
        } else if (mLoginState == -1) {
            startLoginFlow();
        }
    }

    /**
     * Accepts just the three codes getDeviceTypeString names Windows, Mac and Linux. The mobile
     * codes 131073 to 131075 are rejected.
     */
    public final boolean isPcDeviceType(int type) {
        if (type == 65537 || type == 65538
                || type == 65540) {
            return true;
        }
        return false;
    }

    /**
     * For login type 3 the login button opens the options dialog for the first device, and does
     * nothing when the list is null or empty.
     */
    public final void onLoginClickForType3() {
        if (mLoginDeviceList == null || mLoginDeviceList.size() <= 0) {
            return;
        }
        showDeviceOptionsDialog(mLoginDeviceList.get(0));
    }

    public final void startLoginFlow() {
    }

    /**
     * Finishes right after opening the scanner, so the device count is still returned to the
     * caller.
     */
    public final void startScanner() {
        MK.service(IAccount.class).startScanner(this);
        finish();
    }

    /**
     * Called from initView and bindDeviceList. Each step reads only the shared fields, so the
     * order here has no dependencies between steps.
     */
    @Override
    public void refreshView() {
        updatePcDesc();
        updateTopBar();
        updateLoginButton();
        updateCancelButton();
        updatePcIcon();
        updateCancelDrawable();
        updateViewVisibility();
        updateSingleDeviceLockStatus();
    }

    public final void updateSingleDeviceLockStatus() {
        if (mSingleDeviceLockStatusBtn == null) {
            return;
        }
        LoginMultiTerminalActivity_ItemData item = null;
        // The button appears only for exactly one device on a type-3 screen whose first entry is a
        // PC. In every other case it is hidden.
        if (mLoginDeviceCount == 1 && mLoginType == 3
                && mLoginDeviceList != null && !mLoginDeviceList.isEmpty()) {
            item = mLoginDeviceList.get(0);
        }
        if (item != null && isPcDeviceType(item.mDeviceType)) {
            // Show lock status button for PC devices only
            mSingleDeviceLockStatusBtn.setVisibility(View.VISIBLE);
            // Unlocked shows a white "lock" button with a gray-tinted icon. Locked shows a
            // brand-coloured "unlock" button with a white icon.
            if (item.mIfLock == 0) {
                // Unlocked
                mSingleDeviceLockStatusBtn.setText(StringIds.single_device_lock);
                mSingleDeviceLockStatusBtn.setTextColor(WwUtil.getColor(ColorIds.BW1));
                mSingleDeviceLockStatusBtn.setBackground(WwUtil.getDrawable(DrawableIds.bg_rect_r4_solid_white_corner));
                mSingleDeviceLockStatusBtn.setCompoundDrawablesWithIntrinsicBounds(WwUtil.getTintedDrawable(DrawableIds.icon_manage_pc_lock, WwUtil.getColor(ColorIds.gray1)),
                        null, null, null);
            } else {
                // Locked
                mSingleDeviceLockStatusBtn.setText(StringIds.single_device_unlock);
                mSingleDeviceLockStatusBtn.setTextColor(WwUtil.getColor(ColorIds.W1_1));
                mSingleDeviceLockStatusBtn.setBackground(WwUtil.getDrawable(DrawableIds.bg_rect_r4_solid_brand1_corner));
                mSingleDeviceLockStatusBtn.setCompoundDrawablesWithIntrinsicBounds(WwUtil.getDrawable(DrawableIds.icon_manage_pc_lock_white), null, null, null);
            }
        } else {
            mSingleDeviceLockStatusBtn.setVisibility(View.GONE);
        }
    }

    public final void showDeviceOptionsDialog(LoginMultiTerminalActivity_ItemData item) {
        if (item == null) {
            return;
        }

        List<ListDialogItem> itemList = new ArrayList<ListDialogItem>();
        // Lock or unlock is offered here only with more than one device and a PC entry; a single
        // device uses the dedicated button instead. Kick-out is always added.
        if (mLoginDeviceList.size() > 1 && isPcDeviceType(item.mDeviceType)) {
            if (item.mIfLock == 1) {
                itemList.add(new ListDialogItem(WwUtil.getString(StringIds.device_option_unlock),
                        1002));
            } else {
                itemList.add(new ListDialogItem(WwUtil.getString(StringIds.device_option_lock),
                        1001));
            }
        }
        itemList.add(new ListDialogItem(WwUtil.getString(StringIds.device_option_kick_out),
                1000));

        if (itemList.size() <= 0) {
            return;
        }
        DialogUtil2.showListDialog(this, itemList, 1,
                false, WwUtil.getFormattedString(StringIds.device_options_title, item.mTitle, item.mDesc),
                1, "", -1, new CustomListDialog.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(ListDialogItem dialogItem) {
                        switch (dialogItem.id) {
                            case 1002:
                            case 1001:
                                // Both lock ids go to the same handler, which picks lock or unlock
                                // from the item's current mIfLock.
                                handleDeviceLockStatusClick(item);
                                break;
                            case 1000:
                                kickOutDevice(item.mDeviceType, item.mDeviceId);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * On success it posts account message 4 with -1, rechecks PC status and closes the screen. On
     * failure it shows a toast and stays open.
     */
    public final void kickOutDevice(int deviceType, String deviceId) {
        Logger2.d(TAG, "doKickOutDevice()", deviceType, deviceId);
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetDepartmentService().KickPCOut(deviceType, deviceId, new IKickPcOutCallback() {
            @Override
            public void onResult(int errorCode) {
                Logger2.d(TAG, "doKickOutDevice errorCode", errorCode);
                if (errorCode == 0) {
                    MK.service(IAccount.class).notifyAccountMsg(4, -1);
                    CorpManager.getInstance().checkPcStatus(null);
                    finish();
                    return;
                } else {
                    ToastUtil.showRes(StringIds.kick_out_failed, 3);
                }
            }
        });
    }

    /**
     * Type 2 uses the scan description. Type 3 uses the multi-device text when the count is above
     * 1, otherwise the single-device text. Any other type passes null, which leaves the TextView
     * empty.
     */
    public final void updatePcDesc() {
        String deviceName = getDeviceTypeString(mDeviceType);
        String username = WwUtil.getAppLabel();
        String desc = null;
        if (mLoginType == 2) {
            desc = WwUtil.getFormattedString(StringIds.pc_desc_scan_login, deviceName, username);
        } else if (mLoginType == 3) {
            if (mLoginDeviceCount > 1) {
                desc = WwUtil.getString(StringIds.pc_desc_multi_device);
            } else {
                desc = WwUtil.getFormattedString(StringIds.pc_desc_other_login, deviceName, username);
            }
        }
        mPcDescTv.setText(desc);
    }

    public final void updateTopBar() {
        // Button slot 1 gets the back icon, and onTopBarViewButtonClicked handles id 1 as cancel
        // plus finish.
        mTopBarView.setButton(1, DrawableIds.topbar_icon_back, -1);
        if (mLoginType == 2) {
            // Scan login
            mTopBarView.setButton(2, -1, StringIds.top_bar_title_scan_login);
        } else {
            mTopBarView.setButton(2, -1, StringIds.top_bar_title_other_login);
        }
        mTopBarView.setBackgroundColor(WwUtil.getColor(ColorIds.top_bar_background));
        adjustSystemStatusBar(null, WwUtil.getColor(ColorIds.top_bar_background), true);
    }

    public final void updateLoginButton() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLoginBtn.getLayoutParams();
        if (mLoginType == 2) {
            lp.topMargin = WwUtil.getDimensionPixelSize(DimenIds.login_btn_top_margin_scan);
            mLoginBtn.setTextColor(WwUtil.getColor(ColorIds.login_btn_text));
            mLoginBtn.setBackground(WwUtil.getDrawable(DrawableIds.bg_rect_r4_solid_brand0_corner));
            mLoginBtn.setText(StringIds.login_btn_scan_login);
        } else if (mLoginType == 3) {
            // Type 3 gets 20dp horizontal padding and a framed background. Its text names the
            // device type and app label.
            lp.topMargin = WwUtil.getDimensionPixelSize(DimenIds.login_btn_top_margin_other);
            mLoginBtn.setPadding(WwUtil.dip2px(20.0F), mLoginBtn.getPaddingTop(), WwUtil.dip2px(20.0F),
                    mLoginBtn.getPaddingBottom());
            mLoginBtn.setTextColor(WwUtil.getColor(ColorIds.W1));
            mLoginBtn.setBackground(WwUtil.getDrawable(DrawableIds.bg_transparent_r4_solid_brand0_corner_frame));
            mLoginBtn.setText(WwUtil.getFormattedString(StringIds.login_btn_other_login, getDeviceTypeString(mDeviceType), WwUtil.getAppLabel()));
            // The enabled state is set only on the type-3 path, where it depends on whether the
            // terminal is scanned by another.
            if (mLoginFlag == LOGIN_FLAG.FLAG_IS_SCAN_BY_OTHER) {
                mLoginBtn.setEnabled(false);
            } else {
                mLoginBtn.setEnabled(true);
            }
        }
    }

    public final void updateCancelButton() {
        ViewUtil.setVisible(mLoginCancelBtn, mLoginType == 2);
        if (ViewUtil.isVisible(mLoginCancelBtn)) {
            mLoginCancelBtn.setText(StringIds.login_cancel_btn_text);
        }
    }

    public final void updateCancelDrawable() {
        // Adds a scan icon at the end of the cancel button, but only for login type 3.
        if (mLoginType == 3) {
            mLoginCancelBtn.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    WwUtil.getDrawable(DrawableIds.icon_scan), null);
        }
    }

    public final void updateViewVisibility() {
        // The count, not the list, picks the layout: above 1 shows the multi list, and 0 or 1
        // shows the single-device block.
        if (mLoginDeviceCount > 1) {
            mSingleWrapLayout.setVisibility(View.GONE);
            mMultiWrapLayout.setVisibility(View.VISIBLE);
        } else {
            mSingleWrapLayout.setVisibility(View.VISIBLE);
            mMultiWrapLayout.setVisibility(View.GONE);
        }
        if (mLoginFlag == LOGIN_FLAG.FLAG_IS_SCAN_BY_OTHER) {
            mScanByOtherDescTv.setVisibility(View.VISIBLE);
        } else {
            mScanByOtherDescTv.setVisibility(View.GONE);
        }
    }

    public final void updatePcIcon() {
        // A mobile-notice value of -2 selects the alternate icon set in every branch below.
        boolean isSpecialDay = CalendarConfigHelper.getInstance().getMobileNotice() == -2;
        Logger2.v(TAG, "updateLoginPcICon mDeviceType", mDeviceType, mLoginDeviceCount);
        if (mLoginDeviceCount > 1) {
            if (isSpecialDay) {
                mPcImageView.setImageResource(DrawableIds.icon_notice_light_lock646);
            } else {
                mPcImageView.setImageResource(DrawableIds.icon_notice_light646);
            }
            return;
        } else {
            // With one or no device, the first entry's lock flag picks the lock icon. For an
            // unlocked device, the mobile types override the PC icon: for example, 131073 shows
            // the Android icon. A locked mobile device keeps the lock icon.
            if (isFirstDeviceLocked()) {
                if (isSpecialDay) {
                    mPcImageView.setImageResource(DrawableIds.icon_notice_dark_lock8093);
                } else {
                    mPcImageView.setImageResource(DrawableIds.icon_notice_dark_lock4080);
                }
            } else {
                if (isSpecialDay) {
                    mPcImageView.setImageResource(DrawableIds.icon_notice_dark8093);
                } else {
                    mPcImageView.setImageResource(DrawableIds.icon_notice_dark4080);
                }
                if (mDeviceType == 131075) {
                    mPcImageView.setImageResource(DrawableIds.icon_bolang_ipad_to_phone);
                } else if (mDeviceType == 131073) {
                    mPcImageView.setImageResource(DrawableIds.icon_android80);
                } else if (mDeviceType == 131074) {
                    mPcImageView.setImageResource(DrawableIds.icon_iphone_to_bolang80);
                }
            }
        }
    }

    /**
     * Returns false for a null or empty list or a null first entry, so the unlocked icon is the
     * default.
     */
    public final boolean isFirstDeviceLocked() {
        if (mLoginDeviceList == null || mLoginDeviceList.isEmpty() || mLoginDeviceList.get(0) == null) {
            return false;
        }
        return mLoginDeviceList.get(0).mIfLock == 1;
    }

    public final void showAdminUpgradeDialog() {
        // The message depends on whether the current user is an enterprise admin. The dialog's
        // button only logs the click.
        boolean isAdmin = CorpManager.getInstance().isCurrentUserEnterpriseAdmin();
        String msg = isAdmin ? WwUtil.getString(StringIds.pc_lock_upgrade_tip_admin) : WwUtil.getString(StringIds.pc_lock_upgrade_tip_member);
        DialogUtil2.showConfirmDialog(this,
                msg, null, WwUtil.getString(StringIds.admin_upgrade_dialog_button), null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        onAdminDialogClick(dialog, whichButton);
                    }
                });
    }

    private static void onAdminDialogClick(DialogInterface dialog, int whichButton) {
        Logger2.i(TAG, "showAdminUpgradeDialogFor324 click", whichButton);
    }

    /**
     * Codes with no match are logged and come back as "Unknown", which then appears in titles and
     * descriptions.
     */
    public static String getDeviceTypeString(int deviceType) {
        switch (deviceType) {
            case 65537:
                return "Windows";
            case 65538:
                return "Mac";
            case 65540:
                return "Linux";
            case 131073:
                return "Android";
            case 131074:
                return "iPhone";
            case 131075:
                return "Pad";
            default:
                Logger2.e(TAG, "getDeviceTypeStr deviceType invalid", deviceType);
        }
        return "Unknown";
    }

    public final void onCancel() {
    }

    @Override
    public void onTopBarViewButtonClicked(View unused, int id) {
        // Only id 1, the back button set in updateTopBar, is handled; other ids do nothing.
        switch (id) {
            case 1:
                onCancel();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTPFEvent(String source, int type, int tag0, int tag1, Object objValue) {
        super.onTPFEvent(source, type, tag0, tag1, objValue);
        // Only type 5 from the login event source triggers a query again, and other events on that
        // source are ignored.
        if ("weworklocal.login.event".equals(source)) {
            if (5 == type) {
                //收到 PC 登录事件后重新拉取多终端状态
                Logger2.d(TAG, "onTPFEvent ACCOUNT_PC_LOGININ checkPcStatus");
                queryMultiPcState();
            }
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Typed events are forwarded to the shared dispatcher rather than handled here.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Registers for the same source name that onTPFEvent filters on, so login events reach the
        // query again.
        super.onCreate(icicle);
        // 监听登录事件 ，主要是收到设备登录后做处理
        WwUtil.getEventCenter().register(this, new String[] {"weworklocal.login.event"});
    }
}
