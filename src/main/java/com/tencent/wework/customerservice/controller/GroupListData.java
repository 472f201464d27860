package com.tencent.wework.customerservice.controller;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** The rows of the service group picker. */
public class GroupListData {
    /** One row: a group (itemType 2) or the whole corp (itemType 1), with the header shown above it. */
    public static class Item {
        public WwCustomer.ServiceGroupData groupData;
        public int iconRes;
        public boolean showHeader;
        public String headerText;
        public long groupId;
        public int itemType;
        public long levelId;
        public boolean editable;
        public String groupName;
        public boolean checked;
    }
}
