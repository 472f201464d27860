/*
 * Lets the user browse a corporate department tree one level at a time and either open a member's
 * detail page or return that member to the caller. The starting department is handed over through
 * Department's static cache, not the intent; a null department stands for the top level and shows
 * the corp short name as title. setCurrentDept is the single navigation step: it stores the
 * department, clears and reloads the list through DepartmentAsyncLoader and redraws the top bar,
 * back button and footer. iGetContactAndDepartmentsCallback fills the adapter or switches the
 * loading, failure and empty panel. Going up asks DepartmentManager for the parent, which answers
 * through onResult. A department-service observer reloads the list when a sync reaches state 3.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.ContactListActivity_Params;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.logic.SyncDepartmentState;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;

import java.util.List;

import unnamed.ActivityFlags;
import unnamed.ColorRes;
import unnamed.ContactAndDepartmentsCallback;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DepartmentAsyncLoader;
import unnamed.DepartmentManager;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.DataCacheManager;
import unnamed.StringResIds;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIdRes;
import unnamed.UserManager;
import unnamed.WaterMaskTextProvider;

/**
 * 联系人列表页面的根Activity
 */
@ActivityFlags(32)
public class ContactListActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, TopBarView.OnDoubleClickedListener, IGetParentDepartmentCallback {
    /**
     * 保存返回数据的Bundle
     * 类型: Bundle
     */
    public static final String EXTRA_KEY_SAVED_DATA = "extra_key_saved_data";
    /**
     * 是否直接在新增 [联系人列表窗口] 的时候设置选择结果
     * 类型: Boolean
     * <br>{@code true} 选择之后直接选择，结束联系人列表activity
     * <br>{@code false} 进入联系人详情页面，而不是结束联系人列表activity
     */
    public static final String EXTRA_KEY_SET_RESULT = "extra_key_set_result";

    private SuperListView mContactListView = null;
    private ContactListAdapter mContactListAdapter = null;
    private TopBarView mTopBarView = null;
    private View mNoRightsView = null;
    /**
     * Null means the top level: isRootDept treats it as root and updateTopBar falls back to the
     * corp short name.
     */
    private Department mCurrentDept = null;
    /**
     * Read from EXTRA_KEY_SET_RESULT in initData; neither factory below sets it, so it stays false
     * unless the caller adds the extra itself.
     */
    private boolean mRequestSetResult = false;
    private ProgressBar mProgressBar = null;
    private TextView mNoRightTips = null;
    private TextView mRetry = null;
    private View mBackView = null;

    /**
     * 生成一个{@link Intent}用于开启联系人列表
     *
     * @param context      context
     * @param currentDept  当前显示的部门
     * @param activityArgs select参数
     * @return intent
     */
    static public Intent createIntent(Context context, Department currentDept, ContactListActivity_Params activityArgs) {
        // The caller starts the returned intent; the department goes into the static cache because
        // initData reads it back from there, not from the intent.
        Intent intent = new Intent(context, ContactListActivity.class);
        intent.putExtra("extra_key_params", activityArgs);
        Department.setCacheDepartment(currentDept);
        return intent;
    }

    static public void startWithPopup(Context context, Department department) {
        // A null context is ignored; no params extra is added here, only the popup flag.
        if (context != null) {
            Intent intent = new Intent(context, ContactListActivity.class);
            Department.setCacheDepartment(department);
            intent.putExtra("popupAnimation", true);
            context.startActivity(intent);
        }
    }

