/*
 * Shows one live sign-in task as a list of members who have signed in or not, and the header tabs
 * switch between the two lists. The task id, seq and all-member flag come from the fragment
 * arguments, and initData turns them into the starting value of showReadList. Each response goes
 * through createCells, which builds the cells, stores taskInfoRsp, and then reschedules the
 * refresh and updates the status text and header. A main-looper handler repeats refresh at the
 * server-given interval while svrStatus is not 1. A countdown listener reruns updateSignInStatus
 * on each tick while time is left, and both are stopped in onDestroy.
 */
package com.tencent.wework.cloud_live.trtc.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.tencent.wework.cloud_live.cloudlive.views.SignInEmptyView
import com.tencent.wework.cloud_live.cloudlive.views.SignInMaxDisplayView
import com.tencent.wework.cloud_live.cloudlive.views.SignInMemberItemView
import com.tencent.wework.cloud_live.cloudlive.views.SignInTaskHeaderInfoItemView
import com.tencent.wework.cloud_live.trtc.LiveSignInActivity
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import cn.crec.wxwork.R
import kotlin.Function1 as Callback
import unnamed.CellViewHolder
import unnamed.DebugLog
import kotlin.Unit as KotlinUnit
import unnamed.LiveEnterTracker
import unnamed.LiveSignInTaskInfoViewModel
import unnamed.LiveVideoEngine
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.ResUtil

/**
 * Serves as the list screen for GetLivingSignInTaskInfo requests, the listener for the header
 * tabs, and the countdown listener.
 */
