package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwCustomer;

/** One row of the chat tool bar's setting page: a tool (its banner item) with its id, open state and title. */
public class ToolListItem {
    public final WwCustomer.BannerItem item;

    public ToolListItem(WwCustomer.BannerItem item) {
        this.item = item;
    }

    public long itemId() {
        return item.itemId;
    }

    /** 1: open, 2: stopped. */
    public int openStat() {
        return item.openStat;
    }

    public String title() {
        return StringUtil.bytesToStringOrEmpty(item.title);
    }
}
