package com.tencent.qqmail.accountlist.view;

import android.widget.TextView;

/** An account or folder row's views: besides the base ones, its unread badge and its second line. */
public class AccountListItemView extends AccountListBaseItemView {
    public TextView badgeView;
    public TextView secondaryView;
}
