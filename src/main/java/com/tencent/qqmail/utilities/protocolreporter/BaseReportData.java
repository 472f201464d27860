/*
 * One business report of the mail module: the business id, the event, the account's address and
 * remote id, the parameters, an extra field and the time the action took. It is sent as its JSON.
 */
package com.tencent.qqmail.utilities.protocolreporter;

public class BaseReportData {
    private int biz_id;
    private String event;
    private String email;
    private String remoteid;
    private String params;
    private String expand;
    private long cost;

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRemoteid(String remoteid) {
        this.remoteid = remoteid;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }
}
