package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Upgrade;

/** The upgrade the server offers, or null when there is none or it could not be read. */
public interface IUpgradeCallback {
    void onUpgrade(Upgrade.UpGradeInfoRsp upgradeInfo);
}
