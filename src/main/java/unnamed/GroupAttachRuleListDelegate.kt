/*
 * Declares what a group-attach rule list screen hands off to a delegate: title, hint and empty
 * text, whether the list is enabled, how rules are loaded, and how its view model factory, adapter
 * and empty view are built. Every activity-taking method gets the GroupAttachRuleListImplActivity
 * that hosts the list.
 */
package unnamed

import android.widget.TextView

import com.tencent.wework.common.views.EmptyViewStub
import com.tencent.wework.customerservice.spam.main.RuleDataCell
import com.tencent.wework.customerservice.spam.main.RuleListViewModel
import com.tencent.wework.customerservice.spam.main.adapter.RuleListAdapter
import com.tencent.wework.customerservice.spam.main.impl.GroupAttachRuleListImplActivity

interface GroupAttachRuleListDelegate {
    /**
     * 列表标题
     */
    fun getTitle(): String

    /**
     * 绑定视图
     */
    fun bindViews(tvRuleTitle: TextView, tvHint: TextView)

    /**
     * 是否可用
     */
    fun isEnabled(): Boolean

    /**
     * 提示语
     */
    fun getEmptyHint(): String

    /**
     * Suspends, so it must be called from a coroutine; it returns the rule cells the list shows.
     */
    suspend fun loadRules(activity: GroupAttachRuleListImplActivity): List<RuleDataCell>
    fun createViewModel(activity: GroupAttachRuleListImplActivity): RuleListViewModel.Factory
    fun getTopBarTitle(activity: GroupAttachRuleListImplActivity): String
    /**
     * The rule ids come as a function rather than an array, so they are read each time it is
     * called.
     */
    fun createAdapter(
        activity: GroupAttachRuleListImplActivity,
        getRuleIds: () -> LongArray,
    ): RuleListAdapter

    fun initEmptyView(activity: GroupAttachRuleListImplActivity, emptyView: EmptyViewStub)
}
