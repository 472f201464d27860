package unnamed;

import com.tencent.wework.customerservice.api.CustomerTagItem;

import java.util.ArrayList;

/** Answers a request for the full info of tags by their ids: the tags found. */
public interface TagInfoCallback {
    void onResult(ArrayList<CustomerTagItem> tags);
}
