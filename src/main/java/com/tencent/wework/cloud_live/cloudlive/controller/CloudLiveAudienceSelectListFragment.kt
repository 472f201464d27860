/*
 * Shows the people watching a live stream, leaves out anyone already in the mic list, and hands
 * the tapped viewer back to the caller through a callback. A caller builds the launch intent with
 * createIntent, which stores the callback as a parcel, and initData reads it back from the
 * fragment arguments. loadData takes the mic list from the shared LiveVideoEngine and the
 * online-viewer response from the view model's data, filters one against the other, and wraps each
 * remaining watcher in a LiveAudienceCell. The title and the empty-list text use student wording
 * when the student category applies.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import cn.crec.wxwork.R

import com.tencent.wework.common.intent.PendingMethod
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.views.CommonListItemView
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount

import unnamed.ByteStringUtil
import unnamed.CallbackParcelHelper
import unnamed.CategoryTextHelper
import unnamed.CellViewHolder
import unnamed.DebugLog
import unnamed.IntentCallback
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.LiveAudienceListData
import unnamed.LiveAudienceListParam
import unnamed.LiveAudienceListViewModel
import unnamed.LiveCategoryHelper
import unnamed.LiveVideoEngine
import unnamed.ResUtil
import unnamed.StringUtil

/**
 * 观看直播中选择用户列表
 */
class CloudLiveAudienceSelectListFragment : EasyListFragment<LiveAudienceListParam, LiveAudienceListData>(), TopBarView.OnButtonClickedListener {

    /**
     * Assigned only in initData. It stays null if the arguments are missing or the stored callback
     * is not a SelectCallback, and then row taps do nothing.
     */
    var intentCallback: SelectCallback? = null
        private set

    /**
     * Results reach the caller only through onSelect, because the generic onCallback is a no-op.
     */
    abstract class SelectCallback : IntentCallback {
        abstract fun onSelect(activity: Activity, voted: Boolean, accused: Array<GroupliveCgi.Watcher?>?, description: String): Boolean
        override fun onCallback(activity: Activity, vararg results: Any) = Unit
    }

    /**
     * Type and id are copied out of the watcher so the cell can branch on them without going back
     * into the watcher.
     */
    data class LiveAudienceItemData(
            val type: Int,
            val id: Long,
            val watcher: GroupliveCgi.Watcher
    )

    companion object{
        const val TAG = "CloudLiveAudienceSelectListFragment"
        @JvmStatic
        fun createIntent(activity: Activity?, intentCallback: SelectCallback): Intent = Intent(activity, BaseContentActivity::class.java).apply {
            putExtra("fragment_class", CloudLiveAudienceSelectListFragment::class.java.name)
            putExtra("extra_key_intent_callback", CallbackParcelHelper.toParcelable(intentCallback))
        }
    }

