package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** A tool of the chat tool bar as its lists keep it: the banner item (id, type, open state, title). */
public class BannerInfo {
    public final WwCustomer.BannerItem item;

    public BannerInfo(WwCustomer.BannerItem item) {
        this.item = item;
    }
}
