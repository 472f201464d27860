/*
 * Contract for one entry in the anti-spam grid: each implementation supplies a key and a title and
 * reacts to being shown, bound, clicked and refreshed, always receiving the entry view and its
 * hosting activity.
 */
package unnamed

import com.tencent.wework.customerservice.spam.main.entry.AntiSpamEntryActivity
import com.tencent.wework.customerservice.spam.views.CommonEntryView

/**
 * describe: 宫格点击事件处理器
 */
public interface AntiSpamEntryHandler {
    public val key: String

    public fun onShow(view: CommonEntryView, activity: AntiSpamEntryActivity): Unit

    public fun bind(view: CommonEntryView, activity: AntiSpamEntryActivity): Unit

    public fun onClick(view: CommonEntryView, activity: AntiSpamEntryActivity): Unit

    public val title: String

    public fun onRefresh(holder: CommonEntryView, activity: AntiSpamEntryActivity): Unit
}
