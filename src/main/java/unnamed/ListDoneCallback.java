/*
 * Stores the first item of a finished picker list into the picker's pendingItem for handleResult
 * to read. Further items are dropped, and a list of size zero leaves pendingItem as it was.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;

import org.jdeferred.DoneCallback;

import java.util.List;

public class ListDoneCallback implements DoneCallback<List<IMsgItem>> {
    private final CloudDiskFilePicker picker;
    public ListDoneCallback(CloudDiskFilePicker picker){
        this.picker = picker;
    }

    @Override
    public void onDone(List<IMsgItem> msgItems) {
        if (WwUtil.getSize(msgItems) > 0) {
            picker.pendingItem = MessageItem.safeCast(msgItems.get(0));
        }
    }
}