    override fun initData() {
        arguments?.let { bundle->
            var callback = PendingMethod.getIntentCallback(bundle, "extra_key_intent_callback")
            intentCallback = callback as? SelectCallback
        }
        super.initData()
        refreshEmptyCell()
    }

    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)

        val title = if (LiveCategoryHelper.isStudentCategory(true)) {
            CategoryTextHelper.getCategoryString(true, R.string.cloud_live_student_choose_title) ?: ResUtil.getString(R.string.cloud_live_audience_choose_title)
        } else {
            ResUtil.getString(R.string.cloud_live_audience_choose_title)
        }
        topBarView.setDefaultStyle(title)
        topBarView.setOnButtonClickedListener(this)
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when(buttonID){
            // Button id 1 closes the host activity, and every other id is ignored.
            1 -> {
                activity?.finish()
            }
        }
    }

    override fun createData() = createDefaultData()

    override fun createViewModel(): ListViewModel<LiveAudienceListParam, LiveAudienceListData> = ViewModelProviders.of(this).get(LiveAudienceListViewModel::class.java)

    override fun loadData(data: LiveAudienceListData, init: Boolean, callback: (List<ListCell<*>>) -> Unit) {
        val engine = LiveVideoEngine.getInstance()
        // The mic list is read from the engine singleton each time a load runs, not from the view
        // model. A null response or null members gives a null list, which means no filtering.
        val videoLiveExtra = engine.getMicListRsp()
        val list = videoLiveExtra?.members?.micList?.toList()

        val filterWatchers =  filterOnlineWatchers(list, data.getOnlineRsp())

        // A null filter result becomes an empty list, so the callback always receives a list.
        val listData = filterWatchers?.map {
            LiveAudienceCell(LiveAudienceItemData(it.type, it.id, it))
        } ?: arrayListOf()

        callback.invoke(listData)
    }

    // 去掉已在连麦列表中的观众
    private fun filterOnlineWatchers(list: List<GroupliveCgi.MICMember>?, result: GroupliveCgi.GetLivingOnlineRsp?) : Array<GroupliveCgi.Watcher>?
    {
        // If there are no watchers or no mic members, the watchers come back unchanged, whether
        // null or empty. Example: watchers with ids 1, 2 and 3 against a mic member with id 2 give
        // back 1 and 3.
        if (result?.watchers == null || result.watchers.isEmpty() || list.isNullOrEmpty()) {
            return result?.watchers
        }
        val newWatchers  = result.watchers.filter {watcher ->
            list.none { member ->
                member.id == watcher.id
            }
        }

        return newWatchers.toTypedArray()
    }

    /**
     * The default parameter carries null.
     */
    fun createDefaultData(): LiveAudienceListParam = LiveAudienceListParam(null)


    inner class LiveAudienceCell(data: LiveAudienceItemData) : ListCell<LiveAudienceItemData>(data) {
        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            val view = CommonListItemView(parent.context)
            return CellViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView as CommonListItemView
            val name = ByteStringUtil.bytesToString(data.watcher.profile.name)
            // An empty realName byte array falls back to the profile name.
            val realName = if (data.watcher.profile.realName.size > 0) {
                 ByteStringUtil.bytesToString(data.watcher.profile.realName)
            } else {
                name
            }

            DebugLog.d(TAG, "OnlineReaderCell()", data.type, realName, data.watcher.profile.corpid)

            // Type 2 rows get a suffix built from two string resources and shown in the green text
            // color. Every other type goes through bindItemInfo.
            if (data.type == 2) {
                val endSufix = TextUtils.concat(ResUtil.getString(R.string.common_sbc_at), ResUtil.getString(R.string.common_wechat))
                view.setMainInfo(realName,endSufix , R.color.wechat_green_text_color, 0)
            } else {
                bindItemInfo(data, realName, view)
            }


            view.setDetailInfo("")
            view.setArrowVisible(false)
            view.setDividerVisible(false)

            // A tap passes the host activity, voted false, a one-element array holding this
            // watcher, and the displayed name as the description.
            view.setOnClickListener {
                intentCallback?.onSelect(activity!!, false, arrayOf(data.watcher), realName)
            }
        }

        private fun bindItemInfo(data: LiveAudienceItemData, realName: String, view: CommonListItemView) {
            // A corp id above zero that differs from the signed-in account's corp id takes the
            // first branch. A corp id of 0, or one equal to the account's, takes the plain branch.
            if (data.watcher.profile.corpid > 0L &&  data.watcher.profile.corpid != IAccount.get().corpId) {
                val outerType = ""
                if(StringUtil.isEmpty(outerType)){
                    view.setMainInfo(realName, "", R.color.outer_name_suffix, 0)
                } else {
                    view.setMainInfo(realName, TextUtils.concat(ResUtil.getString(R.string.common_sbc_at), ""), R.color.outer_name_suffix, 0)
                }
            } else {
                view.setMainInfo(realName, "", R.color.outer_name_suffix, 0)
            }
        }
    }

    private fun refreshEmptyCell() {
        getEmptyCell().updateEmptyView {
            setEmptyImage(null)
            // The student string is used here with no fallback, unlike the title in initTopBar,
            // which falls back to the audience string.
            val desc = if (LiveCategoryHelper.isStudentCategory(true)) {
                CategoryTextHelper.getCategoryString(true, R.string.cloud_live_watching_student_empty)
            } else {
                ResUtil.getString(R.string.cloud_live_watching_audience_empty)
            }

            setDescText(desc)

        }
    }
}
