package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.SwitchTab;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.SelectFactoryConstant.IndexDataType;
import com.tencent.wework.contact.api.SelectFactoryConstant.MultiSelectViewState;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.model.CustomerServiceModel;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.friends.api.OutFriendListActivityKey$Params;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import java.util.ArrayList;
import java.util.List;

import unnamed.IconRes;
import unnamed.ServicePeopleResolver;
import unnamed.ServicePeopleCallback;
import unnamed.TpfEvent;
import unnamed.AssetHtmlLoader;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.ViewId;
import unnamed.Logger2;
import unnamed.TextResUtil;
import unnamed.ContactFragmentFactory;
import unnamed.CustomerLimitConfig;
import unnamed.NetworkSearchService;
import unnamed.EventBus;
import unnamed.SelectResultCallback;
import unnamed.TabHelper;
import unnamed.AppPrefs;
import unnamed.WebViewHelper;
import unnamed.AccountInfo;

/**
 * Also receives switch-tab callbacks through OnTabListener and top-bar button clicks through
 * onTopBarViewButtonClicked.
 */
@Deprecated
public class DataDashBoardFragment extends CustomerServiceSuperFragment implements SwitchTab.OnTabListener {

    /**
     * Passed as the first argument of every FetchStatisticsData call and set by
     * updateCustomerType, so it must be updated before a fetch starts.
     */
    public boolean showMyCustomer;
    /**
     * Value of GetMyCustomerStat, refreshed on each fetchData; processData and the banner choice
     * branch on whether it equals 2.
     */
    public int userCustomerType;
    public TopBarView topBar;
    public SwitchTab switchTab;
    public WwWebView webView;
    /**
     * Static, so the value is shared by every instance. It is reset on attach, and processData
     * sets it true only when the add-customer banner is shown.
     */
    public static boolean showAddGuide;
    /**
     * Follower range chosen in the filter activity, sent back to it when it reopens and passed to
     * the staff analysis page; emptied when the fragment is hidden.
     */
    public WwCustomer.KFMemInfo memberInfo = new WwCustomer.KFMemInfo();
    /**
     * Last parsed corp reply, kept across fetches: a reply without corp bytes leaves the previous
     * list in place.
     */
    public WwCustomer.SingleCusDateDataList corpDataList;
    /**
     * Last parsed my-customer reply, kept across fetches in the same way as corpDataList.
     */
    public WwCustomer.SingleCusDateDataList myDataList;
    /**
     * htmlTemplate holds the HTML last loaded into the web view, so processData can skip identical
     * reloads; jsonContent holds the last payload serialized by Gson.
     */
    public String jsonContent, htmlTemplate;
    /**
     * Payload serialized to JSON for the page; processData replaces it, while the filter and group
     * callbacks update it in place.
     */
    public StatisticsData statisticsData;
    /**
     * Latest corp total, taken from the last entry of corpDataList in processData; it stays 0
     * until a corp reply with entries arrives.
     */
    public long totalCount2;
    /**
     * Tag filter from the filter activity; starts empty from initData and is emptied when the
     * fragment is hidden.
     */
    public ArrayList<CustomerTagItem> tagItems;
    /**
     * Whether the filter activity reported select-all; when true, handleSelectCustomerResult tells
     * the page not to highlight the group name.
     */
    public boolean selectAll = true;
    /**
     * Read by processData to choose the initial top tab, and written by the left-tab link handler.
     */
    public CustomerServiceMainActivity.Params mainParams;

