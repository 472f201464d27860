package com.tencent.wework.common.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.WWProgressDialog;

import unnamed.TpfEventHost;

/**
 * Base of the app's fragments. Its view is built in steps the subclasses fill in: initData reads
 * the arguments, initLayout inflates the root, bindView finds the views, initView sets them up and
 * refreshView shows the data. The hosting SuperActivity asks it first about the back key.
 */
public class SuperFragment extends Fragment implements TpfEventHost {
    protected View mRootView;
    private boolean mFragmentSave;
    private TopBarView mTopBar;
    private final android.os.Handler mMainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** The container the fragment's screen put it in, for the fragments it opens next. */
    protected int mFragmentContainerId;

    public void setFragmentContainer(int containerId) {
        mFragmentContainerId = containerId;
    }

    /** The top bar of the fragment's own layout, as bindView finds it. */
    public void setTopBar(TopBarView topBar) {
        mTopBar = topBar;
    }

    public TopBarView getTopBar() {
        return mTopBar;
    }

    /** Shows the fragment in the host's container over this one; back comes back here. */
    public void addFragment(Fragment fragment, int containerId) {
        SuperActivity activity = getSuperActivity();
        if (activity != null) {
            activity.addFragment(fragment, containerId);
        }
    }

    /** Puts the fragment in the container in place of what it shows, on the back stack when asked. */
    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        if (getActivity() == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Runs the task on the main thread once the current turn (a page animation's start) is over; a pending run of it is dropped. */
    public void replaceCallbackOnMainThreadAfterAnimation(Runnable task) {
        mMainHandler.removeCallbacks(task);
        mMainHandler.post(task);
    }

    public boolean isRootActivity() {
        SuperActivity activity = getSuperActivity();
        return activity != null && activity.isRootActvity();
    }

    public boolean isContactListActivity() {
        SuperActivity activity = getSuperActivity();
        return activity != null && activity.isContactListActivity();
    }

    /** The host shows this fragment again (its tab is picked). */
    public void showFragment() {
    }

    /** The host asks for the fragment's data ahead of showing it. */
    public void preLoadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = initLayout(inflater);
        if (mRootView != null) {
            bindView();
        }
        initData(getContext(), null);
        if (mRootView != null) {
            initView();
            refreshView();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ktInitView();
    }

    /** The Kotlin screens set up their views here, once the fragment's view is in place. */
    public void ktInitView() {
    }

    public void initData(Context context, AttributeSet attrs) {
    }

    public View initLayout(LayoutInflater inflater) {
        return null;
    }

    public void bindView() {
    }

    public void initView() {
    }

    public void refreshView() {
    }

    public void updateData() {
    }

    /** The page's lists show their data again; fragments with lists override it. */
    public void notifyDataSetChanged() {
    }

    /** Whether the page is kept alive for the float window when its screen closes. */
    public boolean isFragmentSave() {
        return mFragmentSave;
    }

    public void setFragmentSave(boolean save) {
        mFragmentSave = save;
    }

    public View getRootView() {
        return mRootView;
    }

    public SuperActivity getSuperActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof SuperActivity ? (SuperActivity) activity : null;
    }

    /** True when the fragment has handled the back key itself. */
    public boolean handleBackKeyClicked() {
        return false;
    }

    /** The back key reached this fragment after it said it handles it. */
    public void onBackKeyEvent() {
    }

    /** Whether back on this fragment goes home (the activity moves to the back) instead of closing. */
    public boolean isHomeOnBackClicked() {
        return false;
    }

    /** The fragment is on top again after the one above it left the back stack. */
    public void onBackStackResume() {
        refreshView();
    }

    public void onTopBarDoubleClicked() {
    }

    /** The top bar's back button: leaves this fragment. */
    public void onBackClick() {
        finish();
    }

    /** The activity's transition for its next screen change: the animations coming in and going out. */
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /** Leaves this fragment: pops it when the activity has a back stack, else closes the activity. */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    /** The host activity's progress dialog with the message; null without a host. */
    public WWProgressDialog showProgress(String message) {
        SuperActivity activity = getSuperActivity();
        return activity == null ? null : activity.showProgress(message);
    }

    public void dismissProgress() {
        SuperActivity.dismissProgress(getActivity());
    }

    /** The activity this fragment is in. */
    public FragmentActivity myActivity() {
        return getActivity();
    }

    /** Colours the host's status bar, as SuperActivity.adjustSystemStatusBar does. */
    public boolean adjustSystemStatusBar(Boolean disableTransparentStatusBar, Integer color, Boolean isDarkBg) {
        SuperActivity activity = getSuperActivity();
        return activity != null && activity.adjustSystemStatusBar(disableTransparentStatusBar, color, isDarkBg);
    }

    /** The message this fragment shows was revoked; subclasses that show one close or refresh. */
    public void doWhenMessageRevoked(long msgid) {
    }

    /** The message this fragment shows, handed to the host activity, which watches it for revocation. */
    public void setRelativeMessageID(long relativeID, int messageID) {
        SuperActivity activity = getSuperActivity();
        if (activity != null) {
            activity.setRelativeMessageID(relativeID, messageID);
        }
    }

    @Override
    public void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data) {
    }
}
