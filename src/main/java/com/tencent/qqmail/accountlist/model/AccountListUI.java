package com.tencent.qqmail.accountlist.model;

import com.tencent.qqmail.model.qmdomain.QMFolder;

import unnamed.AccountEntry;

/** One row of the mail account list: a section title, an account, one of its folders or a button, with its title. */
public class AccountListUI {
    public enum ITEMTYPE {
        SECTION, ITEM_ACCOUNT, ITEM, BTN
    }

    public final ITEMTYPE itemType;
    public final AccountEntry account;
    public final QMFolder folder;
    public final String title;

    public AccountListUI(ITEMTYPE itemType, AccountEntry account, QMFolder folder, String title) {
        this.itemType = itemType;
        this.account = account;
        this.folder = folder;
        this.title = title;
    }
}