    /**
     * True only while the total is at or above the warning threshold and still below the corp
     * maximum. If the threshold were 900 and the maximum 1000, a total of 950 gives true, while
     * 1000 gives false here and true in isCustomerLimitReached.
     */
    @Override
    public boolean isNearCustomerLimit() {
        boolean b = false;
        final Corpinfo.CorpConfig corpConfig = AccountInfo.getInstance().getCurrentCorpInfo();
        // Without corp info, the method answers false whatever the total.
        if (corpConfig != null) {
            int currentLimit = AccountInfo.getInstance().getCurrentCorpInfo().customerMaxCount;
            Logger2.info("DataDashBoardFragment", "currentLimit", currentLimit, "mTotalCount", totalCount2);
            if (totalCount2 >= CustomerLimitConfig.getWarningThreshold()) {
                if (currentLimit - totalCount2 > 0) {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * True once totalCount2 reaches customerMaxCount; for example, a total of 1000 with a maximum
     * of 1000 gives 0, which passes the >= 0 check.
     */
    @Override
    public boolean isCustomerLimitReached() {
        boolean b = false;
        final Corpinfo.CorpConfig corpConfig = AccountInfo.getInstance().getCurrentCorpInfo();
        if (corpConfig != null) {
            int currentLimit = AccountInfo.getInstance().getCurrentCorpInfo().customerMaxCount;
            Logger2.info("DataDashBoardFragment", "currentLimit", currentLimit, "mTotalCount", totalCount2);
            if (totalCount2 - currentLimit >= 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Opens the external friend list with fixed launch, page and source values; the title switches
     * to the education wording for corps in that industry.
     */
    public final void openOutFriendList() {
        OutFriendListActivityKey$Params params = new OutFriendListActivityKey$Params();
        params.launchType = 1;
        params.pageType = 2;
        params.fromPage = 2;
        String title = TextResUtil.getString(StringRes.out_friend_list_title);
        if (AccountInfo.getInstance().isCurrentCorpEducationIndustry()) {
            title = WwUtil.getStringRes(StringRes.out_friend_list_title_education);
        }
        params.pageTitle = title;
        WwUtil.startActivity(this, NetworkSearchService.getInstance().obtainIntent_OutFriendListActivity(getActivity(), params));
    }

    /**
     * Looks the views up in mRootView, which initLayout inflates, and registers the top bar with
     * the base class.
     */
    @Override
    public void bindView() {
        super.bindView();
        topBar = (TopBarView) mRootView.findViewById(ViewId.top_bar);
        webView = (WwWebView) mRootView.findViewById(ViewId.web_view);
        switchTab =  (SwitchTab)mRootView.findViewById(ViewId.switch_tab);
        setTopBar(topBar);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Starts with an empty list so buildFilterDesc and getScopeName can read it before any
        // filter result arrives.
        tagItems = new ArrayList<>();
    }

    /**
     * Button slot 1 gets the back icon and slot 2 the dashboard title; clicks come back to
     * onTopBarViewButtonClicked.
     */
    public final void initTopBar() {
        topBar.setButton(1, IconRes.top_bar_back, 0);
        topBar.setButton(2, 0, TextResUtil.getString(StringRes.data_dash_board_title));
        topBar.setOnButtonClickedListener(this);
        initTopBarExtra();
    }

    public final void initTopBarExtra() {

    }

    public final void closeFragment() {
        finish();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(LayoutRes.data_dash_board_fragment, null);
        return mRootView;
    }

    /**
     * Loads the cached dash.html straight away, so the last rendered dashboard shows while new
     * data is fetched. processData later compares its new HTML with this text.
     */
    @Override
    public void initView() {
        initTopBar();
        setupWebViewClient();
        htmlTemplate = FileUtil.readFile(FileUtil.getAppFilePath("dash.html"));
        webView.loadDataWithBaseURL(null, htmlTemplate, "text/html", "UTF-8", null);
    }

    /**
     * Runs on resume and whenever the fragment is shown again. Administrators fetch with group id
     * 0, and other users fetch with the id of their default owner admin group, or 0 if they have
     * none.
     */
    public final void fetchData() {
        // Must come first: the showMyCustomer it sets is passed to the fetch below, and
        // processData branches on userCustomerType.
        updateCustomerType();
        long groupId = 0;
        if (!MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
            WwCustomer.ServiceGroupData groupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
            if (groupData != null) {
                groupId = groupData.groupId;
            }
        }
        WwCustomer.KFMemInfo kfMemInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();
        final long finalGroupId = groupId;
        // The logged filter text is built only when range info exists.
        Logger2.info("DataDashBoardFragment", "getData()", groupId, kfMemInfo == null ? "null" : buildFilterDesc(kfMemInfo.vids, kfMemInfo.partyids));
        CustomerServiceToolService.getService().FetchStatisticsData(showMyCustomer, 0, finalGroupId, kfMemInfo, new ITwoByteArrayCallback() {
            @Override
            public void onResult(int errorCode, String errorReason, byte[] serviceReplyData, byte[] corpreplydata) {
                Logger2.info("DataDashBoardFragment", "getData()-->FetchStatisticsData-->onResult:", errorCode, errorReason, serviceReplyData == null, corpreplydata == null);
                // With no bytes at all, nothing changes and the page keeps its current content.
                if (serviceReplyData == null && corpreplydata == null) {
                } else {
                    try {
                        if (serviceReplyData != null) {
                            // A reply that carries only one of the two lists replaces just that
                            // list; the other keeps its earlier value.
                            myDataList = WwCustomer.SingleCusDateDataList.parseFrom(serviceReplyData);
                            Logger2.info("DataDashBoardFragment", "mDataList: ", new Gson().toJson(myDataList));
                        }
                        if (corpreplydata != null) {
                            corpDataList = WwCustomer.SingleCusDateDataList.parseFrom(corpreplydata);
                            Logger2.info("DataDashBoardFragment", "mCorpDataList: ", new Gson().toJson(corpDataList));
                        }
                        // processData rebuilds the page from both lists before the base view
                        // refresh. A parse failure jumps to the catch, so neither of these two
                        // steps runs.
                        processData();
                        DataDashBoardFragment.this.refreshView();
                    } catch (Exception e) {
                        Logger2.error("DataDashBoardFragment", e);
                    }
                }
            }
        });
    }

    /**
     * Builds a one-line filter text with up to three sections, for parties, members and tags,
     * joined by spaces. Names within a section are joined by full-width commas. Parties named P1
     * and P2 and one member named M1 give "<party label>:P1，P2 <member label>:M1".
     */
    public final String buildFilterDesc(long[] vids, long[] partys) {
        StringBuilder sb = new StringBuilder();

        if (!WwUtil.isEmptyLongArray(partys) && sb.length() <= 0) {
            sb.append(WwUtil.getStringRes(StringRes.filter_party_label));
            sb.append(":");

            int count = 0;
            for (long partId : partys) {
                String name = CustomerServiceModel.getInstance().getPartyName(partId);
                // Ids whose name comes back empty are skipped, and the counter keeps the comma out
                // of the empty slot.
                if (!StringUtil.isEmpty(name)) {
                    if (count > 0) {
                        sb.append("，");
                    }
                    sb.append(name);

                    ++count;
                }
            }
        }
        // Member names come from ServicePeopleResolver, while party names above come from
        // CustomerServiceModel.
        if (!WwUtil.isEmptyLongArray(vids)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(TextResUtil.getString(StringRes.filter_member_label));
            sb.append(":");

            int count = 0;
            for (long vid : vids) {
                String name = ServicePeopleResolver.getInstance().getMemberName(vid);
                if (!StringUtil.isEmpty(name)) {
                    if (count > 0) {
                        sb.append("，");
                    }
                    sb.append(name);
                    ++count;
                }
            }
        }
        // Tag names are read straight from the selected items, with no lookup.
        if (!WwUtil.isEmpty(tagItems)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(WwUtil.getStringRes(StringRes.filter_tag_label));
            sb.append(":");

            int count = 0;
            for (CustomerTagItem item : tagItems) {
                String name = item.mTagName;
                if (!StringUtil.isEmpty(name)) {
                    if (count > 0) {
                        sb.append("，");
                    }
                    sb.append(name);
                    ++count;
                }
            }
        }

        Logger2.info("DataDashBoardFragment", "getMemberFilterDesc()", sb.toString());

        return sb.toString();
    }

    /**
     * Picks the scope label in this order: the custom label if the stored range has members or
     * parties or any tag is selected; then the all-corp label for administrators; then the default
     * group's name when its id is above 0. Otherwise the label stays empty.
     */
    public final String getScopeName() {
        String scope = "";
        WwCustomer.ServiceGroupData internalGroup = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        WwCustomer.KFMemInfo memInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();

        {
            if (memInfo != null && (!WwUtil.isEmptyLongArray(memInfo.vids) || !WwUtil.isEmptyLongArray(memInfo.partyids) || !WwUtil.isEmpty(tagItems))) {
                scope = WwUtil.getStringRes(StringRes.scope_custom);
            } else {
                if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
                    scope = WwUtil.getStringRes(StringRes.scope_all_corp);
                } else {
                    if (internalGroup != null && internalGroup.groupId > 0) {
                        scope = internalGroup.groupName;
                    }
                }
            }
            Logger2.info("DataDashBoardFragment", "getScopeRuleName()", scope);

        }

        // With an empty label and a range that still lists members or parties, names are resolved
        // in the background. The method itself returns the empty label.
        if (StringUtil.isEmpty(scope)) {
            if (memInfo != null && (!WwUtil.isEmptyLongArray(memInfo.vids) || !WwUtil.isEmptyLongArray(memInfo.partyids))) {
                final WwCustomer.ServiceGroupData serviceGroupData = new WwCustomer.ServiceGroupData();
                final WwCustomer.UsersAndPartiesData memberData = new WwCustomer.UsersAndPartiesData();
                serviceGroupData.servicePeople = memberData;
                memberData.vids = memInfo.vids;
                memberData.partyIds = memInfo.partyids;
                ServicePeopleResolver.getInstance().resolveServicePeople(serviceGroupData, new ServicePeopleCallback(){
                    @Override
                    public void onResolved(final WwCustomer.ServiceGroupData data) {
                        // Reads the range again when resolution finishes, so a range changed in
                        // the meantime decides whether the custom label is sent to the page.
                        WwCustomer.KFMemInfo memInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();
                        if (memInfo != null && (!WwUtil.isEmptyLongArray(memInfo.vids) || !WwUtil.isEmptyLongArray(memInfo.partyids) || !WwUtil.isEmpty(tagItems))) {
                            String scope = WwUtil.getStringRes(StringRes.scope_custom);

                            setPageRuleName2(scope);
                        }
                    }
                });
            }
        }


        return scope;
    }

    /**
     * Both administrator branches set true whatever the type. A non-administrator with type 2 gets
     * false, and any other non-administrator keeps the previous value, false on a new instance.
     */
    public final void updateCustomerType() {
        userCustomerType = CustomerServiceToolService.getService().GetMyCustomerStat();
        Logger2.info("DataDashBoardFragment", "mUserCustomerType", userCustomerType);
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType == 2) {
            showMyCustomer = true;
        } else if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType != 2) {
            showMyCustomer = true;
        } else if (!MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType == 2) {
            showMyCustomer = false;
        }
    }

    /**
     * Only an OK result for request 101, the filter activity started by openFilterActivity, is
     * handled; other requests and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.info("DataDashBoardFragment", "onActivityResult()...", requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 101) {
            handleSelectCustomerResult(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach clears the flag shared by every instance, until processData shows the banner
        // again.
        showAddGuide = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger2.info("DataDashBoardFragment", "hidden", hidden);
        // Showing the fragment fetches again. Hiding it resets only this fragment's filter copies;
        // range info stored with SetStatisticsRangeInfo is not touched here.
        if (!hidden) {
            fetchData();
        } else {
            tagItems.clear();
            memberInfo.clear();
            selectAll = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Hands platform events to TpfEventDispatcher with this fragment as the target.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTabLongTaped(int i) {
        // Long taps on the switch tab go to TabHelper; the other tab callbacks below do nothing.
        TabHelper.handleTabLongTap(this, i);
    }

    @Override
    public void onTabDoubleTaped(int i) {

    }

    @Override
    public void onTabRepeatedTaped(int i) {

    }

    @Override
    public void onTabChanged(int lastIdx, int curIdx) {

    }

    /**
     * Button type 1 closes the page and type 16 opens group selection; any other type is ignored.
     */
    @Override
    public void onTopBarViewButtonClicked(View v, int buttonType) {
        switch (buttonType) {
            case 1:
                closeFragment();
                break;
            case 16:
                openGroupSelect();
                break;
        }
    }

    /**
     * Receives the member picker result opened by openMemberFilter. Items of type 1 become user
     * ids and type 2 party ids, and other types are dropped. The existing range object is reused
     * when there is one, so its fields other than vids and partyids are kept.
     */
    public SelectResultCallback memberFilterCallback = new SelectResultCallback() {
        @Override
        public void onSelectReulst(final Activity activity, final boolean isCanceled, final IContactItem[] items) {
            // Cancelling leaves the stored range and the page unchanged.
            if (isCanceled) {
                return;
            }

            List<Long> users = new ArrayList<Long>();
            List<Long> parties = new ArrayList<Long>();

            WwCustomer.ServiceGroupData curGroupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
            WwCustomer.KFMemInfo memInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();
            if (!WwUtil.isEmptyArray(items)) {
                for (IContactItem item : items) {
                    if (item.getType() == 1) {
                        users.add(item.getItemId());
                    }
                    if (item.getType() == 2) {
                        parties.add(item.getItemId());
                    }
                }
            }

            if (memInfo == null) {
                memInfo = new WwCustomer.KFMemInfo();
            }
            memInfo.vids = WwUtil.toLongArray(users);
            memInfo.partyids = WwUtil.toLongArray(parties);

            long groupId = 0;
            if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() == false) {
                groupId = curGroupData != null ? curGroupData.groupId : 0;
            }
            // The range is stored before getScopeName runs below, so the label is chosen from the
            // new selection.
            CustomerServiceToolService.getService().SetStatisticsRangeInfo(memInfo);

            if (statisticsData == null) {
                statisticsData = new StatisticsData();
            }
            statisticsData.setGroupName(getScopeName());
            Logger2.info("DataDashBoardFragment", "onRuleMemberFilter FetchStatisticsData:", groupId);
            final long finalGroupId = groupId;
            CustomerServiceToolService.getService().FetchStatisticsData(showMyCustomer, 0, finalGroupId, memInfo, new ITwoByteArrayCallback() {
                @Override
                public void onResult(int error, String error_msg, byte[] serviceReplyData, byte[] corpReplyData) {
                    if (serviceReplyData == null && corpReplyData == null) {
                    } else {
                        final Gson gson = new Gson();
                        try {
                            // Marks the payload for the client tab before it is sent to the page.
                            statisticsData.topTabType = "client";
                            if (serviceReplyData != null) {
                                myDataList = WwCustomer.SingleCusDateDataList.parseFrom(serviceReplyData);
                                Logger2.info("DataDashBoardFragment", "mDataList: ", new Gson().toJson(myDataList));

                            }
                            if (corpReplyData != null) {
                                corpDataList = WwCustomer.SingleCusDateDataList.parseFrom(corpReplyData);
                                Logger2.info("DataDashBoardFragment", "mCorpDataList: ", new Gson().toJson(corpDataList));
                            }
                            // Uses whichever lists are held now, including ones kept from earlier
                            // fetches when this reply lacks them.
                            if (myDataList != null) {
                                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                            }
                            if (corpDataList != null) {
                                statisticsData.setData(corpDataList.cusDateDatas);
                            }
                            jsonContent = gson.toJson(statisticsData);
                            // Calls updateForClient on the loaded page with the payload as a
                            // literal argument, so the page updates without loading the template
                            // again.
                            String wd = "javascript:updateForClient(" + jsonContent + ")";
                            Logger2.info("DataDashBoardFragment", "js callback", wd);
                            WebViewHelper.getInstance().executeJavaScript(webView, wd, null);
                        } catch (Exception e) {
                            Logger2.error("DataDashBoardFragment", e);
                        }
                    }
                    Logger2.info("DataDashBoardFragment", "error code ", error, error_msg);
                }
            });
        }
    };

    /**
     * Supplies the group list to the group select screen and handles the user's choice.
     */
    public EnterpriseCustomerServerGroupSelectActivity.GroupSelectCallback groupSelectCallback = new EnterpriseCustomerServerGroupSelectActivity.GroupSelectCallback() {
        @Override
        public void loadGroupList(Activity activity, WwCustomer.ServiceGroupData selectedGroupData, EnterpriseCustomerServerGroupSelectActivity.GroupListCallback callback) {
            CustomerServiceToolService.getService().GetMyOwnerServiceGroupsAsync(new CustomerServiceToolService.IServiceGroupDataListCallback() {
                // Turns the owner groups into list items; only the first item carries the
                // my-groups header. Administrators also get a corp item with group id 0 inserted
                // in front with its own header, so two groups give corp, group 1 with header, then
                // group 2.
                public final List<GroupListData.Item> buildDataList(final List<WwCustomer.ServiceGroupData> serviceGroupDataList) {
                    Logger2.info("DataDashBoardFragment", "buildDataList()", WwUtil.sizeOf(serviceGroupDataList));

                    final List<GroupListData.Item> dataList = new ArrayList<GroupListData.Item>();

                    if (WwUtil.sizeOf(serviceGroupDataList) > 0) {
                        int forPos = 0;
                        for (WwCustomer.ServiceGroupData sgData : serviceGroupDataList) {
                            GroupListData.Item data = new GroupListData.Item();
                            data.groupData = sgData;

                            data.iconRes = IconRes.service_group_icon;
                            if (forPos == 0) {
                                data.showHeader = true;
                                data.headerText = WwUtil.getStringRes(StringRes.group_list_my_groups_header);
                            } else {
                                data.showHeader = false;
                                data.headerText = "";
                            }
                            data.groupId = sgData.groupId;
                            data.itemType = 2;
                            data.levelId = sgData.levelId;
                            data.editable = false;
                            data.groupName = sgData.groupName;
                            dataList.add(data);
                            ++forPos;
                        }
                    }

                    if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
                        WwCustomer.ServiceGroupData sgData = new WwCustomer.ServiceGroupData();
                        GroupListData.Item data = new GroupListData.Item();
                        data.groupData = sgData;

                        data.showHeader = true;
                        data.headerText = WwUtil.getStringRes(StringRes.group_list_corp_header);
                        data.groupName = AccountInfo.getInstance().getCurrentCorpShortName();
                        data.checked = false;
                        data.levelId = 0;
                        data.groupId = 0;
                        data.itemType = 1;
                        dataList.add(0, data);
                    }

                    return dataList;
                }

                @Override
                public void onResult(int error, List<WwCustomer.ServiceGroupData> serviceGroupDataList) {
                    // The error code is not checked: the list is built from whatever came back and
                    // reported with code 0.
                    callback.onGroupListLoaded(0, buildDataList(serviceGroupDataList));
                }
            });
        }

        // Every path returns false. A null choice changes nothing. Otherwise the service switches
        // to the chosen group and stores it as the default, listeners get the update event, and
        // the statistics are fetched again with no range info.
        @Override
        public boolean onGroupSelected(Activity activity, final WwCustomer.ServiceGroupData selectedGroupData) {
            Logger2.info("DataDashBoardFragment", "mIGroupSelectResultCallback-->onActivityResult()", selectedGroupData == null);
            if (selectedGroupData == null) {
                return false;
            }
            CustomerServiceToolService.getService().SwitchAdminModeWithGroupId(selectedGroupData.groupId);
            CustomerServiceToolService.getService().SetDefaultOwnerAdminGroup(selectedGroupData);
            EventBus.getInstance().publish("enterprise_customer_update", 107, 0, 0, null);
            Logger2.info("DataDashBoardFragment", "onSelectGroupItemClicked()-->FetchStatisticsData:", selectedGroupData.groupId);
            CustomerServiceToolService.getService().FetchStatisticsData(showMyCustomer, 0, selectedGroupData.groupId, null, new ITwoByteArrayCallback() {
                @Override
                public void onResult(int error, String error_msg, byte[] serviceReplyData, byte[] corpreplydata) {
                    if (serviceReplyData == null && corpreplydata == null) {
                    } else {
                        final Gson gson = new Gson();
                        try {
                            if (serviceReplyData != null) {
                                myDataList = WwCustomer.SingleCusDateDataList.parseFrom(serviceReplyData);
                                Logger2.info("DataDashBoardFragment", "mDataList: ", new Gson().toJson(myDataList));
                            }
                            if (corpreplydata != null) {
                                corpDataList = WwCustomer.SingleCusDateDataList.parseFrom(corpreplydata);
                                Logger2.info("DataDashBoardFragment", "mCorpDataList: ", new Gson().toJson(corpDataList));
                            }
                            if (myDataList != null) {
                                // Writes into the statisticsData that processData or a filter
                                // created earlier; this callback does not create one.
                                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                            }
                            if (corpDataList != null) {
                                statisticsData.setData(corpDataList.cusDateDatas);
                            }
                            jsonContent = gson.toJson(statisticsData);
                            String wd = "javascript:updateForClient(" + jsonContent + ")";
                            Logger2.info("DataDashBoardFragment", "js callback", wd);
                            WebViewHelper.getInstance().executeJavaScript(webView, wd, null);
                        } catch (Exception e) {
                            Logger2.error("DataDashBoardFragment", e);
                        }
                    }
                    Logger2.info("DataDashBoardFragment", "error code ", error, error_msg);
                }
            });
            return false;
        }
    };

    /**
     * Builds the payload for one of five cases: administrator with type 2, administrator with
     * another type, group admin, non-administrator with type 2, and everyone else. It fills the
     * HTML template, and reloads the page and the dash.html cache only when the HTML differs from
     * the one last loaded.
     */
    public final void processData() {
        Logger2.info("DataDashBoardFragment", "process data");
        statisticsData = new StatisticsData();
        String scope = WwUtil.getStringRes(StringRes.scope_custom);
        String highlight = "true";
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType == 2) {
            // In this case both lists are set only when both are present, otherwise neither is.
            if (myDataList != null && corpDataList != null) {
                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                statisticsData.setData(corpDataList.cusDateDatas);
            }
            if (mainParams != null) {
                // A fromPageType of 1 opens the page on the my tab; the left-tab link resets it to
                // 0.
                if (mainParams.fromPageType == 1) {
                    statisticsData.topTabType = "my";
                }
            }
            String content = getScopeName();
            statisticsData.setGroupName(content);
            // The group name is highlighted only when the label is the custom-scope text.
            statisticsData.setGroupNameHighlight(!content.equals(scope) ? "false" : highlight);

            String two = TextResUtil.getString(StringRes.nav_tab_title);
            if (AccountInfo.getInstance().isCurrentCorpEducationIndustry()) {
                two = WwUtil.getStringRes(StringRes.nav_tab_title_education);
            }
            statisticsData.setNavList(new String[]{two});

        } else if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType != 2) {
            if (corpDataList != null) {
                statisticsData.setData(corpDataList.cusDateDatas);
            }
            // Administrators without type 2 always get an empty my-customer list.
            statisticsData.setMyCustomdata(new WwCustomer.SingleCusDateData[0]);
            String content = getScopeName();
            statisticsData.setGroupName(content);
            statisticsData.setGroupNameHighlight(!content.equals(scope) ? "false" : highlight);
        } else if (!MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && CustomerServiceModel.isGroupAdmin()) {
            if (myDataList != null) {
                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
            }
            if (corpDataList != null) {
                statisticsData.setData(corpDataList.cusDateDatas);
            }
            String content = getScopeName();
            statisticsData.setGroupName(content);
            statisticsData.setGroupNameHighlight(!content.equals(scope) ? "false" : highlight);

            String one = TextResUtil.getString(StringRes.nav_tab_title_group);
            if (AccountInfo.getInstance().isCurrentCorpEducationIndustry()) {
                one = WwUtil.getStringRes(StringRes.nav_tab_title_group_education);
            }
            statisticsData.setNavList(new String[]{one});

        } else if (!MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && userCustomerType == 2) {
            if (myDataList != null) {
                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                // Corp data is cleared only when my data is present; without my data the payload
                // keeps its defaults.
                statisticsData.setData(new WwCustomer.SingleCusDateData[0]);
            }
            String content = getScopeName();
            statisticsData.setGroupName(content);
            statisticsData.setGroupNameHighlight(!content.equals(scope) ? "false" : highlight);
        } else {
            if (myDataList != null) {
                statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                statisticsData.setData(new WwCustomer.SingleCusDateData[0]);
            }
        }

        if (corpDataList != null) {
            if (corpDataList.cusDateDatas != null) {
                int length = corpDataList.cusDateDatas.length;
                if (length > 0) {
                    // The last entry's total is used. With three entries the total of index 2
                    // feeds the customer limit checks.
                    totalCount2 = corpDataList.cusDateDatas[length - 1].total;
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // A fresh template is loaded on every call, so each placeholder below is still present to
        // replace.
        sb.append(AssetHtmlLoader.loadHtml(getActivity(), AssetHtmlLoader.DASH_BOARD_HTML));

        // The key includes the login user id, so each account on the device keeps its own
        // banner-dismissed flag; markAddCustomerWarning sets it.
        boolean isTipsHasDisplayed = AppPrefs.getInstance().getUserPreferences().getBoolean("CUSTOMER_SERVICE_SHOW_ADD_CUSTOMER_WARNING" + MK.service(IAccount.class).getLoginUserId(), false);
        Logger2.info("DataDashBoardFragment", "isTipsHasDisplayed ", isTipsHasDisplayed);

        // The outer branches write "0" into $show_addguide$ and clear showAddGuide. The middle
        // one, reached when the latest my-data total is 0, the tip was never marked and the type
        // is 2, writes "1", sets showAddGuide and also reports an event.
        if (statisticsData.getMyCustomdata().length == 0 || statisticsData.getMyCustomdata()[statisticsData.getMyCustomdata().length - 1].total != 0 || isTipsHasDisplayed) {
            String show_addguide = "$show_addguide$";
            String tem = "0";
            int nowindex = sb.indexOf(show_addguide);
            sb.replace(nowindex, nowindex + show_addguide.length(), tem);
            showAddGuide = false;
        } else if (userCustomerType == 2) {
            SS.reportEvent(79503205, "show_up_customer_bar", 1);
            String show_addguide = "$show_addguide$";
            String tem = "1";
            int nowindex = sb.indexOf(show_addguide);
            sb.replace(nowindex, nowindex + show_addguide.length(), tem);
            Logger2.info("DataDashBoardFragment", "show top banner ");
            showAddGuide = true;
        } else {
            String show_addguide = "$show_addguide$";
            String tem = "0";
            int nowindex = sb.indexOf(show_addguide);
            sb.replace(nowindex, nowindex + show_addguide.length(), tem);
            Logger2.info("DataDashBoardFragment", "show top banner ");
            showAddGuide = false;
        }
        // 处理platform
        String platform = "$platform$";
        // Only the first match of each placeholder is replaced, because indexOf returns the first
        // occurrence.
        String android_value = "2";
        int plarformindex = sb.indexOf(platform);
        sb.replace(plarformindex, plarformindex + platform.length(), android_value);

        //处理语言
        String language = "$language$";
        int laindex = sb.indexOf(language);
        Logger2.info("DataDashBoardFragment", "lanuague:", getResources().getConfiguration().locale.getCountry());
        // Only the locale's country is checked: CN gives zh and TW gives zh_HK, while HK or any
        // other country gives en.
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            String cn = "zh";
            sb.replace(laindex, laindex + language.length(), cn);
        } else if (getResources().getConfiguration().locale.getCountry().equals("TW")) {
            String twhk = "zh_HK";
            sb.replace(laindex, laindex + language.length(), twhk);
        } else {
            String en = "en";
            sb.replace(laindex, laindex + language.length(), en);
        }
        // 处理数据
        jsonContent = new Gson().toJson(statisticsData);
        String target = "$content$";
        int index = sb.indexOf(target);
        sb.replace(index, index + target.length(), jsonContent);
        Logger2.info("DataDashBoardFragment", "content: ", jsonContent);
        // Unchanged HTML skips the reload and the file write, so a refresh with identical data
        // does not reload the page.
        if (!sb.toString().equals(htmlTemplate)) {
            htmlTemplate = sb.toString();
            webView.loadDataWithBaseURL(null, htmlTemplate, "text/html", "UTF-8", null);
            FileUtil.writeFile(FileUtil.getAppFilePath("dash.html"), htmlTemplate);
        }
    }

    /**
     * Opens the member picker with the stored range already selected. Departments can be picked as
     * a whole and an empty selection is not allowed. Non-administrators also pass their default
     * group. The result comes back through memberFilterCallback.
     */
    public final void openMemberFilter() {
        SS.reportEventImmediately(79503205, "click_client_filter", 1);
        WwCustomer.ServiceGroupData curGroupData = null;
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() == false) {
            curGroupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        }
        Logger2.info("DataDashBoardFragment", "onRuleMemberFilterClicked()",
                MK.service(IAccount.class).isCurrentUserEnterpriseAdmin(),
                curGroupData == null ? "null" : curGroupData.groupName);

        CommonSelectFragment_CommonSelectParams params = ContactFragmentFactory.getInstance().obtainParam_DistributionServiceMemberSelectListActivity(null, memberFilterCallback);
        params.indexDataSourceType = IndexDataType.Normal.ordinal();
        params.title = WwUtil.getStringRes(StringRes.select_member_title);
        params.multiSelect = true;
        params.isDepartmentCanBeSelected = true;
        params.allowEmptySelection = false;
        params.showMultiSelectBanner = true;
        params.multiSelectViewState = MultiSelectViewState.AlwaysVisible.ordinal();
        params.selectPartyAsWhole = true;
        params.selectMode = 2;

        List<Long> users = new ArrayList<Long>();
        List<Long> parties = new ArrayList<Long>();

        WwCustomer.KFMemInfo memInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();
        if (memInfo != null && (!WwUtil.isEmptyLongArray(memInfo.vids) || !WwUtil.isEmptyLongArray(memInfo.partyids))) {
            if (!WwUtil.isEmptyLongArray(memInfo.vids)) {
                for (long vid : memInfo.vids) {
                    users.add(vid);
                }
            }
            if (!WwUtil.isEmptyLongArray(memInfo.partyids)) {
                for (long partyId : memInfo.partyids) {
                    parties.add(partyId);
                }
            }
        }

        params.selectedUserIds = WwUtil.toLongArray(users);
        params.selectedPartyIds = WwUtil.toLongArray(parties);
        WwUtil.startActivity(this, ContactFragmentFactory.getInstance().obtainIntent_CustomerServiceRuleMemberSelectListActivity(getActivity(), params, 1, curGroupData));
    }

    /**
     * Sends the current follower range as serialized bytes, or an empty array when memberInfo is
     * null, together with the select-all flag and tags. Request code 101 routes the result to
     * handleSelectCustomerResult.
     */
    public final void openFilterActivity() {
        Intent intent = new Intent(getContext(), DataDashBoardFliterActivity.class);
        intent.putExtra("select_follower_range", memberInfo == null ? new byte[0] : MessageNano.toByteArray(memberInfo));
        intent.putExtra("select_all", selectAll);
        intent.putParcelableArrayListExtra("select_label_range", tagItems);
        WwUtil.startActivityForResult(this, 101, intent);
    }

    /**
     * Reads the three extras written by the filter activity. Any exception while parsing the range
     * bytes leaves an empty range instead. The range, party ids and tags are then stored in the
     * service and model, and the statistics are fetched again for the page.
     */
    public void handleSelectCustomerResult(Intent data) {
        byte[] followItemRanges = null;
        if (data != null) {
            followItemRanges = data.getByteArrayExtra("select_follower_range");
            selectAll = data.getBooleanExtra("select_all", false);
            tagItems = data.getParcelableArrayListExtra("select_label_range");
        }

        try {
            memberInfo = WwCustomer.KFMemInfo.parseFrom(followItemRanges);
        } catch (Exception e) {
            memberInfo = new WwCustomer.KFMemInfo();
            Logger2.info("DataDashBoardFragment", "onSelectCustomerResult e", e);
        }

        CustomerServiceToolService.getService().SetStatisticsRangeInfo(memberInfo);
        saveStatisticsPartyIds(memberInfo.partyids);
        CustomerServiceModel.getInstance().setStatisticsTagItems(tagItems);
        if (statisticsData == null) {
            statisticsData = new StatisticsData();
        }
        statisticsData.setGroupName(getScopeName());
        // Select-all turns the highlight off and a narrower selection turns it on.
        statisticsData.setGroupNameHighlight(selectAll ? "false": "true");

        // As in fetchData, administrators fetch with group 0 and others with their default group's
        // id.
        long groupId = 0;
        final WwCustomer.ServiceGroupData groupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() == false) {
            groupId = groupData != null ? groupData.groupId : 0;
        }

        CustomerServiceToolService.getService().FetchStatisticsData(showMyCustomer, 0, groupId, memberInfo, new ITwoByteArrayCallback() {
            @Override
            public void onResult(int error, String error_msg, byte[] serviceReplyData, byte[] corpReplyData) {
                if (serviceReplyData == null && corpReplyData == null) {
                } else {
                    final Gson gson = new Gson();
                    try {
                        statisticsData.topTabType = "client";
                        if (serviceReplyData != null) {
                            myDataList = WwCustomer.SingleCusDateDataList.parseFrom(serviceReplyData);
                            Logger2.info("DataDashBoardFragment", "mDataList: ", new Gson().toJson(myDataList));
                        }
                        if (corpReplyData != null) {
                            corpDataList = WwCustomer.SingleCusDateDataList.parseFrom(corpReplyData);
                            Logger2.info("DataDashBoardFragment", "mCorpDataList: ", new Gson().toJson(corpDataList));
                        }
                        if (myDataList != null) {
                            statisticsData.setMyCustomdata(myDataList.cusDateDatas);
                        }
                        if (corpDataList != null) {
                            statisticsData.setData(corpDataList.cusDateDatas);
                        }
                        jsonContent = gson.toJson(statisticsData);
                        String wd = "javascript:updateForClient(" + jsonContent + ")";
                        Logger2.info("DataDashBoardFragment", "js callback", wd);
                        WebViewHelper.getInstance().executeJavaScript(webView, wd, null);
                    } catch (Exception e) {
                        Logger2.error("DataDashBoardFragment", e);
                    }
                }
                Logger2.info("DataDashBoardFragment", "error code ", error, error_msg );
            }
        });
    }

