/*
 * Hosts the add-friend menu: reads its params from the launching Intent, adds an
 * OutFriendAddMenuV3Fragment configured by fromType, and manages a self-wechat invite panel.
 * Tapping add on the panel runs permission gates, starts WechatContactSendVerifyActivity with
 * request code 1, and sends an OperateContact request. That request's callback routes through
 * dispatchInviteResult to handleInviteResult. Hiding the panel plays a slide-and-fade animation
 * guarded by isInAnimateDown so overlapping hides are dropped. onActivityResult updates the panel
 * for request 1 and forwards every result to the current fragment.
 */
package com.tencent.wework.friends.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.FragmentTransaction;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.controller.WechatContactSendVerifyActivity;
import com.tencent.wework.friends.R;
import com.tencent.wework.friends.api.FriendAddMenu3rdActivity_Params;
import com.tencent.wework.friends.api.WechatContactSendVerifyActivity_Params;
import com.tencent.wework.friends.views.FriendsAddSelfWechatView;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.AppChannelUtil;
import unnamed.ContactSyncer;
import unnamed.FriendOperationHelper;
import unnamed.ListDialogHelper;
import unnamed.Logger2;
import unnamed.MainHandler;
import unnamed.StringUtil;
import unnamed.StringUtils;
import unnamed.ErrorLog;
import unnamed.ToastUtil;

public class FriendAddMenu3rdActivity extends FriendAddMenuBaseActivity implements TopBarView.OnButtonClickedListener {
    private static final String TAG = "FriendAddMenu3rdActivity";
    public TopBarView mTopBarView;
    private FriendAddMenu3rdActivity_Params mParams = new FriendAddMenu3rdActivity_Params();

    /**
     * Static entry points forward to instance methods; dispatchInviteResult is called from the
     * OperateContact callback and dispatchHideSelfWechatView from the delayed Runnable in
     * handleInviteResult.
     */
    public static void dispatchInviteResult(FriendAddMenu3rdActivity friendAddMenu3rdActivity, int errorCode, String errorMsg) {
        friendAddMenu3rdActivity.handleInviteResult(errorCode, errorMsg);
    }

    public static void dispatchHideSelfWechatView(FriendAddMenu3rdActivity friendAddMenu3rdActivity) {
        friendAddMenu3rdActivity.hideSelfWechatView();
    }


    /**
     * Writes the animation guard and echoes back the value it was given.
     */
    public static boolean setInAnimateDown(FriendAddMenu3rdActivity friendAddMenu3rdActivity, boolean inAnimateDown) {
        friendAddMenu3rdActivity.isInAnimateDown = inAnimateDown;
        return inAnimateDown;
    }



    /**
     * The extra key must match the one initData reads, or the screen falls back to default params.
     */
    public static Intent createIntent(Context context, FriendAddMenu3rdActivity_Params params) {
        final Intent intent = new Intent(context, FriendAddMenu3rdActivity.class);
        intent.putExtra("extra_key_intent_data_params", params);

        return intent;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        if (getIntent() != null) {
            // getParcelableExtra returns null when the extra is absent, which is why the null
            // check below follows.
            mParams = getIntent().getParcelableExtra("extra_key_intent_data_params");
        }
        // Later code such as initView and showAddMenuFragment reads mParams without null checks,
        // so a default instance is always put in place here.
        if (mParams == null) {
            mParams = new FriendAddMenu3rdActivity_Params();
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly instead of being returned; bindView then finds the top bar
        // and panel inside it.
        setContentView(R.layout.friends_add_menu_new_layout);
        return null;
    }

    public final void initTopView() {
        String title = WwUtil.getString(R.string.common_add_str);

        if (mParams != null) {
            // Title defaults to common_add_str and is replaced only by a non-empty pageTitle.
            if (!StringUtil.isEmpty(mParams.pageTitle)) {
                title = mParams.pageTitle;
            }
        }

        // Button 1 is the back icon handled in onTopBarViewButtonClicked; button 2 only shows the
        // title.
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, null);
        mTopBarView.setButton(2, 0, title);
        mTopBarView.setOnButtonClickedListener(this);
    }

    /**
     * True from the hide animation's start until its end; hideSelfWechatView returns early while
     * it is set, so repeated taps start no second animation.
     */
    private boolean isInAnimateDown = false;

    /**
     * 绑定页面的控件
     */
    @Override
    public void bindView() {
        super.bindView();

        // initTopView and setSelfWechatViewVisible dereference these fields, so binding has to
        // happen before initView.
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mAddSelfWechatView = (FriendsAddSelfWechatView) findViewById(R.id.add_self_wechat_view);
    }

