package com.tencent.qqmail.accountlist.view;

import android.view.View;
import android.widget.TextView;

/** The views of one row of the mail account list (kept as the row's tag): its title, check box and accessory arrow. */
public class AccountListBaseItemView {
    public TextView titleView;
    public View checkboxView;
    public View accessoryView;
}
