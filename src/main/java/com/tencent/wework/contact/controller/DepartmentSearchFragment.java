/*
 * Runs a contact search scoped to one department and turns the results into list rows. Key
 * changes, message 102, searchRunnable and a return from the detail page each lead into
 * searchData. searchData hands the shared keyword and searchParams.currentDepartmentId to
 * dataSearchHelper. Results come back through updateSearchResultList, which builds rows, stores
 * them in contentItems and schedules the "updateList" refresh. In mobile security mode, an
 * 11-digit, all-digit keyword gets extra handling: matching users carry errorMessage, and an empty
 * result shows an in-progress or no-result row. Clicks send users to a detail or robot page,
 * departments to a list page, and the row with id -200008 to a network friend search.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.moai.platform.osslog.OSSLOG_CloudServiceOutContact;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.api.IContact;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.contact.api.DataSearchParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.LargeArchService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactItemPartitioner;
import unnamed.CorpInfoManager;
import unnamed.AiRobotManager;
import unnamed.EmptyStateResIds;
import unnamed.Logger2;
import unnamed.FriendManager;
import unnamed.FeatureFlags2;
import unnamed.StringResIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class DepartmentSearchFragment extends CommonSearchFragment {

    public static final String TAG = "DepartmentSearchFragment";
    
    /**
     * Runs searchData(false), the same non-forced search that message 102 triggers in
     * handleMessage.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchData(false);
        }
    };

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Assigned after super.initData returns, so this empty-state icon replaces any icon the
        // parent set during its own initialisation.
        super.emptyIconResId = EmptyStateResIds.department_search_empty;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 102 starts a non-forced search and is consumed by returning true; a null message
        // and every other code go to the parent handler.
        if (msg != null && msg.what == 102) {
            searchData(false);
            return true;
        } else {
            return super.handleMessage(msg);
        }
    }

    @Override
    public boolean isWatermarkEnabled() {
        // Watermarking follows the corp-level contact watermark setting rather than anything held
        // by this fragment.
        return CorpInfoManager.get().isContactWatermarkEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.debug(TAG, "onActivityResult", "requestCode", requestCode, "resultCode", resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one openUserDetail uses to start the contact detail page; on
        // result code 1 the search is rerun with force, but only while a keyword is present.
        if (requestCode == 0 && resultCode == 1) {
            if (!StringUtil.isEmpty(keyword)) {
                searchData(true);
            }
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        
        // The adapter entry is cast straight to ContactItem, so position must point at a
        // ContactItem row.
        final ContactItem item = (ContactItem) resultAdapter.getItem(position);
        
        if (item.mType == 1) {
            openUserDetail(item.mUser);
            // After the detail page is started, the user's colleague remark is completed and then
            // the user is written to the local database.
            DepartmentService.getDepartmentService().CompleteUserColleagueRemark(item.mUser);
            DepartmentService.getDepartmentService().InsertOrUpdateUserToDB(item.mUser);
        } else if (item.mType == 2) {
            // In large-arch mode the department path is saved first, and the page opens from the
            // callback whatever errorCode it reports; otherwise the page opens at once.
            if (WwUtil.config.isLargeArch()) {
                LargeArchService.getLargeArchService().SavePartyPathFromSearch(item.mDepartment, new ICommonResultCallback() {
                    @Override
                    public void onResult(int errorCode) {
                        Logger2.log(4, TAG, "onItemClick SavePartyPathFromSearch, errorCode: " + errorCode);
                        forwardOpenDepartment(DepartmentSearchFragment.this, item);
                    }

                });
            } else {
                openDepartmentPage(item);
            }
        } else if (item.mType == 4 &&
                item.getItemId() == -200008L) {
            // The network friend search runs only when the interceptor returns true. The keyword
            // is trimmed first, the activity is cast to SuperActivity, and the search event is
            // reported afterwards.
            if(CorpInfoManager.get().networkSearchFriendInterceptor(getActivity())){
                String filteredKey = FriendManager.get().trimSearchKeyIfNeed(keyword);
                FriendManager.get().searchNetWorkContact((SuperActivity) getActivity(), filteredKey);
                OSSLOG_CloudServiceOutContact.instance.networkSearchEvent().report();
            }
        }
    }

    public final void openUserDetail(User user) {
        // Group or AI robots with a robot profile open the robot detail page; robots without a
        // profile take the contact detail path like ordinary users.
        if (user != null && (user.isGroupRobot() || user.isAIRobot()) && user.getRobotProfile() != null) {
            AiRobotManager.get().goGroupRobotDetail(getActivity(), -1L, user.getRobotProfile(), 3, 0);
        } else {
            ContactDetailActivity_Params params = new ContactDetailActivity_Params();
            params.deptId = -1L;
            // This is an exact mobile lookup: the key is 11 digits and equals this user's mobile.
            // The limit dialog is flagged only when errorMessage is non-empty.
            if (EnterpriseManagerEngine.isMobileSecurityMode()
                    && keyword.length() == 11
                    && StringUtil.isAllDigits(keyword)
                    && keyword.equals(user.getInfo().mobile)) {
                params.isShowLimitSeeMobileDialog = !StringUtil.isEmpty(errorMessage);
                params.mShowLimitMobileErrorMsg = errorMessage;
                params.forceShowLimitMobile = keyword;
            }

            // Request code 0 ties this launch to the check in onActivityResult that reruns the
            // search when the page returns.
            WwUtil.startActivityForResultSafely(this, 0,
                    MK.service(IContact.class).obtainIntent_ContactDetailActivity(getActivity(), user, params, new UserSceneType(11, 0L), null, null, false)
            );
        }
    }

    public final void openDepartmentPage(ContactItem item) {
        // The list page is opened before the department is saved to the local database.
        ContactListActivity.startWithPopup(getActivity(), item.mDepartment);
        DepartmentService.getDepartmentService().InsertOrUpdateDepartmentToDB(item.mDepartment);
    }

    @Override
    public void onSearchKeyChanged(String inKey) {
        // The key is lowercased before it reaches super and keyword. Digit-only mobile
        // comparisons are unaffected.
        final String key = inKey.toLowerCase();
        super.onSearchKeyChanged(key);
        
        keyword = key;
        
        // An empty key clears the adapter and refreshes directly, bypassing the delayed
        // contentItems path that updateSearchResultList uses.
        if (StringUtil.isEmpty(key)) {
            resultAdapter.updateDataList(null);
            refreshView();
        } else {
            if (FeatureFlags2.searchTraceEnabled) {
                Logger2.debug("DepartmentSearchFragment", "onSearchKeyChanged()",
                        "[GYCircle_MainSearch] start:", key,
                        System.currentTimeMillis()
                );
            }
            searchData(true);
            // After the forced search is issued, the helper is also told this is a mobile search.
            // For example, "12345678901" passes this test, while "1234567890a" (not all digits)
            // and "1234567890" (10 characters) do not.
            if (EnterpriseManagerEngine.isMobileSecurityMode()
                    && keyword.length() == 11
                    && StringUtil.isAllDigits(keyword)) {
                dataSearchHelper.onMobileSearch();
            }
        }
    }

    /**
     * Static bridge that the large-arch callback in onItemClick uses to open the page on the given
     * fragment.
     */
    public static void forwardOpenDepartment(DepartmentSearchFragment fragment, ContactItem item) {
        fragment.openDepartmentPage(item);
    }


    /**
     * Any non-null item counts as valid; updateSearchResultList uses this check to drop null
     * entries before partitioning.
     */
    public boolean isValidItem(ContactItem item) {
        if (item != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the list unchanged; updateSearchResultList passes its result to
     * WwUtil.copyCollection before the validity loop.
     */
    public List<ContactItem> filterSearchItems(List<ContactItem> items) {
        return items;
    }

    /**
     * searchParams.currentDepartmentId scopes the search. Any exception is logged and swallowed, leaving the
     * previous results in place.
     */
    public void searchData(boolean force) {
        try {
            // Each call builds fresh params carrying the force flag and the department scope, then
            // passes them to dataSearchHelper.search along with the current keyword and 103.
            DataSearchParams params = new DataSearchParams();
            params.setForceSearch(force);
            params.setDeptId(searchParams.currentDepartmentId);
            dataSearchHelper.search(keyword, 103, params);
        } catch (Exception e) {
            Logger2.error(TAG, "DepartmentSearchFragment searchData e: ", e);
        }

    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void updateSearchResultList(final List<ContactItem> list, final List<ContactItem> list2, final List<ContactItem> chatHistory, int resultFrom, boolean isFinished) {
        Logger2.info(TAG, "updateSearchResultList user", WwUtil.sizeOf(list),
                "conv", WwUtil.sizeOf(list2),
                "chatHistory", WwUtil.sizeOf(chatHistory),
                "resultFrom",resultFrom,
                "isFinished", isFinished
        );


        // 100 is only the initial capacity; the list grows as rows are added.
        final List<ContactItem> dataList = new ArrayList<ContactItem>(100);
        if (list != null && list.size()>0) {
            // The same 11-digit, all-digit test that onSearchKeyChanged and openUserDetail apply;
            // in security mode it is true for "12345678901".
            boolean isMobileLimitSearch = EnterpriseManagerEngine.isMobileSecurityMode()
                    && keyword.length() == 11
                    && StringUtil.isAllDigits(keyword);
            List<ContactItem> usersList = WwUtil.copyCollection(filterSearchItems(list));
            List<ContactItem> validUserList = new ArrayList<ContactItem>();
            for (int i = 0; i < usersList.size(); i++) {
                final ContactItem user = usersList.get(i);
                if (isValidItem(user)) {
                    validUserList.add(user);
                }
            }

            // Only items that pass isValidItem reach ContactItemPartitioner, and its output order
            // becomes the row order.
            dataList.addAll(ContactItemPartitioner.partition(validUserList));

            for (final ContactItem item : dataList) {
                // errorMessage is attached only to users of the own corp whose mobile exactly
                // equals the keyword. Other own-corp users are logged as a mismatch or as having
                // no mobile, and users of other corps are skipped.
                if (isMobileLimitSearch && item.mUser != null && CorpInfoManager.get().isSelfCorp(item.mUser.getCorpId())) {
                    final String mobile = item.mUser.getMobilePhone();
                    if (!StringUtil.isEmpty(mobile)) {
                        if (mobile.equals(this.keyword)) {
                            item.mSearchResultErrorMsg = this.errorMessage;
                        } else {
                            Logger2.warn(TAG, "isMobileLimitSearch user mobile not equals search key");
                        }
                    } else {
                        Logger2.warn(TAG, "isMobileLimitSearch user has no mobile");
                    }
                }
            }
        } else {
            // With no user results, a non-mobile search adds no status row here. In the mobile
            // case both status rows use id -200029 and type 8, told apart by mExtraIntValue 257
            // (in progress) or 258 (no result).
            if (EnterpriseManagerEngine.isMobileSecurityMode()
                    && keyword.length() == 11
                    && StringUtil.isAllDigits(keyword)) {

                //手机号搜索，resultFrom 为 3 时展示搜索中UI
                if(resultFrom == 3){
                    ContactItem display_result = new ContactItem(-200029, 8);
                    display_result.mExtraIntValue = 257;
                    dataList.add(display_result);
                    Logger2.info(TAG, "updateSearchResultList 手机号搜索，触发显示搜索中");
                } else {
                    // Worked case: if the search flags have bit 2 set and resultFrom is 2,
                    // isSvr_senderId is true, so with no pending task in searchController the
                    // no-result row is shown. If resultFrom is 0 while the flags still have bit 2
                    // and a task is pending and no result is expected, the in-progress row stays.
                    boolean  isCache_userCallback = !WwUtil.hasFlag(this.dataSearchHelper.getSearchFlags(), 2);
                    boolean  isSvr_senderId = WwUtil.hasFlag(resultFrom, 2);
                    boolean  isRefreshHelper_s = !searchController.hasPendingTask();
                    boolean  isRefreshHelper_p = searchController.isExpectingResult();

                    // Show "no result" only when the result is final enough: either the search
                    // flags lack bit 2 or resultFrom carries bit 2, and searchController has no pending
                    // task or is expecting a result. Otherwise keep showing the in-progress row.
                    if( (isCache_userCallback || isSvr_senderId) && (isRefreshHelper_s || isRefreshHelper_p) ){
                        ContactItem display_no_result = new ContactItem(-200029, 8);
                        display_no_result.mExtraIntValue = 258;
                        dataList.add(display_no_result);
                        Logger2.info(TAG, "updateSearchResultList 手机号搜索，搜索没结果");
                    }else{
                        ContactItem display_result = new ContactItem(-200029, 8);
                        display_result.mExtraIntValue = 257;
                        dataList.add(display_result);
                        Logger2.info(TAG, "updateSearchResultList 手机号搜索，还在搜索中");
                    }
                }
            }
        }

        // In security mode the out-contact title goes through addOutContactItem without the -1108
        // row. Otherwise the same title is built inline after a -1108 row, when out-contact is
        // open and the key qualifies.
        if(EnterpriseManagerEngine.isMobileSecurityMode()){
            addOutContactItem(dataList,false);
        }else if(CorpInfoManager.get().isCloudServiceOpenOutContact()
                && isValidOutContactKey(keyword)){
            dataList.add(new ContactItem(-1108, 7));
            final String titleAppName = WwUtil.formatRes(StringResIds.out_contact_search_title, keyword);
            final ContactItem OutContactTitle = new ContactItem(-200008, 2, titleAppName);
            OutContactTitle.setViewType(EmptyStateResIds.out_contact_title_item);
            dataList.add(OutContactTitle);
        }

        // The list is not pushed to the adapter here. It is stored in contentItems, and the view
        // is refreshed through the "updateList" task 500 ms later.
        searchController.refresh("updateList", 500L);
        this.contentItems = dataList;
    }

    /**
     * Appends the title row with id -200008, which onItemClick turns into a network friend search,
     * when the key qualifies and out-contact is open; isNeedInline adds the -1108 row before it.
     */
    public final void addOutContactItem(List<ContactItem> dataList,boolean isNeedInline) {
        if(isValidOutContactKey(keyword)
                && CorpInfoManager.get().isCloudServiceOpenOutContact()){
            if(isNeedInline){
                dataList.add(new ContactItem(-1108, 7));
            }
            final String titleAppName = WwUtil.formatRes(StringResIds.out_contact_search_title, keyword);
            final ContactItem OutContactTitle = new ContactItem(-200008, 2, titleAppName);
            OutContactTitle.setViewType(EmptyStateResIds.out_contact_title_item);
            dataList.add(OutContactTitle);
        }
    }

    /**
     * A key qualifies when it is at least 7 characters long and also passes isWechatID, is all
     * digits, is a phone number or is an email. For example, "1234567" qualifies, "123456" is too
     * short, and a 7-character key that passes none of the checks fails.
     */
    public final boolean isValidOutContactKey(String key){
        boolean isValidMail = WwUtil.isEmail(key);
        boolean isValidPhone = StringUtil.isAllDigits(key) || WwUtil.isPhoneNumber(key);
        boolean isNine = StringUtil.length(key) >= 7;
        boolean isWechatId = AiRobotManager.get().isWechatID(key)
                || isValidPhone
                || isValidMail;

        return isNine && isWechatId;
    }
}
