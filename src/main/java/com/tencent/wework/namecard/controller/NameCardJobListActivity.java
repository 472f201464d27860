/*
 * Lists contacts for a set of user ids, with a top-bar title, both read from the intent extras
 * "title" and "vids"; tapping a row opens that contact's detail page. initLayout sets the content
 * and bindView finds the views. initData creates the adapter, reads the extras and starts the
 * asynchronous user lookup, and initView configures the top bar and list. initView uses the views
 * from bindView and the adapter from initData, so both must run before it.
 */
package com.tencent.wework.namecard.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.namecard.R;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobListAdapter;
import unnamed.UserServiceLocator;
import unnamed.FadeItemAnimator;
import unnamed.ActivityRouter;
import unnamed.AccountManager;
import unnamed.Logger5;

public class NameCardJobListActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, JobListAdapter.OnItemClickListener {

    private static final String TAG = "NameCardJobListActivity";

    private RecyclerView mRecyclerView;
    public JobListAdapter mAdapter;

    /**
     * Each successful lookup appends to this list and rebinds it all, so a second result would add
     * its users again instead of replacing the first.
     */
    private List<IContactItem> mContactItemList = new ArrayList<>();
    private String mTitle;
    private long[] mVids;
    private TopBarView mTopBarView;


    @Override
    public void bindView() {
        mTopBarView = ((TopBarView) findViewById(R.id.top_bar_view));
        mRecyclerView = ((RecyclerView) findViewById(R.id.recycler_view));
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        mAdapter = new JobListAdapter(this);

        if (getIntent() != null) {
            // Missing extras leave the title and ids null, and null ids are passed straight to the
            // lookup.
            mTitle = getIntent().getStringExtra("title");
            mVids = getIntent().getLongArrayExtra("vids");
        }

        // Without an existing profile no lookup is made and the list stays empty.
        if (AccountManager.getInstance().isProfileExist()) {
            // Results arrive in mGetUserByIdCallback, which fills the adapter.
            UserServiceLocator.getInstance().getUserByIdWithScene(mVids, 4, 0L, mGetUserByIdCallback);
        }
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public View initLayout(LayoutInflater param) {
        setContentView(R.layout.activity_common_recycler_view_layout);
        // Content is set here directly, so null is returned instead of an inflated view.
        return null;
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(this.mAdapter);
        mRecyclerView.setItemAnimator(new FadeItemAnimator());
    }

    public final void initTopBarView() {
        mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        // Slot 2 shows the title from the intent as text.
        mTopBarView.setButton(2, 0, mTitle);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void initView() {
        initTopBarView();
        initRecyclerView();
    }

    @Override
    public void onTopBarViewButtonClicked(View param, int iD) {
        // Only the back button in slot 1 closes the screen; other buttons are ignored.
        if (iD != 1) {
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(int position, User user) {
        // A null user is ignored, so the click opens nothing.
        if (user != null) {
            ActivityRouter.getInstance().startContactDetailActivity(this, user);
        }
    }

    /**
     * On errorCode 0 with a non-null array, each User is converted with initContactItem and the
     * whole list is rebound. An error code or null array is only logged and leaves the list
     * unchanged.
     */
    private IGetUserByIdCallback mGetUserByIdCallback = new IGetUserByIdCallback() {
        @Override
        public void onResult(int errorCode, User[] user) {
            if (errorCode == 0) {
                if (user != null) {
                    for (User contact : user) {
                        IContactItem newContact = ActivityRouter.getInstance().initContactItem(1, contact, false, false);
                        mContactItemList.add(newContact);
                    }
                    mAdapter.bindData(mContactItemList);
                } else {
                    Logger5.error(TAG, "mGetUserByIdCallback users == null");
                }
            } else {
                Logger5.error(TAG, "mGetUserByIdCallback error", errorCode);
            }
        }
    };
}
