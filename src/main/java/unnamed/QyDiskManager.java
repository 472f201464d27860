package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The disk's forward of its files to the chats picked on the forward picker (the picker's result
 * intent names them), and the members picked for a space (the space picker reads them back).
 */
public final class QyDiskManager {
    private static final QyDiskManager INSTANCE = new QyDiskManager();

    private final List<SelectedMember> selectedMembers = new ArrayList<>();

    private QyDiskManager() {
    }

    public static QyDiskManager getInstance() {
        return INSTANCE;
    }

    public void setSelectedMembers(List<SelectedMember> members) {
        selectedMembers.clear();
        if (members != null) {
            selectedMembers.addAll(members);
        }
    }

    public List<SelectedMember> getSelectedMembers() {
        return new ArrayList<>(selectedMembers);
    }

    /**
     * Sends the files, named by their store ids, as file messages (221) to each picked conversation,
     * with the remark typed on the picker.
     */
    public void sendFiles(Activity activity, Intent fromIntent, List<String> storeIds, ForwardMessageParam param,
                          ISendMessageCallback callback) {
        for (IContactItem target : ContactSelectRouter.getInstance().getSelectedResultFromIntent(fromIntent)) {
            if (target.getType() != 3 || !MessageManager.checkMessageSendValidity(activity, target.getItemId())) {
                continue;
            }
            for (String storeId : storeIds) {
                WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                fileMessage.fileId = StringUtil.toBytes(storeId);
                MessageManager.getInstance().sendFileMessage(target.getItemId(), fileMessage, 221, 0,
                        new SendOptions(param == null ? null : param.getRichMessage()), callback);
            }
        }
    }

    /**
     * Builds the disk file's chat message and forwards it to the chats picked in fromIntent; the
     * callback hears 0 when it was sent, -1 when not.
     */
    public void forwardFile(final Activity activity, final Intent fromIntent, int requestCode, final QyDiskFile file,
                            final IQyDiskFile.FileResultCallback callback, ForwardMessageParam param) {
        MK.service(IQyDisk.class).buildCloudDiskMessageItem(activity, file, FeatureFlags.cloudDiskDirectForward, item -> {
            boolean sent = item != null && MessageManager.forwardMessage(activity, fromIntent,
                    Collections.singletonList(MessageItem.safeCast(item)), false);
            if (callback != null) {
                callback.onFileResult(sent ? 0 : -1, "", file);
            }
        });
    }
}
