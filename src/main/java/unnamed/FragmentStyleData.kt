/*
 * Holds colours and top-bar settings for a fragment screen and pushes them onto a fragment in
 * applyTo. applyTo styles the top bar found in the fragment's view, paints the root view
 * background, and recolours the status bar through the hosting SuperActivity only when a status
 * bar colour was given. The companion builders differ in background colour, status bar colour and
 * the second argument passed to ListTopBarData.create.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.list.datalist.data.ObservableData
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.list.datalist.style.ListViewData
import com.tencent.wework.common.utils.resolveColor
import com.tencent.wework.common.views.TopBarView

class FragmentStyleData(
    private var backgroundColor: Int,
    private var statusBarColor: Int? = null,
    var topBarData: ListTopBarData = ListTopBarData.Companion.create(""),
    private var recycleViewData: ListViewData = ListViewData()

) : ObservableData<Fragment>() {
    /**
     * Each step is skipped silently when its target is missing: no view, no top bar, no status bar
     * colour, or an activity that is not a SuperActivity.
     */
    override fun applyTo(target: Fragment) {
        // findTopBarView returns null while the fragment has no view.
        target.findTopBarView()?.let { topBarData.applyTo(it) }
        target.view?.setBackgroundColor(backgroundColor)
        statusBarColor?.let {
            (target.activity as? SuperActivity)?.adjustSystemStatusBar(null, it, true)
        }
    }

    fun Fragment.findTopBarView(): TopBarView? {
        // 优先从当前View树搜索
        view?.findViewById<TopBarView>(ResIds.top_bar_view)?.let { return it }

        // 按类型在View树中查找
        return ViewUtil.findChildByType(view, TopBarView::class.java)
    }

    companion object {
        /**
         * Leaves statusBarColor null, so applyTo leaves the status bar unchanged.
         */
        fun createDefault(): FragmentStyleData {
            return FragmentStyleData(
                resolveColor(ColorIds.primaryBackground)
            )
        }

        fun createWithTopBarTwo(): FragmentStyleData {
            return FragmentStyleData(
                backgroundColor = resolveColor(ColorIds.secondaryBackground),
                statusBarColor = resolveColor(ColorIds.secondaryBackground),
                topBarData = ListTopBarData.Companion.create("", 2)
            )
        }

        fun createWithTopBarThree(): FragmentStyleData {
            return FragmentStyleData(
                backgroundColor = resolveColor(ColorIds.primaryBackground),
                statusBarColor = resolveColor(ColorIds.primaryBackground),
                topBarData = ListTopBarData.Companion.create("", 3)
            )
        }
    }
}
