/*
 * Lists join requests from applicants and lets an admin approve one straight from a row. Each
 * onResume refreshes the current enterprise's admin info, and its callback then schedules
 * requestData through mHandler whatever the result. The fetched list, with nulls dropped and all
 * states kept, replaces mMemberListItemList, and a refresh message pushes it into the adapter and
 * switches between the list and the empty mask. Tapping a row opens the contact detail page for
 * passed entries, or the detail activity (via the engine's selected entity) for the others. On
 * destroy, the keys of all loaded requests are sent to be marked read.
 */
package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.enterprisemgr.model.IGetCurrentEnterpriseInfoCallback;
import com.tencent.wework.enterprisemgr.model.IGetEnterpriseApplyMemListCallback;
import com.tencent.wework.enterprisemgr.utils.EnterpriseUtils;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactFragmentFactory;
import unnamed.CorpManager;
import unnamed.EnterpriseEntity;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManagerProvider;

/** 申请加入企业 列表显示页面 */
public class ApplyForJoinMemberListActivity extends SuperActivity implements TopBarView.OnButtonClickedListener,
        AdapterView.OnItemClickListener, ApplyForJoinMemberListAdapter.ItemClickListener {
    private static final String TAG = ApplyForJoinMemberListActivity.class.getSimpleName();

    private static final String APPLY_MEMBER_CONVERSATION_ID = "collection_file_conversation_id";

    // 页面顶部的视图
    private TopBarView mTopBarView = null;

    /**
     * List of requests, shown only when the adapter has rows; otherwise mListMaskView takes its
     * place.
     */
    private SuperListView mMemberListView = null;

    // 列表遮罩视图
    private EmptyView mListMaskView = null;

    /**
     * 申请成员列表适配器
     */
    private ApplyForJoinMemberListAdapter mMemberListAdpter = null;

    /**
     * Last fetched list; notifyDataPrepared replaces the reference rather than mutating it, and
     * the adapter and markApplyRecordReaded read it.
     */
    private List<ApplyMemberEntity> mMemberListItemList = new ArrayList<ApplyMemberEntity>();

    public static class MsgCode {
        /**
         * 数据刷新的消息码
         */
        public static final int MSG_CODE_DATA_REFRESH = 0x100;
        /**
         * The request code is one above the refresh code (0x101), so the two never collide in
         * handleMessage.
         */
        public static final int MSG_CODE_DATA_REQUEST = MSG_CODE_DATA_REFRESH + 0x01;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * adapter updates and fetch starts run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MsgCode.MSG_CODE_DATA_REFRESH:
                    if (null != mMemberListAdpter) {
                        mMemberListAdpter.updateDataList(mMemberListItemList);
                    }
                    refreshView();
                    break;
                case MsgCode.MSG_CODE_DATA_REQUEST:
                    requestData();
                    break;
            }
        }
    };


    private void doBackClicked() {
        finish();
    }

    /**
     * Removing before sending keeps at most one queued request message; for example, the calls
     * from initData and from the onResume callback collapse into one fetch if both are queued
     * before it runs.
     */
    private void doRequestData() {
        mHandler.removeMessages(MsgCode.MSG_CODE_DATA_REQUEST);
        mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_REQUEST);
    }

    @Override
    public View initLayout(final LayoutInflater inflater) {
        super.initLayout(inflater);

        this.setContentView(R.layout.sdk_apply_for_join_member_list_activity_layout);

        return null;
    }

    @Override
    public void initData(final Context context, final AttributeSet attrs) {
        super.initData(context, attrs);

        this.getIntent();
        mMemberListAdpter = new ApplyForJoinMemberListAdapter(this, this);
        // Starts with an empty list, so refreshView shows the mask until the first fetch lands.
        mMemberListItemList.clear();

        this.doRequestData();
    }

    @Override
    public void bindView() {
        super.bindView();

        this.mTopBarView = (TopBarView) this.findViewById(R.id.top_bar_view);
        // 1: 返回按钮
        this.mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        // 2: 标题
        this.mTopBarView.setButton(2, 0, R.string.apply_for_join);
        this.mTopBarView.setOnButtonClickedListener(this);

        this.mMemberListView = (SuperListView) this.findViewById(R.id.member_list);
        this.mListMaskView = (EmptyView) this.findViewById(R.id.list_mask_view);
    }

    @Override
    public void initView() {
        super.initView();

        // 初始化列表视图
        initMemberListView();
    }

    // 初始化成员列表
    private void initMemberListView() {
        mMemberListView.setAdapter(mMemberListAdpter);
        mMemberListView.setOnItemClickListener(ApplyForJoinMemberListActivity.this);
        mMemberListView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void refreshView() {
        super.refreshView();

        if (mMemberListAdpter.getCount() == 0) {
            mListMaskView.setVisibility(View.VISIBLE);
            mMemberListView.setVisibility(View.GONE);
        } else {
            mListMaskView.setVisibility(View.GONE);
            mMemberListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.isNewMode(this);
    }

    /**
     * Marks read whatever list was last loaded; if nothing was loaded, no request is sent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        markApplyRecordReaded();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentEnterpriseInfo();
    }

    // 标记消息已读
    private void markApplyRecordReaded() {
        if (mMemberListItemList != null && mMemberListItemList.size() > 0) {
            Logger2.debug(TAG, "markApplyRecordReaded()...size=", mMemberListItemList.size());

            // Only apply keys are sent; the callback just logs the result code.
            List<Long> idList = new ArrayList<Long>();
            for (ApplyMemberEntity member : mMemberListItemList) {
                idList.add(member.getApplyKey());
            }
            EnterpriseService.getInstance().markApplicationRecordsRead(idList, new ICommonResultCallback() {

                @Override
                public void onResult(int errorCode) {
                    Logger2.debug(TAG, "markApplyRecordReaded()--> onResult(): errorCode=", errorCode);
                }

            });
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View view, final int position, final long id) {

        // The row comes from the adapter, so the position maps onto the adapter's data, not
        // directly onto mMemberListItemList.
        ApplyMemberEntity fileItem = mMemberListAdpter.getItem(position);
        if (fileItem == null)
            return;

        int state = fileItem.getApplyMemState();
        // State 6 rows are ignored; state 2 rows open contact details, and every other state opens
        // the request detail page.
        if (6 == state) return; // 失效

        if (2 == state || 6 == state) {// 通过或失效
            // 进入联系人详情页面
            jumpToContactDetailPage(fileItem);
            return;
        }

        // The detail activity reads this selected entity in its initData, so it must be set before
        // startActivity.
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyMemberEntity(fileItem);
        startActivity(new Intent(this, ApplyForJoinMemberInfoActivity.class));
    }

    // 进入联系人详情页面
    private void jumpToContactDetailPage(ApplyMemberEntity fileItem) {
        // Looks up the applicant by id with scene 4 and 0L, then opens contact details for the
        // first user returned; an error or an empty result does nothing.
        long[] userIds = new long[]{fileItem.getApplyMemId()};
        UserManagerProvider.getInstance().getUserByIdWithScene(userIds,
                4, 0L, new IGetUserByIdCallback() {

                    @Override
                    public void onResult(int errorCode, User[] users) {
                        Logger2.debug(TAG, "jumpToContactDetailPage() -> GetUserById -> onResult()", errorCode);
                        if (errorCode != 0)
                            return;
                        if (users != null && users.length > 0) {
                            ContactFragmentFactory.get().startContactDetailActivity(ApplyForJoinMemberListActivity.this,
                                    users[0], -1L,
                                    new UserSceneType(4, 0L));
                        }
                    }
                });
    }

    @Override
    public void onTopBarViewButtonClicked(final View topBarView,
                                          final int buttonId) {

        switch (buttonId) {
            case 1: // 返回按钮
                doBackClicked();
                break;
        }
    }

    /**
     * Approves from the row button after the same interrupt check as the detail page. On success
     * it only tells the adapter to redraw, without fetching again, and failures are only logged.
     */
    @Override
    public void onItemBtnClick(View itemView, final ApplyMemberEntity applyMember) {
        if (EnterpriseUtils.shouldInterruptApply(ApplyForJoinMemberListActivity.this))
            return;
        EnterpriseService.getInstance().agreeApply(ApplyForJoinMemberListActivity.this,
                applyMember,
                new ICommonResultCallback() {
                    @Override
                    public void onResult(int errCode) {
                        if (errCode != 0) {
                            Logger2.warn(TAG, "click pass ,errcode:", errCode);
                            return;
                        }
                        if (mMemberListAdpter != null)
                            mMemberListAdpter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A nonzero error code is logged and dropped, so the list and views keep their previous
     * contents.
     */
    private void requestData() {
        EnterpriseService.getInstance().getApplyMemberList(new IGetEnterpriseApplyMemListCallback() {
            @Override
            public void onResult(int errorCode, ArrayList<ApplyMemberEntity> applyMembers) {
                Logger2.debug(TAG, "requestData() -> getApplyMemberList()-> onResult(): errorCode=", errorCode);
                if (errorCode != 0) {
                    return;
                }
                deliverDataPrepared(ApplyForJoinMemberListActivity.this, applyMembers);
            }

        });
    }

    private void notifyDataPrepared(ArrayList<ApplyMemberEntity> applyMembers) {
        List<ApplyMemberEntity> list = new ArrayList<ApplyMemberEntity>();
        if (applyMembers == null || applyMembers.size() <= 0) {
            Logger2.debug(TAG, "notifyDataPrepared()...applyMembers.size() <= 0");
            // An empty or null result replaces the list with an empty one and posts a refresh, so
            // the page redraws without the old entries.
            mMemberListItemList = list;
            mHandler.removeMessages(MsgCode.MSG_CODE_DATA_REFRESH);
            mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_REFRESH);
            return;
        }
        Logger2.debug(TAG, "notifyDataPrepared()...", applyMembers.size());

        // Unlike the detail page, no state filter is applied here: passed, rejected and invalid
        // requests stay in the list.
        for (ApplyMemberEntity member : applyMembers) {
            if (member == null) {
                continue;
            }
            list.add(member);
        }
        mMemberListItemList = new ArrayList<ApplyMemberEntity>(list);
        mHandler.removeMessages(MsgCode.MSG_CODE_DATA_REFRESH);
        mHandler.sendEmptyMessage(MsgCode.MSG_CODE_DATA_REFRESH);
    }


    /**
     * The callback ignores errorCode and always schedules a fetch, so the list reloads on every
     * resume even if the admin info refresh fails.
     */
    private void refreshCurrentEnterpriseInfo() {
        EnterpriseEntity entepriseInfo = EnterpriseService.getInstance().getCurrentEnterpriseInfo();

        EnterpriseService.getInstance().refreshCorpAdminInfo(entepriseInfo,
                new IGetCurrentEnterpriseInfoCallback() {
                    public void onResult(int errorCode, EnterpriseEntity enterpriseInfo) {
                        Logger2.debug(TAG, "refreshCurrentEnterpriseInfo()...", errorCode);

                        deliverDoRequestData(ApplyForJoinMemberListActivity.this);

                    }
                });
    }


    /**
     * Static wrappers that forward to the private methods, so the anonymous callbacks can call
     * them by activity reference.
     */
    public static void deliverDataPrepared(
            final ApplyForJoinMemberListActivity ac,
            final ArrayList<ApplyMemberEntity> applyMemberList) {
        ac.notifyDataPrepared(applyMemberList);
    }

    public static void deliverRequestData(
            final ApplyForJoinMemberListActivity ac
    ) {
        ac.requestData();
    }

    public static void deliverDoRequestData(
            final ApplyForJoinMemberListActivity ac
    ) {
        ac.doRequestData();
    }

    /**
     * Returns the adapter field, which is null until initData has built it.
     */
    public static ApplyForJoinMemberListAdapter getMemberListAdapter(
            final ApplyForJoinMemberListActivity ac
    ) {
        return ac.mMemberListAdpter;
    }

    /**
     * Returns the live list field, which notifyDataPrepared replaces with a new list on each
     * successful fetch.
     */
    public static List getMemberListItemList(
            final ApplyForJoinMemberListActivity ac
    ){
        return ac.mMemberListItemList;
    }

}
