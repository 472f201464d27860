package com.tencent.wework.enterprisemgr.api;

import com.tencent.wework.contact.api.IContactItem;

import java.util.List;

/** The corp's creator and its administrators, as the enterprise service fetched them. */
public interface IGetCorpCreatorAndAdminListCallback {
    void onGetCorpCreatorAndAdminList(IContactItem creator, List<IContactItem> adminList);
}
