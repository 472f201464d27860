/*
 * Static helpers turn app detail data into list rows for the app management screens. The filters
 * keep or drop AppListItem entries based on rules queried from CorpAppManager. groupAppsForDisplay
 * builds titled sections with header, edge-tag and trailing entries, and buildVisualRangeItems
 * builds the sorted rows of a visual range. Two static HashMaps supply names and subtitles for
 * circle contacts. The single shared instance owns appDetailMap, which each transform call clears
 * and refills, so the latest transform call decides what that map holds.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.tencent.wework.common.model.OpenApiEngineKey$VisualRange;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EnterpriseAppManagerHelper {
    // 联系人副标题id和名称map
    public static HashMap<String, String> contactSubtitleMap = new HashMap<>();
    public static HashMap<String, String> contactNameMap = new HashMap<>();
    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does on the
     * first call that touches it, so construction happens once, lazily, without explicit locking.
     */
    public static class InstanceHolder {
        /**
         * 单例
         */
        public static EnterpriseAppManagerHelper INSTANCE = new EnterpriseAppManagerHelper();
        public static EnterpriseAppManagerHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder so all callers share one instance and therefore one appDetailMap.
     */
    public static EnterpriseAppManagerHelper getInstance(){
        return InstanceHolder.getInstance();
    }
    //用于存储对应appDetail
    public LongSparseArray<EnterpriseAppModel> appDetailMap = new LongSparseArray<>();
    /**
     * 按是否为特殊应用过滤列表
     * @param list
     * @param isFilter 为true时只保留特殊应用，否则去掉特殊应用
     */
    public static List<AppListItem> filterSpecialApps(List<AppListItem> list,boolean isFilter){
        // The list must be non-null since it is iterated without a check; input order is kept, and
        // calling with true and then false splits the list into two disjoint parts.
        List<AppListItem> filterList = new ArrayList<>();
        if(isFilter) {
            for (AppListItem appListItem : list) {
                if (isSpecialApp(appListItem)) {
                    filterList.add(appListItem);
                }
            }
        } else {
            for (AppListItem appListItem : list) {
                if (!isSpecialApp(appListItem)) {
                    filterList.add(appListItem);
                }
            }
        }
        return filterList;
    }

    /**
     * 过滤掉隐藏的应用
     * @param items
     * @return
     */
    public static List<AppListItem> filterVisibleApps(List<AppListItem> items) {
        List<AppListItem> filteredItems = new ArrayList<>();
        if (!WwUtil.isEmpty(items)) {
            for (AppListItem item : items) {
                // An item stays only if CorpAppManager reports its detail visible and its id is
                // not 20001L; an empty input yields a new empty list.
                if (CorpAppManager.getInstance().isVisibleApp(item.getAppDetail()) && item.getId() != 20001L ){
                    filteredItems.add(item);
                }
            }
        }
        return filteredItems;
    }

    /**
     * 过滤支持消息推送的应用
     * @param list
     * @return
     */
    public static List<AppListItem> filterMessageSendApps(List<AppListItem> list) {
        List<AppListItem> filterList = new ArrayList<>();
        if(!WwUtil.isEmpty(list)) {
            for (AppListItem appListItem : list
            ) {
                // Rejected items are logged one by one with the method label, so the log shows
                // which apps were left out of the send list.
                if(CorpAppManager.getInstance().isSupportApplicationMessageSend(appListItem.getAppDetail())){
                    filterList.add(appListItem);
                } else {
                    Logger2.log("EnterpriseAppManagerHelper", "filterMessageFilterAppList", appListItem);
                }
            }
        }
        return filterList;
    }

    /**
     * 过滤出企业应用且支持消息推送
     */
    public static List<AppListItem> filterEnterpriseSendApps(List<AppListItem> list) {
        final List<AppListItem> filterList = new ArrayList<>();
        if(!WwUtil.isEmpty(list)) {
            for (AppListItem appListItem : list) {
                // Both checks must pass; because && short-circuits, canEnterpriseAppSendMessage is
                // only asked about items whose shared-app entry is not hidden.
                if(!CorpAppManager.getInstance().isSharedAppHideEntry(appListItem.getAppDetail())
                        && CorpAppManager.getInstance().canEnterpriseAppSendMessage(appListItem.getAppDetail())) {
                    filterList.add(appListItem);
                }
            }
        }

        return filterList;
    }

    public static boolean isSpecialApp(AppListItem model) {
        // Ids above Integer.MAX_VALUE are rejected before the narrowing cast because the cast
        // keeps only the low 32 bits: 4294977300 (2^32 + 10004) would otherwise become 10004 and
        // match.
        if (model.getId() > Integer.MAX_VALUE) {
            return false;
        }
        int intId = (int) model.getId();
        return intId == 10004
                || intId == 10079
                || intId == 10081
                || intId == 10084
                || intId == 10085;
    }

    // 空实现
    public static void warmUp(){

    }

    /**
     * 查找list中有没有包含指定id的应用
     * @param id
     * @param sourceList
     * @return
     */

    public static AppListItem findAppById(long id, Collection<AppListItem> sourceList) {
        // Builds a probe model from the id and lets WwUtil.findEqual search by equality, so what
        // counts as a match is decided by EnterpriseAppModel's equality rule.
        return WwUtil.findEqual(new EnterpriseAppModel(id), sourceList);
    }
    /**
     * 查找list中有没有包含指定id值的应用
     * @param idValue
     * @param sourceList
     * @return
     */
    public static AppListItem findAppByIdValue(long idValue, Collection<AppListItem> sourceList) {
        // Same probe search as findAppById, but the probe carries only the value set through
        // setIdValue.
        EnterpriseAppModel model = new EnterpriseAppModel();
        model.setIdValue(idValue);
        return WwUtil.findEqual(model, sourceList);
    }

    /**
     * 获取应用的分组名
     * @param item
     * @return
     */
    public static String getGroupName(AppListItem item) {
        // A null item or null detail returns the initial default instead of throwing, which keeps
        // group header titling in groupAppsForDisplay from failing on a bad first item.
        String groupName = "";
        if(item != null && item.getAppDetail() != null) {
            groupName = item.getAppDetail().groupname;
        }
        return groupName;
    }

    /**
     * Always true, so isFeatureDisabled always returns false.
     */
    public static boolean isFeatureEnabled(){
        return true;
    }

    public static boolean isFeatureDisabled() {
        return !isFeatureEnabled();
    }

    /**
     * 应用按顺序分组：默认应用，第三方应用，分组应用，成员授权应用，行业应用，自建应用，开发者应用，品牌应用，b2b共享应用
     * @param list
     * @return
     */
    public static List<AppListItem> groupAppsForDisplay(List<AppListItem> list){
        // If the input is empty, the result is empty, with no trailing spacer. Otherwise it holds
        // header rows of item type 1, each followed by its apps, and ends with one type 2 entry.
        List<AppListItem> appList = new ArrayList<>();
        if(!WwUtil.isEmpty(list)) {
            List<AppListItem> defaultAppList = new ArrayList<>();
            List<AppListItem> thirdAppList = new ArrayList<>();
            List<AppListItem> customAppList = new ArrayList<>();
            List<AppListItem> individualAppList = new ArrayList<>();
            List<AppListItem> brandAppList = new ArrayList<>();
            List<AppListItem> memberAuthAppList = new ArrayList<>();
            List<AppListItem> b2bShareAppList = new ArrayList<>();
            SparseArray<ArrayList<AppListItem>> groupAppSparseArray = new SparseArray<>();
            ArrayList<AppListItem> industryAppList = new ArrayList<>();

            //分为默认应用、第三方应用、分组应用列表、自建应用列表、开发者权益、b2b共享应用
            for (AppListItem item : list) {
                // Null items and items without a detail are skipped and appear in no section.
                if(item == null) {
                    continue;
                }
                WwOpenapi.WSNewCorpAppDetail enterpriseApp = item.getAppDetail();
                if(enterpriseApp == null) {
                    continue;
                }
                // Each app is wrapped again in a new EnterpriseAppModel built from its detail, so
                // the returned rows are new objects and the tags set below never touch the
                // caller's items.
                EnterpriseAppModel currentApp = new EnterpriseAppModel();
                currentApp.setAppDetail(enterpriseApp);
                // The order of this chain sets precedence when an app passes several tests. A b2b
                // share app goes to the b2b list first, and an individual app goes next. Grouped
                // apps that are also member-authorized go to the industry list before plain
                // grouped or plain member-authorized apps are considered.
                if(currentApp.isB2bShareApp()) {
                    b2bShareAppList.add(currentApp);
                }
                else if(currentApp.isIndividualApp()) {
                    individualAppList.add(currentApp);
                }
                else if(currentApp.isGroupedApp() && currentApp.isMemberAuthApp()){
                    industryAppList.add(currentApp);
                }
                else if(currentApp.isGroupedApp()) {
                    // Grouped apps are bucketed by getGroupId; the first app with a new id creates
                    // its bucket and later ones append, so each bucket keeps input order.
                    int accessRemarkCode = currentApp.getGroupId();
                    if(groupAppSparseArray.get(accessRemarkCode) != null) {
                        groupAppSparseArray.get(accessRemarkCode).add(currentApp);
                    } else {
                        ArrayList<AppListItem> commonAppList = new ArrayList<>();
                        commonAppList.add(currentApp);
                        groupAppSparseArray.put(accessRemarkCode,commonAppList);
                    }
                } else if(currentApp.isMemberAuthApp()){
                    memberAuthAppList.add(currentApp);
                }
                else if(currentApp.isCorpApp()) {
                    if (currentApp.isDefaultApp()) {
                        defaultAppList.add(currentApp);
                    } else if (currentApp.isThirdPartyApp()) {
                        thirdAppList.add(currentApp);
                    } else {
                        customAppList.add(currentApp);
                    }
                } else  if(currentApp.isDefaultApp()) {
                    defaultAppList.add(currentApp);
                } else if (currentApp.isThirdPartyApp()) {
                    thirdAppList.add(currentApp);
                } else {
                    customAppList.add(currentApp);
                }
            }
            //默认应用部分
            if(!WwUtil.isEmpty(defaultAppList)) {
                // Every section is built the same way: a type 1 header with a title, a top tag on
                // the first app and a bottom tag on the last (both on one app if the section has
                // only one), then the apps themselves.
                AppListEntry defaultGroup = new EnterpriseAppModel();
                defaultGroup.setItemType(1);
                defaultGroup.setTitle(WwUtil.getString(R.string.enterprise_mgr_app_default));
                appList.add(defaultGroup);

                WwUtil.getFirst(defaultAppList).setTopTag(" ");
                WwUtil.getLast(defaultAppList).setBottomTag(" ");
                appList.addAll(defaultAppList);
            }
            //第三方应用部分
            if(WwUtil.size(thirdAppList) > 0) {
                AppListEntry thirdGroup = new EnterpriseAppModel();
                thirdGroup.setItemType(1);
                thirdGroup.setTitle(WwUtil.getString(R.string.enterprise_mgr_app_third));
                appList.add(thirdGroup);

                WwUtil.getFirst(thirdAppList).setTopTag(" ");
                WwUtil.getLast(thirdAppList).setBottomTag(" ");
                appList.addAll(thirdAppList);
            }

            //应用分组部分
            if(groupAppSparseArray.size() > 0) {
                // SparseArray keeps its keys sorted, so group sections come out in ascending group
                // id order, and each header takes the groupname of its bucket's first app.
                // Example: input A (group 5), B (default), C (group 2) yields default header, B,
                // group 2 header, C, group 5 header, A, spacer.
                for(int i = 0;i < groupAppSparseArray.size(); i++) {

                    int key = groupAppSparseArray.keyAt(i);
                    ArrayList<AppListItem> groupAppList = groupAppSparseArray.get(key);
                    if(!WwUtil.isEmpty(groupAppList)) {
                        String groupName = getGroupName(groupAppList.get(0));
                        AppListEntry commonGroup = new EnterpriseAppModel();
                        commonGroup.setItemType(1);
                        commonGroup.setTitle(groupName);
                        appList.add(commonGroup);

                        WwUtil.getFirst(groupAppList).setTopTag(" ");
                        WwUtil.getLast(groupAppList).setBottomTag(" ");
                        appList.addAll(groupAppList);
                    }
                }
            }

            //限定成员范围使用应用范围
            if(!WwUtil.isEmpty(memberAuthAppList)) {
                AppListEntry memberAuthGroup = new EnterpriseAppModel();
                memberAuthGroup.setItemType(1);
                memberAuthGroup.setTitle(WwUtil.getString(R.string.enterprise_member_auth_app));
                appList.add(memberAuthGroup);

                WwUtil.getFirst(memberAuthAppList).setTopTag(" ");
                WwUtil.getLast(memberAuthAppList).setBottomTag(" ");
                appList.addAll(memberAuthAppList);
            }

            //限定成员范围使用应用范围 行业应用
            if(!WwUtil.isEmpty(industryAppList)) {
                // Industry apps are output after the plain member-authorized section even though
                // the loop tests for them first.
                AppListEntry memberAuthGroup = new EnterpriseAppModel();
                memberAuthGroup.setItemType(1);
                memberAuthGroup.setTitle(WwUtil.getString(R.string.enterprise_member_auth_industry_app));
                appList.add(memberAuthGroup);

                WwUtil.getFirst(industryAppList).setTopTag(" ");
                WwUtil.getLast(industryAppList).setBottomTag(" ");
                appList.addAll(industryAppList);
            }

            //自建应用部分
            if(!WwUtil.isEmpty(customAppList)) {
                AppListEntry customGroup = new EnterpriseAppModel();
                customGroup.setItemType(1);
                customGroup.setTitle(WwUtil.getString(R.string.enterprise_mgr_app_custom));
                appList.add(customGroup);

                WwUtil.getFirst(customAppList).setTopTag(" ");
                WwUtil.getLast(customAppList).setBottomTag(" ");
                appList.addAll(customAppList);
            }

            //开发者权益部分
            if(!WwUtil.isEmpty(individualAppList)) {
                AppListEntry individualGroup = new EnterpriseAppModel();
                individualGroup.setItemType(1);
                individualGroup.setTitle(WwUtil.getString(R.string.enterprise_mgr_app_individual));
                appList.add(individualGroup);

                WwUtil.getFirst(individualAppList).setTopTag(" ");
                WwUtil.getLast(individualAppList).setBottomTag(" ");
                appList.addAll(individualAppList);
            }

            //品牌应用部分
            if(!WwUtil.isEmpty(brandAppList)) {
                AppListEntry individualGroup = new EnterpriseAppModel();
                individualGroup.setItemType(1);
                individualGroup.setTitle(WwUtil.getString(R.string.app_brand_entrance));
                appList.add(individualGroup);

                WwUtil.getFirst(brandAppList).setTopTag(" ");
                WwUtil.getLast(brandAppList).setBottomTag(" ");
                appList.addAll(brandAppList);
            }

            //b2b共享应用部分
            if(!WwUtil.isEmpty(b2bShareAppList)) {
                AppListEntry b2bShareGroup = new EnterpriseAppModel();
                b2bShareGroup.setItemType(1);
                b2bShareGroup.setTitle(WwUtil.getString(R.string.enterprise_mgr_app_b2b_share));
                appList.add(b2bShareGroup);

                WwUtil.getFirst(b2bShareAppList).setTopTag(" ");
                WwUtil.getLast(b2bShareAppList).setBottomTag(" ");
                appList.addAll(b2bShareAppList);
            }

            //底部留白部分
            AppListEntry emptyGroup = new EnterpriseAppModel();
            emptyGroup.setItemType(2);
            appList.add(emptyGroup);
        }
        return appList;
    }

    /**
     * A null range gives no data rows, and so do empty select lists with selectAll false. Empty
     * lists with selectAll true give one type 3 row titled with the current corp short name.
     * Otherwise each entry of selectList, then of selectCircleList, becomes a row typed by its
     * kind (superior 1, contact 2, party 3, tag 4), and other kinds are skipped. Rows are then
     * sorted, the optional type 0 add button goes first, and the last row gets a bottom tag.
     */
    public static List<VisualRangeItem> buildVisualRangeItems(OpenApiEngineKey$VisualRange visualRange, boolean withAddButton, boolean isAppShareSettingDialog, ICommonResultCallback callback) {
        List<VisualRangeItem> tempList = new ArrayList<>();
        if(visualRange != null) {
            if (WwUtil.isNullOrEmpty(visualRange.selectList) && WwUtil.isNullOrEmpty(visualRange.selectCircleList)) {
                if (visualRange.selectAll) {
                    Logger2.log("EnterpriseAppManagerHelper","transformData selectAll");
                    // 全公司可见，显示公司简称
                    final VisualRangeItem c = new VisualRangeItem();
                    c.setTitle(AppChannelUtil.getInstance().getCurrentCorpShortName());
                    c.setAvatar("", R.drawable.contact_group_avatar_default);
                    c.setItemType(3);
                    tempList.add(c);
                }
            } else {
                final List<Long> circleIdList = new ArrayList<>();
                if (visualRange.selectList != null) for (OpenApiEngineKey$VisualRange.InternalData internalData : visualRange.selectList) {
                    final VisualRangeItem c = new VisualRangeItem();
                    c.setItemId(internalData.id);
                    User user = ConversationManager.getInstance().getUser(internalData.id);
                    // The stored name becomes the title only when no valid local user is found for
                    // the id; for a known user the title is left unset here.
                    if (user == null || user.getUser() == null || user.isInvalid()) {
                        c.setTitle(internalData.name);
                    }
                    c.setDescription(internalData.desc);
                    if (TextUtils.equals(internalData.type, "party")) {
                        c.setItemType(3);
                        c.setAvatar("", R.drawable.contact_group_avatar_default);
                    } else if (TextUtils.equals(internalData.type, "contact")) {
                        c.setItemType(2);
                        c.setAvatar(internalData.avatar, R.drawable.contact_avatar_default);
                    } else if (TextUtils.equals(internalData.type, "tag")) {
                        c.setItemType(4);
                        c.setAvatar("", R.drawable.contact_tag_avatar_default);
                    } else if (TextUtils.equals(internalData.type, "superior")) {
                        c.setItemType(1);
                        c.setAvatar(internalData.avatar, R.drawable.contact_avatar_default);
                    } else continue;
                    tempList.add(c);
                }
                // Circle entries take the stored name as title; contact entries take the one in
                // contactNameMap instead when that map holds their id.
                if (visualRange.selectCircleList != null) for (OpenApiEngineKey$VisualRange.InternalData circleInternalData : visualRange.selectCircleList) {
                    final VisualRangeItem circleItem = new VisualRangeItem();
                    circleItem.setItemId(circleInternalData.id);
                    circleItem.setTitle(circleInternalData.name);
                    if (TextUtils.equals(circleInternalData.type, "party")) {
                        circleItem.setItemType(3);
                        circleItem.setAvatar("", R.drawable.conversation_item_tencent_circle_icon);
                    } else if (TextUtils.equals(circleInternalData.type, "contact")) {
                        circleItem.setItemType(2);
                        circleItem.setAvatar(circleInternalData.avatar, R.drawable.contact_avatar_default);
                        circleItem.setTitle(contactNameMap.getOrDefault(String.valueOf(circleInternalData.id), circleInternalData.name));
                        circleItem.setSubtitle(contactSubtitleMap.get(String.valueOf(circleInternalData.id)));
                        // Only circle contacts are collected for the user info request; contacts
                        // from selectList are not.
                        circleIdList.add(circleInternalData.id);
                    } else if (TextUtils.equals(circleInternalData.type, "tag")) {
                        circleItem.setItemType(4);
                        circleItem.setAvatar("", R.drawable.contact_tag_avatar_default);
                    } else if (TextUtils.equals(circleInternalData.type, "superior")) {
                        circleItem.setItemType(1);
                        circleItem.setAvatar(circleInternalData.avatar, R.drawable.contact_avatar_default);
                    } else continue;
                    tempList.add(circleItem);
                }
                // The ids are copied into a primitive array only when a callback is given, and
                // requestUserInfos is called even if the array is empty.
                if (callback != null) {
                    long[] userIds = new long[circleIdList.size()];
                    for (int i = 0; i < circleIdList.size(); i++) {
                        userIds[i] = circleIdList.get(i);
                    }
                    requestUserInfos(userIds, callback);
                }
            }
        }

        //排序
        Collections.sort(tempList);
        // The add button is inserted after sorting, at index 0, so the sort never moves it from
        // the top.
        if(withAddButton) {
            final VisualRangeItem addButton = new VisualRangeItem();
            addButton.setItemType(0);
            addButton.setActionType(1);
            addButton.setTitle(WwUtil.getString(R.string.common_add));
            addButton.isAppShareSetting = isAppShareSettingDialog;
            tempList.add(0, addButton);
        }

        // Guards the case of no data rows and no add button, where there is no last row to tag.
        if(WwUtil.getLast(tempList) != null) {
            WwUtil.getLast(tempList).setBottomTag(" ");
        }
        return tempList;
    }

    public static void requestUserInfos(final long[] contactIds, final ICommonResultCallback callback) {
        // Returns at once for a null or empty array, which is what buildVisualRangeItems passes
        // when it found no circle contacts.
        if (contactIds == null || contactIds.length == 0) {
            return;
        }
    }

    /**
     * 将应用详情转换为列表项
     * @param appDetails
     * @return
     */
    public List<AppListItem> transformAppDetails(List<WwOpenapi.WSNewCorpAppDetail> appDetails) {
        List<AppListItem> appList = new ArrayList<>();
        // debugAppData is computed before the clear by comparing the new count with the old map
        // size, so details are logged only when that size changed. Example: 3 details against an
        // empty map log all 3, and a repeat call with the same 3 logs nothing.
        final boolean debugAppData = WwUtil.size(appDetails) != appDetailMap.size();
        // Clearing first makes appDetailMap hold only this call's details; since the map lives on
        // the shared singleton, a later call of either transform method replaces it.
        appDetailMap.clear();
        if (!WwUtil.isEmpty(appDetails)) {
            for (WwOpenapi.WSNewCorpAppDetail appDetail : appDetails) {
                if (debugAppData) {
                    Logger2.log("EnterpriseAppManagerHelper", "transformData appDetail", CorpAppManager.getInstance().debug(appDetail));
                }
                EnterpriseAppModel currentApp = new EnterpriseAppModel();
                currentApp.setAppDetail(appDetail);
                // The key is getRealAppId when positive, else getId. Two details with the same key
                // both stay in the returned list, but the map keeps only the later one, so the map
                // can be smaller than the list.
                appDetailMap.put(currentApp.getRealAppId() > 0 ? currentApp.getRealAppId() : currentApp.getId(), currentApp);
                appList.add(currentApp);
            }
        }
        return appList;
    }

    /**
     * 将应用详情转换为列表项，不包含分隔实体
     * @param appDetails
     * @return
     */
    public List<AppListItem> transformAppDetailsWithoutGroup(List<WwOpenapi.WSNewCorpAppDetail> appDetails) {
        List<AppListItem> appList = new ArrayList<>();
        final boolean debugAppData = WwUtil.size(appDetails) != appDetailMap.size();
        appDetailMap.clear();
        if (!WwUtil.isEmpty(appDetails)) {
            for (WwOpenapi.WSNewCorpAppDetail appDetail : appDetails) {
                EnterpriseAppModel currentApp = new EnterpriseAppModel();
                currentApp.setAppDetail(appDetail);
                // Each row's section title is blanked, which is the per-row difference from
                // transformAppDetails; clearing and keying of appDetailMap are the same.
                currentApp.setSectionTitle("");
                appDetailMap.put(currentApp.getRealAppId() > 0 ? currentApp.getRealAppId() : currentApp.getId(), currentApp);
                appList.add(currentApp);
            }
        }
        return appList;
    }

}
