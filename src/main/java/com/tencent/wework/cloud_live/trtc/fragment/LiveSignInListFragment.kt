/*
 * Shows the sign-in tasks of the current live session as a list and routes taps to other screens
 * in the hosting LiveSignInActivity. Task-info bytes given to newInstance travel through the
 * fragment arguments. initData parses them into signInTaskInfo, and loadTaskList copies that value
 * into every row it builds from the list response. Each row tap opens a detail fragment, the
 * bottom bar opens a create fragment, and the close button finishes the activity.
 */
package com.tencent.wework.cloud_live.trtc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.views.SignInTaskItemView
import com.tencent.wework.cloud_live.trtc.LiveSignInActivity
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingSignInTaskInfoRsp
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingSignInTaskListReq
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingSignInTaskListRsp
import unnamed.CellViewHolder
import unnamed.LiveSignInTaskListViewModel
import unnamed.LiveVideoEngine
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.SignInStatData

class LiveSignInListFragment : EasyListFragment<GetLivingSignInTaskListReq, GetLivingSignInTaskListRsp>() {

    //签到任务信息
    private var signInTaskInfo: GetLivingSignInTaskInfoRsp? = null

    companion object {
        const val TAG = "LiveSignInListFragment"

        fun newInstance(signInTaskPb: ByteArray? = null): LiveSignInListFragment {
            val fragment = LiveSignInListFragment()
            val args = Bundle()
            // A null array is stored as is; initData treats it like an absent key and leaves
            // signInTaskInfo null, so every row then receives null as its task info.
            args.putByteArray("EXTRA_KEY_SIGN_IN_TASK_INFO", signInTaskPb)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadMore(direction: LoadMoreDirection?) {
        throw AbstractMethodError()
    }

    override fun loadTaskList(
        data: GetLivingSignInTaskListRsp,
        viafeedList: Boolean,
        callback: (List<ListCell<*>>) -> Unit
    ) {
        val result = arrayListOf<ListCell<*>>()
        // A null stat list skips the loop, so the callback still runs, with an empty list. The
        // second value counts down from the list size: with three stats, indexes 0, 1 and 2 get 3,
        // 2 and 1, so the first row carries the highest number.
        data.signinStatList?.forEachIndexed { index, stat ->
            result.add(
                SignInStatItem(
                    SignInStatData(
                        stat,
                        data.signinStatList.size - index,
                        signInTaskInfo,
                        data.signinStatList.size
                    )
                )
            )
        }

        callback(result)
    }

    override fun createRequest(): GetLivingSignInTaskListReq = buildTaskListRequest()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sign_in_list, container, false)
        return view
    }

    override fun initData() {
        super.initData()

        val bundle = arguments
        if (bundle != null) {
            bundle.getByteArray("EXTRA_KEY_SIGN_IN_TASK_INFO")?.let { data ->
                signInTaskInfo = GetLivingSignInTaskInfoRsp.parseFrom(data)
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        //退出
        requireView().findViewById<AlphaImageView>(R.id.closeBtn).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<RelativeLayout>(R.id.bottomView).setOnClickListener {
            showFragmentInActivity(LiveSignInCreateFragment.createFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): ListViewModel<GetLivingSignInTaskListReq, GetLivingSignInTaskListRsp> {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes while the fragment lives.
        return ViewModelProviders.of(this).get(LiveSignInTaskListViewModel::class.java)
    }

    fun buildTaskListRequest(): GetLivingSignInTaskListReq {
        val request = GetLivingSignInTaskListReq()
        // The id is read on every call, so each request uses whatever living session the engine
        // holds at that moment.
        request.livingId = LiveVideoEngine.getInstance().livingId
        return request
    }

    private fun showFragmentInActivity(fragment: Fragment) {
        // The cast throws if the host is not a LiveSignInActivity; the catch prints the error and
        // the tap does nothing. A null activity is skipped by the safe call.
        try {
            (activity as LiveSignInActivity?)?.replaceContent(fragment)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    inner class SignInStatItem(data: SignInStatData) : ListCell<SignInStatData>(data) {

        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder =
            CellViewHolder(SignInTaskItemView(parent.context))

        override fun onBindViewHolder(viewHolder: CellViewHolder) {
            // A view of another type leaves the cell unbound and passes null on, so no click
            // listener is set.
            val itemView = viewHolder.itemView as? SignInTaskItemView
            itemView?.bindData(data)

            // The listener is set again on every bind, so a reused view always opens the row it
            // currently shows.
            bindClickListener(itemView)
        }

        private fun bindClickListener(itemView: View?) {
            itemView?.setOnClickListener {
                // Nothing opens when the stat or its signinInfo is null. The last argument is true
                // only when unreadCnt is exactly 0.
                data.getStat()?.signinInfo?.let {
                    showFragmentInActivity(
                        LiveSignInDetailFragment.newInstance(
                            it.taskId,
                            data.getSeq(),
                            data.getStat()!!.unreadCnt == 0L
                        )
                    )
                }
            }
        }

    }

}
