/*
 * Declares helper operations over enterprise app list items. They filter lists, look up one item
 * in a collection, group items, and convert protobuf app details into list or entry models. They
 * also read and set a first-user flag and report whether a cooperate entrance is shown. The
 * annotation names the implementing class as a string, so callers depend only on this interface.
 */
package com.tencent.wework.setting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.model.OpenApiEngineKey;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;

import java.util.Collection;
import java.util.List;

import unnamed.AppEntryModel;
import unnamed.ListItemModel;

@ImplApi(name = "com.tencent.wework.setting.EnterpriseAppManagerHelperImpl")
public interface IEnterpriseAppManagerHelper extends IApi {
    List<ListItemModel> filterCooperateAppList(List<ListItemModel> list, boolean flag);

    List<ListItemModel> filterInVisibleAppList(List<ListItemModel> list);

    List<ListItemModel> filterMessageFilterAppList(List<ListItemModel> list);

    List<ListItemModel> filterSendMessageAppList(List<ListItemModel> list);

    /**
     * There are two lookups over the same collection: this one matches on id, and findDataByAppId
     * matches on the app id.
     */
    ListItemModel findData(long id, Collection<ListItemModel> collection);

    ListItemModel findDataByAppId(long appId, Collection<ListItemModel> collection);

    List<ListItemModel> groupData(List<ListItemModel> list);

    boolean isEnterpriseManagerFirstUser();

    boolean isShowCooperateEntrance();

    /**
     * Takes no argument, so it can only set the flag that isEnterpriseManagerFirstUser() reads,
     * never clear it.
     */
    void setEnterpriseManagerFirstUser();

    /**
     * This overload builds entry models from a visible range and two flags, and it also takes a
     * result callback.
     */
    List<AppEntryModel> transformData(OpenApiEngineKey.VisualRange visualRange, boolean flag, boolean extraFlag, ICommonResultCallback iCommonResultCallback);

    List<ListItemModel> transformData(List<WwOpenapi.WSNewCorpAppDetail> list);

    /**
     * Takes the same input as transformData(List) but is a separate conversion, used for selecting
     * external apps.
     */
    List<ListItemModel> transformDataForExternalAppSelect(List<WwOpenapi.WSNewCorpAppDetail> list);
}
