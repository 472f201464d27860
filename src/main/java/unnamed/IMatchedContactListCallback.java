package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.List;

/** Answers a page of the contacts matched for a department key. */
public interface IMatchedContactListCallback {
    void onGetMatchedContactList(int result, String deptKey, List<IContactItem> itemList, int listIndex, String topic,
            boolean lastPage);
}
