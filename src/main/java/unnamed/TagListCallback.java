package unnamed;

import com.tencent.wework.customerservice.api.CustomerTagItem;

import java.util.ArrayList;

/** Answers a request for tags: the tags found. */
public interface TagListCallback {
    void onResult(ArrayList<CustomerTagItem> customerTagItems);
}
