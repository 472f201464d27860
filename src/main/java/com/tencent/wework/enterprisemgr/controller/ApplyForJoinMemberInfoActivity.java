/*
 * Shows one applicant's join request, lets an admin approve or reject it while it is pending, and
 * then moves on to the next pending request. initData takes the entity to show from the engine's
 * selected-entity slot and closes the page if none is set. It also fetches the applicant list in
 * the background and keeps only pending entries. updateView reads fields set in initData and
 * bindView, so it only works once both have run. After a successful agree or refuse,
 * handleNextApply shows a toast with the remaining count and finishes this page. If another
 * pending entry exists, it stores that entry in the engine and starts a new instance of this
 * activity for it.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonShowHeadActivity;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.enterprisemgr.model.IGetEnterpriseApplyMemListCallback;
import com.tencent.wework.enterprisemgr.utils.EnterpriseUtils;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogUtil;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;

public class ApplyForJoinMemberInfoActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, View.OnClickListener {

    private static final String TAG = ApplyForJoinMemberInfoActivity.class.getSimpleName();

    /**
     * 顶部栏
     */
    private TopBarView mTopBarView = null;
    /**
     * 人脸项
     */
    private PhotoImageView mPhotoView = null;
    /**
     * 名字
     */
    private CommonItemView mNameView = null;
    /**
     * 手机号
     */
    private CommonItemView mMobileView = null;
    /**
     * 邮箱
     */
    private CommonItemView mEmailView = null;
    /**
     * 通过按钮
     */
    private TextView mPassButton = null;
    /**
     * 拒绝按钮
     */
    private TextView mRejectButton = null;

    /**
     * 同意或拒绝布局
     */
    private View mActionInfoLayout = null;
    /**
     * 通过或拒绝结果
     */
    private TextView mPassWords = null;
    /**
     * 操作人
     */
    private TextView mActionUser = null;
    /**
     * 操作时间
     */
    private TextView mActionTime = null;

    /**
     * The request on screen; handleNextApply swaps it for the next pending entry just before
     * handing it to openNextPage.
     */
    private ApplyMemberEntity mApplyMemberEntity = null;

    /**
     * Snapshot of pending requests filled by notifyDataPrepared; it stays empty until the fetch
     * started in initData succeeds, so handleNextApply sees no other entries before then.
     */
    private List<ApplyMemberEntity> mMemberListItemList = new ArrayList<ApplyMemberEntity>();

    private void initTopBarView() {
        // 1: 返回按钮
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        // The title is set only when an entity exists; otherwise the bar shows just the back
        // button.
        if (null != mApplyMemberEntity) {
            // 2: 标题
            mTopBarView.setButton(2, 0, mApplyMemberEntity.getApplyMemName());
        }
        mTopBarView.setOnButtonClickedListener(this);
    }

    /**
     * The state value picks the layout: 1 (pending) shows the action buttons, 2 (passed) shows a
     * green result with the time, 5 (invalid) shows a gray result without the time, and any other
     * value is shown as rejected in red with the time.
     */
    private void initItemView() {
        if (mApplyMemberEntity == null)
            return;
        int state = mApplyMemberEntity.getApplyMemState();
        mPhotoView.setContact(mApplyMemberEntity.getApplyMemHeadUrl());

        mNameView.setTopDividerVisible(true);
        mNameView.setBottomDividerVisible(false);
        mNameView.setTitle(WwUtil.getStringRes(R.string.member_name_label));
        mNameView.setTitleColor(getResources().getColor(R.color.black));
        mNameView.setContentInfo(mApplyMemberEntity.getApplyMemName());

        // Mobile and email rows are hidden, not left blank, when their values are empty.
        if (!StringUtil.isEmpty(mApplyMemberEntity.getApplyMemPhone())) {
            mMobileView.setTitle(WwUtil.getStringRes(R.string.member_mobile_label));
            mMobileView.setTitleColor(getResources().getColor(R.color.black));
            mMobileView.setContentInfo(mApplyMemberEntity.getApplyMemPhone());
            mMobileView.setVisibility(View.VISIBLE);
        } else {
            mMobileView.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(mApplyMemberEntity.getEmail())) {
            mEmailView.setTitle(WwUtil.getStringRes(R.string.member_email_label));
            mEmailView.setTitleColor(getResources().getColor(R.color.black));
            mEmailView.setContentInfo(mApplyMemberEntity.getEmail());
            mEmailView.setVisibility(View.VISIBLE);
        } else
            mEmailView.setVisibility(View.GONE);


        if (state == 1) { //申请中
            mActionInfoLayout.setVisibility(View.GONE);
            mPassButton.setVisibility(View.VISIBLE);
            mPassButton.setText(R.string.pass_button);
            // Click listeners for pass and reject are attached only in the pending state, so they
            // do nothing otherwise.
            mPassButton.setOnClickListener(this);
            mRejectButton.setVisibility(View.VISIBLE);
            mRejectButton.setText(R.string.reject_button);
            mRejectButton.setOnClickListener(this);
        } else {
            mActionInfoLayout.setVisibility(View.VISIBLE);
            mPassWords.setVisibility(View.VISIBLE);
            mActionUser.setVisibility(View.VISIBLE);
            // The decision time is multiplied by 1000L to turn seconds into milliseconds; the long
            // literal keeps the product in long arithmetic, so a value such as 1,700,000,000
            // seconds does not overflow int range.
            mActionTime.setText(StringUtil.formatTime("yyyy-MM-dd HH:mm:ss",
                    mApplyMemberEntity.getApplyDecisionTime() * 1000L));
            mActionUser.setText(mApplyMemberEntity.getApplyManagerName());


            if (state == 2) { // 通过
                mPassWords.setTextColor(WwUtil.getColorRes(R.color.pass_green));
                mPassWords.setText(WwUtil.getStringRes(R.string.passed_words));
                mActionTime.setVisibility(View.VISIBLE);
            } else if (state == 5) { //失效
                mPassWords.setTextColor(WwUtil.getColorRes(R.color.invalid_gray));
                mPassWords.setText(WwUtil.getStringRes(R.string.invalid_words));
                mActionTime.setVisibility(View.GONE);
            } else { //拒绝
                mPassWords.setTextColor(WwUtil.getColorRes(R.color.reject_red));
                mPassWords.setText(WwUtil.getStringRes(R.string.rejected_words));
                mActionTime.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Returns without any request when shouldInterruptApply says so. A nonzero result code is only
     * logged and the page stays as it is; zero continues to the next pending request with agree
     * set to true.
     */
    private void agreenPass() {
        if (EnterpriseUtils.shouldInterruptApply(ApplyForJoinMemberInfoActivity.this))
            return;

        StatisticsUtil.report(78502577,
                "checkApplication_profile_agree", 1);

        EnterpriseService.getInstance().agreeApply(ApplyForJoinMemberInfoActivity.this,
                mApplyMemberEntity,
                new ICommonResultCallback() {
                    @Override
                    public void onResult(int errorCode) {
                        Logger2.info(TAG, "agreeApply errCode:", errorCode);

                        if (errorCode != 0) {
                            return;
                        }
                        ApplyForJoinMemberInfoActivity.continueNextApply(ApplyForJoinMemberInfoActivity.this, true);
                    }

                });
    }

    // 打开下一页
    private void openNextPage(ApplyMemberEntity member) {
        // The entity is passed through the engine singleton, not intent extras, so
        // setSelectedApplyMemberEntity must run before startActivity; the new instance reads it
        // back in initData.
        if (null == member)
            return;
        Intent intent = null;
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyMemberEntity(member);
        intent = new Intent(this, ApplyForJoinMemberInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Rejecting needs a confirmation dialog; only the positive button calls refusePass, and cancel
     * or dismiss does nothing.
     */
    private void handlerRefusePass() {
        DialogUtil.showConfirmDialog(this, null,
                WwUtil.getStringRes(R.string.enterprise_rejected_dialog_content),
                WwUtil.getStringRes(R.string.reject_button),
                WwUtil.getStringRes(R.string.common_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            refusePass();
                        }
                    }
                });
    }

    /**
     * Same flow as agreenPass, but reports the refuse event, calls refuseApply and continues with
     * agree set to false.
     */
    private void refusePass() {
        if (EnterpriseUtils.shouldInterruptApply(ApplyForJoinMemberInfoActivity.this))
            return;

        StatisticsUtil.report(78502577,
                "checkApplication_profile_refuse", 1);

        EnterpriseService.getInstance().refuseApply(ApplyForJoinMemberInfoActivity.this,
                mApplyMemberEntity,
                new ICommonResultCallback() {
                    @Override
                    public void onResult(int errorCode) {
                        Logger2.info(TAG, "refuseApply errCode:", errorCode);

                        if (errorCode != 0) {
                            return;
                        }
                        ApplyForJoinMemberInfoActivity.continueNextApply(ApplyForJoinMemberInfoActivity.this, false);
                    }
                });
    }

    /**
     * Opens the full-size head view, passing the animation flag and the applicant's head URL as
     * extras.
     */
    private void goShowHeadPage() {
        Intent intent = new Intent(this, CommonShowHeadActivity.class);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("extra_key_head_url", mApplyMemberEntity.getApplyMemHeadUrl());
        startActivity(intent);
    }

    private void updateView() {
        // 初始化顶部View
        this.initTopBarView();

        // 初始化主要信息部分
        this.initItemView();
    }

    /**
     * Counts pending entries in the snapshot and subtracts one for the request just handled. Then
     * it looks for the first other pending entry, matched by apply key. Example: three pending
     * entries including the current one give count 2, so the pass or reject toast shows 2 and the
     * first other pending entry becomes mApplyMemberEntity.
     */
    private void handleNextApply(boolean agree) {
        if (mMemberListItemList == null) {
            finish();
            return;
        }

        int count = 0;
        // 未处理人数
        for (int i = 0; i < mMemberListItemList.size(); i++) {
            if (mMemberListItemList.get(i).getApplyMemState() == 1)
                count++;
        }
        count = count - 1;
        boolean isNext = false;
        // 判断是否存在下一个未处理请求(排除当前)
        for (int i = 0; i < mMemberListItemList.size(); i++) {
            ApplyMemberEntity member = mMemberListItemList.get(i);

            // Entries are compared by apply key, not by object identity, because the snapshot
            // holds separately fetched objects.
            if (member.getApplyKey() == mApplyMemberEntity.getApplyKey()) // 本条
                continue;
            if (member.getApplyMemState() == 1) { // 其他需要处理的
                isNext = true;
                mApplyMemberEntity = member;
                break;
            }
        }
        if (count > 0) {
            if (agree)
                ToastUtil.showFormatted(R.string.pass_toast_tips, count);
            else
                ToastUtil.showFormatted(R.string.reject_toast_tips, count);
        } else {
            // Reached when no other pending request remains, for example when the current one was
            // the only entry, giving count 0.
            if (agree)
                ToastUtil.showFormatted(R.string.passed_words, count);
            else
                ToastUtil.show(R.string.rejected_words);
        }

        if (!isNext) {
            finish();
            return;
        }
        // Both paths finish this page; when there is a next request, it opens as a new activity
        // instead of rebinding this one.
        finish();
        openNextPage(mApplyMemberEntity);
    }


    /**
     * A nonzero error code is only logged, so the snapshot keeps its previous contents.
     */
    private void requestData() {
        EnterpriseService.getInstance().getApplyMemberList(new IGetEnterpriseApplyMemListCallback() {
            @Override
            public void onResult(int errorCode, ArrayList<ApplyMemberEntity> applyMembers) {
                if (errorCode != 0) {
                    Logger2.debug(TAG, "GetMyFileDataNextList() onResult(): errorCode=", errorCode);
                    return;
                }
                deliverDataPrepared(ApplyForJoinMemberInfoActivity.this, applyMembers);
            }

        });
    }


    /**
     * A null or empty result leaves the existing snapshot untouched. Otherwise, null entries and
     * non-pending entries are dropped before the snapshot is replaced. No view refresh follows,
     * because only handleNextApply reads this list.
     */
    private void notifyDataPrepared(ArrayList<ApplyMemberEntity> applyMembers) {
        List<ApplyMemberEntity> list = new ArrayList<ApplyMemberEntity>();
        if (applyMembers == null || applyMembers.size() <= 0) {
            Logger2.debug(TAG, "notifyDataPrepared()...applyMembers.size() <= 0");
            return;
        }
        Logger2.debug(TAG, "notifyDataPrepared()...", applyMembers.size());

        for (ApplyMemberEntity member : applyMembers) {
            if (member == null) {
                continue;
            }

            // 只显示申请中的
            if (member.getApplyMemState() == 1) {
                list.add(member);
            }
        }
        mMemberListItemList = new ArrayList<ApplyMemberEntity>(list);
    }


    /**
     * Static entry points that just forward to the private methods, used by the callbacks above.
     */
    public static void deliverDataPrepared(
            final ApplyForJoinMemberInfoActivity ac,
            final ArrayList<ApplyMemberEntity> applyMembers
    ) {
        ac.notifyDataPrepared(
                applyMembers);
    }


    public static void continueNextApply(
            final ApplyForJoinMemberInfoActivity ac,
            final boolean agree) {
        ac.handleNextApply(agree);
    }

    public static void deliverRefusePass(
            final ApplyForJoinMemberInfoActivity ac
    ) {
        ac.refusePass();
    }


    /**
     * The layout is installed with setContentView, and null is returned instead of a view.
     */
    @Override
    public View initLayout(LayoutInflater inflater) {
        super.initLayout(inflater);

        setContentView(R.layout.sdk_apply_for_join_member_info_activity_layout);

        return null;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Without a selected entity, the page closes before any fetch starts.
        mApplyMemberEntity = EnterpriseManagerEngine.getSingleInstance().getSelectedApplyMemberEntity();
        if (mApplyMemberEntity == null) {
            finish();
            return;
        }
        requestData();
    }

    @Override
    public void bindView() {
        super.bindView();
        mTopBarView = (TopBarView) this.findViewById(R.id.top_bar_view);
        mPhotoView = (PhotoImageView) this.findViewById(R.id.member_head_portrait);
        mNameView = (CommonItemView) this.findViewById(R.id.member_brief_name);
        mMobileView = (CommonItemView) this.findViewById(R.id.member_brief_mobile);
        mEmailView = (CommonItemView) this.findViewById(R.id.member_brief_email);
        mPassButton = (TextView) this.findViewById(R.id.pass_button);
        mRejectButton = (TextView) this.findViewById(R.id.reject_button);
        mActionInfoLayout = this.findViewById(R.id.action_info_layout);
        mPassWords = (TextView) this.findViewById(R.id.pass_words);
        mActionUser = (TextView) this.findViewById(R.id.action_user);
        mActionTime = (TextView) this.findViewById(R.id.action_time);
        // Only the photo's listener is set here; pass and reject listeners depend on state and are
        // attached in initItemView.
        mPhotoView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        updateView();
    }

    /**
     * Framework events and the mode query are both delegated to TpfEventDispatcher.
     */
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.isNewMode(this);
    }

    @Override
    public void onTopBarViewButtonClicked(View topBarView, int buttonId) {

        // Only button 1 (back) is handled; other button ids are ignored.
        switch (buttonId) {
            case 1: // 返回按钮
                finish();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // One listener serves the pass button, the reject button and the photo, told apart by view
        // id.
        int id = v.getId();
        if (id == R.id.pass_button) {
            agreenPass();
        } else if (id == R.id.reject_button) {
            handlerRefusePass();
        } else if (id == R.id.member_head_portrait) {
            goShowHeadPage();
        }

    }
}