    /**
     * 初始化页面的视图
     */
    @Override
    public void initView() {
        super.initView();
        initTopView();
        showAddMenuFragment();
        setSelfWechatViewVisible(mParams.showAddSelfWechat);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one sendSelfWechatInvite uses. Result code 2 sets invite state 1,
        // and any other result, including a cancel, sets 0.
        if (requestCode == 1) {
            if (resultCode == 2) {
                mAddSelfWechatView.updateInviteState(1);
            } else {
                mAddSelfWechatView.updateInviteState(0);
            }

            mAddSelfWechatView.invalidate();
        }
        // Every result, including request 1, is also forwarded to the hosted fragment before the
        // base class sees it.
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 主要是支持后退键的回退
     */
    @Override
    public void onBackClick() {
        // While the panel is visible, back hides it and consumes the press instead of leaving.
        // During the hide animation the view stays VISIBLE until onAnimationEnd, so a second back
        // press reports again but the guarded hide does nothing.
        if (mAddSelfWechatView.getVisibility() == View.VISIBLE) {
            // 统计userAction
            SS.reportCount(SS.EmCountReportItem.ADD_SELF_WECHAT_GUIDE_ADD_LATER, 1);

            hideSelfWechatView();
            return;
        }

        super.onBackClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        SS.reportEvent(79505906, "add_wechat", 1);
    }

    /**
     * 显示添加菜单界面
     */
    public void showAddMenuFragment() {
        // fromType 1, 2 and 3 pass through unchanged; any other value, such as 0 or 7, gives the
        // fragment type 0.
        int type = 0;
        OutFriendAddMenuV3Fragment fragmentFriendMenu = new OutFriendAddMenuV3Fragment();

        if (mParams.fromType == 1) {
            type = 1;
        } else if (mParams.fromType == 2) {
            type = 2;
        } else if (mParams.fromType == 3) {
            type = 3;
        }
        fragmentFriendMenu.setFromType(type);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fragment_container1, fragmentFriendMenu, "");

        fragmentTransaction.show(fragmentFriendMenu);
        fragmentFriendMenu.showFragment();
        this.showStackFragment(fragmentTransaction, true);
        // If commit throws, the transaction is retried with commitAllowingStateLoss and a second
        // failure is swallowed. mCurrentFragment is still set afterwards, so results keep being
        // forwarded to it either way.
        try {
            fragmentTransaction.commit();
        } catch (Throwable e) {
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Throwable e1) {
            }
        }

