package com.tencent.wework.choosecontact.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.contact.api.IContactItem;

import unnamed.ContactChooseCallback;

/** The contact chooser: the screen that lets the user choose contacts as the options say, the data provider hearing the answer. */
@ImplApi(name = "com.tencent.wework.contact.plugin.CommonChooseApiImpl")
public interface ICommonChoose extends IApi {
    Intent obtainIntent(Context context, CommonChooseParams params, ContactChooseCallback<IContactItem> dataProvider);
}
