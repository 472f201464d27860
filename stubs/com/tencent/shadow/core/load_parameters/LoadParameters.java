// Stand-in for the Shadow plug-in framework (com.tencent.shadow): what a plug-in part is loaded with (its
// business, part key, the parts it depends on and the host packages it shares), written into a Parcel.
package com.tencent.shadow.core.load_parameters;

import android.os.Parcel;

public class LoadParameters {
    public final String businessName;
    public final String partKey;
    public final String[] dependsOn;
    public final String[] hostWhiteList;

    public LoadParameters(String businessName, String partKey, String[] dependsOn, String[] hostWhiteList) {
        this.businessName = businessName;
        this.partKey = partKey;
        this.dependsOn = dependsOn;
        this.hostWhiteList = hostWhiteList;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessName);
        dest.writeString(partKey);
        dest.writeStringArray(dependsOn);
        dest.writeStringArray(hostWhiteList);
    }
}
