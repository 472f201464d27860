/*
 * Video message row that decides how a tap opens the video: for content type 668 it first asks
 * CloudDiskService for a file permission check, and the callback then falls back to the image
 * base's default open, opens the file through the cloud disk, or shows the returned message as a
 * toast. All other content types go straight to the inherited default action. It also puts
 * operation 122 ahead of the inherited more-operation types and hands TPF events to
 * TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.google.common.primitives.Ints;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.VideoMessageItem;
import com.tencent.wework.statistics.SS;

import unnamed.CloudDiskService;
import unnamed.Logger2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public abstract class MessageListVideoBaseItemView extends MessageListImageBaseItemView<VideoMessageItem> {
    /**
     * Callback for the permission check. A nonzero i is a failure, and str is toasted. When i is
     * 0, an i2 of 0 or 4 takes the normal open path, and any other i2 opens the file by id without
     * auth.
     */
    private void onQyFilePermissionResult(int i, int i2, int i3, String str) {
        if (i != 0) {
            ToastUtil.showToast(str);
            return;
        }
        if (i2 == 0 || i2 == 4) {
            super.onDefaultAction();
            return;
        }
        WwRichmessage.VideoMessage videoMessage = getMessageItem().getVideoMessage();
        if (videoMessage != null) {
            // The file id and name arrive as bytes and are turned into strings before the call.
            CloudDiskService.getInstance().goQyDiskFileNoAuth(getActivity(), StringUtil.bytesToString(videoMessage.wwFileid), StringUtil.bytesToString(videoMessage.fileName), (int) videoMessage.fileSize, false);
        } else {
            Logger2.warn("MessageListImageBaseItemView", "onClickInternal, try goQyDiskFileNoAuth but videoMessage is null");
        }
    }

    public MessageListVideoBaseItemView(Context context) {
        super(context);
    }

    @Override
    public int[] getMoreOperationTypes() {
        // Ints.concat puts 122 ahead of every inherited type; for example, super returning {5, 7}
        // gives {122, 5, 7}.
        return Ints.concat(new int[]{122}, super.getMoreOperationTypes());
    }

    /** Its long press (showDefaultFloatMenu) opens the row base's menu, built from the operation types above. */
    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void onDefaultAction() {
        // This content type needs a file permission check before it is opened
        if (this.contentType == 668) {
            CloudDiskService.getInstance().checkQyFilePermissonInfoByMessageItem(getMessageItem(),
                    (i, i2, i3, str) -> onQyFilePermissionResult(i, i2, i3, str));
        } else {
            super.onDefaultAction();
        }
    }

    @Override
    public void onPermissionAction() {
        // The silent-mode play click is counted once before the video is opened through the
        // network-checked path.
        SS.reportCount(SS.EmCountReportItem.CLICK_PLAY_SILENCE_MODE, 1);
        MessageListImageBaseItemView.ToggleState toggleState = new MessageListImageBaseItemView.ToggleState();
        toggleState.toggled = true;
        openVideoAfterNetworkCheck(false, true);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public abstract int getType();
}
