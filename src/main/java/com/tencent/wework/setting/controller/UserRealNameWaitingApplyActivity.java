/*
 * Shows an ID-card real-name application that is waiting for review, and lets the user revoke it.
 * newIntent stores the card info in the CorpInfoManager cache rather than in the Intent, and
 * initData reads it back, then asks DepartmentService for a fresh copy. A successful fetch
 * replaces mIdCardInfo and posts message 258, whose handler redraws the top bar, the real name,
 * both card photos and the submit time. The top bar's revoke button opens a confirm dialog, and
 * its positive button sends RevokeIDCardInfo. Success finishes the activity, which broadcasts the
 * realname event, and failure shows a toast.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetIDCardInfoCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import unnamed.CorpInfoManager;
import unnamed.DateFormatUtil;
import unnamed.DialogUtil;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.Logger2;
import unnamed.StringResIds;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class UserRealNameWaitingApplyActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {
    private TopBarView mTopBarView = null;
    private ImageView mCheckImageIcon = null;
    private TextView mCheckStateView = null;
    private TextView mCheckInfoView = null;
    private TextView mCheckResultView = null;
    private PhotoImageView mIdCardFacePhotoView = null;
    private PhotoImageView mIdCardBackPhotoView = null;
    private TextView mVirtualCorpSubmitTimeView = null;
    private TextView mUserRealNameView = null;
    private View mBottomStateLayoutView = null;
    private TextView mSubmitBtnView = null;
    private Common.IDCardInfo mIdCardInfo = null;
    private final String TAG = "UserRealNameWaitingApplyActivity.corefee";
    /**
     * Only message 258 does anything: it calls updateView on the looper this Handler was created
     * on, so service results that arrive through callbacks touch views there; any other code is
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            switch (message.what) {
                case 258:
                    UserRealNameWaitingApplyActivity.this.updateView();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * The info travels through a singleton cache, not Intent extras, so a later newIntent call
     * overwrites what an activity that has not yet run initData will read.
     */
    public static Intent newIntent(Context context, Common.IDCardInfo idCardInfo) {
        CorpInfoManager.getInstance().setCachededIdCardInfo(idCardInfo);
        return new Intent(context, UserRealNameWaitingApplyActivity.class);
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public void bindView() {
        super.bindView();
        this.mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        this.mCheckImageIcon = (ImageView) findViewById(ViewIds.check_image_icon);
        this.mCheckStateView = (TextView) findViewById(ViewIds.check_state);
        this.mCheckResultView = (TextView) findViewById(ViewIds.check_result);
        this.mCheckInfoView = (TextView) findViewById(ViewIds.check_info);
        this.mIdCardFacePhotoView = (PhotoImageView) findViewById(ViewIds.id_card_face_photo);
        this.mIdCardBackPhotoView = (PhotoImageView) findViewById(ViewIds.id_card_back_photo);
        this.mBottomStateLayoutView = findViewById(ViewIds.bottom_state_layout);
        this.mVirtualCorpSubmitTimeView = (TextView) findViewById(ViewIds.virtual_corp_submit_time);
        this.mUserRealNameView = (TextView) findViewById(ViewIds.user_real_name);
        this.mSubmitBtnView = (TextView) findViewById(ViewIds.submit_btn);
        this.mSubmitBtnView.setOnClickListener(this);
    }

    @Override // android.app.Activity
    public void finish() {
        // Runs on every finish, whether from back navigation or a successful revoke, so listeners
        // on this topic get notified in both cases.
        WwUtil.getSharedInstance().sendEvent("event_topic_realname_ok", 0, 0, 0, null);
        super.finish();
    }

    public final void doRollbackIdCardApply() {
        // Counts the tap on the revoke button even if the user then cancels the dialog.
        StatisticsUtil.reportCount(78502798, "realname_idcard_wait_revoke_click", 1);
        Logger2.log(this.TAG, "doRollbackIdCardApply: ");
        String stringRes = WwUtil.getStringRes(StringResIds.revoke_dialog_message);
        DialogUtil.showConfirmDialog(this, WwUtil.getStringRes(StringResIds.revoke_dialog_title), stringRes, WwUtil.getStringRes(StringResIds.revoke), WwUtil.getStringRes(StringResIds.cancel), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i2) {
                // -1 is DialogInterface.BUTTON_POSITIVE, the button labelled revoke; cancel or
                // dismissing the dialog does nothing.
                if (i2 == -1) {
                    UserRealNameWaitingApplyActivity.this.revokeIdCardApply();
                }
            }
        });
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // Gives mIdCardInfo the cached value until loadIdCardInfo's result replaces it; if nothing
        // was cached it stays null and updateApplyStateView skips drawing.
        this.mIdCardInfo = CorpInfoManager.getInstance().getCachededIdCardInfo();
        loadIdCardInfo();
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public View initLayout(LayoutInflater layoutInflater) {
        super.initLayout(layoutInflater);
        setContentView(LayoutIds.user_real_name_waiting_apply);
        // The layout is set directly with setContentView, so null is returned instead of an
        // inflated view.
        return null;
    }

    public final void initTopBarView() {
        // Button codes 1 (back) and 128 (revoke) are the same codes onTopBarViewButtonClicked
        // switches on; code 2 carries the title text.
        this.mTopBarView.setButton(1, DrawableIds.top_bar_back, 0);
        this.mTopBarView.setButton(128, 0, WwUtil.getStringRes(StringResIds.revoke));
        String stringRes = WwUtil.getStringRes(StringResIds.waiting_apply_title);
        this.mTopBarView.setButton(2, 0, stringRes);
        this.mTopBarView.setOnButtonClickedListener(this);
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public void initView() {
        super.initView();
        updateView();
    }

    public final void loadIdCardInfo() {
        Logger2.log(this.TAG, "updateIdCardData()");
        DepartmentService.getDepartmentService().GetIDCardInfo(new IGetIDCardInfoCallback() {
            @Override // com.tencent.weworklocal.foundation.callback.IGetIDCardInfoCallback
            public void onResult(int i, Common.IDCardInfo idCardInfo) {
                Logger2.log(UserRealNameWaitingApplyActivity.this.TAG, "updateIdCardData()->onResult:", Integer.valueOf(i), Boolean.valueOf(idCardInfo == null));
                // A nonzero result keeps whatever info is already shown; no error is reported to
                // the user.
                if (i != 0) {
                    return;
                }
                // A zero result with a null info still posts a redraw, which updateApplyStateView
                // then turns into a no-op through its null check.
                UserRealNameWaitingApplyActivity.this.mIdCardInfo = idCardInfo;
                // Dropping any pending 258 first means several quick results cause only one queued
                // redraw.
                UserRealNameWaitingApplyActivity.this.mHandler.removeMessages(258);
                UserRealNameWaitingApplyActivity.this.mHandler.sendEmptyMessage(258);
            }
        });
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatisticsUtil.reportCount(78502798, "realname_idcard_wait_show", 1);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override // com.tencent.wework.common.views.TopBarView.OnButtonClickedListener
    public void onTopBarViewButtonClicked(View view, int i) {
        switch (i) {
            case 1:
                onBackClick();
                break;
            case 128:
                doRollbackIdCardApply();
                break;
        }
    }

    public final void revokeIdCardApply() {
        Logger2.log(this.TAG, "rollbackApply()...");
        // Counts confirmed revokes, unlike the click count in doRollbackIdCardApply.
        StatisticsUtil.reportCount(78502798, "realname_idcard_wait_revoke", 1);
        DepartmentService.getDepartmentService().RevokeIDCardInfo(new ICommonResultCallback() {
            @Override // com.tencent.weworklocal.foundation.callback.ICommonResultCallback
            public void onResult(int i) {
                Logger2.log(UserRealNameWaitingApplyActivity.this.TAG, "rollbackApply()->onResult():", Integer.valueOf(i));
                // Only a zero result closes the screen; any other code leaves the application
                // displayed and shows the revoke_failed toast.
                if (i == 0) {
                    UserRealNameWaitingApplyActivity.this.finish();
                } else {
                    ToastUtil.show(StringResIds.revoke_failed);
                }
            }
        });
    }

    public final void updateApplyStateView() {
        // Without info nothing is changed, so the views keep their layout defaults.
        if (this.mIdCardInfo == null) {
            return;
        }
        this.mUserRealNameView.setText(StringUtil.bytesToString(this.mIdCardInfo.realName));
        // Both images are fetched by media id in parallel and may arrive in either order; each
        // fills only its own view.
        DepartmentService.getDepartmentService().GetMediaImage(this.mIdCardInfo.idCardFaceId, new ICommonResultDataCallback() {
            @Override // com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
            public void onResult(int i, byte[] data) {
                // The callback reads mIdCardInfo when it runs, so if a newer fetch replaced it
                // meanwhile the logged id can differ from the one requested.
                Logger2.log(UserRealNameWaitingApplyActivity.this.TAG, "updateApplyStateView()->GetMediaImage(face)->onResult:", Integer.valueOf(i), UserRealNameWaitingApplyActivity.this.mIdCardInfo.idCardFaceId, Boolean.valueOf(data == null));
                // A failed or empty download leaves the photo view as it was rather than clearing
                // it.
                if (i != 0 || data == null) {
                    return;
                }
                Bitmap bitmap = ImageUtil.decodeBitmap(data, -1.0f, null);
                UserRealNameWaitingApplyActivity.this.mIdCardFacePhotoView.setImageBitmap(bitmap);
            }
        });
        DepartmentService.getDepartmentService().GetMediaImage(this.mIdCardInfo.idCardBackId, new ICommonResultDataCallback() {
            @Override // com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
            public void onResult(int i, byte[] data) {
                Logger2.log(UserRealNameWaitingApplyActivity.this.TAG, "updateApplyStateView()->GetMediaImage(back)->onResult:", Integer.valueOf(i), UserRealNameWaitingApplyActivity.this.mIdCardInfo.idCardBackId, Boolean.valueOf(data == null));
                if (i != 0 || data == null) {
                    return;
                }
                Bitmap bitmap = ImageUtil.decodeBitmap(data, -1.0f, null);
                UserRealNameWaitingApplyActivity.this.mIdCardBackPhotoView.setImageBitmap(bitmap);
            }
        });
        // commitTime is in seconds and DateFormatUtil gets milliseconds; the 1000L keeps the
        // product in long arithmetic, since for example 1,700,000,000 × 1000 would overflow an
        // int.
        int i = this.mIdCardInfo.commitTime;
        // A zero or negative time is treated as unknown, so the submit-time row is hidden (8 is
        // View.GONE) instead of showing a bogus date; 0 is View.VISIBLE.
        if (i > 0) {
            this.mVirtualCorpSubmitTimeView.setText(WwUtil.formatRes(StringResIds.submit_time_format, DateFormatUtil.formatDateTime(i * 1000L)));
            this.mVirtualCorpSubmitTimeView.setVisibility(0);
            return;
        }
        this.mVirtualCorpSubmitTimeView.setVisibility(8);
    }

    /**
     * Called both from initView and from each message 258, so the top bar buttons and listener are
     * set again on every redraw.
     */
    public final void updateView() {
        initTopBarView();
        updateApplyStateView();
    }

    @Override // com.tencent.wework.common.controller.SuperActivity
    public void onTPFEvent(TpfEvent event) {
        // Events delivered to this activity are passed on unchanged to the shared dispatcher.
        TpfEventDispatcher.dispatch(this, event);
    }
}
