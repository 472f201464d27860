package com.tencent.wework.msg.controller;

import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.ForwardMessageCache;
import unnamed.MessageItemBuildCallback;
import unnamed.StringIds;
import unnamed.ToastUtil;

/**
 * The file preview's forward of a disk file: once the disk file's chat message is built, it is
 * kept as the item to forward and the forward picker opens (request 257, whose result the preview
 * sends).
 */
public class CloudDiskForwardCallback implements MessageItemBuildCallback {
    private final FileDownloadPreviewBaseFragment fragment;
    private final Intent forwardIntent;
    private final CharSequence summary;

    public CloudDiskForwardCallback(FileDownloadPreviewBaseFragment fragment, Intent forwardIntent, CharSequence summary) {
        this.fragment = fragment;
        this.forwardIntent = forwardIntent;
        this.summary = summary;
    }

    @Override
    public void onMessageItemBuilt(IMsgItem item) {
        if (item == null || fragment.getActivity() == null) {
            ToastUtil.showFailure(WwUtil.getString(StringIds.operationFailed));
            return;
        }
        ForwardMessageCache.getInstance().setForwardItem(MessageItem.safeCast(item));
        MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(fragment.getActivity(), 257, 1, 0L, 0L, "",
                "", summary, forwardIntent);
    }
}