    @Override
    public void bindView() {
        // initData uses mContactListView and refreshView uses mTopBarView, so these lookups must
        // run before initData.
        mTopBarView = (TopBarView) findViewById(ViewIdRes.top_bar);
        mBackView = findViewById(ViewIdRes.back_button);
        mContactListView = (SuperListView) findViewById(ViewIdRes.contact_list);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes up one level instead of closing the page.
                onSelectClicked();
            }
        });
        mNoRightsView = findViewById(ViewIdRes.no_rights_view);
        mProgressBar = (ProgressBar) findViewById(ViewIdRes.no_rights_progress);
        mNoRightTips = (TextView) findViewById(ViewIdRes.no_rights_tips);
        mRetry = (TextView) findViewById(ViewIdRes.no_rights_retry);
        mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the panel back into the loading state, then repeats the load for the
                // same department and callback.
                showNoRightState(true, NoRightType.IS_LOADING);

                DepartmentAsyncLoader.load(mCurrentDept, iGetContactAndDepartmentsCallback);
            }
        });
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutRes.contact_list_activity);
        return null;
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    @Override

    public void initData(Context context, AttributeSet attrs) {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to the field's false value when the extra is absent.
            mRequestSetResult = intent.getBooleanExtra(EXTRA_KEY_SET_RESULT, mRequestSetResult);

            mCurrentDept = Department.getCacheDepartment();
        }

        mContactListAdapter = new ContactListAdapter(this);

        // The watermark goes on both the adapter and the list view when the corp enables it.
        if (CorpInfoManager.getInstance().isContactWatermarkEnabled()) {
            mContactListAdapter.setWatermarkEnabled(true);
            mContactListView.setWaterMask(WaterMaskTextProvider.getWaterMaskTexts());
        }
        mContactListAdapter.setDepartment(mCurrentDept);
        mContactListView.setAdapter(mContactListAdapter);
        mContactListAdapter.setItemClickListener(mOnItemClickListener);

        // Triggers the first load and the first UI refresh; the footer is skipped here if
        // initFooter has not yet created it.
        setCurrentDept(mCurrentDept);

        // Registered only under the same getStatusBarHeight condition that onDestroy checks before
        // removing it, so adds and removes stay paired.
        registerDeptObserver();
    }

    public final void initTopView() {
        mTopBarView.setOnButtonClickedListener(this);
        mTopBarView.setOnDoubleClickedListener(this);

        refreshView();
    }

    @Override
    public void initView () {
        initTopView();
        initFooter();
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onTopBarViewButtonClicked(View topbar, int id) {
        switch (id) {
            // 8 is the id that updateTopBar gives the close icon.
            case 8:
                finish();
                break;
            case 16: {
                onSearchClicked();
            }
            break;
            case 32:
                finish();
                break;
            // Id 1 goes up to the parent department, like the back arrow.
            case 1:
                onSelectClicked();
                break;
            default:
                break;
        }
    }

    public final void registerDeptObserver() {
        if(WwUtil.config.getStatusBarHeight()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                    .GetDepartmentService()
                    .AddObserver(mDeptServiceObserver);
        }

    }

    /**
     * 设置底部通讯录人数的文字和是否显示底部人数栏
     */
    public final void updateFooter() {
        // Each later refreshView calls this again, so an early return is harmless.
        if (mFooterView == null) return; // 等待有数据的时候调用updateFooter
        if (mCurrentDept == null) return;

        final int userCount = mCurrentDept.getInfo().userCount;
        // Drops a show that an earlier call may still have pending, so repeated calls never stack
        // up delayed shows.
        mFooterView.removeCallbacks(mShowFooterRunnable);
        // A corp that hides counts hides the footer, except on cross-deploy nodes, which still
        // show it.
        if (CorpInfoManager.getInstance().isHideContactCount() && mCurrentDept != null && !mCurrentDept.isCrossDeployNode()) {
            mFooterView.setVisibility(View.GONE);
        } else if (userCount > 1) {
            mFooterView.postDelayed(mShowFooterRunnable, 500);
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            if (isRootDept()) {
                builder.append(WwUtil.getStringRes(StringResIds.contact_count_prefix));
            }
            builder.append(WwUtil.formatRes(StringResIds.contact_member_count, userCount));
            mFooterView.setText(builder);
            // Past 5000 loaded items a warning is appended and two lines are allowed, so the text
            // is set a second time.
            if(mContactListAdapter!=null && mContactListAdapter.getDataList()!=null && mContactListAdapter.getDataList().size()>5000){
                builder.append(WwUtil.getStringRes(StringResIds.contact_list_too_many_tip));
                mFooterView.setMaxLines(2);
                mFooterView.setText(builder);
            }
        } else {
            mFooterView.setVisibility(View.GONE);
        }
    }

    /**
     * 与searchActivity通信的部门id
     * 不是选中的item的id
     */
    public final long getCurrentDeptRemoteId() {
        // Example: a department with remote id 12 under parent 7 gives 12; the top level or a
        // parent id of 0 or less gives 0.
        final long baseDeptParentRemoteId = mCurrentDept == null ? -1 : mCurrentDept.getInfo().parentDepartmentRemoteId;
        if (!isRootDept() && mCurrentDept != null && baseDeptParentRemoteId > 0) {
            return mCurrentDept.getRemoteId();
        } else {
            return 0;
        }
    }

    public final void onContactItemClick(View view, int pos, ContactItem contactItem) {
        // Logged and ignored; no navigation happens.
        if (contactItem == null) {
            Logger2.warn(TAG, "data null in pos:", pos);
            return;
        }
        // Type 1 is a member and type 2 a sub-department; any other type does nothing.
        if (contactItem.mType == 1) {
            if (mRequestSetResult) {
                finishWithResult(contactItem);
            } else {
                openContactDetail(contactItem.mUser);
            }
        } else if (contactItem.mType == 2) {
            setCurrentDept(contactItem.mDepartment);
        }
    }

    private final ContactListAdapter.ItemClickListener mOnItemClickListener = new ContactListAdapter.ItemClickListener() {

        @Override
        public boolean onItemLongClick(View view, int position, ContactItem contactItem) {
            // Returning true consumes the long press without any action.
            return true;
        }

        @Override
        public void onItemSelected(View view, int position, ContactItem contactItem) {

        }

        @Override
        public void onItemClick(View view, int position, ContactItem contactItem) {
            onContactItemClick(view, position, contactItem);
        }
    };

    public final void onSelectClicked() {
        // The answer arrives in onResult; at the top level no parent comes back, so nothing
        // changes except that the footer is hidden.
        DepartmentManager.getInstance().getParentDepartment(mCurrentDept, this);
        mFooterView.setVisibility(View.GONE);
    }

    public final void onSearchClicked() {
        Intent contactSearchIntent = new Intent(this, DepartmentSearchActivity.class);
        // Passes 0 at the top level so the search is not limited to one department.
        contactSearchIntent.putExtra("search_extra_key_current_dept_id", getCurrentDeptRemoteId());
        startActivity(contactSearchIntent);
    }

    @Override
    public void onTopBarDoubleClicked() {
        if (mContactListView != null) {
            // Double-tapping the top bar scrolls the list back to the top.
            mContactListView.setSelection(0);
        }
    }

    private TextView mFooterView = null;

    public final void initFooter() {
        // The footer is built and attached only once; later calls just refresh its text.
        if (mFooterView == null) {
            mFooterView = new ConfigurableTextView(this);
            mFooterView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            mFooterView.setGravity(Gravity.CENTER);
            // 15 dp of padding above and below the centered text.
            mFooterView.setPadding(0, WwUtil.dp2px(15.0F), 0, WwUtil.dp2px(15.0F));
            mFooterView.setTextColor(WwUtil.getColorRes(ColorRes.footer_text));
            mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, WwUtil.getDimensionPixelSize2(DimenRes.footer_text_size));

            // Wrapped in a LinearLayout so the footer background fills the list's footer slot.
            final LinearLayout footerContainer = new LinearLayout(this);
            footerContainer.setBackgroundResource(DrawableRes.footer_background);
            footerContainer.addView(mFooterView);
            mContactListView.addFooterView(footerContainer);
        }

        updateFooter();
    }

    @Override
    public void refreshView() {
        // Top bar, back button and footer all depend on mCurrentDept, so this runs after every
        // department change.
        updateTopBar();
        updateBackButton();
        updateFooter();
    }

    //是否是根部门（没有父级部门谁需要级联即为根部门）
    public final boolean isRootDept() {
        // In this branch the user's main unit counts as root even when it has a parent; example:
        // main unit 100, department 100 with parent 5 is root here but not below.
        if(WwUtil.config.isNightMode() && mCurrentDept!=null && CorpManager.getInstance().getLoginUser()!=null && CorpManager.getInstance().getLoginUser().getMainUnitId()>0){
            return (mCurrentDept.getRemoteId()== CorpManager.getInstance().getLoginUser().getMainUnitId() || mCurrentDept == null || mCurrentDept.getInfo().parentDepartmentRemoteId <= 0);
        }
        final long baseDeptParentRemoteId = mCurrentDept == null ? -1 : mCurrentDept.getInfo().parentDepartmentRemoteId;
        // Otherwise a department is root when it is null or its parent remote id is 0 or less.
        return (mCurrentDept == null || baseDeptParentRemoteId <= 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same condition as registerDeptObserver, so the observer is removed only when it was
        // added.
        if(WwUtil.config.getStatusBarHeight()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                    .RemoveObserver(mDeptServiceObserver);
        }

    }

    // 获取上级部门的回调
    @Override
    public void onResult(int errorCode, Department department) {
        Logger2.debug(TAG, "errorCode", errorCode, "isRoot", (department == null));
        // An error or a null parent means there is nowhere to go, and the current level stays.
        if (errorCode != 0 || department == null) {
            return;
        }

        setCurrentDept(department);
        // Hides the loading panel that setCurrentDept's updateData just showed; the list stays
        // visible until the new load arrives.
        showNoRightState(false, NoRightType.IS_NO_MEMBER);
    }

    public final void finishWithResult(ContactItem... selections) {
        Intent retData = new Intent();
        // Selections are passed through DataCacheManager, not through the result intent.
        DataCacheManager.getInstance().put("extra_key_select_result", selections);
        Intent currentIntent = getIntent();
        // The caller's saved bundle is echoed back unchanged so it can restore its own state.
        if (currentIntent != null && currentIntent.hasExtra(EXTRA_KEY_SAVED_DATA)) {
            retData.putExtra(EXTRA_KEY_SAVED_DATA, currentIntent.getBundleExtra(EXTRA_KEY_SAVED_DATA));
        }
        setResult(RESULT_OK, retData);
        finish();
    }

    public final void openContactDetail(User user) {
        // The department remote id is -1 at the top level.
        MK.service(IContact.class).startContactDetailActivity(this, user, mCurrentDept == null ? -1 : mCurrentDept.getInfo().remoteId, UserManager.getUserSceneType(user));

    }

    private ContactAndDepartmentsCallback iGetContactAndDepartmentsCallback = new ContactAndDepartmentsCallback() {
        @Override
        public void onLoaded(int errorCode, Department department, List<IContactItem> itemList, long[] itemRemoteIdList) {
            //正在重新拉人员列表
            if (errorCode == 10509) {
                showNoRightState(true, NoRightType.IS_LOADING);
                return;
            }

            // Fails only when both lists are null, and then shows the retry button.
            if (itemList == null && itemRemoteIdList==null) {
                showNoRightState(true, NoRightType.LOAD_FAIL);
                return;
            }

            boolean useRootContact = false;
            boolean isShowUser = false;
            // A reference comparison: answers for a department the user has already left just hide
            // the panel and leave the list alone.
            if (mCurrentDept == department) {
                // At the top level a single item with a parent department means the user sees just
                // one root, so the page steps into it at once; setCurrentDept starts a second load
                // and this answer is dropped.
                if (mCurrentDept == null && itemList!=null && itemList.size() == 1) {
                    IContactItem rootDeptContact = itemList.get(0);
                    final Department rootDepartment = rootDeptContact.getParentDepartment();
                    if (rootDepartment != null) {
                        // 进入自己所在的根部门
                        useRootContact = true;
                        setCurrentDept(rootDepartment);
                        return;
                    }
                }
                if (!useRootContact) {
                    mContactListAdapter.updateDataList(ContactItem.fromInterfaceList(itemList));

                    if (mContactListView != null) {
                        mContactListView.setSelection(0);
                    }

                    // With no items the adapter count decides; example: an empty itemList and an
                    // empty adapter give 0, so the no-member panel shows, while three items never
                    // show it.
                    final boolean isSelectedDeepLastChild = ((itemList == null || itemList.isEmpty() ? mContactListAdapter.getCount() : itemList.size()) == 0);
                    isShowUser = isSelectedDeepLastChild;
                }
                showNoRightState(isShowUser, NoRightType.IS_NO_MEMBER);
            } else {
                showNoRightState(false, NoRightType.IS_NO_MEMBER);
            }
        }
    };


    public enum NoRightType {
        IS_LOADING, LOAD_FAIL, IS_NO_MEMBER
    }

    public final void showNoRightState(boolean isShow, NoRightType noRightMode) {
        // The list is made visible on each call, so only the loading mode hides it; the failure
        // and empty modes show the panel with the list still visible.
        mContactListView.setVisibility(View.VISIBLE);
        // With isShow false the mode is ignored and only the panel is hidden.
        if (!isShow) {
            mNoRightsView.setVisibility(View.GONE);
            return;
        }
        mNoRightsView.setVisibility(View.VISIBLE);
        if (noRightMode == NoRightType.IS_LOADING) {
            mProgressBar.setVisibility(View.VISIBLE);
            mNoRightTips.setText(StringResIds.loading);
            mContactListView.setVisibility(View.GONE);
            mRetry.setVisibility(View.GONE);
        } else if (noRightMode == NoRightType.LOAD_FAIL) {
            mProgressBar.setVisibility(View.GONE);
            mNoRightTips.setText(StringResIds.load_failed);
            mRetry.setVisibility(View.VISIBLE);
        } else if (noRightMode == NoRightType.IS_NO_MEMBER) {
            mProgressBar.setVisibility(View.GONE);
            mNoRightTips.setText(StringResIds.no_member);
            mRetry.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData() {
        // Clears the old department's rows first so they are not shown under the loading panel
        // while the new ones load.
        mContactListAdapter.updateDataList(null);
        showNoRightState(true, NoRightType.IS_LOADING);
        DepartmentAsyncLoader.load(mCurrentDept, iGetContactAndDepartmentsCallback);
    }

    public final void updateBackButton() {
        if (mBackView != null) {
            // At the top level the back arrow is both hidden and disabled.
            final boolean enabled = !isRootDept();
            final int visibility = isRootDept() ? View.GONE : View.VISIBLE;
            mBackView.setVisibility(visibility);
            mBackView.setEnabled(enabled);
        }
    }

    public final void updateTopBar() {
        String title = null;
        if (mCurrentDept != null) {
            title = mCurrentDept.getInfo().name;
        } else {
            try {
                title = CorpInfoManager.getInstance().getCurrentCorpShortName();
            } catch (Exception e) {
                Logger2.error(TAG, "updateTopBar root err: ", e);
            }
        }

        // Button 2 carries the title text and button 8 the close icon that
        // onTopBarViewButtonClicked handles.
        mTopBarView.setButton(2, -1, title);
        mTopBarView.setButton(8, DrawableRes.top_bar_close, -1, -1);
    }

    public final void setCurrentDept(Department dept) {
        // The field and the adapter are updated before loading, because the load callback compares
        // its department with mCurrentDept.
        mCurrentDept = dept;
        mContactListAdapter.setDepartment(dept);
        updateData();
        refreshView();
    }


    /**部门注册监听**/
    private IDepartmentServiceObserver mDeptServiceObserver = new IDepartmentServiceObserver() {
        @Override
        public void OnUserPropertyChanged(long property) {

        }

        private void b(final SyncDepartmentState newState, final SyncDepartmentState oldState){
            // Asks whether the current department belongs to the unit of the new sync state;
            // mCurrentDept is read again when the answer arrives.
            LargeArchService.getLargeArchService().CheckPartyidInUnitid(mCurrentDept.getRemoteId(), newState.unit_id, new ICheckPartyInUnitCallback() {
                @Override
                public void onResult(int errorCode, boolean allow) {
                    Logger2.info(TAG, "OnSyncStateChanged, remoteId: " + (mCurrentDept.getRemoteId()) + ", errorCode: " + errorCode + ", allow: " + allow);
                    if(!allow){
                        return;
                    }

                    // Only an allowed answer with state 3 reloads the current department's list.
                    if (newState.state == 3) {
                        DepartmentAsyncLoader.load(mCurrentDept, iGetContactAndDepartmentsCallback);
                    }
                }
            });
        }

        @Override
        public void OnSyncStateChanged(SyncDepartmentState oldState, SyncDepartmentState newState) {
            Logger2.info(TAG, "deptSyncState", oldState.state, newState.state, newState.now, newState.total);
            // Skipped at the top level, since the unit check needs a current department.
            if(WwUtil.config.getStatusBarHeight() && mCurrentDept != null) {
                // Posted through ThreadUtil instead of being run here inside the observer call.
                ThreadUtil.post(()->b(newState, oldState));
            }
        }

        @Override
        public void OnSyncStateTempChanged(SyncDepartmentState oldState, SyncDepartmentState newState) {
        }

    };

    private void showFooterView(){
        mFooterView.setVisibility(View.VISIBLE);
    }

    /**
     * Posted with a 500 ms delay by updateFooter and cancelled at the start of each updateFooter
     * call.
     */
    private final Runnable mShowFooterRunnable = new Runnable() {
        @Override
        public void run() {
            showFooterView();
        }
    };

    /**
     * Log tag used by every Logger2 call in this activity.
     */
    private final String TAG = "ContactListActivity";
}