    /**
     * Stores the per-user flag that processData reads, so the add-customer banner stays hidden
     * from then on.
     */
    public final void markAddCustomerWarning() {
        AppPrefs.getInstance().getUserPreferences().putBoolean("CUSTOMER_SERVICE_SHOW_ADD_CUSTOMER_WARNING" + MK.service(IAccount.class).getLoginUserId(), true);
    }

    /**
     * Opens group selection with the current default group marked, or id 0 when there is none; the
     * choice is handled by groupSelectCallback.
     */
    public void openGroupSelect() {
        WwCustomer.ServiceGroupData groupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();

        long selectedGroupId = 0;
        if (groupData != null) {
            selectedGroupId = groupData.groupId;
        }
        final EnterpriseCustomerServerGroupSelectActivity.Params params = new EnterpriseCustomerServerGroupSelectActivity.Params();
        params.selectedGroupId = selectedGroupId;
        Intent intent = EnterpriseCustomerServerGroupSelectActivity.obtainIntent(getActivity(), params, null, groupSelectCallback);
        startActivityForResult(intent, 100);
    }

    /**
     * Called from the page's script. The layout change is posted to the UI thread because views
     * may only be changed there. The page height gets 100 added before scaling by density: a
     * height of 300 at density 2 gives 800 pixels, at full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger2.info("DataDashBoardFragment", "height:", height);
                webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((height + 100) * getResources().getDisplayMetrics().density)));
            }
        });
    }

    public final void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.equals("wxwork://jump?target=customer_staffdata_analysis")) {
                    StaffAnalysisActivity.Param param = new StaffAnalysisActivity.Param();
                    param.memInfo = memberInfo;
                    StaffAnalysisActivity.start(getActivity(), param);
                    SS.reportEvent(79503205, "click_all_employee_customer", 1);
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_my_customerlist")) {
                    SS.reportEvent(79503205, "click_employee_customer", 1);
                    openOutFriendList();
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_corp_customerlist")) {
                    SS.reportEvent(79503205, "click_corp_customer", 1);
                    Intent intent = AllEnterpriseCustomerListActivity.obtainIntent(getContext(), 0, AllEnterpriseCustomerListFromDataDashBoardActivity.class);
                    WwUtil.startActivityWithAppContext(intent);
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_my_customerlist_banner")) {
                    SS.reportEvent(79503205, "click_customer_bar", 1);
                    markAddCustomerWarning();
                    openOutFriendList();
                    finish();
                    EventBus.getInstance().publish("topic_message_switch_main_tab", 115, 0, 0, null);
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_change_group")) {
                    openGroupSelect();
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_enter_group")) {
                    WwCustomer.ServiceGroupData groupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
                    // With no default group the link is still consumed, but nothing opens.
                    if (groupData != null) {
                        Intent intent = EnterpriseCustomerServerGroupDetailActivity.obtainIntent(getActivity(), groupData);
                        startActivity(intent);
                    }
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_filter_data")) {
                    openMemberFilter();
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_filter2_data")) {
                    openFilterActivity();
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_left_tab_click")) {
                    // Clearing fromPageType keeps a later processData from opening on the my tab
                    // again.
                    mainParams.fromPageType = 0;
                    return true;
                } else if (url.equals("wxwork://jump?target=customer_right_tab_click")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public final void setPageRuleName2(final String scope) {
        // Gson quotes and escapes the name so it is passed to the page as a plain JS string
        String url = "javascript:upGroupNameForClient(" + new Gson().toJson(scope) + ",\"true\")";
        Logger2.info("DataDashBoardFragment", "setPageRuleName()", url, scope);
        WebViewHelper.getInstance().executeJavaScript(webView, url, null);
    }

    /**
     * Passes the selected party ids to CustomerServiceModel with null as the second argument.
     */
    public final void saveStatisticsPartyIds(long[] partys){
       CustomerServiceModel.getInstance().updatePartyIds(partys, null);
    }
}
