/*
 * Captures the fragment, dialog param, message list and send callback when a doc forward starts.
 * When the doc forward params arrive, onReady writes them into the shared param, marks it as a
 * doc-permission message and sets the file-tip flag from the file id. It then shows the forward
 * dialog, whose result goes to a DocPermissionApplyCallback built from this object.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.CommonDialogUtil;
import com.tencent.wework.msg.utils.ForwardDialogUtil;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;

import java.util.List;

import unnamed.PackageUtil;

public class ForwardParamsReadyCallback implements IOnDocForwardParamsReady {
    public final MessageListFragment fragment;
    public final CommonDialogUtil.Param param;
    public final List list;
    public final ISendMessageCallback callback;

    public ForwardParamsReadyCallback(MessageListFragment fragment, CommonDialogUtil.Param param, List list, ISendMessageCallback callback) {
        this.fragment = fragment;
        this.param = param;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onReady(DocForwardParams docForwardParams) {
        // The param is changed in place; DocPermissionApplyCallback later reads
        // getDocForwardParams from this same object. docForwardParams must be non-null here
        // because its fileId is read two lines down.
        this.param.setDocForwardParams(docForwardParams);
        this.param.setDocPermissionMsg(true);
        this.param.setShowQyFileTips(PackageUtil.isQyFileId(docForwardParams.fileId));
        ForwardDialogUtil.showForwardDialog(MessageListFragment.getHostActivity(this.fragment), this.param, new DocPermissionApplyCallback(this));
    }
}
