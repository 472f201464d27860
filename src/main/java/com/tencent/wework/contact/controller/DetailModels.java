package com.tencent.wework.contact.controller;

import android.text.TextUtils;

import com.tencent.wework.login.api.LoginApi;

/** What a detail list shows of one person, read once from its info before the rows are built. */
public final class DetailModels {
    private DetailModels() {
    }

    public static class MessageModel {
        public String name;
        public String mobile;
        public String phone;
        /** The person is the user themself. */
        public boolean myOwn;
        /** Rows for the person's files are shown. */
        public boolean showFile;
        /** The person is an external customer. */
        public boolean isCustomer;

        public MessageModel(LoginApi loginApi, boolean showFile, boolean myOwn) {
            this.name = loginApi.getNickName(false);
            if (TextUtils.isEmpty(name)) {
                name = loginApi.realName;
            }
            this.mobile = loginApi.mobile;
            this.phone = loginApi.phone;
            this.showFile = showFile;
            this.myOwn = myOwn;
        }
    }
}