        mCurrentFragment = fragmentFriendMenu;
    }

    /**
     * 点击添加自己的微信好友
     */
    @Override
    public void onAddSelfWechatClick() {
        // Without a connection none of the gates or requests in sendSelfWechatInvite run; only a
        // toast appears.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showText(WwUtil.getString(R.string.network_connect_error_please_check_net));
            return;
        }

        sendSelfWechatInvite();
    }

    /**
     * 稍后添加自己的微信
     */
    @Override
    public void onAddSelfWechatLater() {
        // 统计userAction
        SS.reportCount(SS.EmCountReportItem.ADD_SELF_WECHAT_GUIDE_ADD_LATER, 1);

        hideSelfWechatView();
    }

    /**
     * 关闭添加自己微信好友
     */
    @Override
    public void onSelfWechatViewClosed() {
        hideSelfWechatView();
    }

    /**
     * Silently returns while an earlier hide is animating or before the panel is bound.
     */
    public final void hideSelfWechatView() {
        if (isInAnimateDown) {
            return;
        }

        if (mAddSelfWechatView == null) {
            return;
        }

        // The status bar is recoloured to the top bar colour before the panel starts sliding away.
        adjustSystemStatusBar(null, WwUtil.getColor(R.color.top_bar_bacground_color));
        AnimatorSet animatorSet = new AnimatorSet();

        // Slides by the panel's own height from its current offset, for example translationY 0 and
        // height 300 end at 300, while alpha fades from 1 to 0 over 200 ms.
        ObjectAnimator animatorBottomYFrom = ObjectAnimator.ofFloat(mAddSelfWechatView
                , "translationY"
                , mAddSelfWechatView.getTranslationY()
                , mAddSelfWechatView.getTranslationY() + mAddSelfWechatView.getHeight());
        ObjectAnimator animatorBottomAlphaFrom = ObjectAnimator.ofFloat(mAddSelfWechatView
                , "alpha"
                , 1.0f
                , 0.0f);

        animatorSet.setDuration(200);
        animatorSet.playTogether(animatorBottomYFrom, animatorBottomAlphaFrom);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isInAnimateDown = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isInAnimateDown = false;

                // Only once the animation ends does the panel become GONE, which is what
                // onBackClick checks.
                mAddSelfWechatView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    public final void sendSelfWechatInvite() {
        // 统计userAction
        SS.reportCount(SS.EmCountReportItem.ADD_SELF_WECHAT_GUIDE_ADD_APPLY, 1);

        // Three gates run in order: corp permission, Wechat binding, then real-name check. The
        // first that fails stops everything, and no activity or request starts.
        if (!AppChannelUtil.getInstance().isCorpAllowOutFriend()) {
            FriendOperationHelper.showNotAllowAddOutFriendDialog(this);
            return;
        }

        if (!AppChannelUtil.getInstance().checkWechatBind(this
                , WwUtil.getString(R.string.bind_wechat_for_add_friend))) {
            return;
        }

        if (!FriendOperationHelper.realNameCheck(this, MK.service(IAccount.class).getLoginUserInfo(null), 0
                , R.string.friend_add_dialog_realname_rejected_content3
                , R.string.do_check)) {
            return;
        }

        WechatContactSendVerifyActivity_Params params = new WechatContactSendVerifyActivity_Params();
        params.isSendWechatC2CInvite = false;
        params.isNetWorkSearch = false;
        params.sourceType = 0;
        // Started with request code 1 so onActivityResult can update the panel's invite state when
        // this screen returns.
        startActivityForResult(WechatContactSendVerifyActivity.createIntent(this, params, MK.service(IAccount.class).getLoginUser()), 1);

        // The progress shown here is dismissed only inside the OperateContact callback, which then
        // hands the code and message to handleInviteResult.
        showProgress(WwUtil.getString(R.string.sending));
        final User meUser = MK.service(IAccount.class).getLoginUser();
        ContactService.getService().OperateContact(14
                , FriendOperationHelper.getContactOperateId(meUser)
                , meUser
                , 110
                , true
                , true
                , 0,new ICommonStringCallback() {
                    @Override
                    public void onResult(int result, String errMsg) {
                        dismissProgress();
                        FriendAddMenu3rdActivity.dispatchInviteResult(FriendAddMenu3rdActivity.this, result, errMsg);
                        ErrorLog.log(TAG, "handleSendInvite()", "ContactService.OPERATE_TYPE_SEND_MSG->onResult:", result, errMsg);
                    }
                });
    }


    /**
     * Code 0 is success. Codes 6101, 215, 216 and 219 each open a specific dialog, the last three
     * showing errorMsg. Any other code shows errorMsg in an alert when it is non-empty, else a
     * failure toast.
     */
    public final void handleInviteResult(int errorCode, String errorMsg) {
        if (errorCode == 0) {
            ToastUtil.showWithIcon(WwUtil.getString(R.string.has_sent), R.drawable.icon_success);

            FriendOperationHelper.onSelfWechatInviteSent();
            WwUtil.getEventDispatcher().publish("FriendsAddManager_TOPIC_ADD_SELF_WECHAT_SUCCESS"
                    , 0
                    , 0
                    , 0
                    , null);

            // 统计userAction
            SS.reportCount(SS.EmCountReportItem.ADD_SELF_WECHAT_GUIDE_APPLY_SUC, 1);

            // 延迟一秒显示动画
            MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Goes through the static dispatcher so the delayed hide still uses the
                    // guarded hideSelfWechatView.
                    dispatchHideSelfWechatView(FriendAddMenu3rdActivity.this);
                }
            }, 1000);
        } else if (errorCode == 6101) {
            ListDialogHelper.showConfirmDialog(this, WwUtil.getString(R.string.bing_wx_dialog_title), WwUtil.getString(R.string.bing_wx_dialog_content),
                    WwUtil.getString(R.string.common_auth), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button acts; cancel just closes the dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                AppChannelUtil
                                        .getInstance()
                                        .doBindWeixin(FriendAddMenu3rdActivity.this
                                                , false
                                                , new ILoginCallback() {
                                                    @Override
                                                    public void onLogin(final int result, int platform, final int validateFlag) {
                                                        Logger2.info(TAG, "doBindWeixin()..."
                                                                , result, validateFlag);
                                                        // Only result 0 shows the success toast and
                                                        // refreshes account Wechat info; other results are
                                                        // only logged.
                                                        if (result == 0) {
                                                            // 绑定微信成功
                                                            ToastUtil.showText(WwUtil.getString(R.string.login_tips_wx_auth_succ));

                                                            MK.service(IAccount.class).updateWxInfo();
                                                        }
                                                    }
                                                });
                            }
                        }
                    });
        } else if (errorCode == 215) {
            ContactSyncer.getInstance().showCustomerAtTheLimitToAddDialog(this, errorMsg, null);
        } else if (errorCode == 216) {
            FriendOperationHelper.showExpandCustomerLimitDialog(this, errorMsg);
        } else if (errorCode == 219) {
            ListDialogHelper.showTipDialog(this, null, errorMsg, WwUtil.getString(R.string.common_I_know), null, null, null);
        } else if (!StringUtils.isNullOrEmpty(errorMsg)) {
            ListDialogHelper.showAlertDialog(this, null, errorMsg, WwUtil.getString(R.string.common_ok), null);
        } else {
            ToastUtil.showWithIcon(WwUtil.getString(R.string.send_failed), R.drawable.icon_fail);
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View btn, int btnId) {
        // Button 1 finishes directly, skipping onBackClick, so the panel is not hidden first and
        // no ADD_LATER count is reported.
        if (btnId == 1) {
            finish();
        }
    }
}
