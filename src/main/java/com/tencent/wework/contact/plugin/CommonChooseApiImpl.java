package com.tencent.wework.contact.plugin;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ICommonChoose;
import com.tencent.wework.contact.api.IContactItem;

import unnamed.ContactChooseCallback;
import unnamed.SelectIntentHelper;

/** The contact chooser is the common picker (CommonSelectActivity). */
public class CommonChooseApiImpl implements ICommonChoose {
    @Override
    public Intent obtainIntent(Context context, CommonChooseParams params, ContactChooseCallback<IContactItem> dataProvider) {
        return SelectIntentHelper.obtainIntentChoose(context, params, dataProvider);
    }
}