class LiveSignInDetailFragment : EasyListFragment<GroupliveCgi.GetLivingSignInTaskInfoReq, GroupliveCgi.GetLivingSignInTaskInfoRsp>(),
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, LiveEnterTracker.LiveEnterTrackerListener {

    // 签到任务id
    private var taskId: Long = 0
    /**
     * Zero decides two things: the close button finishes the activity, and the read list is shown
     * first.
     */
    private var seq = 0// 当前是直播间的第几个签到
    /**
     * Stays null until the first createCells; the close button ignores clicks while it or its
     * signinInfo is missing.
     */
    private var taskInfoRsp: GroupliveCgi.GetLivingSignInTaskInfoRsp? = null

    /**
     * True shows the read list and false the unread list; createCells, the tab handler and
     * updateHeader all read it.
     */
    private var showReadList = true
    private var isAllMemberSignIn = false

    private val countdownHelper = LiveEnterTracker()
    /**
     * 0xc8 定时刷新List
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Only the 0xc8 message is handled; scheduleRefresh posts it and onDestroy clears it.
        override fun handleMessage(msg: Message) {
            if (msg.what == 0xc8) {
                refresh()
            }
        }
    }

    companion object {
        /**
         * The keys written here must match the ones initData reads back.
         */
        fun newInstance(taskId: Long, seq: Int = 0, isAllMemberSignIn: Boolean = false): LiveSignInDetailFragment {
            return LiveSignInDetailFragment().also {
                it.arguments = Bundle().apply {
                    putLong("extra_key_sign_in_task_id", taskId)
                    putInt("extra_key_sign_in_seq", seq)
                    putBoolean("extra_key_is_all_member_sign_in", isAllMemberSignIn)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Returns early when the selected tab already matches the list shown: tab 0 while the read
        // list is up, or a null or non-zero tab while the unread list is up; any other case
        // switches lists and refreshes.
        if (showReadList && tab != null && tab.position == 0 || !showReadList && (tab == null || tab.position != 0)) return
        setReadListVisible(tab != null && tab.position == 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_in_detail, container, false)
    }

    override fun initData() {
        // Bundle getters fall back to 0 or false when a key is missing, so a bare fragment gets
        // taskId 0 and seq 0.
        arguments?.getLong("extra_key_sign_in_task_id")?.let { taskId = it }
        arguments?.getInt("extra_key_sign_in_seq")?.let { seq = it }
        arguments?.getBoolean("extra_key_is_all_member_sign_in")?.let { isAllMemberSignIn = it }
        // For example, seq 3 without the all-member flag starts on the unread list, while seq 0
        // always starts on the read list.
        showReadList = (seq == 0) || isAllMemberSignIn
        // The fields are filled before the base setup runs.
        super.initData()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Without item animations, the periodic full refresh does not make the rows flicker.
        this.recyclerView.itemAnimator = null
        requireView().findViewById<AlphaImageView>(R.id.closeBtn).setOnClickListener {
            // 移除SignInActivity
            if (taskInfoRsp?.signinInfo == null) return@setOnClickListener
            if (seq == 0) {
                activity?.finish()
            } else {
                // A non-zero seq goes back to the task list in the same activity instead of
                // closing it.
                replaceContent(LiveSignInListFragment.newInstance())
            }
        }
        requireView().findViewById<SignInTaskHeaderInfoItemView>(R.id.signInTabView).setTabListener(this)

    }

    override fun createCells(data: GroupliveCgi.GetLivingSignInTaskInfoRsp, isRefresh: Boolean, callback: Callback<in List<ListCell<*>>, KotlinUnit>) {
        val cells = mutableListOf<ListCell<*>>()
        DebugLog.d("LiveSignInDetailFragment", "createCells", ResUtil.arrayToString(data.readList), ResUtil.arrayToString(data.unreadList))
        // hideUnreadCnt forces the read list and leaves showReadList true for later refreshes.
        data.signinInfo?.let { info ->
            if(info.hideUnreadCnt){
                showReadList = true
            }
        }
        // Only one list is turned into cells, and the count returned is the server total for that
        // list, not the size of the shown array.
        val memberCount = if (showReadList) {
            data.readList?.map { MemberCell(it) }?.let { cells.addAll(it) }
            if (ResUtil.isEmpty(data.readList)) cells.add(EmptyCell(true))
            data.readCnt
        } else {
            data.unreadList?.map { MemberCell(it) }?.let { cells.addAll(it) }
            if (ResUtil.isEmpty(data.unreadList)) cells.add(EmptyCell(false))
            data.unreadCnt
        }
        // A total of 200 or more adds one trailing cell showing 200; for example, readCnt 350
        // gives the member cells plus MaxCountCell(200).
        if (memberCount >= 200)
            cells.add(MaxCountCell(200))

        // Must be stored before the three calls below, because all of them read taskInfoRsp.
        taskInfoRsp = data

        scheduleRefresh()
        updateSignInStatus()
        updateHeader()
        // The cells go to the base list only after the header and status views have been updated.
        callback.invoke(cells)
    }


    override fun createRequest(): GroupliveCgi.GetLivingSignInTaskInfoReq {
        return buildTaskInfoRequest()
    }

    override fun createViewModel(): ListViewModel<GroupliveCgi.GetLivingSignInTaskInfoReq, GroupliveCgi.GetLivingSignInTaskInfoRsp> =
            ViewModelProviders.of(this).get(LiveSignInTaskInfoViewModel::class.java)

    protected override fun loadMore(loadMoreDirection: LoadMoreDirection?) {
        throw AbstractMethodError()
    }

    override fun loadMore(isLoadMore: Boolean, loadMoreDirection: LoadMoreDirection) {}

    fun buildTaskInfoRequest(): GroupliveCgi.GetLivingSignInTaskInfoReq {
        return GroupliveCgi.GetLivingSignInTaskInfoReq().also {
            it.taskId = taskId
            it.livingId = LiveVideoEngine.getInstance().livingId
        }
    }

    inner class MemberCell(data: GroupliveCgi.Watcher) : ListCell<GroupliveCgi.Watcher>(data) {

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return CellViewHolder(SignInMemberItemView(parent.context))
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            val view = viewHolder.itemView as? SignInMemberItemView
            view?.bindData(data)
            setupItemView(view)
        }

        override fun isSameItem(anotherCell: ListCell<*>?): Boolean {
            if(anotherCell is MemberCell) {
                // Cells match by watcher id only when both data objects have the same class;
                // otherwise the base comparison decides.
                if(anotherCell.data.javaClass == data.javaClass)
                    return anotherCell.data.id == data.id
            }
            return super.isSameItem(anotherCell)
        }

        private fun setupItemView(view: View?) {}

        /**
         * Always false, so every matched row is rebound on each refresh.
         */
        override fun isSameContent(anotherCell: ListCell<*>?) = false
    }

    inner class EmptyCell(isSignInPage: Boolean) : ListCell<Boolean>(isSignInPage) {

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return CellViewHolder(SignInEmptyView(parent.context))
        }

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            (viewHolder.itemView as? SignInEmptyView)?.updateView(data)
        }
    }

    inner class MaxCountCell(data: Int) : ListCell<Int>(data) {

        override fun bindViewHolder(viewHolder: CellViewHolder) {
            (viewHolder.itemView as? SignInMaxDisplayView)?.showMemberCount(data)
        }

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return CellViewHolder(SignInMaxDisplayView(parent.context))
        }
    }

    private fun setReadListVisible(readListVisible: Boolean) {
        showReadList = readListVisible
        refresh()
    }

    private fun updateHeader() {
        // 设置已签/未签 header
        requireView().findViewById<SignInTaskHeaderInfoItemView>(R.id.signInTabView).bindData(taskInfoRsp, showReadList)

    }


    private fun updateSignInStatus() {
        val signinInfo = taskInfoRsp?.signinInfo ?: return
        // The countdown branch runs only when svrStatus is not 1 and seconds remain; otherwise the
        // ended or seq title is shown and ticking stops.
        val leftTime = computeLeftSeconds(signinInfo.endSvrTime, signinInfo.beginSvrTime)
        val status = signinInfo.svrStatus
        if (status != 1
                && leftTime > 0) {
            // The isRegistered check keeps repeated responses from registering this listener
            // twice.
            if (!countdownHelper.isRegistered(this)) {
                countdownHelper.register(this, true)
            }
            requireView().findViewById<ConfigurableTextView>(R.id.signInDescTxt)
                    ?.text = ResUtil.getString(R.string.cloud_live_sign_ing)
            requireView().findViewById<ConfigurableTextView>(R.id.signInLeftTimeTxt)
                    ?.text = ResUtil.getString(R.string.cloud_live_signing_in_desc, leftTime)

            requireView().findViewById<ConfigurableTextView>(R.id.signInLeftTimeTxt).visibility = View.VISIBLE
            requireView().findViewById<AlphaImageView>(R.id.closeBtn)
                    ?.setImageResource(R.drawable.top_bar_close_down)
        } else {
            if (seq == 0) {
                requireView().findViewById<ConfigurableTextView>(R.id.signInDescTxt)
                        ?.text = ResUtil.getString(R.string.cloud_live_sign_in_over)
                requireView().findViewById<AlphaImageView>(R.id.closeBtn)
                        ?.setImageResource(R.drawable.top_bar_close_down)
            } else {
                requireView().findViewById<ConfigurableTextView>(R.id.signInDescTxt)
                        ?.text = ResUtil.getString(R.string.cloud_live_sign_in_task_seq, seq)
                requireView().findViewById<AlphaImageView>(R.id.closeBtn)
                        ?.setImageResource(R.drawable.top_bar_back_simple_arrow)
            }
            requireView().findViewById<ConfigurableTextView>(R.id.signInLeftTimeTxt).visibility = View.GONE
            // Unregistering here stops onTick from calling this again after the task ends.
            countdownHelper.unregister(this)

        }

    }

    private fun computeLeftSeconds(endSvrTime: Long, beginSvrTime: Long): Long {
        val time = endSvrTime - (System.currentTimeMillis() / 1000)
        // When the device clock gives more seconds than the whole task lasts, the estimated server
        // time is used instead; for example, end 1000 and begin 900 with a device time of 850
        // gives 150, which is more than 100, so the result becomes 1000 minus the server estimate.
        return if (time > endSvrTime - beginSvrTime) {
            endSvrTime - ConversationEngine.getCurrentServerTime()
        } else {
            time
        }
    }

    /**
     * Each countdown tick only redraws the status text and the remaining seconds; it sends no
     * request.
     */
    override fun onTick() {
        updateSignInStatus()
    }

    private fun scheduleRefresh() {
        // With no response yet, any pending refresh is cancelled and nothing new is posted.
        val info = taskInfoRsp ?: run {
            mHandler.removeMessages(0xc8)
            return
        }
        val signinInfo = info.signinInfo ?: run {
            mHandler.removeMessages(0xc8)
            return
        }
        if (signinInfo.svrStatus != 1) {
            mHandler.removeMessages(0xc8)
            // interval is in seconds, so 5 becomes 5000 ms; the earlier message is removed first
            // so only one refresh is ever pending.
            mHandler.sendEmptyMessageDelayed(0xc8, (info.interval * 1000).toLong())
        } else {
            mHandler.removeMessages(0xc8)
        }
    }

    private fun replaceContent(subFragment: Fragment) {
        try {
            // A host that is not LiveSignInActivity makes the cast throw, and the catch below only
            // prints the stack trace.
            val activity = activity as LiveSignInActivity?
            activity?.replaceFragment(subFragment)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback, so no refresh fires after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null)
        countdownHelper.unregister(this)
    }
}
