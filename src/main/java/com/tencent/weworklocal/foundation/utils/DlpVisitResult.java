package com.tencent.weworklocal.foundation.utils;

import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.util.Collections;
import java.util.List;

/**
 * The answer to a file visit check: whether the action may run, the reasons when it may not, the
 * creator of the file, its disk permission (state 0: granted), and whether the file changed.
 */
public class DlpVisitResult {
    private final boolean canOperate;
    private final List<String> reason;
    private final long creatorVid;
    private final QyDiskProto.QyFileApplyPermissionInfo qyFileApply;
    private boolean fileChange;

    public DlpVisitResult(boolean canOperate, List<String> reason, long creatorVid, QyDiskProto.QyFileApplyPermissionInfo qyFileApply) {
        this.canOperate = canOperate;
        this.reason = reason == null ? Collections.emptyList() : reason;
        this.creatorVid = creatorVid;
        this.qyFileApply = qyFileApply;
    }

    public boolean getCanOperate() {
        return canOperate;
    }

    public List<String> getReason() {
        return reason;
    }

    public long getCreatorVid() {
        return creatorVid;
    }

    public QyDiskProto.QyFileApplyPermissionInfo getQyFileApply() {
        return qyFileApply;
    }

    public boolean isFileChange() {
        return fileChange;
    }

    public void setFileChange(boolean fileChange) {
        this.fileChange = fileChange;
    }
}
