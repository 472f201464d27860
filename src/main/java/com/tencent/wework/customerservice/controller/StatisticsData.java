package com.tencent.wework.customerservice.controller;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** What the dashboard page draws, handed to it as JSON: the corp's and my customer figures by date, the scope's name and the tabs. */
public class StatisticsData {
    public String topTabType = "";
    public String groupName = "";
    public String groupNameHighlight = "false";
    public String[] navList = new String[0];
    public WwCustomer.SingleCusDateData[] data = new WwCustomer.SingleCusDateData[0];
    public WwCustomer.SingleCusDateData[] myCustomdata = new WwCustomer.SingleCusDateData[0];

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNameHighlight(String highlight) {
        this.groupNameHighlight = highlight;
    }

    public void setNavList(String[] navList) {
        this.navList = navList;
    }

    public void setData(WwCustomer.SingleCusDateData[] data) {
        this.data = data == null ? new WwCustomer.SingleCusDateData[0] : data;
    }

    public WwCustomer.SingleCusDateData[] getMyCustomdata() {
        return myCustomdata;
    }

    public void setMyCustomdata(WwCustomer.SingleCusDateData[] data) {
        this.myCustomdata = data == null ? new WwCustomer.SingleCusDateData[0] : data;
    }
}
