/*
 * Stand-in for the mini-program runtime's launch cache row (the runtime's generated table class):
 * an app id, the table's primary key, and its launch answer.
 */
package com.tencent.mm.plugin.appbrand.launching;

import com.tencent.mm.protocal.protobuf.LaunchWxaAppResponse;
import com.tencent.mm.sdk.storage.IAutoDBItem;
import com.tencent.mm.sdk.storage.MAutoDBInfo;

public class LaunchWxaAppPBRecord extends IAutoDBItem {
    public static final MAutoDBInfo DB_INFO = new MAutoDBInfo();
    public static final String[] INDEX_CREATE = new String[0];

    static {
        DB_INFO.columns.put("appId", "TEXT");
        DB_INFO.columns.put("launchPB", "BLOB");
        DB_INFO.primaryKey = "appId";
    }

    public String field_appId;
    public LaunchWxaAppResponse field_launchPB;

    @Override
    public Object getPrimaryKeyValue() {
        return field_appId;
    }

    @Override
    public void copyFrom(IAutoDBItem other) {
        LaunchWxaAppPBRecord record = (LaunchWxaAppPBRecord) other;
        field_appId = record.field_appId;
        field_launchPB = record.field_launchPB;
    }
}
